package protobuf;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Writes protobuf wire format to out. Each field key is the field number shifted left by 3, ORed
 * with the wire type.
 */
public final class ProtobufWriter implements ga.d_2 {
    public static final Charset UTF_8;
    public static final ga.b_2 KEY_DESCRIPTOR;
    public static final ga.b_2 VALUE_DESCRIPTOR;
    public static final MapEntryEncoder MAP_ENTRY_ENCODER;

    static {
        UTF_8 = Charset.forName("UTF-8");
        ja.a_2 keyTag = new ja.a_2(1);
        HashMap keyProperties = new HashMap<>();
        keyProperties.put(ja.d_2.class, keyTag);
        KEY_DESCRIPTOR = new ga.b_2("key", Collections.unmodifiableMap(new HashMap<>(keyProperties)));
        ja.a_2 valueTag = new ja.a_2(2);
        HashMap valueProperties = new HashMap<>();
        valueProperties.put(ja.d_2.class, valueTag);
        VALUE_DESCRIPTOR = new ga.b_2("value", Collections.unmodifiableMap(new HashMap<>(valueProperties)));
        MAP_ENTRY_ENCODER = new MapEntryEncoder();
    }

    public final Map<Class<?>, ga.c_2<?>> objectEncoders;
    public final Map<Class<?>, ga.e_2<?>> valueEncoders;
    public final ga.c_2<Object> fallbackEncoder;
    public final ProtobufValueContext context = new ProtobufValueContext(this);
    public OutputStream out;

    public ProtobufWriter(ByteArrayOutputStream outputStream, Map map, Map map2, ga.c_2 objectEncoder) {
        this.out = outputStream;
        this.objectEncoders = map;
        this.valueEncoders = map2;
        this.fallbackEncoder = objectEncoder;
    }

    /**
     * Throws EncodingException when the descriptor has no ja.d_2 property. The stored value must
     * be a ja.a_2, or the cast fails.
     */
    public static int getFieldNumber(ga.b_2 fieldDescriptor) {
        ja.d_2 protobuf = (ja.d_2) fieldDescriptor.b.get(ja.d_2.class);
        if (protobuf != null) {
            return ((ja.a_2) protobuf).a;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    @Override
    public final ga.d_2 a(ga.b_2 fieldDescriptor, boolean z) throws IOException {
        encodeIntField(fieldDescriptor, z ? 1 : 0, true);
        return this;
    }

    @Override
    public final ga.d_2 b(ga.b_2 fieldDescriptor, double d) throws IOException {
        encodeDoubleField(fieldDescriptor, d, true);
        return this;
    }

    /**
     * When z is set, 0.0 is omitted, and so is -0.0 because it compares equal. Wire type 1 is 8
     * bytes, little-endian.
     */
    public final void encodeDoubleField(ga.b_2 fieldDescriptor, double d, boolean z) throws IOException {
        if (!z || d != 0.0d) {
            writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 1);
            this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(d).array());
        }
    }

    @Override
    public final ga.d_2 d(ga.b_2 fieldDescriptor, int i) throws IOException {
        encodeIntField(fieldDescriptor, i, true);
        return this;
    }

    /**
     * Wire type 0. A negative int takes five varint bytes, so -1 becomes FF FF FF FF 0F.
     */
    public final void encodeIntField(ga.b_2 fieldDescriptor, int i, boolean z) throws IOException {
        if (!z || i != 0) {
            ja.d_2 protobuf = (ja.d_2) fieldDescriptor.b.get(ja.d_2.class);
            if (protobuf == null) {
                throw new EncodingException("Field has no @Protobuf config");
            }
            writeVarint32(((ja.a_2) protobuf).a << 3);
            writeVarint32(i);
        }
    }

    @Override
    public final ga.d_2 c(ga.b_2 fieldDescriptor, long j) throws IOException {
        // There is no flag here, so a zero long is always omitted.
        if (j != 0) {
            ja.d_2 protobuf = (ja.d_2) fieldDescriptor.b.get(ja.d_2.class);
            if (protobuf != null) {
                writeVarint32(((ja.a_2) protobuf).a << 3);
                writeVarint64(j);
            } else {
                throw new EncodingException("Field has no @Protobuf config");
            }
        }
        return this;
    }

    @Override
    public final ga.d_2 g(ga.b_2 fieldDescriptor, Object obj) throws IOException {
        encodeObjectInternal(fieldDescriptor, obj, true);
        return this;
    }

