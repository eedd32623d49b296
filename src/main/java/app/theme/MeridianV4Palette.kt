package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * LocalMeridianV4Colors for the Kotlin composables (`import app.theme.MeridianV4Palette as LocalMeridianV4Colors`): the palette
 * that MeridianV4Theme provides, as Compose colours; MeridianV4Colors holds them packed for the Java composables (as ComposeInterop.kt
 * bridges the other way).
 */
object MeridianV4Palette {
    val current: Colors @Composable get() = Colors(MeridianV4ThemeKt.LocalMeridianV4Colors.current)

    class Colors(private val packed: MeridianV4Colors) {
        val yellow_FACC01 get() = Color(packed.yellow_FACC01.toULong())
        val yellow_F8E58F get() = Color(packed.yellow_F8E58F.toULong())
        val darkGreen get() = Color(packed.darkGreen.toULong())
        val lightGreen get() = Color(packed.lightGreen.toULong())
        val green_17BB00 get() = Color(packed.green_17BB00.toULong())
        val red_AD0A0C get() = Color(packed.red_AD0A0C.toULong())
        val lightGrey_A1ABAE get() = Color(packed.lightGrey_A1ABAE.toULong())
        val lightGrey get() = Color(packed.lightGrey.toULong())
        val blue_E5E5E5 get() = Color(packed.blue_E5E5E5.toULong())
        val darkGrey get() = Color(packed.darkGrey.toULong())
        val darkRed get() = Color(packed.darkRed.toULong())
        val red_D11101 get() = Color(packed.red_D11101.toULong())
        val background get() = Color(packed.background.toULong())
        val transparent get() = Color(packed.transparent.toULong())
        val black get() = Color(packed.black.toULong())
        val white get() = Color(packed.white.toULong())
        val red_C10202 get() = Color(packed.red_C10202.toULong())
        val red_FF0000 get() = Color(packed.red_FF0000.toULong())
        val yellow_FACC00 get() = Color(packed.yellow_FACC00.toULong())
        val blue_0091FF get() = Color(packed.blue_0091FF.toULong())
        val grey_414042 get() = Color(packed.grey_414042.toULong())
        val red_E50101 get() = Color(packed.red_E50101.toULong())
        val grey_999FA7 get() = Color(packed.grey_999FA7.toULong())
        val grey_CACACA get() = Color(packed.grey_CACACA.toULong())
        val red_BC0D08 get() = Color(packed.red_BC0D08.toULong())
        val dark_blue_262626 get() = Color(packed.dark_blue_262626.toULong())
        val dark_blue_80000000 get() = Color(packed.dark_blue_80000000.toULong())
        val blue_16232A get() = Color(packed.blue_16232A.toULong())
        val yellow_735E1E get() = Color(packed.yellow_735E1E.toULong())
        val overlay get() = Color(packed.overlay.toULong())
        val purple_59039C get() = Color(packed.purple_59039C.toULong())
        val purple_420076 get() = Color(packed.purple_420076.toULong())
        val purple_2C014E get() = Color(packed.purple_2C014E.toULong())
        val purple_35035E get() = Color(packed.purple_35035E.toULong())
        val purple_110120 get() = Color(packed.purple_110120.toULong())
        val purple_23023F get() = Color(packed.purple_23023F.toULong())
        val gray_030A0E get() = Color(packed.gray_030A0E.toULong())
        val purple_290049 get() = Color(packed.purple_290049.toULong())
        val yellow_4A3D1B get() = Color(packed.yellow_4A3D1B.toULong())
        val purple_BE54FF get() = Color(packed.purple_BE54FF.toULong())
        val purple_A462D7 get() = Color(packed.purple_A462D7.toULong())
        val gray_B2B2B2 get() = Color(packed.gray_B2B2B2.toULong())
        val gray_E4E4E4 get() = Color(packed.gray_E4E4E4.toULong())
        val purple_7700D1 get() = Color(packed.purple_7700D1.toULong())

        /** The casino toolbar's two gradient bands (CasinoToolbarContent): start to middle, then middle to end. */
        val toolbarGradientStart get() = purple_59039C
        val toolbarGradientMiddle get() = purple_420076
        val toolbarGradientEnd get() = purple_2C014E

        /** The "to the top" tab over the casino's bottom bar: the bar's own colour (GamesSection). */
        val toTopTabBackground get() = purple_290049

        /** A casino page's own background and its header's divider (the favourites and recently played page, CasinoTabsScreen). */
        val screenBackground get() = background
        val dividerColor get() = darkGrey

        /** A tournament card's status (TournamentCard's statusColor): active, upcoming, finished. */
        val statusActive get() = green_17BB00
        val statusUpcoming get() = yellow_FACC01
        val statusFinished get() = lightGrey_A1ABAE
    }
}
