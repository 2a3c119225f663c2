package protobuf;

import java.io.IOException;
import java.util.Map;

/**
 * Writes a map entry as a nested message, with the key as field 1 and the value as field 2.
 */
public final class MapEntryEncoder implements ga.c_2 {
    @Override
    public final void a(Object value, Object context) throws IOException {
        Map.Entry entry = (Map.Entry) value;
        ga.d_2 objectEncoderContext = (ga.d_2) context;
        objectEncoderContext.g(ProtobufWriter.KEY_DESCRIPTOR, entry.getKey());
        objectEncoderContext.g(ProtobufWriter.VALUE_DESCRIPTOR, entry.getValue());
    }
}
