package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for Firebase Realtime Database's query (see {@link FirebaseDatabase}): children in key
 * order, or ordered by their value or by one of their children (null, false, true, numbers,
 * strings, objects; ties by key), cut at an end bound and to the last ones.
 */
public class Query {

    final FirebaseDatabase database;
    final List<String> path;
    private String orderChild;
    private boolean orderByValue;
    private int limitToLast = -1;
    private boolean hasEnd;
    private Object endValue;
    private String endKey;

    Query(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    private Query copy() {
        Query query = new Query(database, path);
        query.orderChild = orderChild;
        query.orderByValue = orderByValue;
        query.limitToLast = limitToLast;
        query.hasEnd = hasEnd;
        query.endValue = endValue;
        query.endKey = endKey;
        return query;
    }

    public Query orderByValue() {
        Query query = copy();
        query.orderByValue = true;
        return query;
    }

    public Query orderByChild(String child) {
        Query query = copy();
        // A second orderBy call replaces the first here; the real client throws.
        query.orderChild = child;
        return query;
    }

    public Query limitToLast(int limit) {
        Query query = copy();
        // Zero here gives no children and a negative limit means no limit; the real client throws
        // IllegalArgumentException for both.
        query.limitToLast = limit;
        return query;
    }

    public Query endAt(String value) {
        return end(value, null);
    }

    public Query endAt(double value, String key) {
        return end(value, key);
    }

    private Query end(Object value, String key) {
        Query query = copy();
        query.hasEnd = true;
        query.endValue = value;
        query.endKey = key;
        return query;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        DataSnapshot snapshot = snapshot();
        FirebaseDatabase.onMainThread(() -> listener.onDataChange(snapshot));
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Registration registration = new Registration(this, listener);
        database.register(registration);
        registration.refresh();
        return listener;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        Registration registration = new Registration(this, listener);
        database.register(registration);
        registration.refresh();
        return listener;
    }

    /**
     * The listener is removed from every query it was added to, not only from this one as in the
     * real client.
     */
    public void removeEventListener(ValueEventListener listener) {
        database.unregister(listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.unregister(listener);
    }

    private Object sortValue(Object child) {
        if (orderByValue) return child;
        // A child path with slashes is looked up here as a single key; the real client follows it
        // into nested children.
        if (orderChild != null) return child instanceof Map ? ((Map<?, ?>) child).get(orderChild) : null;
        return null;
    }

    private static int rank(Object value) {
        if (value == null) return 0;
        if (Boolean.FALSE.equals(value)) return 1;
        if (Boolean.TRUE.equals(value)) return 2;
        if (value instanceof Number) return 3;
        if (value instanceof String) return 4;
        return 5;
    }

    private static int compareValues(Object a, Object b) {
        int byRank = Integer.compare(rank(a), rank(b));
        if (byRank != 0) return byRank;
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    /** The children the query selects, in its order; for a plain reference, the node as it is. */
    DataSnapshot snapshot() {
        Object node = database.read(path);
        String key = path.isEmpty() ? null : path.get(path.size() - 1);
        if (!(node instanceof Map) || (orderChild == null && !orderByValue && limitToLast < 0 && !hasEnd)) {
            return new DataSnapshot(key, node);
        }
        List<Map.Entry<String, Object>> children = new ArrayList<>(((Map<String, Object>) node).entrySet());
        children.sort((a, b) -> {
            int byValue = compareValues(sortValue(a.getValue()), sortValue(b.getValue()));
            // Ties and key order compare keys as plain strings, so "10" comes before "2", unlike
            // the real client's numeric order for integer-like keys.
            return byValue != 0 ? byValue : a.getKey().compareTo(b.getKey());
        });
        if (hasEnd) {
            children.removeIf(child -> {
                int byValue = compareValues(orderChild == null && !orderByValue ? child.getKey() : sortValue(child.getValue()), endValue);
                return byValue > 0 || (byValue == 0 && endKey != null && child.getKey().compareTo(endKey) > 0);
            });
        }
        if (limitToLast >= 0 && children.size() > limitToLast) {
            children = children.subList(children.size() - limitToLast, children.size());
        }
        Map<String, Object> selected = new LinkedHashMap<>();
        children.forEach(child -> selected.put(child.getKey(), child.getValue()));
        return new DataSnapshot(key, selected);
    }

    /** A listener that stays attached; it is told what changed since it was last told. */
    static class Registration {
        final Query query;
        final Object listener;
        private Object last;
        private boolean told;

        Registration(Query query, Object listener) {
            this.query = query;
            this.listener = listener;
        }

        @SuppressWarnings("unchecked")
        synchronized void refresh() {
            DataSnapshot snapshot = query.snapshot();
            Object value = snapshot.value;
            if (listener instanceof ValueEventListener) {
                if (!told || !Objects.equals(last, value)) {
                    FirebaseDatabase.onMainThread(() -> ((ValueEventListener) listener).onDataChange(snapshot));
                }
            } else {
                ChildEventListener children = (ChildEventListener) listener;
                Map<String, Object> before = last instanceof Map ? (Map<String, Object>) last : Collections.emptyMap();
                Map<String, Object> after = value instanceof Map ? (Map<String, Object>) value : Collections.emptyMap();
                before.forEach((key, old) -> {
                    if (!after.containsKey(key)) {
                        FirebaseDatabase.onMainThread(() -> children.onChildRemoved(new DataSnapshot(key, old)));
                    }
                });
                String previous = null;
                for (Map.Entry<String, Object> child : after.entrySet()) {
                    String previousKey = previous;
                    DataSnapshot childSnapshot = new DataSnapshot(child.getKey(), child.getValue());
                    if (!before.containsKey(child.getKey())) {
                        FirebaseDatabase.onMainThread(() -> children.onChildAdded(childSnapshot, previousKey));
                    } else if (!Objects.equals(before.get(child.getKey()), child.getValue())) {
                        FirebaseDatabase.onMainThread(() -> children.onChildChanged(childSnapshot, previousKey));
                    }
                    previous = child.getKey();
                }
            }
            last = value;
            told = true;
        }
    }
}
