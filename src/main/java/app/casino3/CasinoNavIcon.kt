package app.casino3

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.casino.model.CasinoNavItemState
import app.theme.MeridianV4Palette as LocalMeridianV4Colors
import be.evvaria.meridianbet.common.R
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ImageRequest

// CasinoIcon, the casino page strip's icon, written from its lowered body (CasinoIconKt.java, which stays out: Compose's
// lowered form, over coil under invented names).

/** A casino page's icon (SVG or bitmap, the default casino icon when it has none), 18 dp: yellow when selected, else in its own colours. */
@Composable
fun CasinoIcon(casino: CasinoNavItemState, isSelected: Boolean) {
    val request = ImageRequest.Builder(LocalContext.current)
        .decoderFactory(SvgDecoder.Factory())
        .data(casino.icon ?: R.drawable.ic_default_casino_icon)
        .build()
    Icon(
        rememberAsyncImagePainter(request), "", Modifier.size(18.dp),
        if (isSelected) LocalMeridianV4Colors.current.yellow_FACC00 else Color.Unspecified,
    )
}
