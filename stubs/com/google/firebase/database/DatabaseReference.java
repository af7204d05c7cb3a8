// Stand-in for the Realtime Database's DatabaseReference over a local JSON file (the system property
// firebase.database.file): child gives a child, addValueEventListener hands a listener the node's
// value on the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DatabaseReference {
    public final List<String> path;

    public DatabaseReference(List<String> path) {
        this.path = path;
    }

    public DatabaseReference child(String child) {
        List<String> childPath = new ArrayList<>(path);
        childPath.add(child);
        return new DatabaseReference(childPath);
    }

    /**
     * Reads the file once and calls the listener once; Firebase keeps the listener and calls it
     * again on every change until it is removed.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        String file = System.getProperty("firebase.database.file");
        try {
            Object node = new JSONObject(new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8));
            for (String key : path) {
                if (node instanceof JSONObject) {
                    node = ((JSONObject) node).opt(key);
                } else if (node instanceof JSONArray) {
                    node = ((JSONArray) node).opt(Integer.parseInt(key));
                } else {
                    node = null;
                }
            }
            DataSnapshot snapshot = new DataSnapshot(toValue(node));
            handler.post(() -> listener.onDataChange(snapshot));
        } catch (Exception e) {
            DatabaseError error = new DatabaseError("Cannot read database file " + file + ": " + e);
            handler.post(() -> listener.onCancelled(error));
        }
        return listener;
    }

    public static Object toValue(Object json) throws org.json.JSONException {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toValue(((JSONObject) json).get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                list.add(toValue(((JSONArray) json).get(i)));
            }
            return list;
        }
        // Whole numbers stay as org.json gives them, often Integer, where Firebase's getValue
        // gives Long.
        return json == JSONObject.NULL ? null : json;
    }
}
