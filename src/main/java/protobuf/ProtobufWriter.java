/*
 * Writes objects to an OutputStream in protocol-buffer wire format. Encoders call back through the
 * add methods, which read a field's tag from its descriptor's Protobuf property and write a varint
 * key followed by the value. encodeObjectInternal chooses the encoding from the value's runtime
 * type and recurses for collections, maps and registered encoders. encodeNested swaps out for a
 * counting stream to size a nested message, so out is shared state that has to be restored.
 */
package protobuf;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.proto.ProtoEnum;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.ProtobufImpl;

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

public final class ProtobufWriter implements ObjectEncoderContext {
    public static final Charset UTF_8;
    /**
     * Descriptors for the entry message of map fields, built from ProtobufImpl(1) and
     * ProtobufImpl(2) and each stored in a read-only properties map under the Protobuf key.
     */
    public static final FieldDescriptor KEY_DESCRIPTOR;
    public static final FieldDescriptor VALUE_DESCRIPTOR;
    public static final MapEntryEncoder MAP_ENTRY_ENCODER;

    static {
        UTF_8 = Charset.forName("UTF-8");
        ProtobufImpl keyTag = new ProtobufImpl(1);
        HashMap keyProperties = new HashMap<>();
        keyProperties.put(Protobuf.class, keyTag);
        KEY_DESCRIPTOR = new FieldDescriptor("key", Collections.unmodifiableMap(new HashMap<>(keyProperties)));
        ProtobufImpl valueTag = new ProtobufImpl(2);
        HashMap valueProperties = new HashMap<>();
        valueProperties.put(Protobuf.class, valueTag);
        VALUE_DESCRIPTOR = new FieldDescriptor("value", Collections.unmodifiableMap(new HashMap<>(valueProperties)));
        MAP_ENTRY_ENCODER = new MapEntryEncoder();
    }

    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;
    /**
     * One value context is shared by every value-encoder call, and encodeObjectInternal resets its
     * fields before each use.
     */
    public final ProtobufValueContext context = new ProtobufValueContext(this);
    /**
     * Not final, because encodeNested points it at a counting stream while measuring and then puts
     * the real stream back.
     */
    public OutputStream out;

