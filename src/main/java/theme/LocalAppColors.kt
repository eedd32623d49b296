package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.MeridianV4Palette

/** The casino lobby's colours under the names its composables read (the app's MeridianV4 palette). */
object LocalAppColors {
    val current: AppColors @Composable get() = AppColors(MeridianV4Palette.current)
}

class AppColors(private val palette: MeridianV4Palette.Colors) {
    val primaryBackground: Color get() = palette.background
    /** The game modal's buttons (GameModalComposablesKt) and the live dealer page's background (CasinoPageScreen's PageContent). */
    val background: Color get() = palette.background
    val sectionBackground: Color get() = palette.transparent
    val divider: Color get() = palette.darkGrey

    /** The gradient button's two ends (gradientButtonContent) and the casino bottom bar (bottomBarContent). */
    val gradientStart: Color get() = palette.toolbarGradientStart
    val gradientEnd: Color get() = palette.toolbarGradientEnd
    val bottomBarBackground: Color get() = palette.purple_290049

    /** The live dealer page's "no data" text (CasinoPageScreen's PageContent). */
    val text: Color get() = palette.white
}
