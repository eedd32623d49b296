package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** Compose's draw modifiers under the shrunk name that the lowered composables call them by. */
public final class a_2 {
    private a_2() {}

    /** `modifier.drawWithContent(onDraw)`. */
    public static Modifier c(Modifier modifier, Function1 onDraw) {
        return DrawModifierKt.drawWithContent(modifier, onDraw);
    }
}
