package graphics;

import androidx.compose.ui.graphics.ColorKt;

/** Compose colours from Android's ARGB ints, as the lowered buttons pass them (a packed `Color`). */
public final class BackgroundColors {
    private BackgroundColors() {}

    /** `Color(argb)`. */
    public static long toColorLong(int argb) {
        return ColorKt.Color(argb);
    }
}
