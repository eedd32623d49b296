package com.bumptech.glide;

import kotlin.ResultKt;

/**
 * A Kotlin standard-library call that R8 moved into this class, under the name the first commit's Kotlin code calls it by:
 * Kotlin can't call the library's own (`throwOnFailure` is internal to the standard library), so StringHelpers keeps this one.
 */
public final class c_2 {
    private c_2() {}

    /** `ResultKt.throwOnFailure(result)`: a suspend body's resumed value, thrown where it is a failure. */
    public static void H(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
