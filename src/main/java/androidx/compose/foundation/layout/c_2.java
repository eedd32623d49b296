package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

/** Compose's size modifiers under the shrunk name that the lowered composables call them by. */
public final class c_2 {
    private c_2() {}

    /** `Modifier.fillMaxSize()`. */
    public static final FillElement c = (FillElement) SizeKt.fillMaxSize(Modifier.Companion, 1.0F);

    /** `modifier.height(height.dp)`. */
    public static Modifier d(Modifier modifier, float height) {
        return ShrunkSizes.heightOf(modifier, height);
    }

    /** `modifier.width(width.dp)`. */
    public static Modifier j(Modifier modifier, float width) {
        return ShrunkSizes.widthOf(modifier, width);
    }
}
