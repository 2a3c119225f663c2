// Stand-in for firebase-encoders' ObjectEncoder as the protobuf encoder calls it: writes an
// object's fields to the context it is given (an ObjectEncoderContext).
package protobuf;

import java.io.IOException;

public interface ObjectEncoder<T> {
    void encode(T obj, Object context) throws IOException;
}
