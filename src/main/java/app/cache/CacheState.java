/*
 * Holds one global on/off switch and one shared raw map cache.
 */
package app.cache;

import java.util.HashMap;

public abstract class CacheState {
    public static boolean enabled = true;
    public static final HashMap cache = new HashMap();
}
