package modifier;

import androidx.compose.ui.Modifier;

/** The empty modifier (`Modifier`) as the lowered composables pass it. */
public final class ModifierBase {
    private ModifierBase() {}

    public static final Modifier NONE = Modifier.Companion;
}
