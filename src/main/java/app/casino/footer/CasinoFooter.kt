/*
 * Builds a casino screen's bottom navigation bar and chooses what the area above it shows for the
 * current route. GamesSection reads the games state from CasinoActivityViewModel and passes it,
 * the view model and the event callback to CasinoLambdas inside a 56dp BottomNavigation.
 * RouteCasinoItem reads the route, search flag and selected filter from that same view model. It
 * then either composes a screen or sends one-shot events through onCasinoLambdas. BottomBarItem
 * resolves an icon source into an SVG-capable Coil painter and hands it to BottomBarItemLabel,
 * which stacks the icon, an optional name and a selection underline.
 */
package app.casino.footer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomNavigation
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.core.modelui.BottomBarItemUI
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import app.callbacks.GroupHeaderCallbacks
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import app.casino2.FavouritesContent
import app.casino3.ExploreScreen
import app.casino.games.CasinoScreens
import casino.ui.CasinoLambdas
import casino.ui.CasinoScreen
import app.casino.screens.LiveDealerScreen
import app.casino.tournaments.TournamentsScreen
import app.casino.ui.CasinoHomeAction
import app.casino.footer.CasinoPageEvent
import app.ui3.FilterAction
import app.casino.ui3.CasinoToolbarEvent.OpenSideMenu
import promotion.SectionNavigator
import resource.Resource
import app.resource.SuccessState
import app.state.GroupHeaderState
import app.theme.MeridianV4Palette as LocalMeridianV4Colors
import app.viewmodel2.CasinoViewModel
import app.viewmodel2.CasinoTournamentsViewModel
import app.viewmodel2.CasinoActivityViewModel

@Composable
internal fun GamesSection(
    onCasinoLambdas: (CasinoPageEvent) -> Unit,
    bottomBarVM: CasinoActivityViewModel,
    modifier: Modifier = Modifier
) {
    // Delegated read of the view model's games state; reading it here makes GamesSection recompose
    // whenever that value changes, which rebuilds the bar's items.
    val games by bottomBarVM.games
    BottomNavigation(
        modifier = modifier.height(56.dp),
        backgroundColor = LocalMeridianV4Colors.current.purple_290049
    ) {
        CasinoLambdas(
            games = games,
            presentCasinoLeftMenu = bottomBarVM,
            onCasinoLambdas = onCasinoLambdas
        )
    }
}

