// Stand-in for the Realtime Database's DataSnapshot: a node's value.
package com.google.firebase.database;

public class DataSnapshot {
    public final Object value;

    public DataSnapshot(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
