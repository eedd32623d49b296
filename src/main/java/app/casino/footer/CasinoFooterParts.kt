package app.casino.footer

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.MeridianV4Palette
import resource.Resource

/** A request's result under the name the casino footer reads. */
internal val <T> Resource<T>.state get() = result

/** A bottom bar item's icon and label colour: dark on the search item's yellow block, yellow when selected, else white. */
@Composable
internal fun bottomBarItemColor(isSelected: Boolean, isCasinoSearch: Boolean): Color = when {
    isCasinoSearch -> MeridianV4Palette.current.purple_290049
    isSelected -> MeridianV4Palette.current.yellow_FACC01
    else -> MeridianV4Palette.current.white
}
