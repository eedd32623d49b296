/*
 * Holds a static map that clear() swaps for a new empty one, so code holding the old reference
 * keeps its old contents.
 */
package app.constants;

import java.util.HashMap;

public abstract class ViewCache {
    public static HashMap cache;

    static {
        new HashMap();
        cache = new HashMap();
    }

    public static void clear() {
        new HashMap();
        cache = new HashMap();
    }
}
