/*
 * Both methods ignore all four arguments and return null; b only forwards to a, so every call
 * yields null.
 */
package androidx.compose.runtime;

// Default merge for SnapshotMutationPolicy: no merge result.
public abstract class d {
    public static Object a(SnapshotMutationPolicy snapshotMutationPolicy, Object obj, Object obj2, Object obj3) {
        return null;
    }

    public static Object b(SnapshotMutationPolicy snapshotMutationPolicy, Object obj, Object obj2, Object obj3) {
        return a(snapshotMutationPolicy, obj, obj2, obj3);
    }
}
