// Stand-in for firebase-encoders' ValueEncoderContext as the protobuf encoder implements it: the
// single value written, as a string or a boolean.
package protobuf;

import java.io.IOException;

public interface ValueEncoderContext {
    ValueEncoderContext add(String value) throws IOException;

    ValueEncoderContext add(boolean value) throws IOException;
}
