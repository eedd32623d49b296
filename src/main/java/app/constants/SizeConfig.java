/*
 * Maps layout keys to integer sizes in one static map that both SIZES and sizes point to, so a
 * write through either name shows through the other.
 */
package app.constants;

import java.util.HashMap;

public abstract class SizeConfig {
    public static final HashMap SIZES;
    /** SIZES under the name that casino.ui.CacheUpdateAction reads. */
    public static final HashMap sizes;

    static {
        HashMap hashMap = new HashMap();
        SIZES = hashMap;
        sizes = hashMap;
        hashMap.put("DYNAMIC_BIG", 60);
        SIZES.put("DEFAULT_FIXED", 40);
        SIZES.put("DEFAULT_SLIDER", 40);
        SIZES.put("PORTRAIT_SLIDER_HIGHLIGHTED", 40);
        SIZES.put("PORTRAIT_SLIDER", 40);
    }

    /**
     * Unknown keys fall back to 40, so getSize("OTHER") returns 40 while "DYNAMIC_BIG" gives 60.
     */
    public static int getSize(String key) {
        Integer size = (Integer) SIZES.get(key);
        if (size != null) {
            return size;
        }
        return 40;
    }
}
