// Stand-in for firebase-encoders' ObjectEncoder under the name the protobuf encoder calls: writes
// an object's fields to the context it is given (an ObjectEncoderContext, ga.d_2).
package ga;

import java.io.IOException;

public interface c_2<T> {
    void a(T obj, Object context) throws IOException;
}
