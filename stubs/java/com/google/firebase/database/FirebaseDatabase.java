package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for Firebase Realtime Database (not served by the registry), with the members the app
 * calls: a JSON tree kept in memory in this process, written through references (set, multi-path
 * update, push keys, server timestamps) and read through queries (order by value or by a child,
 * end at, limit to last) with one-time, value and child listeners, which are called on the main
 * thread as the real client does. Objects are stored and read back as bean properties (getters,
 * setters and public fields, honouring PropertyName and Exclude).
 */
public class FirebaseDatabase {

    private static final FirebaseDatabase instance = new FirebaseDatabase();

    /**
     * Keys sort as plain strings here, so "10" comes before "2"; the real database puts
     * integer-like keys first, in numeric order.
     */
    private final Map<String, Object> root = new TreeMap<>();
    private final List<Query.Registration> registrations = new ArrayList<>();
    private long lastPushId;

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.emptyList());
    }

    synchronized Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return Mapper.copy(node);
    }

    /** Writes every path's value (null removes it), then tells the listeners. */
    void write(Map<List<String>, Object> values) {
        synchronized (this) {
            long now = System.currentTimeMillis();
            values.forEach((path, value) -> writeOne(path, Mapper.toTree(value, now)));
        }
        List<Query.Registration> current;
        synchronized (this) {
            current = new ArrayList<>(registrations);
        }
        current.forEach(Query.Registration::refresh);
    }

    @SuppressWarnings("unchecked")
    private void writeOne(List<String> path, Object value) {
        if (path.isEmpty()) {
            root.clear();
            // A value that is not a map leaves the root empty here, whereas the real database
            // stores it at the root.
            if (value instanceof Map) root.putAll((Map<String, Object>) value);
            return;
        }
        Map<String, Object> node = root;
        for (String key : path.subList(0, path.size() - 1)) {
            Object child = node.get(key);
            if (!(child instanceof Map)) {
                if (value == null) return;
                child = new TreeMap<String, Object>();
                node.put(key, child);
            }
            node = (Map<String, Object>) child;
        }
        String last = path.get(path.size() - 1);
        if (value == null) node.remove(last);
        else node.put(last, value);
        prune(root);
    }

    /** Drops emptied parents, as the real database keeps no empty nodes. */
    @SuppressWarnings("unchecked")
    private static void prune(Map<String, Object> node) {
        node.values().removeIf(child -> {
            if (child instanceof Map) {
                prune((Map<String, Object>) child);
                return ((Map<?, ?>) child).isEmpty();
            }
            return false;
        });
    }

    /** Keys that sort in the order they were made. */
    synchronized String pushKey() {
        lastPushId = Math.max(System.currentTimeMillis() * 1000, lastPushId + 1);
        // Keys here are "-" and 19 digits of the clock in milliseconds times 1000, raised by one
        // when two come in the same instant, unlike the real client's 20-character keys.
        return String.format("-%019d", lastPushId);
    }

    synchronized void register(Query.Registration registration) {
        registrations.add(registration);
    }

    synchronized void unregister(Object listener) {
        registrations.removeIf(r -> r.listener == listener);
    }

    static void onMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
