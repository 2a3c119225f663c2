// Stand-in for the default fallback encoder of firebase-encoders-proto's ProtobufEncoder.Builder
// (a private lambda there): a type with no registered encoder cannot be encoded.
package protobuf;

import com.google.firebase.encoders.EncodingException;

public final class DefaultFallbackEncoder implements ObjectEncoder<Object> {
    @Override
    public void encode(Object obj, Object context) {
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}
