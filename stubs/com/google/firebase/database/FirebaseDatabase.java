// Stand-in for FirebaseDatabase: getInstance gives the one instance, getReference its root reference.
package com.google.firebase.database;

import java.util.ArrayList;

public class FirebaseDatabase {
    public static final FirebaseDatabase instance = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(new ArrayList<>());
    }
}
