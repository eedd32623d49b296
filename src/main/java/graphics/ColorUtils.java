package graphics;

import androidx.compose.ui.graphics.ColorKt;

/** Compose colours from Android's ARGB ints, as the lowered composables pass them (a packed `Color`). */
public final class ColorUtils {
    private ColorUtils() {}

    /** `Color(argb)`. */
    public static long fromArgb(int argb) {
        return ColorKt.Color(argb);
    }
}
