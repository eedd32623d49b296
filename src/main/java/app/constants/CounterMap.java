/*
 * Keeps one shared count per int key in a static map: getCount reports 0 for a key never
 * incremented, and increment starts a new key at 1.
 */
package app.constants;

import java.util.HashMap;

public abstract class CounterMap {
    public static HashMap counts = new HashMap();

    public static int getCount(int key) {
        Integer value = (Integer) counts.get(key);
        return value != null ? value : 0;
    }

    public static void increment(int key) {
        if (!counts.containsKey(key)) {
            counts.put(key, 1);
        } else {
            Integer count = (Integer) counts.get(key);
            counts.put(key, (count != null ? count : 0) + 1);
        }
    }
}
