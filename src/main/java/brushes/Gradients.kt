package brushes

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Compose's gradient brush from colour stops, as the lowered banner drawer builds it. */
object Gradients {
    /** `Brush.horizontalGradient(*stops)`: the banners slide in sideways, so their dark edges are left and right. */
    @JvmStatic
    fun gradient(stops: Array<Pair<Float, Color>>): Brush = Brush.horizontalGradient(*stops)
}
