package audio

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Compose's border stroke under the R8-merged holder's name that the lowered banner button calls it by. */
object AudioManagerProvider {
    /** `BorderStroke(width.dp, Color(color))`. */
    @JvmStatic
    fun borderStroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}
