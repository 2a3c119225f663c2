// Stand-in for the factory of a Firebase component given as a value (not served).
package com.google.firebase.components;

public final class ValueComponentFactory implements ComponentFactory {
    private final Object value;

    public ValueComponentFactory(Object value) {
        this.value = value;
    }

    @Override
    public Object create(ComponentContainer container) {
        return value;
    }
}
