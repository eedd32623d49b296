/*
 * Enum of three alignment modes, with a static map from lowercase names to integer codes.
 */
package layout;

import app.util.StringHelpers;

import java.util.HashMap;

public enum AlignMode {
  NONE, CHAIN, ALIGNED;

  public static final HashMap alignCodes;

  static {
    HashMap names = new HashMap();
    alignCodes = new HashMap();

    names.put("none", NONE);
    names.put("chain", CHAIN);
    names.put("aligned", ALIGNED);

    // string pairs to int
    StringHelpers.putIntPair(0, alignCodes,
        "none", 3, "chain");
    // The codes are not the ordinals: the helper receives 0 and 3 for "none" and "chain".
    alignCodes.put("aligned", 2);
  }
}
