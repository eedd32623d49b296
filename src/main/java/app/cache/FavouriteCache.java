/*
 * Keeps favourite flags by id in insertion order. An id with no entry counts as not favourite.
 */
package app.cache;

import java.util.LinkedHashMap;

public abstract class FavouriteCache {
    public static LinkedHashMap flags = new LinkedHashMap();

    public static boolean isFavourite(long j) {
        Boolean bool = (Boolean) flags.get(Long.valueOf(j));
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }
}
