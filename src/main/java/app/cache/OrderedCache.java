/*
 * Holds one shared favourites map that keeps its entries in insertion order.
 */
package app.cache;

import java.util.LinkedHashMap;

public abstract class OrderedCache {
    public static final LinkedHashMap favourites = new LinkedHashMap();
}
