/*
 * Runs the casino lobby screen. onCreate sets up the distribution and update checks from the
 * configuration, the navigation frame and menus, the page picked from the launching intent's
 * extras, the Compose scaffold, and the LiveData observers that turn view-model results into
 * dialogs and error handling. Menu taps arrive through onMenuItemClicked and handleLeftMenuEvent,
 * which map item ids to NavigationController calls or fragment dialogs, or pass the event back
 * through the menu view model and finish. openGameActivity sets isOpeningGame before it starts
 * CasinoGameActivity for a result, and the result callback clears it again. While that flag is
 * set, onStop keeps the session and cache state that it clears on any other stop.
 */
package be.evvaria.meridianbet.casino

import app.account.BankAccountsFragment
import account.CasinoReportsHistoryFragment
import account.CasinoTransactionHistoryFragment
import account.MyAccountFragment
import app.account.PayoutRetailTicketsFragment
import app.account.TicketHistoryFragment
import account.TransactionHistoryFragment
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts
import app.account.recovery.ForgotPasswordFragment as ForgotPasswordDialog
import app.dialogs.BaseActivity
import be.evvaria.distribution.android.domain.value.CheckForNewVersionValue
import be.evvaria.meridianbet.common.R
import co.codemind.meridianbet.com.cy.R as AppR
import app.ui2.DialogUtils
import extensions.showInfoDialog
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import be.evvaria.meridianbet.core.usecase.model.FavoriteLeagueValue
import config.ConfigStore as ConfigHolder
import distribute.DistributeSettings as DistributionSettings
import app.lifecycle.observeResult
import app.casino.lambdas.CasinoEventHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import navigation.NavigationController
import selection.SelectedTabHolder
import session.CasinoGamesDetailsCache
import session.SessionInfo
import terms.TermsAndConditionsDialog
import terms.TermsAndConditionsEvent
import distribution.DistributionListener
import update.NewVersionListener
import support.StartupChecks as CasinoFlavorHelper
import sport.ResourceNames
import versioning.VersionInfo
import app.viewmodel2.BettingViewModel
import viewmodel.CashierViewModel
import viewmodel.LeagueViewModel
import app.viewmodel2.CasinoTournamentsViewModel
import app.viewmodel2.CasinoViewModel
import app.viewmodel2.CasinoActivityViewModel
import app.viewmodel2.EventsViewModel
import app.viewmodel2.JackpotViewModel
import viewmodel.MenuViewModel
import app.viewmodel2.NotificationViewModel
import app.viewmodel2.SportsViewModel
import app.viewmodel2.UserViewModel

class CasinoActivity : BaseActivity() {

    /**
     * Public, because the lobby's HomeScreen is built on it and its launchGameState,
     * loadingHandler and errorHandler are observed in onCreate.
     */
    val casinoGamesViewModel: CasinoViewModel by viewModels()
    /**
     * Holds the page id, toolbar title, tab to select and current game that openGameActivity
     * copies into the game screen's intent.
     */
    val casinoViewModel: CasinoActivityViewModel by viewModels()
    private val menuViewModel: CasinoTournamentsViewModel by viewModels()
    private val eventsViewModel: EventsViewModel by viewModels()
    private val cashierViewModel: CashierViewModel by viewModels()
    val leftMenuViewModel: MenuViewModel by viewModels()
    val userViewModel: UserViewModel by viewModels()
    private val favoriteLeagueViewModel: LeagueViewModel by viewModels()
    /**
     * Despite its name, this field starts the heartbeat in onStart.
     */
    private val sessionViewModel: JackpotViewModel by viewModels()
    private val sportsViewModel: SportsViewModel by viewModels()
    /**
     * setFlag(true) in onStart is paired with setFlag(false) in onStop, which is skipped while a
     * game is being opened.
     */
    private val gameStateViewModel: BettingViewModel by viewModels()
    val notificationViewModel: NotificationViewModel by viewModels()
    /** The casino screen's state as the casino bars name it (accountHeaderContent). */
    val mainViewModel get() = casinoViewModel

