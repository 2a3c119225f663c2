// Stand-in for firebase-encoders-proto's default fallback encoder (a private lambda there): a type
// with no registered encoder cannot be encoded.
package ja;

import com.google.firebase.encoders.EncodingException;

public final class g_2 implements ga.c_2<Object> {
    @Override
    public void a(Object obj, Object context) {
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}
