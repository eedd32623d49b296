/*
 * Holds a single static map, which any code may replace because the field is not final.
 */
package app.constants;

import java.util.HashMap;

public abstract class ValueMap {
    public static HashMap values = new HashMap();
}
