package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase Realtime Database's reference to a path (see {@link FirebaseDatabase}).
 * Writes succeed at once.
 */
public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path);
    }

    static List<String> split(List<String> base, String pathString) {
        List<String> path = new ArrayList<>(base);
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) path.add(key);
        }
        return path;
    }

    /**
     * Keys with ., #, $, [ or ] pass unchecked here, while the real child() throws
     * DatabaseException.
     */
    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, split(path, pathString));
    }

    public DatabaseReference push() {
        return child(database.pushKey());
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    public Task<Void> setValue(Object value) {
        Map<List<String>, Object> values = new LinkedHashMap<>();
        values.put(path, value);
        database.write(values);
        return Tasks.forResult(null);
    }

    public Task<Void> updateChildren(Map<String, Object> update) {
        Map<List<String>, Object> values = new LinkedHashMap<>();
        // Overlapping paths are not rejected here, unlike the real client.
        update.forEach((pathString, value) -> values.put(split(path, pathString), value));
        database.write(values);
        return Tasks.forResult(null);
    }
}
