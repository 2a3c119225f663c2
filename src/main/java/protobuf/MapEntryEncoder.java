package protobuf;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

/**
 * Writes a map entry as a nested message, with the key as field 1 and the value as field 2.
 */
public final class MapEntryEncoder implements ObjectEncoder {
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Map.Entry entry = (Map.Entry) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(ProtobufWriter.KEY_DESCRIPTOR, entry.getKey());
        objectEncoderContext.add(ProtobufWriter.VALUE_DESCRIPTOR, entry.getValue());
    }
}
