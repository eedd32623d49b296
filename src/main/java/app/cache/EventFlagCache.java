/*
 * Answers whether an event id is flagged, using two maps of Pair values whose second part is the
 * Boolean flag.
 */
package app.cache;

import java.util.HashMap;

import kotlin.Pair;

public abstract class EventFlagCache {
    public static final HashMap liveFlags = new HashMap();
    public static final HashMap standardFlags = new HashMap();

    public static boolean isFlagged(long j) {
        Pair pair = (Pair) liveFlags.get(Long.valueOf(j));
        if (pair == null) {
            pair = (Pair) standardFlags.get(Long.valueOf(j));
        }
        // A live entry hides the standard one even when its flag is false. No entry in either map
        // means false.
        return pair != null && (Boolean) pair.getSecond();
    }
}
