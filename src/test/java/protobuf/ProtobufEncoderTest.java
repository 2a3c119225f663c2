/*
 * Encodes a ClientMetrics message through ProtobufEncoder with hand-written encoders, then parses
 * the bytes with protobuf's own UnknownFieldSet, which reads any message without its schema. The
 * helper field builds a tagged FieldDescriptor, and encoder wires up the message encoder, a nested
 * Span encoder and a URI value encoder. The helper encode runs that encoder and parses the result.
 * The first test checks each wire form field by field. The second checks that input with no
 * encoder, no tag or two values for one field throws EncodingException.
 */
package protobuf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.proto.ProtoEnum;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.ProtobufImpl;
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

    enum Kind implements ProtoEnum {
        NONE, CLIP;

        @Override
        public int getNumber() {
            // NONE gives 0 and CLIP gives 5, so an encoded CLIP shows up as varint 5 rather than
            // its ordinal 1.
            return ordinal() * 5;
        }
    }

    /**
     * Written as a nested message by the Span encoder that encoder registers, with start under tag
     * 1 and end under tag 2.
     */
    static final class Span {
        final long start;
        final long end;

        Span(long start, long end) {
            this.start = start;
            this.end = end;
        }
    }

    private static FieldDescriptor field(String name, int tag) {
        // The tag travels in a Protobuf annotation on the descriptor; without one the encoder has
        // no field number.
        return new FieldDescriptor(name, Collections.singletonMap(Protobuf.class, new ProtobufImpl(tag)));
    }

    private static ProtobufEncoder encoder(ObjectEncoder<ClientMetrics> message, ValueEncoder<URI> uriEncoder) {
        HashMap<Class<?>, Object> objectEncoders = new HashMap<>();
        objectEncoders.put(ClientMetrics.class, message);
        objectEncoders.put(Span.class, (ObjectEncoder<Span>) (span, ctx) ->
                ((ObjectEncoderContext) ctx).add(field("start", 1), span.start).add(field("end", 2), span.end));
        HashMap<Class<?>, Object> valueEncoders = new HashMap<>();
        valueEncoders.put(URI.class, uriEncoder);
        // Any type found in neither map is handed to FALLBACK_ENCODER.
        return new ProtobufEncoder(objectEncoders, valueEncoders, ProtobufEncoder.Builder.FALLBACK_ENCODER);
    }

    private static UnknownFieldSet encode(ObjectEncoder<ClientMetrics> message) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Each run encodes a fresh ClientMetrics, but only the lambda passed as message decides
        // which fields get written.
        encoder(message, (uri, ctx) -> ((ValueEncoderContext) ctx).add(uri.toString())).encode(new ClientMetrics(), out);
        return UnknownFieldSet.parseFrom(out.toByteArray());
    }

    private static ByteString bytes(UnknownFieldSet set, int tag) {
        // Takes the first length-delimited value, which is the wire form of strings, nested
        // messages and map entries.
        return set.getField(tag).getLengthDelimitedList().get(0);
    }

    @Test
    public void encodedMessageParsesBackWithProtobufsOwnParser() throws Exception {
        UnknownFieldSet parsed = encode((msg, ctx) -> ((ObjectEncoderContext) ctx)
                .add(field("name", 1), "clip.mp4")
                .add(field("size", 2), 300L)
                .add(field("rate", 3), 1.5d)
                .add(field("muted", 4), true)
                .add(field("span", 5), new Span(1000, 2500))
                .add(field("tags", 6), Collections.singletonMap("fps", 30))
                .add(field("parts", 7), Arrays.asList(3, 0))
                .add(field("kind", 8), Kind.CLIP)
                .add(field("offset", 9), -1)
                .add(field("source", 10), URI.create("file:///a.mp4"))
                .add(field("empty", 11), ""));
        assertEquals("clip.mp4", bytes(parsed, 1).toStringUtf8());
        assertEquals(List.of(300L), parsed.getField(2).getVarintList());
        // A double is written as fixed64 holding its IEEE bits.
        assertEquals(List.of(Double.doubleToLongBits(1.5)), parsed.getField(3).getFixed64List());
        // The boolean true is written as the varint 1.
        assertEquals(List.of(1L), parsed.getField(4).getVarintList());
        UnknownFieldSet span = UnknownFieldSet.parseFrom(bytes(parsed, 5));
        assertEquals(List.of(1000L), span.getField(1).getVarintList());
        assertEquals(List.of(2500L), span.getField(2).getVarintList());
        // A map entry is its own nested message, with the key under tag 1 and the value under tag
        // 2.
        UnknownFieldSet entry = UnknownFieldSet.parseFrom(bytes(parsed, 6));
        assertEquals("fps", bytes(entry, 1).toStringUtf8());
        assertEquals(List.of(30L), entry.getField(2).getVarintList());
        // Repeated elements keep their zeros; the enum goes by its number.
        assertEquals(List.of(3L, 0L), parsed.getField(7).getVarintList());
        assertEquals(List.of(5L), parsed.getField(8).getVarintList());
        // The int -1 is written as a varint whose low 32 bits read back as -1.
        assertEquals(-1, parsed.getField(9).getVarintList().get(0).intValue());
        assertEquals("file:///a.mp4", bytes(parsed, 10).toStringUtf8());
        // An empty string is left out entirely.
        assertFalse(parsed.hasField(11));
    }

    @Test
    public void whatCannotBeEncodedThrows() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // With both maps empty, even ClientMetrics has no encoder, so encoding it throws.
        assertThrows(EncodingException.class, () -> new ProtobufEncoder(new HashMap(), new HashMap(),
                ProtobufEncoder.Builder.FALLBACK_ENCODER).encode(new ClientMetrics(), out));
        // A type with no encoder falls to the fallback encoder.
        assertThrows(EncodingException.class, () -> encode((msg, ctx) -> ((ObjectEncoderContext) ctx).add(field("x", 1), new Object())));
        // A descriptor with no Protobuf annotation has no tag, so adding it throws.
        assertThrows(EncodingException.class, () -> encode((msg, ctx) ->
                ((ObjectEncoderContext) ctx).add(new FieldDescriptor("untagged", Collections.emptyMap()), "x")));
        // A value encoder that adds two values for one field is rejected.
        ProtobufEncoder twice = encoder((msg, ctx) -> ((ObjectEncoderContext) ctx).add(field("u", 1), URI.create("a:b")),
                (uri, ctx) -> ((ValueEncoderContext) ctx).add("a").add(true));
        assertThrows(EncodingException.class, () -> twice.encode(new ClientMetrics(), out));
    }
}
