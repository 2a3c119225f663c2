// Stand-in for firebase-encoders' FieldDescriptor as the protobuf encoder reaches it (the real
// constructor and property map are private): a named field's properties, keyed by type.
package ga;

import java.util.Map;

public final class b_2 {
    public final Map<Class<?>, Object> b;

    public b_2(String name, Map<Class<?>, Object> properties) {
        this.b = properties;
    }
}