    /** Loads the player's account again (the left menu's opening, the casino's refresh). */
    suspend fun refreshUserData() = userViewModel.refreshUser()

    /**
     * lateinit and assigned in onCreate, before the activity is started, as the Activity Result
     * API requires. Calling openGameActivity before onCreate would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set to true by openGameActivity and back to false only by the launcher's result callback.
     * onStop reads it to decide whether to tear down the casino session state.
     */
    private var isOpeningGame: Boolean = false

    /**
     * While true, popup notifications that arrive on bodyPopup are ignored, not held back; the
     * start/stop popup overrides at the end of the class toggle it.
     */
    var isPopupFetchingPaused = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lobby is locked to portrait.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The flavor match ignores case. A missing configuration throws and aborts the create. The
        // listener is attached only when the secret is non-empty and the build is not a
        // Google/Huawei store release.
        if (BuildConfigUtil.FLAVOR.contains("casino", true)) {
            val config = ConfigHolder.meridianConfig
                ?: throw RuntimeException("Configuration fail!")
            val appId = config.distributionAppSecret
            if (appId.isNullOrEmpty().not() && !BuildConfigUtil.isReleaseForGoogleOrHuawei()) {
                DistributionSettings.listener = DistributionListener(this@CasinoActivity)
            }
        }

        if (BuildConfigUtil.FLAVOR.contains("casino", true)) {
            val config = ConfigHolder.meridianConfig
                ?: throw RuntimeException("Configuration fail!")
            val appId = config.distributionAppSecret
            // A null secret is passed as an empty string, so start runs for every casino flavor
            // build.
            DistributionSettings.start(applicationContext, appId ?: "")
            // Builds outside the Google/Huawei stores look for a newer version themselves
            if (!BuildConfigUtil.isReleaseForGoogleOrHuawei()) {
                val newVersionListener = NewVersionListener(9)
                val checkForNewVersionValue =
                    CheckForNewVersionValue(DistributionSettings.appId, DistributionSettings.versionCode)
                // currentVersion is set on the main thread before the check is launched, so it is
                // in place whatever the coroutine later does.
                VersionInfo.currentVersion = checkForNewVersionValue.currentVersion
                // GlobalScope is not tied to this activity, so the check keeps running after the
                // activity is destroyed.
                GlobalScope.launch {
                    newVersionListener.checkForNewVersion(checkForNewVersionValue)
                }
            }
        }

        // The screens that the casino's menu opens (NavigationController.showFragment) take the window's content frame.
        setMainContent(android.R.id.content)
        initNavigationController()
        initBase()
        // The lobby's menu rows (the stored navigation's bottom bar tabs) and the ☰ left menu's rows (HomeActivity loads its menus the same way).
        leftMenuViewModel.loadBottomBarTrigger.postValue(Unit)
        leftMenuViewModel.loadLeftMenuTrigger.postValue(Unit)

        val bundle = intent.extras
        // getInt returns 0 for a missing key, and a null bundle gives null; both fall to the else
        // branch. For example, INTERNAL_URL 35 gives "LIVE-DEALER", and no bundle gives "CASINO".
        casinoViewModel.setToolbarTitle(
            when (bundle?.getInt("INTERNAL_URL")) {
                1 -> "CASINO"
                35 -> "LIVE-DEALER"
                301 -> "CASINO-SEARCH"
                else -> "CASINO"
            }
        )
        casinoViewModel.setTabToSelect(
            when (bundle?.getInt("INTERNAL_URL")) {
                1 -> "CASINO"
                35 -> "LIVE-DEALER"
                301 -> "CASINO-SEARCH"
                else -> "CASINO"
            }
        )
        // The -1 default applies when there is no bundle or the bundle has no PAGE_ID.
        casinoViewModel.setPageId(bundle?.getInt("PAGE_ID", -1) ?: -1)

        // Runs after the page id from PAGE_ID is set, but before the SELECTED_TAB override at the
        // end of onCreate.
        casinoViewModel.getGamesBySectionId()

