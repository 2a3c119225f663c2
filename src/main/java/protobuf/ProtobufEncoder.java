/*
 * Turns a ClientMetrics object into protocol-buffer wire bytes. It holds lookup tables that map a
 * class to an object encoder or a value encoder, plus a fallback encoder. It passes them to a new
 * ProtobufWriter over the caller's stream and runs the ClientMetrics encoder against that writer,
 * which writes the fields and recurses into nested values.
 */
package protobuf;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class ProtobufEncoder {
    /**
     * Keyed by exact class; ProtobufWriter looks values up by their runtime class.
     */
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;

    public static final class Builder implements EncoderConfig<Builder> {
        public static final DefaultFallbackEncoder FALLBACK_ENCODER = new DefaultFallbackEncoder();
    }

    public ProtobufEncoder(HashMap objectEncoders, HashMap valueEncoders, DefaultFallbackEncoder fallbackEncoder) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Needs an encoder registered for exactly ClientMetrics, or it throws before writing anything. The
     * top-level message gets no tag or length prefix.
     */
    public final void encode(ClientMetrics message, ByteArrayOutputStream outputStream) throws IOException {
        // The writer is built before the lookup, but nothing is written until an encoder runs, so
        // a missing encoder leaves the stream empty.
        ProtobufWriter protobufWriter = new ProtobufWriter(outputStream, this.objectEncoders, this.valueEncoders, this.fallbackEncoder);
        ObjectEncoder objectEncoder = this.objectEncoders.get(ClientMetrics.class);
        if (objectEncoder == null) {
            throw new EncodingException("No encoder for " + ClientMetrics.class);
        }
        objectEncoder.encode(message, protobufWriter);
    }
}
