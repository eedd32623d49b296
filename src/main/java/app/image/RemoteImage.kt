package app.image

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.rememberAsyncImagePainter

/** An image loaded from [url] (nothing drawn while there is none). */
@Composable
fun RemoteImage(url: String?, modifier: Modifier, contentScale: ContentScale) {
    Image(rememberAsyncImagePainter(url), null, modifier, contentScale = contentScale)
}