        notificationViewModel.titlePopup.postValue(Unit)
        // Errors still go to handleError while popups are paused; only successful bodies are
        // gated.
        observeResult(notificationViewModel.bodyPopup, {
            if (!isPopupFetchingPaused) showNotificationDialog(it)
        }, { handleError(it) })
        observeResult(notificationViewModel.toast, { showSnackBar(title = it) }, { handleError(it) })
        // No error callback is passed for success results.
        observeResult(notificationViewModel.success, { showSuccessDialog(title = it, dismissParent = true) })
        // Only a true value shows the warning; false does nothing.
        observeResult(notificationViewModel.warning, { if (it) showCasinoWarningDialog() }, { handleError(it) })

        observeResult(userViewModel.errorHandler, {}, { handleError(it) })
        // The boolean is passed straight through to the progress indicator.
        casinoGamesViewModel.loadingHandler.observe(this) {
            if (it) {
                showProgress(true)
            } else {
                showProgress(false)
            }
        }
        casinoGamesViewModel.errorHandler.observe(this) { handleError(it) }
        // A game started from the lobby opens in the game screen, at its address or on the page that opens it (the casino's
        // handler, kind 7); a refused launch shows its error.
        casinoGamesViewModel.launchGameState.observe(this, CasinoEventHandler(this, 7)::invoke)
        userViewModel.generalError.observe(this) { handleError(it) }
        userViewModel.errorDialog.observe(this) { showErrorDialog(title = it) }
        userViewModel.unlockScreen.observe(this) { showUnlockScreenDialog() }
        userViewModel.userRefresh.postValue(Unit)
        userViewModel.loadUser()

