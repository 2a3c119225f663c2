package protobuf;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

/**
 * A single-value context for value encoders. The writer reuses one instance and resets valueSet
 * before each value.
 */
public final class ProtobufValueContext implements ValueEncoderContext {
    public FieldDescriptor fieldDescriptor;
    public boolean valueSet = false;
    public boolean ignoreDefault = false;
    public final ProtobufWriter writer;

    public ProtobufValueContext(ProtobufWriter protobufWriter) {
        this.writer = protobufWriter;
    }

    @Override
    public final ValueEncoderContext add(String str) throws IOException {
        // Only one value may be written per use. A second call throws instead of appending another
        // field.
        if (this.valueSet) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueSet = true;
        this.writer.encodeObjectInternal(this.fieldDescriptor, str, this.ignoreDefault);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean z) throws IOException {
        if (this.valueSet) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueSet = true;
        this.writer.encodeIntField(this.fieldDescriptor, z ? 1 : 0, this.ignoreDefault);
        return this;
    }

    @Override
    public final ValueEncoderContext add(float f) throws IOException {
        return addValue(f);
    }

    @Override
    public final ValueEncoderContext add(double d) throws IOException {
        return addValue(d);
    }

    @Override
    public final ValueEncoderContext add(int i) throws IOException {
        return addValue(i);
    }

    @Override
    public final ValueEncoderContext add(long j) throws IOException {
        return addValue(j);
    }

    @Override
    public final ValueEncoderContext add(byte[] bytes) throws IOException {
        return addValue(bytes);
    }

    private ValueEncoderContext addValue(Object value) throws IOException {
        if (this.valueSet) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueSet = true;
        this.writer.encodeObjectInternal(this.fieldDescriptor, value, this.ignoreDefault);
        return this;
    }
}
