/*
 * Builds composable content lambdas for three UI slots: a gradient button body, the account header
 * and the bottom bar items. Each function takes its data and callbacks up front and returns a
 * lambda with a RowScope or ColumnScope receiver, which the caller passes in as a content slot.
 * Theme colours are read from LocalAppColors only when that lambda runs inside composition. Clicks
 * and navigation go through the passed onNavigate callback, and bottom-bar clicks first pass
 * through MainViewModel.
 */
package casino.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.BottomBarItemUI
import header.AccountHeader
import app.casino.footer.BottomBarItem as BottomBarItemIcon
import resource.AnyResource as ResourceEvent
import resource.SuccessResource
import theme.AppTextStyles
import theme.LocalAppColors
import viewmodel.MainViewModel

// Gradient button body: the upper-cased title above the subtitle
fun gradientButtonContent(
    title: String,
    textModifier: Modifier,
    subtitle: String
): @Composable RowScope.() -> Unit = {
    Box(
        modifier = Modifier
            .height(dimensionResource(R.dimen.gradient_button_height))
            .background(
                Brush.horizontalGradient(
                    0.5f to LocalAppColors.current.gradientStart,
                    1.0f to LocalAppColors.current.gradientEnd
                ),
                RoundedCornerShape(4)
            ),
        contentAlignment = Alignment.Center
    ) {
        // The column is centred inside the fixed-height box, so the title and subtitle sit in the
        // middle of the gradient as one block.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Both texts start from the caller's textModifier. The title adds 20dp of horizontal
            // padding and the subtitle adds 10dp.
            Text(
                title.uppercase(),
                modifier = textModifier.padding(horizontal = 20.dp),
                lineHeight = 10.sp,
                style = AppTextStyles.buttonTitle
            )
            Text(
                subtitle,
                modifier = textModifier.padding(horizontal = 10.dp),
                style = AppTextStyles.buttonSubtitle
            )
        }
    }
}

/**
 * The account header is shown only while mainViewModel.isAccountHeaderVisible is true. When it is
 * false, the lambda emits nothing, not even the spacer.
 */
fun accountHeaderContent(
    activity: CasinoActivity,
    resourceState: State<ResourceEvent?>,
    onNavigate: (String) -> Unit
): @Composable ColumnScope.() -> Unit = {
    if (activity.mainViewModel.isAccountHeaderVisible.value) {
        Column {
            // hasData is true only when the state holds a SuccessResource whose data is non-null.
            // A null state, a null content or any other resource type gives false.
            val hasData = if (resourceState.value?.content is SuccessResource) {
                (resourceState.value?.content as SuccessResource).data != null
            } else {
                false
            }
            // The activity and its mainViewModel are both passed on, so the header works with the
            // same view model that controls its visibility.
            AccountHeader(activity, activity.mainViewModel, hasData, onNavigate)
            Spacer(Modifier.height(10.dp))
        }
    }
}

/**
 * Emits one BottomNavigationItem per entry, in list order, into the caller's row.
 */
fun bottomBarContent(
    items: List<BottomBarItemUI>,
    mainViewModel: MainViewModel,
    onNavigate: (String) -> Unit
): @Composable RowScope.() -> Unit = {
    for (item in items) {
        // An item counts as selected when its internalUrl equals the view model's current URL.
        // More than one item can be selected if several share that URL.
        val selected = item.internalUrl == mainViewModel.getCurrentUrl()
        // Selected and unselected items use the same content colour, so selection shows only
        // through the selected flag passed to BottomBarItemIcon.
        val contentColor = Color.White
        val backgroundColor = LocalAppColors.current.bottomBarBackground
        val corner = 6.dp
        // The search item has square corners on its right side
        val shape = RoundedCornerShape(
            corner,
            if (item.isCasinoSearch) 0.dp else corner,
            if (item.isCasinoSearch) 0.dp else corner,
            corner
        )
        // Each click goes to mainViewModel.onBottomBarItemClick together with onNavigate, so the
        // view model decides whether and where to navigate.
        BottomNavigationItem(
            selected = selected,
            onClick = { mainViewModel.onBottomBarItemClick(item, onNavigate) },
            icon = { BottomBarItemIcon(item, selected) },
            modifier = Modifier.background(backgroundColor, shape),
            enabled = false,
            alwaysShowLabel = false,
            selectedContentColor = contentColor,
            unselectedContentColor = contentColor
        )
    }
}
