package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase Realtime Database's snapshot (see {@link FirebaseDatabase}): a node's key
 * and value; a query's snapshot holds the children it selected, in its order.
 */
public class DataSnapshot {

    private final String key;
    final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            ((Map<?, ?>) value).forEach((k, v) -> children.add(new DataSnapshot((String) k, v)));
        }
        return children;
    }

    public <T> T getValue(Class<T> type) {
        // A value of the wrong kind, such as a string read as Boolean, throws ClassCastException
        // here, not the real client's DatabaseException.
        return type.cast(Mapper.fromTree(value, type));
    }
}
