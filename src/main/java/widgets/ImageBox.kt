package widgets

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** Compose's `Image` of a painter as the lowered jackpot card and label call it (no colour filter). */
object ImageBox {
    @JvmStatic
    @Composable
    fun render(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        alignment: Alignment = Alignment.Center,
        contentScale: ContentScale = ContentScale.Fit,
        alpha: Float = 1f,
    ) {
        Image(painter, contentDescription, modifier, alignment, contentScale, alpha)
    }
}
