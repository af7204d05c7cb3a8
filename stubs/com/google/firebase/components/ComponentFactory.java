// Stand-in for the components runtime's factory: makes an instance from a container.
package com.google.firebase.components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
