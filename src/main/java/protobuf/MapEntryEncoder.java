package protobuf;

import java.io.IOException;
import java.util.Map;

/**
 * Writes a map entry as a nested message, with the key as field 1 and the value as field 2.
 */
public final class MapEntryEncoder implements ga.c_2 {
    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        Map.Entry entry = (Map.Entry) obj;
        ga.d_2 objectEncoderContext = (ga.d_2) obj2;
        objectEncoderContext.g(ProtobufWriter.KEY_DESCRIPTOR, entry.getKey());
        objectEncoderContext.g(ProtobufWriter.VALUE_DESCRIPTOR, entry.getValue());
    }
}
