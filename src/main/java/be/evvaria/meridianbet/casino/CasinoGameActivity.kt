package be.evvaria.meridianbet.casino

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.hilt.navigation.compose.hiltViewModel

import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import be.evvaria.meridianbet.core.modelui.LaunchCasinoGameUI
import be.evvaria.meridianbet.core.modelui.missions.UserPointsPerTierUI
import be.evvaria.meridianbet.core.usecase.model.GetCasinoGameByIdValue

import com.google.firebase.analytics.FirebaseAnalytics

import dagger.hilt.android.AndroidEntryPoint

import app.dialogs.BaseActivity
import app.casino.lambdas.CasinoGameListener

import analytics.Analytics

import result.Success

import tracking.EmojiCompatListener

import app.viewmodel2.CasinoViewModel
import app.viewmodel2.MissionsTiersViewModel
import app.viewmodel2.UserViewModel

/**
 * Hosts one casino game session: it reads the launch parameters from the intent, works out the
 * lobby address, logs start and end events to analytics, shows the Compose game screen with the
 * system bars hidden, and hands user results and events to CasinoGameListener observers tied to
 * this activity's lifecycle.
 */
@AndroidEntryPoint
class CasinoGameActivity : BaseActivity() {

    /**
     * Kept so that onDestroy can destroy it; it stays null until something assigns it.
     */
    var webView: WebView? = null
    var isCasinoPromo = false
    /**
     * These ids come from intent extras in onCreate and are 0 when an extra is missing; gameId and
     * sectionId together make up the game-by-id query.
     */
    var providerId: Int = 0
    var gameId: Int = 0
    var sectionId: Int = 0
    var pageId: Int = 0
    val loginUrl = "https://games.example/login_game"
    /**
     * Set only in onCreate's url branch, which runs when no html was passed; otherwise it keeps
     * this initial value.
     */
    var lobbyUrl = ""
    /**
     * onCreate tries these three keys in this order: all lowercase, then camel case, then
     * uppercase.
     */
    val lobbyUrlKeyLower = "lobbyurl"
    val lobbyUrlKey = "lobbyUrl"
    val lobbyUrlKeyUpper = "lobbyURL"
    val defaultLobbyUrl = "https://casino.example"
    val googleUrl = "https://google.com/"
    /**
     * Starts as the "urltoshow" extra; CasinoGameScreen replaces it with the launched game's url
     * once a launch succeeds, so onDestroy logs the replaced value.
     */
    var gameUrl: String = ""
    var gameHtml: String = ""
    val htmlGameUrl = ""
    /**
     * Nullable because getStringExtra returns null when the extra is absent, and no default is
     * applied here.
     */
    var launchType: String? = ""
    val userViewModel: UserViewModel by viewModels()
    private val casinoViewModel: CasinoViewModel by viewModels()
    private val missionsViewModel: MissionsTiersViewModel by viewModels()
    var isFunMode: Boolean? = false
    var firstLaunch = true
    /** The game's other exits, which CasinoGameListener's url check reads: no file gives them, so that check stays off while they are empty. */
    var baseUrl = ""
    var exitUrl = ""
    /** The account check's flags (CasinoGameListener kind 2). */
    var skipBalanceCheck = false
    var lowBalanceNotified: Boolean? = false

