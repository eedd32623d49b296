package graphics

import androidx.compose.ui.graphics.Color

/** Compose's `Color` as the lowered drawers use it: a packed value, and the boxed colour that a colour stop holds. */
object ColorHelper {
    /** `Color.Transparent`, packed. */
    @JvmField
    val TRANSPARENT: Long = Color.Transparent.value.toLong()

    /** The boxed `Color` of a packed value. */
    @JvmStatic
    fun box(value: Long): Any = Color(value.toULong())
}
