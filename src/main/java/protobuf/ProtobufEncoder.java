package protobuf;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the encoder maps that every ProtobufWriter it creates shares.
 */
public final class ProtobufEncoder {
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;

    public static final class Builder implements EncoderConfig<Builder> {
        public static final ja.g_2 FALLBACK_ENCODER = new ja.g_2();
        private final HashMap<Class<?>, ObjectEncoder<?>> objectEncoders = new HashMap<>();
        private final HashMap<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap<>();

        @Override
        public <U> Builder registerEncoder(Class<U> type, ObjectEncoder<? super U> encoder) {
            objectEncoders.put(type, encoder);
            return this;
        }

        @Override
        public <U> Builder registerEncoder(Class<U> type, ValueEncoder<? super U> encoder) {
            valueEncoders.put(type, encoder);
            return this;
        }

        public ProtobufEncoder build() {
            return new ProtobufEncoder(new HashMap<>(objectEncoders), new HashMap<>(valueEncoders), FALLBACK_ENCODER);
        }
    }

    public ProtobufEncoder(HashMap map, HashMap map2, ja.g_2 objectEncoder) {
        this.objectEncoders = map;
        this.valueEncoders = map2;
        this.fallbackEncoder = objectEncoder;
    }

    /**
     * Needs an encoder registered for exactly a5.a_2, or it throws before writing anything. The
     * top-level message gets no tag or length prefix.
     */
    public final void encode(a5.a_2 message, ByteArrayOutputStream outputStream) throws IOException {
        Map map = this.objectEncoders;
        ProtobufWriter protobufWriter = new ProtobufWriter(outputStream, map, this.valueEncoders, this.fallbackEncoder);
        ObjectEncoder objectEncoder = (ObjectEncoder) map.get(a5.a_2.class);
        if (objectEncoder == null) {
            throw new EncodingException("No encoder for " + a5.a_2.class);
        }
        objectEncoder.encode(message, protobufWriter);
    }
}