        // The callback is created enabled and its handler only calls finish().
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback())

        // region register-activity-result-launcher
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            isOpeningGame = false
        }
        // endregion

        setContent {
            // Left-menu taps from the scaffold go to handleLeftMenuEvent, not the onLeftMenuEvent
            // override. Bottom-bar taps from HomeScreen go to onMenuItemClicked.
            CasinoScaffold(
                leftMenuEventBus = leftMenuViewModel.leftMenuItemsList,
                onLeftMenuEvent = { event: LeftMenuEvent -> handleLeftMenuEvent(event) },
            ) {
                HomeScreen(
                    menuEventBus = leftMenuViewModel.bottomBarItems,
                    onEvent = { event: MenuEvent -> onMenuItemClicked(event) },
                    onScrollTop = {

                    }, viewModel = casinoGamesViewModel
                )
            }
        }
        casinoViewModel.getGroupedTournamentsFlowData()
        // This block runs only when the bundle carries a SELECTED_TAB value (navigateToCasino puts
        // the key even when the tab is null), and then it overrides the PAGE_ID set above.
        (bundle?.get("SELECTED_TAB") as? Int)?.let {
            casinoViewModel.setPageId(it)
            SelectedTabHolder.selectedTab = it
        }
        // Any page id, from PAGE_ID or SELECTED_TAB, forces the tab back to "CASINO" while the
        // title stays. For example, INTERNAL_URL 35 with PAGE_ID 12 gives the title "LIVE-DEALER"
        // and the tab "CASINO".
        if (casinoViewModel.getPageId() != -1) {
            casinoViewModel.setTabToSelect("CASINO")
            casinoViewModel.setPageId(casinoViewModel.getPageId())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call does nothing when no notification handler exists; otherwise the open popup
        // is dismissed, so it does not outlive the activity's window.
        notificationDialogHandler?.dismissCurrent()
    }

    /**
     * Also called when the terms dialog is accepted, so accepting re-evaluates the cookie widget
     * straight away.
     */
    override fun checkShouldShowCookieWidget() {
        casinoViewModel.showCokieWidget.value = userViewModel.shouldShowCookieWidget()
    }

    /**
     * Receives the settings screen's events (showSettings passes this method). Unlike the language
     * branch in handleLeftMenuEvent, this one always clears favorites and the game-details cache
     * before restarting, even when the language is unchanged.
     */
    override fun onLeftMenuEvent(event: LeftMenuEvent) {
        when (event) {
            is LeftMenuEvent.OnClickLanguage -> {
                if (LanguageUtil.selectedLanguage() != event.language) {
                    userViewModel.setSelectedLanguage(language = event.language)
                }
                casinoViewModel.clearAllFavorites()
                CasinoGamesDetailsCache.clear()
                restart()
            }

            is LeftMenuEvent.DeleteFavoriteLeague -> {
                // Sending isFavorite = false removes the league from the favorites.
                favoriteLeagueViewModel.updateFavoriteLeague(
                    FavoriteLeagueValue(
                        leagueId = event.leagueId, sportId = event.sportId, isFavorite = false
                    )
                )
            }

            else -> Unit
        }
    }

    override fun onMenuItemClicked(event: MenuEvent) {
        when (event) {
            is MenuEvent.MenuItemClicked -> {
                // Ids with no branch do nothing here, but still reach selectBottomItem below.
                when (event.itemId) {
                    1 -> mNavigationController.navigateToCasino(1)
                    // A missing statistics or live-score URL is passed on as an empty string.
                    19 -> mNavigationController.showStatistic(userViewModel.getStatisticsUrl() ?: "")
                    26 -> mNavigationController.showStatistic(userViewModel.getLiveScoreUrl() ?: "")
                    48 -> mNavigationController.showNotifications()
                    40 -> mNavigationController.openResults()
                    42 -> mNavigationController.openTicketCheck()
                    20 -> mNavigationController.showLive(-1L)
                    1001 -> mNavigationController.showRegister()
                    23 -> mNavigationController.showSport(-1L, false, false)
                    15 -> mNavigationController.showLuckySix()
                    6 -> mNavigationController.showNextSports()
                    9 -> mNavigationController.showHome()
                    5 -> mNavigationController.showVirtualGames()
                    3 -> mNavigationController.showKeno()
                    1008 -> mNavigationController.showWithdraw()
                    1004 -> mNavigationController.showLogin()

                    33 -> {
                        // A missing share link sends an empty text. The chooser's title comes from
                        // the share_ticket string resource.
                        val shareAppLink = userViewModel.getShareAndroidAppLink() ?: ""
                        val sendIntent: Intent = Intent().apply {
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_TEXT, shareAppLink)
                            type = "text/plain"
                        }

                        startActivity(Intent.createChooser(sendIntent, ResourceNames.resolveResourceName(R.string.share_ticket, this)))
                    }

                    1002 -> mNavigationController.showDeposit()
                    1006 -> mNavigationController.showPersonalDetails()
                    1009 -> mNavigationController.openTermsAndConditions()
                    1017 -> {
                        mNavigationController.showSettings(::onLeftMenuEvent)
                    }

                    1018 -> {
                        val myAccountFragment = MyAccountFragment()
                        // Passes on the menu event's flag that tells the account dialog whether to
                        // close the profile dialog.
                        myAccountFragment.dismissProfileDialogIfNeeded = event.dismissProfileDialogIfNeeded
                        myAccountFragment.show(mNavigationController.fragmentManager, "MY_ACCOUNT_FRAGMENT")
                    }

                    35 -> mNavigationController.navigateToCasino(35)

                    36 -> {
                        val forgotPasswordDialog = ForgotPasswordDialog()
                        // The username is put explicitly as null, so the reset form starts without
                        // a username.
                        forgotPasswordDialog.arguments = Bundle().apply { putString("username", null) }
                        forgotPasswordDialog.show(mNavigationController.fragmentManager, "FORGOT_PASSWORD")
                    }
                    37 -> mNavigationController.showChangePassword()
                }
                // Runs for every MenuItemClicked id, whether or not a branch above matched; the
                // non-selectable branch below never selects a bottom item.
                selectBottomItem(event.itemId)
            }

            is MenuEvent.MenuItemNonSelectableClick -> {
                // Ids not listed here are ignored.
                when (event.itemId) {
                    1024 -> {
                        BankAccountsFragment().show(mNavigationController.fragmentManager, "BANK_ACCOUNTS_FRAGMENT")
                    }

                    1025 -> {
                        CasinoReportsHistoryFragment().show(mNavigationController.fragmentManager, "CASINO_REPORTS_HISTORY")
                    }

                    1 -> mNavigationController.navigateToCasino(1)
                    1017 -> {
                        mNavigationController.showSettings(::onLeftMenuEvent)
                    }

                    1019 -> {
                        PayoutRetailTicketsFragment().show(mNavigationController.fragmentManager, "PAYMENT_RETAIL_TICKETS")
                    }

                    1008 -> mNavigationController.showWithdraw()
                    1009 -> mNavigationController.openTermsAndConditions()
                    35 -> mNavigationController.navigateToCasino(35)
                    36 -> {
                        val forgotPasswordDialog = ForgotPasswordDialog()
                        forgotPasswordDialog.arguments = Bundle().apply { putString("username", null) }
                        forgotPasswordDialog.show(mNavigationController.fragmentManager, "FORGOT_PASSWORD")
                    }
                    37 -> mNavigationController.showChangePassword()
                    1002 -> mNavigationController.showDeposit()
                    1006 -> mNavigationController.showPersonalDetails()

                    33 -> {
                        val shareAppLink = userViewModel.getShareAndroidAppLink() ?: ""
                        val sendIntent: Intent = Intent().apply {
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_TEXT, shareAppLink)
                            type = "text/plain"
                        }

                        startActivity(Intent.createChooser(sendIntent, ResourceNames.resolveResourceName(R.string.share_ticket, this)))
                    }

                    1012 -> TicketHistoryFragment().show(mNavigationController.fragmentManager, "TICKET_HISTORY_FRAGMENT")
                    1013 -> TransactionHistoryFragment().show(mNavigationController.fragmentManager, "TRANSACTION_HISTORY_FRAGMENT")
                    1014 -> CasinoTransactionHistoryFragment().show(mNavigationController.fragmentManager, "TRANSACTION_HISTORY_FRAGMENT")
                }
            }

            else -> Unit
        }
    }

    /** The casino screen's notices, in the app's toast dialog: a short message, an error, a success, the casino warning, the lock. */
    private fun showSnackBar(title: String) {
        DialogUtils.showCustomToastDialog(this, title)
    }

    private fun showErrorDialog(title: String) {
        DialogUtils.showCustomToastDialog(this, title, isWarning = true)
    }

    /** [dismissParent] is not read: the activity shows no dialog that the success notice would close. */
    private fun showSuccessDialog(title: String, dismissParent: Boolean) {
        showInfoDialog(this, title)
    }

    private fun showCasinoWarningDialog() {
        DialogUtils.showCustomToastDialog(this, getString(AppR.string.casino_warning), isWarning = true)
    }

    private fun showUnlockScreenDialog() {
        showInfoDialog(this, getString(AppR.string.casino_screen_locked), onClose = { mNavigationController.showLogin() })
    }

    /** A request's error, shown (the casino's handler, kind 5). */
    private fun handleError(error: Any?) = CasinoEventHandler(this, 5).invoke(error)

    /** The casino's popup notifications, queued to show one at a time over the screen (the casino's handler, kind 4). */
    private fun showNotificationDialog(notifications: List<NotificationsUI>) = CasinoEventHandler(this, 4).invoke(notifications)

    /**
     * The casinoViewModel property already has a JVM getter named getCasinoViewModel, so this
     * function is renamed to casinoViewModel() for Java callers to avoid the signature clash.
     * Kotlin callers still call getCasinoViewModel().
     */
    @JvmName("casinoViewModel") fun getCasinoViewModel(): CasinoActivityViewModel {
        return casinoViewModel
    }

    /**
     * Handles the scaffold's left-menu events. Events this screen cannot serve are passed to
     * leftMenuViewModel.emit and the activity finishes, leaving the previous screen to act on
     * them.
     */
    fun handleLeftMenuEvent(event: LeftMenuEvent) {
        when (event) {
            is LeftMenuEvent.OnHeaderClicked -> {
                leftMenuViewModel.toggleCategoryExpansion(categoryName = event.categoryName)
            }

            is LeftMenuEvent.CloseDrawers -> {

            }

            is LeftMenuEvent.OnLeftSideBarItemClicked -> {
                // A sidebar item with pageId 1 is ignored; any other page is handed back and the
                // lobby closes.
                if (event.item.pageId != 1) {
                    leftMenuViewModel.emit(event)
                    finish()
                }
            }

            is LeftMenuEvent.OnLeftSideBarOpenCasinoGame -> {
                val gameId = event.item.gameId
                // A sidebar entry with no game id is ignored. Otherwise the id is converted with
                // toInt and the game is tagged with the "MOBILE_SIDEBAR" section.
                gameId?.let { nonNullGameId ->
                    casinoGamesViewModel.playGame(
                        gameId = nonNullGameId.toInt(), fromSection = "MOBILE_SIDEBAR"
                    )
                }
            }

            is LeftMenuEvent.OnClickLanguage -> {
                if (LanguageUtil.selectedLanguage() != event.language) {
                    userViewModel.setSelectedLanguage(language = event.language)
                }
                restart()
            }

            else -> {
                leftMenuViewModel.emit(event)
                finish()
            }
        }
    }

    /**
     * Runs on every start, including the return from a game: the casino flavor's startup checks,
     * the heartbeat and the flag that onStop clears.
     */
    override fun onStart() {
        super.onStart()
        userViewModel.observeUserModel()
        userViewModel.localeLiveData.postValue(Unit)
        if (BuildConfigUtil.FLAVOR.contains("casino", true)) {
            CasinoFlavorHelper.check(this)
        }
        sessionViewModel.startHeartBeat()
        gameStateViewModel.setFlag(true)
    }

    override fun onStop() {
        super.onStop()
        // Example: openGameActivity sets the flag, so the onStop caused by the game screen
        // covering the lobby keeps the headers, details cache, cashier cache and flag. Once the
        // result callback clears the flag, a later stop clears them all.
        if (!isOpeningGame) {
            SessionInfo.removeCasinoHeaders()
            CasinoGamesDetailsCache.clear()
            cashierViewModel.clearInMemoryCache()
            gameStateViewModel.setFlag(false)
        }
    }

    private fun onBackPressedCallback(): OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }

    override fun openGameActivity(playUrl: String, htmlToShow: String, isCasinoPromo: Boolean?) {
        // Set before launch, so the onStop that follows as CasinoGameActivity covers this one
        // already sees it.
        isOpeningGame = true
        val startForResultIntent =
            Intent(this, CasinoGameActivity::class.java).apply {
                putExtra("urltoshow", playUrl)
                putExtra("htmltoshow", htmlToShow)
                putExtra("isCasinoPromo", isCasinoPromo)
                // Every game extra is read from the view model's current game, and the page id
                // from the lobby's page state.
                putExtra("providerId", getCasinoViewModel().getCurrentGame().casinoProviderId)
                putExtra("gameId", getCasinoViewModel().getCurrentGame().id)
                putExtra("IS_FUN_MODE", getCasinoViewModel().getCurrentGame().funMode)
                putExtra("sectionId", getCasinoViewModel().getCurrentGame().fromSection)
                putExtra("pageId", getCasinoViewModel().getPageId())
                putExtra("launchType", getCasinoViewModel().getCurrentGame().alternativeLaunchType)
            }
        activityResultLauncher.launch(startForResultIntent)
    }

    override fun showTermsAndConditionsDialog() {
        TermsAndConditionsDialog().apply {
            // Only the Accept event is acted on; any other terms event leaves the cookie widget as
            // it is.
            onEvent = { if (it is TermsAndConditionsEvent.Accept) this@CasinoActivity.checkShouldShowCookieWidget() }
        }.show(
            supportFragmentManager,
            "TermsAndConditionsDialog",
        )
    }

    override fun startFetchingForPopupNotifications() {
        // Resumes showing the popups observed on bodyPopup in onCreate.
        isPopupFetchingPaused = false
    }

    override fun stopFetchingForPopupNotifications() {
        isPopupFetchingPaused = true
    }

    /**
     * Identifies this screen as the casino activity to BaseActivity callers.
     */
    override fun isCasinoActivity(): Boolean = true
}