    /**
     * Branch order matters. Double and Float must come before Number to keep their fixed-width
     * wire types. Registered encoders are tried before ja.c_2 and Enum. A null value writes
     * nothing.
     */
    public final ProtobufWriter encodeObjectInternal(ga.b_2 fieldDescriptor, Object obj, boolean z) throws IOException {
        if (obj == null) {
            return this;
        }
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            if (z && charSequence.length() == 0) {
                return this;
            }
            writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF_8);
            writeVarint32(bytes.length);
            this.out.write(bytes);
            return this;
        } else if (obj instanceof Collection) {
            // Elements pass z as false, so zero or empty elements are still written. Each one
            // repeats the same field number.
            for (Object item : (Collection) obj) {
                encodeObjectInternal(fieldDescriptor, item, false);
            }
            return this;
        } else if (obj instanceof Map) {
            // Each entry becomes its own length-prefixed key/value message under the same field.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                encodeNested(MAP_ENTRY_ENCODER, fieldDescriptor, entry, false);
            }
            return this;
        } else if (obj instanceof Double) {
            encodeDoubleField(fieldDescriptor, ((Double) obj).doubleValue(), z);
            return this;
        } else if (obj instanceof Float) {
            float floatValue = ((Float) obj).floatValue();
            if (!z || floatValue != 0.0f) {
                writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 5);
                this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            }
            return this;
        } else if (obj instanceof Number) {
            long longValue = ((Number) obj).longValue();
            if (!z || longValue != 0) {
                ja.d_2 protobuf = (ja.d_2) fieldDescriptor.b.get(ja.d_2.class);
                if (protobuf != null) {
                    writeVarint32(((ja.a_2) protobuf).a << 3);
                    writeVarint64(longValue);
                } else {
                    throw new EncodingException("Field has no @Protobuf config");
                }
            }
            return this;
        } else if (obj instanceof Boolean) {
            encodeIntField(fieldDescriptor, ((Boolean) obj).booleanValue() ? 1 : 0, z);
            return this;
        } else if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            if (z && bArr.length == 0) {
                return this;
            }
            writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
            writeVarint32(bArr.length);
            this.out.write(bArr);
            return this;
        } else {
            // The lookup uses the exact runtime class, so a subclass matches no registered
            // encoder.
            ga.c_2 objectEncoder = this.objectEncoders.get(obj.getClass());
            if (objectEncoder != null) {
                encodeNested(objectEncoder, fieldDescriptor, obj, z);
                return this;
            }
            ga.e_2 valueEncoder = this.valueEncoders.get(obj.getClass());
            if (valueEncoder != null) {
                ProtobufValueContext protobufValueContext = this.context;
                // The shared context is reset before each value so the value encoder can write
                // exactly one value.
                protobufValueContext.valueSet = false;
                protobufValueContext.fieldDescriptor = fieldDescriptor;
                protobufValueContext.ignoreDefault = z;
                valueEncoder.a(obj, protobufValueContext);
                return this;
            } else if (obj instanceof ja.c_2) {
                // The default flag is forced on here, so a value of 0 is never written.
                encodeIntField(fieldDescriptor, ((ja.c_2) obj).d(), true);
                return this;
            } else if (obj instanceof Enum) {
                // Forced default flag: ordinal 0 is never written.
                encodeIntField(fieldDescriptor, ((Enum) obj).ordinal(), true);
                return this;
            } else {
                encodeNested(this.fallbackEncoder, fieldDescriptor, obj, z);
                return this;
            }
        }
    }

    /**
     * The encoder runs twice: once into a counter for the length prefix, then for real. It must
     * produce identical bytes both times, and its side effects happen twice.
     */
    public final void encodeNested(ga.c_2 objectEncoder, ga.b_2 fieldDescriptor, Object obj, boolean z) throws IOException {
        long j;
        // The nested message is encoded once into a counting stream to learn its length prefix.
        try (CountingOutputStream countingOutputStream = new CountingOutputStream()) {
            OutputStream outputStream = this.out;
            this.out = countingOutputStream;
            try {
                objectEncoder.a(obj, this);
            } finally {
                // Restores the real stream even if the measuring pass throws.
                this.out = outputStream;
            }
            j = countingOutputStream.count;
        }
        // With z set, an empty nested message is dropped entirely, including its tag.
        if (z && j == 0) {
            return;
        }
        writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
        // The count is a long, so it is written with the 64-bit varint.
        writeVarint64(j);
        objectEncoder.a(obj, this);
    }

    /**
     * Emits 7 bits per byte, low bits first, with the high bit set on every byte but the last. For
     * example, 300 becomes AC 02.
     */
    public final void writeVarint32(int i) throws IOException {
        while ((i & -128) != 0) {
            this.out.write((i & 127) | 128);
            i >>>= 7;
        }
        this.out.write(i & 127);
    }

    /**
     * The shift is unsigned, so a negative long always takes ten bytes.
     */
    public final void writeVarint64(long j) throws IOException {
        while ((-128 & j) != 0) {
            this.out.write((((int) j) & 127) | 128);
            j >>>= 7;
        }
        this.out.write(((int) j) & 127);
    }
}