    public ProtobufWriter(ByteArrayOutputStream outputStream, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder) {
        this.out = outputStream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Throws EncodingException when the descriptor has no Protobuf property. The stored value must
     * be a ProtobufImpl, or the cast fails.
     */
    public static int getFieldNumber(FieldDescriptor fieldDescriptor) {
        Protobuf protobuf = (Protobuf) fieldDescriptor.properties.get(Protobuf.class);
        if (protobuf != null) {
            return ((ProtobufImpl) protobuf).tag;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, boolean value) throws IOException {
        // Defaults are always skipped, so false writes nothing; true for field 1 writes the bytes
        // 08 01.
        encodeIntField(fieldDescriptor, value ? 1 : 0, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, double value) throws IOException {
        encodeDoubleField(fieldDescriptor, value, true);
        return this;
    }

    /**
     * When skipDefault is set, 0.0 is omitted, and so is -0.0 because it compares equal. Wire type
     * 1 is 8 bytes, little-endian.
     */
    public final void encodeDoubleField(FieldDescriptor fieldDescriptor, double value, boolean skipDefault) throws IOException {
        if (!skipDefault || value != 0.0d) {
            // The key is the field number shifted left 3 with wire type 1; field 3 gives (3 << 3)
            // | 1 = 25, a single byte.
            writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 1);
            this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
        }
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, int value) throws IOException {
        encodeIntField(fieldDescriptor, value, true);
        return this;
    }

    /**
     * Writes a wire-type-0 key and then the value as a varint. writeVarint32 treats a negative int
     * as its 32 bits unsigned, so -1 takes five bytes.
     */
    public final void encodeIntField(FieldDescriptor fieldDescriptor, int value, boolean skipDefault) throws IOException {
        if (!skipDefault || value != 0) {
            Protobuf protobuf = (Protobuf) fieldDescriptor.properties.get(Protobuf.class);
            if (protobuf == null) {
                throw new EncodingException("Field has no @Protobuf config");
            }
            writeVarint32(((ProtobufImpl) protobuf).tag << 3);
            writeVarint32(value);
        }
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long value) throws IOException {
        // Zero is always omitted; other values go through writeVarint64, so -1L takes ten bytes.
        if (value != 0) {
            Protobuf protobuf = (Protobuf) fieldDescriptor.properties.get(Protobuf.class);
            if (protobuf != null) {
                writeVarint32(((ProtobufImpl) protobuf).tag << 3);
                writeVarint64(value);
            } else {
                throw new EncodingException("Field has no @Protobuf config");
            }
        }
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object value) throws IOException {
        encodeObjectInternal(fieldDescriptor, value, true);
        return this;
    }

    /**
     * Branch order matters. Double and Float must come before Number to keep their fixed-width
     * wire types. Registered encoders are tried before ProtoEnum and Enum. A null value writes
     * nothing.
     */
    public final ProtobufWriter encodeObjectInternal(FieldDescriptor fieldDescriptor, Object value, boolean skipDefault) throws IOException {
        if (value == null) {
            return this;
        }
        if (value instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) value;
            if (skipDefault && charSequence.length() == 0) {
                return this;
            }
            // Wire type 2 is written as key, byte length, then the UTF-8 bytes. The length counts
            // bytes, not characters, so "é" gets length 2.
            writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF_8);
            writeVarint32(bytes.length);
            this.out.write(bytes);
            return this;
        } else if (value instanceof Collection) {
            // Elements pass skipDefault as false, so zero or empty elements are still written. Each
            // one repeats the same field number.
            for (Object item : (Collection) value) {
                encodeObjectInternal(fieldDescriptor, item, false);
            }
            return this;
        } else if (value instanceof Map) {
            // Each entry becomes its own nested message under this field with skipDefault false,
            // so an entry whose key and value both encode to nothing still writes the key and a
            // zero length.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                encodeNested(MAP_ENTRY_ENCODER, fieldDescriptor, entry, false);
            }
            return this;
        } else if (value instanceof Double) {
            encodeDoubleField(fieldDescriptor, ((Double) value).doubleValue(), skipDefault);
            return this;
        } else if (value instanceof Float) {
            // Wire type 5 is four little-endian bytes. -0.0f compares equal to 0.0f, so it is also
            // dropped when skipping.
            float floatValue = ((Float) value).floatValue();
            if (!skipDefault || floatValue != 0.0f) {
                writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 5);
                this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            }
            return this;
        } else if (value instanceof Number) {
            // Integer, Long, Short, Byte and other Number types are widened to long. An Integer -1
            // therefore becomes the ten-byte varint of -1L, not the five bytes encodeIntField
            // would write.
            long longValue = ((Number) value).longValue();
            if (!skipDefault || longValue != 0) {
                Protobuf protobuf = (Protobuf) fieldDescriptor.properties.get(Protobuf.class);
                if (protobuf != null) {
                    writeVarint32(((ProtobufImpl) protobuf).tag << 3);
                    writeVarint64(longValue);
                } else {
                    throw new EncodingException("Field has no @Protobuf config");
                }
            }
            return this;
        } else if (value instanceof Boolean) {
            encodeIntField(fieldDescriptor, ((Boolean) value).booleanValue() ? 1 : 0, skipDefault);
            return this;
        } else if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            if (skipDefault && bytes.length == 0) {
                return this;
            }
            writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
            writeVarint32(bytes.length);
            this.out.write(bytes);
            return this;
        } else {
            // Lookups use the exact runtime class, so a subclass of a registered type does not
            // match and falls through to the later branches.
            ObjectEncoder objectEncoder = this.objectEncoders.get(value.getClass());
            if (objectEncoder != null) {
                encodeNested(objectEncoder, fieldDescriptor, value, skipDefault);
                return this;
            }
            ValueEncoder valueEncoder = this.valueEncoders.get(value.getClass());
            if (valueEncoder != null) {
                ProtobufValueContext protobufValueContext = this.context;
                // Clearing valueSet lets the value encoder add one value, and the descriptor and
                // skip flag place that value under this field.
                protobufValueContext.valueSet = false;
                protobufValueContext.fieldDescriptor = fieldDescriptor;
                protobufValueContext.skipDefault = skipDefault;
                valueEncoder.encode(value, protobufValueContext);
                return this;
            } else if (value instanceof ProtoEnum) {
                // Enums always skip defaults whatever the argument, so an enum whose number is 0
                // is omitted even inside a collection.
                encodeIntField(fieldDescriptor, ((ProtoEnum) value).getNumber(), true);
                return this;
            } else if (value instanceof Enum) {
                encodeIntField(fieldDescriptor, ((Enum) value).ordinal(), true);
                return this;
            } else {
                encodeNested(this.fallbackEncoder, fieldDescriptor, value, skipDefault);
                return this;
            }
        }
    }

    /**
     * Writes a length-delimited nested message in two passes. The encoder runs twice and must
     * produce the same bytes both times, or the length prefix won't match the body.
     */
    public final void encodeNested(ObjectEncoder objectEncoder, FieldDescriptor fieldDescriptor, Object value, boolean skipDefault) throws IOException {
        long size;
        // The nested message is encoded once into a counting stream to learn its length prefix.
        try (CountingOutputStream countingOutputStream = new CountingOutputStream()) {
            OutputStream outputStream = this.out;
            this.out = countingOutputStream;
            try {
                objectEncoder.encode(value, this);
            } finally {
                // Restored in finally, so an exception from the encoder doesn't leave later writes
                // going to the counter.
                this.out = outputStream;
            }
            size = countingOutputStream.count;
        }
        // With skipDefault set, an empty nested message is dropped entirely, including its tag.
        if (skipDefault && size == 0) {
            return;
        }
        writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
        // The size is a long from the counter, so it goes through writeVarint64; the second
        // encoding then writes the body to the real stream.
        writeVarint64(size);
        objectEncoder.encode(value, this);
    }

    /**
     * Writes 7 bits at a time, lowest first, with the top bit set on every byte except the last.
     * For 300: 300 & 127 = 44 is written as 0xAC, then 300 >>> 7 = 2 is written as 0x02.
     */
    public final void writeVarint32(int value) throws IOException {
        while ((value & -128) != 0) {
            this.out.write((value & 127) | 128);
            // The unsigned shift lets a negative value reach zero; a signed shift would keep the
            // sign bits and the loop would never end.
            value >>>= 7;
        }
        this.out.write(value & 127);
    }

    public final void writeVarint64(long value) throws IOException {
        while ((-128 & value) != 0) {
            this.out.write((((int) value) & 127) | 128);
            value >>>= 7;
        }
        this.out.write(((int) value) & 127);
    }
}
