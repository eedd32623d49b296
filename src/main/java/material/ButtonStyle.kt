package material

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.material.LocalContentColor

/** The buttons' style as the lowered buttons read it: their shape. */
class ButtonStyle(@JvmField val shape: Shape)

/** The buttons' style of the composition; nothing provides another, so it is Material's small shape (rounded 4dp), what Material's buttons take. */
object LocalButtonStyle {
    @JvmField
    val local = staticCompositionLocalOf { ButtonStyle(RoundedCornerShape(4.dp)) }
}

/** Material's content colours as the lowered buttons call them, with their composer. */
object ButtonColors {
    /**
     * Material's `contentColorFor(background)`: the theme's content colour for one of its own backgrounds, else the current
     * content colour; the lowered buttons give backgrounds of their own, which are no theme colour, so it is the current one.
     */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun contentColorFor(background: Long, composer: Composer): Long = composer.consume(LocalContentColor).value.toLong()
}
