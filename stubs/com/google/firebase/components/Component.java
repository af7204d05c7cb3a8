// Stand-in for the components runtime's component: the type it provides, its dependencies and its factory.
package com.google.firebase.components;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Component<T> {
    public final Class<T> type;
    public final List<Dependency> dependencies;
    public final int kind;
    public final ComponentFactory factory;

    Component(Class<T> type, List<Dependency> dependencies, int kind, ComponentFactory factory) {
        this.type = type;
        this.dependencies = Collections.unmodifiableList(new ArrayList<>(dependencies));
        this.kind = kind;
        this.factory = factory;
    }

    public static <T> Builder<T> builder(Class<T> type) {
        return new Builder<>(type);
    }

    public static class Builder<T> {
        private final Class<T> type;
        private final List<Dependency> dependencies = new ArrayList<>();
        public int kind;
        public ComponentFactory factory;

        Builder(Class<T> type) {
            this.type = type;
        }

        /**
         * No check that the dependency differs from the provided type; Firebase's add throws
         * IllegalArgumentException then.
         */
        public Builder<T> add(Dependency dependency) {
            dependencies.add(dependency);
            return this;
        }

        public Component<T> build() {
            if (factory == null) {
                throw new IllegalStateException("A component needs a factory");
            }
            return new Component<>(type, dependencies, kind, factory);
        }
    }
}
