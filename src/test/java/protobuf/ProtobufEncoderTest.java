package protobuf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import com.google.firebase.encoders.EncodingException;
import com.google.protobuf.ByteString;
import com.google.protobuf.UnknownFieldSet;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

public class ProtobufEncoderTest {

    enum Kind implements ja.c_2 {
        NONE, CLIP;

        @Override
        public int d() {
            return ordinal() * 5;
        }
    }

    static final class Span {
        final long start;
        final long end;

        Span(long start, long end) {
            this.start = start;
            this.end = end;
        }
    }

    private static ga.b_2 field(String name, int tag) {
        return new ga.b_2(name, Collections.singletonMap(ja.d_2.class, new ja.a_2(tag)));
    }

    private static ProtobufEncoder encoder(ga.c_2<a5.a_2> message, ga.e_2<URI> uriEncoder) {
        HashMap<Class<?>, Object> objectEncoders = new HashMap<>();
        objectEncoders.put(a5.a_2.class, message);
        objectEncoders.put(Span.class, (ga.c_2<Span>) (span, ctx) ->
                ((ga.d_2) ctx).c(field("start", 1), span.start).c(field("end", 2), span.end));
        HashMap<Class<?>, Object> valueEncoders = new HashMap<>();
        valueEncoders.put(URI.class, uriEncoder);
        return new ProtobufEncoder(objectEncoders, valueEncoders, ProtobufEncoder.Builder.FALLBACK_ENCODER);
    }

    private static UnknownFieldSet encode(ga.c_2<a5.a_2> message) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        encoder(message, (uri, ctx) -> ((ga.f) ctx).e(uri.toString())).encode(new a5.a_2(), out);
        return UnknownFieldSet.parseFrom(out.toByteArray());
    }

    private static ByteString bytes(UnknownFieldSet set, int tag) {
        return set.getField(tag).getLengthDelimitedList().get(0);
    }

    @Test
    public void encodedMessageParsesBackWithProtobufsOwnParser() throws Exception {
        UnknownFieldSet parsed = encode((msg, ctx) -> ((ga.d_2) ctx)
                .g(field("name", 1), "clip.mp4")
                .c(field("size", 2), 300L)
                .b(field("rate", 3), 1.5d)
                .a(field("muted", 4), true)
                .g(field("span", 5), new Span(1000, 2500))
                .g(field("tags", 6), Collections.singletonMap("fps", 30))
                .g(field("parts", 7), Arrays.asList(3, 0))
                .g(field("kind", 8), Kind.CLIP)
                .d(field("offset", 9), -1)
                .g(field("source", 10), URI.create("file:///a.mp4"))
                .g(field("empty", 11), ""));
        assertEquals("clip.mp4", bytes(parsed, 1).toStringUtf8());
        assertEquals(List.of(300L), parsed.getField(2).getVarintList());
        assertEquals(List.of(Double.doubleToLongBits(1.5)), parsed.getField(3).getFixed64List());
        assertEquals(List.of(1L), parsed.getField(4).getVarintList());
        UnknownFieldSet span = UnknownFieldSet.parseFrom(bytes(parsed, 5));
        assertEquals(List.of(1000L), span.getField(1).getVarintList());
        assertEquals(List.of(2500L), span.getField(2).getVarintList());
        UnknownFieldSet entry = UnknownFieldSet.parseFrom(bytes(parsed, 6));
        assertEquals("fps", bytes(entry, 1).toStringUtf8());
        assertEquals(List.of(30L), entry.getField(2).getVarintList());
        // Repeated elements keep their zeros; the enum goes by its number.
        assertEquals(List.of(3L, 0L), parsed.getField(7).getVarintList());
        assertEquals(List.of(5L), parsed.getField(8).getVarintList());
        assertEquals(-1, parsed.getField(9).getVarintList().get(0).intValue());
        assertEquals("file:///a.mp4", bytes(parsed, 10).toStringUtf8());
        assertFalse(parsed.hasField(11));
    }

    @Test
    public void whatCannotBeEncodedThrows() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertThrows(EncodingException.class, () -> new ProtobufEncoder(new HashMap(), new HashMap(),
                ProtobufEncoder.Builder.FALLBACK_ENCODER).encode(new a5.a_2(), out));
        // A type with no encoder falls to the fallback encoder.
        assertThrows(EncodingException.class, () -> encode((msg, ctx) -> ((ga.d_2) ctx).g(field("x", 1), new Object())));
        assertThrows(EncodingException.class, () -> encode((msg, ctx) ->
                ((ga.d_2) ctx).g(new ga.b_2("untagged", Collections.emptyMap()), "x")));
        ProtobufEncoder twice = encoder((msg, ctx) -> ((ga.d_2) ctx).g(field("u", 1), URI.create("a:b")),
                (uri, ctx) -> ((ga.f) ctx).e("a").f(true));
        assertThrows(EncodingException.class, () -> twice.encode(new a5.a_2(), out));
    }
}
