/*
 * Enum of three chain-spread modes, with a static map from lowercase names to integer codes that
 * parseCode looks up.
 */
package layout;

import app.util.StringHelpers;

import java.util.HashMap;

public enum WrapMode {
  SPREAD, SPREAD_INSIDE, PACKED;

  public static final HashMap modeCodes;

  static {
    HashMap names = new HashMap();
    modeCodes = new HashMap();
    names.put("packed", PACKED);
    names.put("spread_inside", SPREAD_INSIDE);
    names.put("spread", SPREAD);

    // string pairs to int
    StringHelpers.putIntPair(2, modeCodes,
        "packed", 1, "spread_inside");
    modeCodes.put("spread", 0);
  }

  /**
   * Matching is exact and case-sensitive. "spread" gives 0, while "Spread", null or an unknown
   * name gives -1.
   */
  public static int parseCode(String s) {
    if (modeCodes.containsKey(s)) {
      return (Integer) modeCodes.get(s);
    }
    return -1;
  }
}
