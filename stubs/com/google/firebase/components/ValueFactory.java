// Stand-in for the components runtime's factory that gives back a fixed value.
package com.google.firebase.components;

public class ValueFactory implements ComponentFactory {
    public final Object value;

    public ValueFactory(Object value) {
        this.value = value;
    }

    @Override
    public Object create(ComponentContainer container) {
        return value;
    }
}
