// Stand-in for the components runtime's dependency: a type, whether it is required, how it is injected.
package com.google.firebase.components;

public class Dependency {
    public final Class<?> type;
    public final int kind;
    public final int injection;

    public Dependency(Class<?> type, int kind, int injection) {
        this.type = type;
        this.kind = kind;
        this.injection = injection;
    }
}
