/*
 * Keeps a Long-to-Long map and nested subscription maps keyed first by outer id, then by inner id.
 */
package app.cache;

import java.util.HashMap;
import java.util.Map;

public abstract class SubscriptionCache {
    public static final HashMap<Long, Long> cache = new HashMap<>();
    public static final HashMap subscriptions = new HashMap();

    public static boolean isSubscribed(long j, Long l2) {
        Map map = (HashMap) subscriptions.get(Long.valueOf(j));
        // An inner key mapped to null counts as not subscribed.
        return map != null && map.get(l2) != null;
    }
}
