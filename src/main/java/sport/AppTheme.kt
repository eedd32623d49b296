package sport

import androidx.compose.runtime.Composable
import app.theme.MeridianV4Palette

/** The casino screens' theme: MeridianV4Theme's palette. */
object AppTheme {
    val colors: MeridianV4Palette.Colors @Composable get() = MeridianV4Palette.current
}