@Composable
fun RouteCasinoItem(
    activity: CasinoActivity,
    gameListState: State<Resource<MyAccountUI?>?>,
    onCasinoLambdas: (CasinoPageEvent) -> Unit,
    onNavigateToGame: () -> Unit,
    redirect: () -> Unit,
    openGameScreen: GroupHeaderState,
    onSectionNavigate: SectionNavigator,
    onCasinoHeaderLambda: GroupHeaderCallbacks,
    bottomBarVM: CasinoActivityViewModel,
    casinoViewModel: CasinoViewModel,
    casinoViewModel2: CasinoTournamentsViewModel
) {
    // Re-read on every recomposition. Its uppercase form picks the branch, so "home" and "HOME"
    // both match. The unmodified string keys the LaunchedEffects, so a change that differs only in
    // case still restarts them.
    val route = bottomBarVM.route()
    // Kept as the state holder rather than its value so the search and game branches below can
    // write to it while composing.
    val isSearching = bottomBarVM.searchActive
    // Only the CASINO and LIVE-DEALER branches use this; it picks the sub-screen inside them.
    val selectedFilter = bottomBarVM.selectedFilter.value

    // The home and game routes' branches send their actions from a LaunchedEffect keyed on the
    // route, so they go out once when the route is entered, not again on every recomposition.
    when (route.uppercase()) {
        "ROULETTE" -> {
            // This branch composes no content; it sends FilterAction with 107 and "MOBILE_FOOTER"
            // first, then OpenSideMenu, in that order.
            LaunchedEffect(route) {
                onCasinoLambdas.invoke(FilterAction(107, "MOBILE_FOOTER"))
                onCasinoLambdas.invoke(OpenSideMenu)
            }
        }

        "HOME" -> {
            // Composes no content of its own; the only effect of this route here is a single
            // CasinoHomeAction.
            LaunchedEffect(route) { onCasinoLambdas.invoke(CasinoHomeAction) }
        }

        "CASINO-SEARCH" -> {
            // The search route clears the flag while the two game-list routes below set it to
            // true. Whichever branch composes last decides its value.
            isSearching.value = false
            ExploreScreen(activity, openGameScreen, onCasinoLambdas, bottomBarVM, gameListState)
        }

        "CASINO" -> {
            isSearching.value = true
            // The "CASINO" case and else compose identical CasinoScreen calls, so any unlisted
            // filter falls back to the casino screen; for example, "LIVE-DEALER" selected while on
            // this route shows CasinoScreen.
            when (selectedFilter) {
                "CASINO" -> {
                    CasinoScreen(
                        activityContext = activity,
                        gameListState = gameListState,
                        onCasinoLambdas = onCasinoLambdas,
                        onSectionNavigate = onSectionNavigate,
                        compositeFeatureName = openGameScreen,
                        presentCasinoLeftMenu = bottomBarVM,
                        onNavigateToSportsbook = onNavigateToGame,
                        onCasinoHeaderLambda = onCasinoHeaderLambda,
                        casinoViewModel = casinoViewModel
                    )
                }

                "FAVOURITES" -> {
                    // Receives selectedFilter, which here is always "FAVOURITES", the value that
                    // chose this case.
                    FavouritesContent(
                        activity = activity,
                        selectedFilter = selectedFilter,
                        gameListState = gameListState,
                        onCasinoLambdas = onCasinoLambdas,
                        compositeFeatureName = openGameScreen,
                        onNavigateToSportsbook = onNavigateToGame,
                        onCasinoHeaderLambda = onCasinoHeaderLambda,
                        presentCasinoLeftMenu = bottomBarVM
                    )
                }

                "SINGLE_GAME" -> {
                    // Same single-game call as in the LIVE-DEALER branch, with the same four
                    // arguments.
                    CasinoScreens.singleGame(activity, onCasinoLambdas, onCasinoHeaderLambda, bottomBarVM)
                }

                "TOURNAMENTS" -> {
                    // True once the loaded state carries data
                    val hasTournamentData = gameListState.value?.state is SuccessState &&
                        (gameListState.value?.state as SuccessState).data != null
                    // Arguments are positional, so their order must match TournamentsScreen's
                    // parameters. If gameListState.value is null, the ?. chain yields null, the
                    // is-check fails and hasTournamentData is false without reaching the cast.
                    TournamentsScreen(
                        gameListState,
                        activity,
                        hasTournamentData,
                        onCasinoLambdas,
                        onCasinoHeaderLambda,
                        redirect,
                        bottomBarVM,
                        openGameScreen,
                        casinoViewModel2
                    )
                }

                else -> {
                    CasinoScreen(
                        activityContext = activity,
                        gameListState = gameListState,
                        onCasinoLambdas = onCasinoLambdas,
                        onSectionNavigate = onSectionNavigate,
                        compositeFeatureName = openGameScreen,
                        presentCasinoLeftMenu = bottomBarVM,
                        onNavigateToSportsbook = onNavigateToGame,
                        onCasinoHeaderLambda = onCasinoHeaderLambda,
                        casinoViewModel = casinoViewModel
                    )
                }
            }
        }

        "LIVE-DEALER" -> {
            isSearching.value = true
            // Same pattern as CASINO but without a TOURNAMENTS case, so "TOURNAMENTS" here falls
            // to else and shows LiveDealerScreen. LiveDealerScreen gets no view model argument.
            when (selectedFilter) {
                "LIVE-DEALER" -> {
                    LiveDealerScreen(
                        activityContext = activity,
                        gameListState = gameListState,
                        onCasinoLambdas = onCasinoLambdas,
                        onSectionNavigate = onSectionNavigate,
                        compositeFeatureName = openGameScreen,
                        presentCasinoLeftMenu = bottomBarVM,
                        onNavigateToSportsbook = onNavigateToGame,
                        onCasinoHeaderLambda = onCasinoHeaderLambda
                    )
                }

                "FAVOURITES" -> {
                    FavouritesContent(
                        activity = activity,
                        selectedFilter = selectedFilter,
                        gameListState = gameListState,
                        onCasinoLambdas = onCasinoLambdas,
                        compositeFeatureName = openGameScreen,
                        onNavigateToSportsbook = onNavigateToGame,
                        onCasinoHeaderLambda = onCasinoHeaderLambda,
                        presentCasinoLeftMenu = bottomBarVM
                    )
                }

                "SINGLE_GAME" -> {
                    CasinoScreens.singleGame(activity, onCasinoLambdas, onCasinoHeaderLambda, bottomBarVM)
                }

                else -> {
                    LiveDealerScreen(
                        activityContext = activity,
                        gameListState = gameListState,
                        onCasinoLambdas = onCasinoLambdas,
                        onSectionNavigate = onSectionNavigate,
                        compositeFeatureName = openGameScreen,
                        presentCasinoLeftMenu = bottomBarVM,
                        onNavigateToSportsbook = onNavigateToGame,
                        onCasinoHeaderLambda = onCasinoHeaderLambda
                    )
                }
            }

        }

        "CLOWN_FEVER_GAME" -> {
            // Same shape as the ROULETTE branch, with 110 as the FilterAction number. Routes
            // matching no branch compose nothing, since this when has no else.
            LaunchedEffect(route) {
                onCasinoLambdas.invoke(FilterAction(110, "MOBILE_FOOTER"))
                onCasinoLambdas.invoke(OpenSideMenu)
            }
        }

        "CRAZY_HORSES_GAME" -> {
            // Same as above with 118; the filter action always goes out before OpenSideMenu.
            LaunchedEffect(route) {
                onCasinoLambdas.invoke(FilterAction(118, "MOBILE_FOOTER"))
                onCasinoLambdas.invoke(OpenSideMenu)
            }
        }

        "POKER_GAME" -> {
            // Same as above with 113. This is the last route branch.
            LaunchedEffect(route) {
                onCasinoLambdas.invoke(FilterAction(113, "MOBILE_FOOTER"))
                onCasinoLambdas.invoke(OpenSideMenu)
            }
        }

    }
}


