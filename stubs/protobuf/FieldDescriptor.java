// Stand-in for firebase-encoders' FieldDescriptor as the protobuf encoder reaches it (the real
// constructor and property map are private): a named field's properties, keyed by type.
package protobuf;

import java.util.Map;

public final class FieldDescriptor {
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.properties = properties;
    }
}
