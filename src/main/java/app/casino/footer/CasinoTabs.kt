/*
 * Draws the casino footer tab bar, a centered row shown only while the casino view model's
 * showTabBar flag is true. The row holds a "to the top" tab and, when a balance is connected, a
 * yellow icon box on each side of it. Every element reports clicks through one onClick(Int)
 * callback with a position code: 1 for the left reload box, 2 for the centre tab and 3 for the
 * right favourite box. The caller tells the elements apart only by that number.
 */
@file:JvmName("CasinoTabs")

package app.casino.footer

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.common.R
import translations.Translator
import app.viewmodel2.CasinoActivityViewModel
import app.theme.MeridianV4Palette as LocalMeridianV4Colors
import app.theme.MeridianV4Typography

@Composable
fun tabBar(
    activity: CasinoActivity,
    viewModel: CasinoActivityViewModel,
    isBalanceConnected: Boolean,
    onClick: (Int) -> Unit
) {
    // The flag is read on every composition. When it is false nothing is emitted, so no tab or box
    // can be clicked.
    val selectedGame = activity.getCasinoViewModel().showTabBar.value
    if (selectedGame) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Transparent, RectangleShape),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Bottom
        ) {
            if (isBalanceConnected) {
                yellowIconBox(1, R.drawable.ic_reload, onClick)
            }
            // The label is translated with the activity as context and then uppercased by
            // upperCaseLabel.
            tabItem(
                label = Translator.translate(R.string.to_the_top, activity),
                onClick = onClick
            )
            if (isBalanceConnected) {
                // The icon comes from an exact match of the selected category against
                // "FAVOURITES", so any other value, including a different case, shows the off
                // icon. Code 3 is sent whichever icon is shown.
                yellowIconBox(
                    3,
                    if (viewModel.selectedCategory.value == "FAVOURITES") R.drawable.ic_favorite_on else R.drawable.ic_favorite_off,
                    onClick
                )
            }
        }
    }
}


/**
 * Centre tab with only its top corners rounded, so it sits flush on the bottom-aligned row. A
 * click anywhere on it always sends code 2, whatever label it carries.
 */
@Composable
fun tabItem(label: String, onClick: (Int) -> Unit) {
    Column(
        modifier = Modifier
            .wrapContentWidth()
            .clickable { onClick(2) }
            .background(
                LocalMeridianV4Colors.current.toTopTabBackground,
                RoundedCornerShape(6.dp, 6.dp, 0.dp, 0.dp)
            )
            .wrapContentSize(Alignment.Center)
            .height(dimensionResource(id = R.dimen.to_top_tab_height)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The two 2 dp spacers put a small gap above the arrow and another between the arrow and
        // the label, inside the fixed tab height.
        Spacer(modifier = Modifier.height(2.dp))
        arrowIcon()
        Spacer(modifier = Modifier.height(2.dp))
        upperCaseLabel(label = label)
    }
}

@Composable
fun arrowIcon() {
    Icon(
        modifier = Modifier.width(40.dp),
        painter = painterResource(id = R.drawable.ic_yellow_arrows),
        tint = LocalMeridianV4Colors.current.yellow_FACC01,
        contentDescription = null
    )
}

@Composable
fun upperCaseLabel(label: String) {
    // Kotlin's uppercase() ignores the device locale, so the same label uppercases the same way
    // everywhere.
    Text(
        text = label.uppercase(),
        style = MeridianV4Typography.captionBold,
        textAlign = TextAlign.Center,
        modifier = Modifier.padding(start = 3.dp, end = 3.dp)
    )
}

/**
 * kind is both the code passed back to onClick and the switch for the corner shape. Any value
 * other than 1 gets the end-side shape.
 */
@Composable
fun yellowIconBox(kind: Int, icon: Int, onClick: (Int) -> Unit) {
    Box(
        modifier = Modifier
            .clickable { onClick(kind) }
            .background(
                LocalMeridianV4Colors.current.yellow_FACC01,
                // kind 1 sits on the left and rounds its start corners, the others round their end corners
                RoundedCornerShape(
                    if (kind == 1) 6.dp else 0.dp,
                    if (kind == 1) 0.dp else 6.dp,
                    if (kind == 1) 0.dp else 6.dp,
                    if (kind == 1) 6.dp else 0.dp
                )
            )
            .height(dimensionResource(id = R.dimen.yellow_rect_height))
            .width(dimensionResource(id = R.dimen.yellow_rect_width))
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = "",
            modifier = Modifier.align(Alignment.Center),
            tint = Color.Black
        )
    }
}
