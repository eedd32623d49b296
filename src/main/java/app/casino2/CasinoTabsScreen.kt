/*
 * Builds the casino screen for a favourites or recently-played section from three view models and
 * the account state. On first composition it asks each view model to load its data. The scroll
 * state created here goes to CasinoScreen and also scrolls the column below it, and it is animated
 * back to the top whenever the activity view model's counter value changes. Login status, balance
 * text and the active promotion id come from the account resource. They fall back to false, an
 * empty string and null when it is not a Success. The feature string chooses both the header title
 * and the game list shown.
 */
package app.casino2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import games.GameClickHandler
import app.casino.lambdas.CasinoScreenState as GameListState
import app.casino.tabs.CasinoCategoryTabs
import app.casino.ui3.CasinoScreen
import app.viewmodel2.CasinoViewModel
import app.viewmodel2.CasinoCategoryTracker
import app.viewmodel2.CasinoPagesViewModel
import app.viewmodel2.CasinoActivityViewModel
import app.theme.MeridianV4Palette as LocalMeridianV4Colors
import resource.Resource
import result.Success
import sport.ResourceNames
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll

@Composable
fun renderTabs(
    activity: CasinoActivity,
    feature: String,
    userData: State<Resource<MyAccountUI>?>,
    onGameClick: GameClickHandler,
    onBackClick: (Any?) -> Unit,
    onClick: () -> Unit,
    v4: CasinoActivityViewModel,
    gameListState: GameListState,
    viewModel: CasinoViewModel = viewModel(),
    tracker: CasinoCategoryTracker = viewModel(),
    vm: CasinoPagesViewModel = viewModel(),
) {
    val filterGroups = v4.selectedCategoryIndex()
    val pagerState = rememberScrollState(0)
    val selectedBonusTab = v4.scrollResetCounter()
    val casinoCategories = tracker.casinoCategories
    val favouriteGames = viewModel.favouriteGames.value
    val recentlyPlayedGames = viewModel.recentlyPlayedGames.value

    val gameGroups = vm.gameGroups.value

    // Keyed on Unit, so these loads run once when the composable enters composition, not on every
    // recomposition. The group load uses the index read above.
    LaunchedEffect(Unit) {
        vm.loadGameGroups()
        v4.loadGroup(filterGroups)
        tracker.loadCategories()
    }
    // A new lambda is remembered each time the counter value changes, so the effect key below
    // changes and the scroll animation restarts. An equal value reuses the same lambda and
    // triggers nothing.
    val scrollKey = remember(selectedBonusTab) { { selectedBonusTab } }
    // Scrolls the content back to the top whenever the counter changes.
    LaunchedEffect(scrollKey) {
        DelayedCollector(0, pagerState)()
    }
    val tab = casinoCategories.value?.size
    // Runs again whenever the number of loaded categories changes, including the change from null
    // to a count once they load. This makes favourites refresh after that load.
    LaunchedEffect(tab) {
        viewModel.refreshFavourites()
    }
    Column(
        modifier = Modifier.fillMaxSize()
            .background(LocalMeridianV4Colors.current.screenBackground, RectangleShape)
    ) {
        // Logged in only when the account resource holds a Success whose data is not null. A null
        // resource, a null result or any other result type counts as logged out.
        val isLoggedIn = if (userData.value?.result is Success<*>) {
            (userData.value?.result as Success<*>).data != null
        } else {
            false
        }
        // Stays empty unless the result is a Success with balances present and getDisplayBalance
        // returns a value. The account's isBalanceHidden flag is passed through, so that method
        // decides what text to show.
        var balance = ""
        if (userData.value?.result is Success<*>) {
            val account = (userData.value?.result as Success<*>).data as MyAccountUI?
            val balances = account?.balances
            if (balances != null) {
                val account2 = (userData.value?.result as Success<*>).data as MyAccountUI?
                val displayBalance = balances.getDisplayBalance(account2?.isBalanceHidden)
                if (displayBalance != null) {
                    balance = displayBalance
                }
            }
        }
        val activeCasinoPromotionId = if (userData.value?.result is Success<*>) {
            val account = (userData.value?.result as Success<*>).data as MyAccountUI?
            account?.activeCasinoPromotionId
        } else {
            null
        }
        CasinoScreen(
            activity, isLoggedIn, balance, onBackClick, pagerState, activeCasinoPromotionId, gameListState, null, null
        )
        Column(
            modifier = Modifier.fillMaxSize()
                    .background(LocalMeridianV4Colors.current.screenBackground, RectangleShape)
                    .verticalScroll(pagerState)
        ) {
            CasinoCategoryTabs(
                filterGroups,
                gameGroups,
                onBackClick,
                { group ->
                    v4.onGroupSelected(group)
                    onBackClick(group)
                },
                onClick,
                null
            )
            val name = if (feature == "FAVOURITES") {
                ResourceNames.resolveResourceName(R.string.label_favourites, activity)
            } else {
                val resourceName2 = ResourceNames.resolveResourceName(
                    R.string.recently_played, activity
                )
                resourceName2
            }
            renderHeader(
                {
                    v4.closeSection()
                    onBackClick(null)
                },
                name
            )
            // Any feature value other than "FAVOURITES" shows recently played games. Each list is
            // copied into a new ArrayList before it is passed on.
            if (feature == "FAVOURITES") {
                GameListContent(ArrayList(favouriteGames), onGameClick, true)
            } else {
                GameListContent(ArrayList(recentlyPlayedGames), onGameClick, false)
            }
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = LocalMeridianV4Colors.current.screenBackground
            )
            Spacer(
                modifier = Modifier.height(dimensionResource(R.dimen.bottom_footer)).fillMaxWidth()
            )
        }
    }
}
