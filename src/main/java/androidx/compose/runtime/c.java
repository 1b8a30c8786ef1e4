/*
 * Both methods ignore their MonotonicFrameClock argument and return the shared
 * MonotonicFrameClock.Key. b only forwards to a, and the static block merely reads that key.
 */
package androidx.compose.runtime;

import kotlin.coroutines.CoroutineContext;

// Default key lookup for MonotonicFrameClock.
public abstract class c {
    static {
        MonotonicFrameClock.Key key = MonotonicFrameClock.Key;
    }

    public static CoroutineContext.Key a(MonotonicFrameClock monotonicFrameClock) {
        return MonotonicFrameClock.Key;
    }

    public static CoroutineContext.Key b(MonotonicFrameClock monotonicFrameClock) {
        return a(monotonicFrameClock);
    }
}