    companion object {
        /** The class's Compose stability flags as StateToggler kind 2 reads them (like `$stable`). */
        const val classFlags = 0
        /** The same flags as ViewModelActionCoroutine kind 11 reads them. */
        const val initMarker = classFlags

        /**
         * Lets content draw edge to edge, hides the bars, and lets a swipe bring them back for a
         * short time only. It returns early when the activity has no window.
         */
        @JvmStatic
        fun hideSystemBars(activity: Activity) {
            val window = activity.window ?: return

            val contentView = window.decorView

            // The content now lays out beneath the bars, which is why CasinoGameScreen pads its
            // Scaffold with systemBarsPadding.
            WindowCompat.setDecorFitsSystemWindows(window, false)

            val controller = WindowInsetsControllerCompat(window, contentView)
            // Insets type mask of the bars to hide
            controller.hide(519)
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    /**
     * Order matters here: the extras must be read before categoryQuery is posted and before the
     * lobby address is parsed, and the observers are attached last, after setContent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initNavigationController()
        userViewModel.loadUserData()
        // Posting Unit asks any observer of userRefresh to fetch the user again.
        userViewModel.userRefresh.postValue(Unit)

        gameUrl = intent.getStringExtra("urltoshow") ?: ""
        gameHtml = intent.getStringExtra("htmltoshow") ?: ""
        isCasinoPromo = intent.getBooleanExtra("isCasinoPromo", false)
        providerId = intent.getIntExtra("providerId", 0)
        gameId = intent.getIntExtra("gameId", 0)
        sectionId = intent.getIntExtra("sectionId", 0)
        pageId = intent.getIntExtra("pageId", 0)
        launchType = intent.getStringExtra("launchType")
        isFunMode = intent.getBooleanExtra("IS_FUN_MODE", false)

        // CasinoGameScreen reads the answer to this query from categoryResults. If the extras are
        // missing, the query asks for game 0 in section 0.
        casinoViewModel.categoryQuery.postValue(GetCasinoGameByIdValue(gameId, sectionId))

        missionsViewModel.triggerRefresh()
        missionsViewModel.refreshTiers()

        val tracker = Analytics.holder
        // An html game skips the lobby lookup completely and logs htmlGameUrl instead of the
        // intent url.
        if (gameHtml.length > 0) {
            val gameName = EmojiCompatListener.gameName

            val analytics = tracker.value
            if (analytics != null) {
                val params = Bundle()
                params.putString("game_name", gameName)
                params.putString("game_url", htmlGameUrl)
                analytics.logEvent("CasinoGameStarted", params)
            }
        } else {
            // If parsing fails, or getQueryParameter throws (it does on a non-hierarchical uri),
            // the default lobby is used. Example: for a query holding only lobbyURL=abc, the first
            // two lookups return nothing and the third gives abc.
            lobbyUrl = try {

                val uri = Uri.parse(gameUrl)

                // The lobby address may come under any of three spellings of the query key
                var lobbyUrl = uri?.getQueryParameter(lobbyUrlKeyLower) ?: ""
                if (lobbyUrl.isEmpty()) {
                    lobbyUrl = uri?.getQueryParameter(lobbyUrlKey) ?: ""
                }
                if (lobbyUrl.isEmpty()) {
                    lobbyUrl = uri?.getQueryParameter(lobbyUrlKeyUpper) ?: ""
                }
                if (lobbyUrl.isEmpty()) {
                    lobbyUrl = defaultLobbyUrl
                }
                lobbyUrl
            } catch (e: Exception) {
                defaultLobbyUrl
            }

            // The game name comes from the shared EmojiCompatListener.gameName, and onDestroy
            // clears it.
            val gameName = EmojiCompatListener.gameName
            val gameUrl = gameUrl

            val analytics = tracker.value
            if (analytics != null) {
                val params = Bundle()
                params.putString("game_name", gameName)
                params.putString("game_url", gameUrl)
                analytics.logEvent("CasinoGameStarted", params)
            }
        }

        setContent {
            CasinoGameScreen(missionsViewModel = missionsViewModel)
        }

        val window = window
        val decorView: View = window.decorView
        // When the decor view has not been laid out yet, the bars are hidden from a layout
        // listener instead. That listener is never removed, so it hides the bars again after every
        // later layout change.
        if (!decorView.isLaidOut || decorView.isLayoutRequested) {
            decorView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    hideSystemBars(this@CasinoGameActivity)
                }
            })
        } else {
            hideSystemBars(this)
        }

        // Both observers are bound to this activity's lifecycle and differ only in their kind
        // number, 2 for the result and 3 for the event.
        userViewModel.userResult.observe(this, CasinoGameListener(2, this))

        userViewModel.userEvent.observe(this, CasinoGameListener(3, this))
    }

    /**
     * Logs the end of the game with the current gameUrl. It then clears the shared game name, so
     * that a later game does not pick this one up, and destroys the WebView if one was set.
     */
    override fun onDestroy() {
        super.onDestroy()
        val gameName = EmojiCompatListener.gameName
        val gameUrl = gameUrl
        val analytics = Analytics.holder.value
        if (analytics != null) {
            val params = Bundle()
            params.putString("game_name", gameName)
            params.putString("game_url", gameUrl)
            analytics.logEvent("CasinoGameEnd", params)
        }
        EmojiCompatListener.gameName = ""
        webView?.destroy()
    }

    /**
     * Derives the game and the user's tier points from three LiveData streams. A result that is
     * not a Success casts to null, so the UI receives null until the data arrives.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun CasinoGameScreen(
        viewModel: CasinoViewModel = hiltViewModel(),
        missionsViewModel: MissionsTiersViewModel,
    ) {
        val launchState = viewModel.launchGameState.observeAsState()
        val categoryResult = viewModel.categoryResults.observeAsState().value
        val game = (categoryResult?.result as? Success<*>)?.data as CasinoGameUI?

        val pointsResult = missionsViewModel.pointsLiveData.observeAsState().value
        val userPoints = (pointsResult?.result as? Success<*>)?.data as UserPointsPerTierUI?

        val isFavourite = remember { mutableStateOf(game?.favourite ?: false) }

        // A launched game replaces the url and html given by the intent
        if (launchState.value?.result is Success<*>) {
            val launchGame = (launchState.value?.result as Success<*>).data as LaunchCasinoGameUI?
            if (launchGame != null) {
                gameUrl = launchGame.url ?: ""
                gameHtml = launchGame.html ?: ""
            }
        }

        // Keyed on the favourite flag, so it runs again only when that flag changes, for example
        // from null to true once the game loads.
        LaunchedEffect(game?.favourite) {
            isFavourite.value = game?.favourite ?: false
        }

        // Shared with CasinoGameContent, which can open the sheet. A dismiss request, or
        // MissionPointsSheet itself, closes it.
        val showSheet = remember { mutableStateOf(false) }
        // The sheet opens straight to full height, and it accepts every change of state.
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { true }
        )

        if (showSheet.value) {
            ModalBottomSheet(
                onDismissRequest = { showSheet.value = false },
                modifier = Modifier.fillMaxWidth(1f),
                sheetState = sheetState,
                containerColor = Color.Transparent,
                tonalElevation = 8.dp,
            ) {
                MissionPointsSheet(userPoints = userPoints, showSheet = showSheet)
            }
        }

        // The clickable modifier with an empty handler makes the scaffold surface take clicks
        // without acting on them.
        Scaffold(
            modifier = Modifier.systemBarsPadding().clickable {},
        ) { paddingValues ->
            CasinoGameContent(
                paddingValues = paddingValues,
                activity = this@CasinoGameActivity,
                casinoViewModel = viewModel,
                missionsViewModel = missionsViewModel,
                game = game,
                userPoints = userPoints,
                isFavourite = isFavourite,
                showSheet = showSheet,
            )
        }
    }

}
