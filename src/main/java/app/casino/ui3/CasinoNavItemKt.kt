/*
 * Draws one entry of the casino navigation strip. If the item has the separator id, it draws a
 * fixed-width divider. Otherwise it draws a tappable icon with a caption beneath it. The caller
 * decides selection and receives the tapped CasinoNavItemState through onClick, so the entry keeps
 * no state of its own.
 */
package app.casino.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import be.evvaria.meridianbet.common.R
import app.casino.model.CasinoNavItemState
import app.theme.MeridianV4Palette as LocalMeridianV4Colors
import app.casino3.CasinoIcon

/**
 * The function returns the value of the if expression, so each call emits exactly one of the two
 * layouts, and the id test is an exact match on the whole value.
 */
@Composable
internal fun CasinoNavItem(
    isSelected: Boolean,
    item: CasinoNavItemState,
    onClick: (Any) -> Unit
) =
    // This id marks a separator entry instead of a real page
    if (item.id == -999999999) {
        Divider(
            modifier = Modifier
                .width(width = 120.dp)
                .padding(end = 10.dp),
            thickness = dimensionResource(id = R.dimen.nav_item_height)
        )
    } else {
        // The 42 dp height and the padding set the tap area. indication = null means a press shows
        // no ripple, and the click hands the whole item to the caller, not just its id.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .height(height = 42.dp)
                .padding(start = 10.dp, top = 6.dp, end = 10.dp)
                .clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = null
                ) { onClick(item) }
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                CasinoIcon(casino = item, isSelected = isSelected)
                Text(
                    text = item.title,
                    modifier = Modifier.padding(top = 4.dp),
                    color = if (isSelected) {
                        // Selection changes only the caption colour here, and CasinoIcon receives
                        // the same flag.
                        LocalMeridianV4Colors.current.yellow_FACC00
                    } else {
                        LocalMeridianV4Colors.current.white
                    },
                    fontSize = 12.sp
                )
            }
        }
    }
