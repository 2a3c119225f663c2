// Stand-in for firebase-encoders' ValueEncoder as the protobuf encoder calls it: writes an object
// as one value to the context it is given (a ValueEncoderContext).
package protobuf;

import java.io.IOException;

public interface ValueEncoder<T> {
    void encode(T obj, Object context) throws IOException;
}
