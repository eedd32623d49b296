/*
 * Maps the casino palette to named roles for the tournament pages. current reads the palette
 * inside a composition and wraps it. Each role getter reads its palette entry on every access, so
 * nothing is cached.
 */
package app.ui.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.MeridianV4Palette
import app.theme.MeridianV4Typography

/** The tournaments pages' colours (CasinoTournamentScreens), from the casino's palette (MeridianV4Palette). */
object LocalThemeColors {
    val current: Colors @Composable get() = Colors(MeridianV4Palette.current)

    class Colors(private val palette: MeridianV4Palette.Colors) {
        val surface: Color get() = palette.purple_290049
        val gradientStart: Color get() = palette.purple_59039C
        val gradientEnd: Color get() = palette.purple_2C014E
        val labelText: Color get() = palette.lightGrey_A1ABAE
        val inputBorder: Color get() = palette.grey_999FA7
        val accent: Color get() = palette.purple_7700D1
        val actionText: Color get() = palette.yellow_FACC01
        // First place shares the action text's yellow, so changing that one palette entry changes
        // both roles.
        val firstPlaceText: Color get() = palette.yellow_FACC01
        val secondPlaceText: Color get() = palette.gray_E4E4E4
        val placeText: Color get() = palette.white
    }
}

/** The tournaments pages' text styles. */
object ThemeTypography {
    /**
     * The title style comes straight from the typography object and needs no composition.
     */
    val title get() = MeridianV4Typography.titleMediumBold
}
