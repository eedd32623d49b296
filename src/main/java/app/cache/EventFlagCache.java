package app.cache;

import java.util.HashMap;

import lang.ValuePair;

/**
 * Flags are looked up in the live map first, then the standard map.
 */
public abstract class EventFlagCache {
    public static final HashMap liveFlags = new HashMap();
    public static final HashMap standardFlags = new HashMap();

    public static boolean isFlagged(long j) {
        ValuePair pair = (ValuePair) liveFlags.get(Long.valueOf(j));
        if (pair == null) {
            pair = (ValuePair) standardFlags.get(Long.valueOf(j));
        }
        // An entry found in the live map wins even if its flag is false.
        return pair != null && (Boolean) pair.second;
    }
}
