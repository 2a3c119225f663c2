package ja;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for firebase-encoders-proto's default fallback encoder, a private lambda there: a type
 * with no registered encoder cannot be encoded.
 */
public final class g_2 implements ObjectEncoder<Object> {
    @Override
    public void encode(Object obj, ObjectEncoderContext context) {
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}
