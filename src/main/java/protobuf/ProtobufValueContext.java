/*
 * Lets a value encoder write exactly one primitive under a field that ProtobufWriter chooses.
 * Before each use the writer sets the descriptor and skip flag and clears valueSet.
 */
package protobuf;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

public final class ProtobufValueContext implements ValueEncoderContext {
    public FieldDescriptor fieldDescriptor;
    /**
     * Enforces the one-value rule: a second add on the same use throws EncodingException.
     */
    public boolean valueSet = false;
    /**
     * Passed through to the writer, so a default value such as false or an empty string is omitted
     * when set.
     */
    public boolean skipDefault = false;
    public final ProtobufWriter writer;

    public ProtobufValueContext(ProtobufWriter protobufWriter) {
        this.writer = protobufWriter;
    }

    @Override
    public final ValueEncoderContext add(String value) throws IOException {
        if (this.valueSet) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueSet = true;
        // Strings go through the writer's general path and are written length-delimited as UTF-8.
        this.writer.encodeObjectInternal(this.fieldDescriptor, value, this.skipDefault);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        if (this.valueSet) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueSet = true;
        // Booleans are sent as varint 1 or 0, so false is dropped when skipDefault is set.
        this.writer.encodeIntField(this.fieldDescriptor, value ? 1 : 0, this.skipDefault);
        return this;
    }
}