@Composable
internal fun BottomBarItem(
    item: BottomBarItemUI,
    isSelected: Boolean,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Precedence: the local casino icon if it is non-null, else svgImage, else icon when svgImage
    // is empty. For example, a null local icon and svgImage "" resolve to item.icon.
    val image: Any = item.localCasinoBottomBarIcon()
        ?: item.svgImage.ifEmpty { item.icon }
    // The SvgDecoder factory lets SVG sources decode; the resulting painter is shared by both
    // branches below so the icon is built once per call.
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(context)
            .decoderFactory(SvgDecoder.Factory())
            .data(image)
            .build()
    )
    // Only the search item gets a yellow backdrop, rounded on the start edge only and filling the
    // Box; other items render the label directly with the caller's modifier unused.
    if (item.isCasinoSearch()) {
        Box(
            modifier = modifier
                .background(
                    LocalMeridianV4Colors.current.yellow_FACC01,
                    RoundedCornerShape(topStart = 6.dp, bottomStart = 6.dp)
                )
                .fillMaxSize()
        ) {
            BottomBarItemLabel(isSelected, item, painter)
        }
    } else {
        BottomBarItemLabel(isSelected, item, painter)
    }

}

@Composable
internal fun BottomBarItemLabel(
    isSelected: Boolean,
    item: BottomBarItemUI,
    painter: AsyncImagePainter
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        // The tint comes from the same bottomBarItemColor call as the text below, so icon and
        // label always share a colour.
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.height(24.dp),
            tint = bottomBarItemColor(isSelected, item.isCasinoSearch())
        )
        Spacer(modifier = Modifier.height(4.dp))

        // A null displayName skips the text, but the spacers above and below still apply.
        item.displayName?.let { name ->
            Text(
                text = name,
                modifier = Modifier.zIndex(1f),
                color = bottomBarItemColor(isSelected, item.isCasinoSearch()),
                fontSize = 10.sp,
                textAlign = TextAlign.Center
            )
        }

        // Takes all remaining column height, pushing the underline to the bottom edge of the item.
        Spacer(modifier = Modifier.weight(1f))

        // The search item never gets an underline; its yellow background marks it instead.
        if (!item.isCasinoSearch()) {
            // Unselected items still draw the line, in transparent, so the layout stays the same
            // whether or not the item is selected.
            val lineColor =
                if (isSelected) LocalMeridianV4Colors.current.yellow_FACC01 else LocalMeridianV4Colors.current.transparent

            // height(3.dp) comes before fillMaxSize, so the fixed height wins and the line is 3dp
            // tall across the full width, with only its top corners rounded.
            Box(
                modifier = Modifier
                    .background(lineColor, RoundedCornerShape(topStart = 3.dp, topEnd = 3.dp))
                    .height(3.dp)
                    .fillMaxSize()
            )
        }

    }
}
