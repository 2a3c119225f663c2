// Stand-in for Firebase's Component (not served): the type it provides, what it depends on, its
// type (1: one of a set) and the factory that makes it.
package com.google.firebase.components;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class Component<T> {
    public final Class<T> providedInterface;
    public final Set<Dependency> dependencies;
    public final int type;
    public final ComponentFactory factory;

    Component(Class<T> providedInterface, Set<Dependency> dependencies, int type, ComponentFactory factory) {
        this.providedInterface = providedInterface;
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.type = type;
        this.factory = factory;
    }

    public static <T> Builder<T> builder(Class<T> providedInterface) {
        return new Builder<>(providedInterface);
    }

    public static final class Builder<T> {
        private final Class<T> providedInterface;
        private final Set<Dependency> dependencies = new HashSet<>();
        public int type;
        public ComponentFactory factory;

        Builder(Class<T> providedInterface) {
            this.providedInterface = providedInterface;
        }

        /**
         * Unlike Firebase, which throws when a component depends on the interface it provides,
         * this stub accepts any dependency.
         */
        public Builder<T> add(Dependency dependency) {
            dependencies.add(dependency);
            return this;
        }

        public Component<T> build() {
            if (factory == null) {
                throw new IllegalStateException("Missing required property: factory.");
            }
            return new Component<>(providedInterface, dependencies, type, factory);
        }
    }
}
