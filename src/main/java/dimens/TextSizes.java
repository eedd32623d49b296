package dimens;

import androidx.compose.ui.unit.TextUnitKt;

/** Text sizes as the lowered composables pass them: a packed `TextUnit` (AmusnetJackpotLabelKt). */
public final class TextSizes {
    private TextSizes() {}

    /** `value.sp`. */
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
