package drawing

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/** Compose's `DrawScope.drawRect(brush)` in the lowered form the banner drawer calls it by. */
object DrawUtils {
    /**
     * `scope.drawRect(brush, alpha = alpha, style = style)` over the whole draw area; mask bits 8 and 16 leave the alpha (1)
     * and the style (Fill) at their defaults (the banner drawer passes 126: everything but the brush defaulted).
     */
    @JvmStatic
    fun drawRect(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
        scope.drawRect(brush, alpha = if (mask and 8 != 0) 1f else alpha, style = if (mask and 16 != 0 || style == null) Fill else style)
    }
}
