// Stand-in for firebase-encoders' ValueEncoderContext under the names the protobuf encoder
// implements: the single value written, as a string or a boolean.
package ga;

import java.io.IOException;

public interface f {
    f e(String value) throws IOException;

    f f(boolean value) throws IOException;
}
