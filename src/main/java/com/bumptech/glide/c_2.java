package com.bumptech.glide;

import kotlin.ResultKt;
import kotlin.text.StringsKt;

/** Kotlin standard-library calls that R8 moved into this class, under the names the first commit's code calls them by. */
public final class c_2 {
    private c_2() {}

    /** `ResultKt.throwOnFailure(result)`: a suspend body's resumed value, thrown where it is a failure. */
    public static void H(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** `text.trim().toString()`: the casino search's query as it is handed on. */
    public static String u(String text) {
        return StringsKt.trim((CharSequence) text).toString();
    }
}
