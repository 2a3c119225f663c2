package protobuf;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the encoder maps that every ProtobufWriter it creates shares.
 */
public final class ProtobufEncoder {
    public final Map<Class<?>, ga.c_2<?>> objectEncoders;
    public final Map<Class<?>, ga.e_2<?>> valueEncoders;
    public final ga.c_2<Object> fallbackEncoder;

    public static final class Builder implements ha.a_2<Builder> {
        public static final ja.g_2 FALLBACK_ENCODER = new ja.g_2();
    }

    public ProtobufEncoder(HashMap objectEncoders, HashMap valueEncoders, ja.g_2 fallbackEncoder) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Needs an encoder registered for exactly a5.a_2, or it throws before writing anything. The
     * top-level message gets no tag or length prefix.
     */
    public final void encode(a5.a_2 message, ByteArrayOutputStream outputStream) throws IOException {
        ProtobufWriter protobufWriter = new ProtobufWriter(outputStream, this.objectEncoders, this.valueEncoders, this.fallbackEncoder);
        ga.c_2 objectEncoder = this.objectEncoders.get(a5.a_2.class);
        if (objectEncoder == null) {
            throw new EncodingException("No encoder for " + a5.a_2.class);
        }
        objectEncoder.a(message, protobufWriter);
    }
}
