/*
 * Writes one map entry as a small message holding the key under KEY_DESCRIPTOR and the value under
 * VALUE_DESCRIPTOR; ProtobufWriter applies it to each entry of a Map field.
 */
package protobuf;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
    @Override
    public final void encode(Object value, Object context) throws IOException {
        Map.Entry entry = (Map.Entry) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // Both parts go through add, which skips defaults, so a key of 0 or an empty string writes
        // no key field.
        objectEncoderContext.add(ProtobufWriter.KEY_DESCRIPTOR, entry.getKey());
        objectEncoderContext.add(ProtobufWriter.VALUE_DESCRIPTOR, entry.getValue());
    }
}
