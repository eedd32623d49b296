package imageloading

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.rememberAsyncImagePainter

/** Coil's painter of a picture's address, as the lowered banner asks for it. */
object ImagePainters {
    @JvmStatic
    @Composable
    fun rememberImagePainter(url: String?): Painter = rememberAsyncImagePainter(url)
}
