/*
 * Lays out the casino top bar in a ConstraintLayout. It has a two-part 80 dp gradient background,
 * a menu or settings icon chosen by flavor with the logo beside it, and a right-hand cluster that
 * depends on login state. Logged-in users get a deposit button with notification and profile icons
 * to its left, and a promotion progress bar beneath them when one applies. Logged-out users get
 * login and join buttons, and a null state shows only the left side. Taps go to onMenuClick,
 * either as a CasinoToolbarEvent or through the CasinoComposables helpers, except the progress
 * bar, which opens onCasinoPromotionProgressClick.
 */
package app.casino.ui3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressItemUI
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressUI
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import casino.ui.CasinoComposables
import app.casino.promotion.CasinoPromotionProgressBar
import app.casino.lambdas.GameListState
import resource.Resource
import result.Success
import constants.NotificationStatuses
import constants.NotificationTypes
import app.ui.util.gradientBrush
import app.theme.MeridianV4Palette as LocalMeridianV4Colors

@Composable
internal fun CasinoToolbarContent(
    onMenuClick: (Any?) -> Unit,
    isLoggedIn: Boolean?,
    getString: (Int) -> String,
    subtitle: String,
    promotionProgressState: State<Resource<CasinoPromotionProgressUI>?>,
    notificationsState: State<Resource<List<NotificationsUI>>?>,
    promotionId: Long?,
    onCasinoPromotionProgressClick: GameListState<CasinoPromotionProgressUI>
) {
    ConstraintLayout {
        val (
            progressBar,
            topBackground,
            bottomBackground,
            menuIcon,
            logo,
            depositButton,
            loginButton,
            joinButton,
            actionsRow,
            spareStart,
            spareEnd
        ) = createRefs()

        // The two 40 dp boxes share the middle gradient colour, so stacked top to bottom they read
        // as one gradient running from the start colour to the end colour.
        Box(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .background(
                    brush = gradientBrush(
                        listOf(
                            LocalMeridianV4Colors.current.toolbarGradientStart,
                            LocalMeridianV4Colors.current.toolbarGradientMiddle
                        )
                    ),
                    shape = RectangleShape
                )
                .constrainAs(topBackground) {
                    top.linkTo(parent.top)
                }
        )
        Box(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .background(
                    brush = gradientBrush(
                        listOf(
                            LocalMeridianV4Colors.current.toolbarGradientMiddle,
                            LocalMeridianV4Colors.current.toolbarGradientEnd
                        )
                    )
                )
                .constrainAs(bottomBackground) {
                    top.linkTo(topBackground.bottom)
                }
        )

        // Casino builds show the settings icon instead of the side menu icon
        if (!BuildConfigUtil.FLAVOR.contains("casino")) {
            // The flavor test is a substring match, so any flavor name containing casino anywhere
            // takes the settings branch.
            Image(
                painter = painterResource(id = R.drawable.left_side_bar_icon),
                contentDescription = null,
                modifier = Modifier
                    .clickable { onMenuClick(CasinoToolbarEvent.OpenSideMenu) }
                    .height(dimensionResource(id = R.dimen.logo_height))
                    .padding(horizontal = 10.dp, vertical = 10.dp)
                    .constrainAs(menuIcon) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
            )
        } else {
            // Both branches constrain to the same menuIcon reference, so the logo is placed the
            // same way whichever icon is shown.
            Image(
                painter = painterResource(id = R.drawable.ic_settings),
                contentDescription = null,
                modifier = Modifier
                    .clickable { onMenuClick(CasinoToolbarEvent.OpenSettings) }
                    .height(dimensionResource(id = R.dimen.logo_height))
                    .padding(horizontal = 10.dp, vertical = 10.dp)
                    .constrainAs(menuIcon) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
            )
        }

        // The logo is vertically centred on the menu icon by linking its top and bottom to it.
        // Casino flavors add 10 dp of start padding, and other flavors add none.
        Image(
            painter = painterResource(id = BuildConfigUtil.logoToolbar),
            contentDescription = null,
            modifier = Modifier
                .height(dimensionResource(id = R.dimen.logo_height))
                .constrainAs(logo) {
                    start.linkTo(menuIcon.end)
                    top.linkTo(menuIcon.top)
                    bottom.linkTo(menuIcon.bottom)
                }
                .padding(start = if (!BuildConfigUtil.FLAVOR.contains("casino")) 0.dp else 10.dp)
        )

        // isLoggedIn has three states: true and false choose the right-hand cluster, and null
        // draws nothing on that side.
        when (isLoggedIn) {
            true -> {
                // The deposit button is anchored to the top-end corner, and actionsRow and the
                // progress bar take their position from it, so moving it moves them too.
                CasinoComposables.renderDepositButton(
                    text = getString(R.string.label_deposit),
                    modifier = Modifier.constrainAs(depositButton) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    },
                    subtitle = subtitle,
                    onMenuClick = onMenuClick
                )

                // The row sits just left of the deposit button and is vertically centred on it,
                // with the notifications icon first and the profile icon second.
                Row(
                    modifier = Modifier
                        .constrainAs(actionsRow) {
                            end.linkTo(depositButton.start)
                            top.linkTo(depositButton.top)
                            bottom.linkTo(depositButton.bottom)
                        }
                        .height(45.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The notifications icon appears only when the resource holds a Success with
                    // non-null data. Any other result leaves just the profile icon in the row.
                    if (notificationsState.value?.result is Success) {
                        (notificationsState.value?.result as Success<List<NotificationsUI>>).data?.let { notifications ->
                            val newCount = notifications.filter {
                                NotificationStatuses.NEW_STATUSES.contains(it.status)
                            }.size
                            // A bonus notification counts only when its status is also new, so
                            // bonusCount never exceeds newCount.
                            val bonusCount = notifications.filter {
                                NotificationTypes.BONUS_TYPES.contains(it.type) &&
                                    NotificationStatuses.NEW_STATUSES.contains(it.status)
                            }.size
                            // The bonus icon wins over the new icon, which wins over the plain
                            // one. For example, one new bonus and one new ordinary notification
                            // give newCount 2 and bonusCount 1, so the bonus icon shows; with
                            // nothing new, the plain icon shows.
                            Image(
                                painter = painterResource(
                                    id = if (bonusCount > 0) {
                                        R.drawable.notification_bonus_icon_casino
                                    } else if (newCount > 0) {
                                        R.drawable.notification_new_icon_casino
                                    } else {
                                        R.drawable.notification_icon_casino
                                    }
                                ),
                                contentDescription = null,
                                modifier = Modifier
                                    .clickable { onMenuClick(CasinoToolbarEvent.OpenNotifications) }
                                    .height(dimensionResource(id = R.dimen.logo_height_30))
                                    .padding(end = 10.dp)
                            )
                        }
                    }

                    // The profile icon is shown for every logged-in user, whatever the
                    // notifications result.
                    Image(
                        painter = painterResource(id = R.drawable.image_profile_new),
                        contentDescription = null,
                        modifier = Modifier
                            .clickable { onMenuClick(CasinoToolbarEvent.OpenProfile) }
                            .height(dimensionResource(id = R.dimen.logo_height))
                            .padding(end = 10.dp)
                    )
                }

                // The same Success-and-data guard as for notifications applies here. The payload
                // is then treated as a CasinoPromotionProgressItemUI to reach its display helpers.
                if (promotionProgressState.value?.result is Success) {
                    (promotionProgressState.value?.result as Success<CasinoPromotionProgressUI>).data?.let { progress ->
                        val progressItem = progress as CasinoPromotionProgressItemUI
                        if (promotionId != null && progressItem.shouldShowPromotionProgressBar()) {
                            // The bar is drawn below actionsRow and right-aligned with the deposit
                            // button. A null rounded percentage is shown as 0.0.
                            CasinoPromotionProgressBar(
                                modifier = Modifier
                                    .constrainAs(progressBar) {
                                        top.linkTo(actionsRow.bottom)
                                        end.linkTo(depositButton.end)
                                    }
                                    .padding(end = 10.dp),
                                percentage = progressItem.roundPercentageIfPossible() ?: 0.0,
                                onClick = { onCasinoPromotionProgressClick.open() }
                            )
                        }
                    }
                }
            }
            false -> {
                // Login takes the top-end corner and join is chained to its left, mirroring the
                // deposit button and actionsRow of the logged-in branch.
                CasinoComposables.renderInfoLabel(
                    text = getString(R.string.button_login),
                    modifier = Modifier.constrainAs(loginButton) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    },
                    onMenuClick = onMenuClick
                )
                CasinoComposables.renderCardButton(
                    text = getString(R.string.button_join),
                    modifier = Modifier.constrainAs(joinButton) {
                        end.linkTo(loginButton.start)
                        top.linkTo(loginButton.top)
                    },
                    onMenuClick = onMenuClick
                )
            }

            null -> {
                // No content for null state
            }
        }
    }
}
