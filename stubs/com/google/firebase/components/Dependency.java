// Stand-in for Firebase's component Dependency (not served): a type that must be present.
package com.google.firebase.components;

public final class Dependency {
    public final Class<?> anInterface;

    private Dependency(Class<?> anInterface) {
        this.anInterface = anInterface;
    }

    public static Dependency required(Class<?> anInterface) {
        return new Dependency(anInterface);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Dependency && ((Dependency) other).anInterface == anInterface;
    }

    @Override
    public int hashCode() {
        return anInterface.hashCode();
    }
}
