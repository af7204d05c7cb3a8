// Stand-in for the components runtime's container: hands out the instance of a type.
package com.google.firebase.components;

public interface ComponentContainer {
    Object get(Class<?> type);
}
