package androidx.compose.foundation

import androidx.compose.ui.Modifier

/** Compose's clickable modifier under the shrunk name that the lowered composables call it by. */
object a_2 {
    /** `modifier.clickable(enabled, onClickLabel, onClick = onClick)`; mask bits 1 and 2 leave enabled (true) and the label (null) at their defaults. */
    @JvmStatic
    fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(if (mask and 1 != 0) true else enabled, if (mask and 2 != 0) null else onClickLabel, onClick = onClick)
}
