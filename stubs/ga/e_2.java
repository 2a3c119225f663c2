// Stand-in for firebase-encoders' ValueEncoder under the name the protobuf encoder calls: writes
// an object as one value to the context it is given (a ValueEncoderContext, ga.f).
package ga;

import java.io.IOException;

public interface e_2<T> {
    void a(T obj, Object context) throws IOException;
}
