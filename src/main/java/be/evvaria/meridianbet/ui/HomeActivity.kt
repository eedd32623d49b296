/*
 * Runs the app's main screen: a drawer layout holding the content area, a left menu drawer and a
 * right ticket drawer, plus the app bar, bottom bars, ticket button and an embedded chat. onCreate
 * builds the view, registers the view-model observers and shows the splash fragment.
 * hideSplashScreen and openHome then reveal the home content; on the splash path openHome also
 * starts repeating fetches and replays any link stored in deepLinkData, which waits until
 * loadedMainScreen is true. Input from the bottom bar, left menu, profile dialog, banners and
 * notification popups is funnelled into onMenuItemClicked and onLeftMenuEvent, which drive
 * mNavigationController. Targets picked while a drawer is open are parked in the *ToOpen slots,
 * and shouldOpenFragment replays them once the drawer has closed.
 */
package be.evvaria.meridianbet.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import config.ConfigStore
import appstate.AppState
import analytics.Analytics
import base.BackPressHandler
import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.casino.CasinoGameActivity
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.common.util.openLinkInBrowser
import be.evvaria.meridianbet.core.modelui.ChatUserData
import be.evvaria.meridianbet.core.modelui.FastRegisterCheckUI
import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.OpenLeagueItemUI
import be.evvaria.meridianbet.core.modelui.OpenPromo
import be.evvaria.meridianbet.core.modelui.OpenRegionItemUI
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import be.evvaria.meridianbet.core.modelui.event.ProfileDialogEvent
import be.evvaria.meridianbet.core.modelui.mapToButton
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue
import be.evvaria.meridianbet.core.usecase.model.FavoriteLeagueValue
import be.evvaria.meridianbet.ui.databinding.ActivityDrawerLayoutBinding
import be.evvaria.meridianbet.ui.view.chatjogabets.LiveChatImpl
import be.evvaria.meridianbet.ui.view.drawer.DrawerEvent
import be.evvaria.meridianbet.ui.view.drawer.DrawerToggleListener
import bottombar.BottomBarEvent
import casinoplay.CasinoPlayEvent
import supportchat.SupportChatSession as OracleChatLauncher
import app.chat.OracleChatDefaults
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.Firebase
import config.ConfigStore as ConfigurationHolder
import constants.ErrorCodes
import constants.NotificationStatuses
import constants.NotificationTypes
import cookie.CookieWidgetEvent
import distribute.DistributeSettings
import distribution.DistributionListener
import validation.errors.ApiError
import validation.errors.RequestError
import validation.errors.AllApiLimitNotSet as LimitRequired
import app.ui2.DialogUtils
import app.ui2.ViewUtils
import app.util.hideKeyboard
import extensions.globalSettings
import app.ui2.DeepLinkHandler
import deeplink.DeepLinkData
import extensions.showInfoDialog
import app.ui2.setVisible as visible
import app.home2.HomeFragment
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import solrara.SessionDurationDialog as LimitSessionDurationDialog
import liveobserve.observeValue
import menu.MenuGroups
import notifications.NotificationEvent
import app.notifications.DialogCallback
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import observing.observeEvent
import observing.parseDeepLinkData
import oraclechat.OracleChatAvailability
import sfmc.SourceCloudGeofence
import payment.Ackrilla
import payment.Deposit
import payment.HtmlImpl
import payment.Monri
import payment.PaymentResponseEvent
import payment.Text
import payment.UrlImpl
import result.Failure
import resource.ResourceEvent
import result.Success
import splash.SplashFragment
import state.DrawerState
import app.cache.RegistrationState
import support.StartupChecks
import sport.ResourceNames
import terms.TermsAndConditionsDialog
import terms.TermsAndConditionsEvent
import androidx.core.content.ContextCompat
import app.viewmodel2.CasinoViewModel as CasinoGamesViewModel
import app.viewmodel2.CheckInViewModel
import viewmodel.FirebaseNotificationsViewModel
import viewmodel.LeagueViewModel
import viewmodel.MenuViewModel
import app.viewmodel2.NotificationViewModel
import viewmodel.PaymentMethodViewModel
import viewmodel.ProfileViewModel
import viewmodel.RegionViewModel
import viewmodel.RepeatViewModel
import app.viewmodel2.TicketViewModel
import app.viewmodel2.UserViewModel
import app.viewmodel2.LeftMenuEventBus
import web.ShowHtmlUrlDialog

/**
 * View-model results reach the screen through LiveData observers registered in initObservers
 * during onCreate, and through initHomeObserver on the splash path. The activity itself keeps only
 * small UI state, such as the long-pressed bottom slot, the forbidden flag and the popup-fetch
 * flag.
 */
class HomeActivity : Hilt_HomeActivity() {

  companion object{
    /**
     * readArgumentsAfterRestartIfPossible reads an intent extra spelled with this same text. If
     * one is renamed without the other, the restart path stops firing.
     */
    const val ORACLE_CHAT_ERROR = "ORACLE_CHAT_ERROR"
  }

  /**
   * Each view model below is created lazily by viewModels() on first access and is scoped to this
   * activity, so it outlives configuration changes along with the activity's ViewModelStore.
   */
  private val userViewModel: UserViewModel by viewModels()

  private val casinoGamesViewModel: CasinoGamesViewModel by viewModels()

  private val checkInViewModel: CheckInViewModel by viewModels()

  private val menuViewModel: MenuViewModel by viewModels()

  private val leagueViewModel: LeagueViewModel by viewModels()

  private val regionViewModel: RegionViewModel by viewModels()

  private val profileViewModel: ProfileViewModel by viewModels()

  private val paymentMethodViewModel: PaymentMethodViewModel by viewModels()

  private val ticketViewModel: TicketViewModel by viewModels()

  private val repeatViewModel: RepeatViewModel by viewModels()

  private val notificationViewModel: NotificationViewModel by viewModels()

  /**
   * Obtained like the view models, but only its menuAction value is used. initObservers consumes
   * that value and then writes it back to null.
   */
  private val leftMenuEventBus: LeftMenuEventBus by viewModels()

  /** The account whose notifications the bell shows (null: signed out). */
  private var bellAccountId: Long? = null


  /**
   * Holds the chat widget weakly. startChat rebuilds it when the reference has been cleared, so
   * every use goes through get() and must tolerate null.
   */
  private var chatWindowView = WeakReference<LiveChatImpl>(null)

  /**
   * Inflated in onCreate before any view access. Every UI method here reads views through it, so
   * none may run before onCreate has set it.
   */
  private lateinit var binding: ActivityDrawerLayoutBinding

  /**
   * Id of the bottom bar slot chosen by the last long press. onTabSelected passes it to
   * swapBottomBarItem, so that slot is replaced by the tab picked in the expanded bar.
   */
  var currentSelectedId: String = ""

  /**
   * Position of that same long-pressed slot, passed alongside currentSelectedId.
   */
  var currentSelectedIndex: Int = 0

  /**
   * While true, onBackPressed finishes the activity at once instead of walking through the drawers
   * and fragments.
   */
  private var isForbiddenScreenShown = false

  /**
   * Progress dialog shown by emailActivation. The emailActivationResult observer dismisses it on
   * both success and failure.
   */
  var dialog: DialogFragment? = null

  private val firebaseNotificationsViewModel: FirebaseNotificationsViewModel by viewModels()

  /**
   * The cookie banner is visible only when the selected skin enables the cookie consent preview;
   * with no skin it stays hidden. Its dismiss callback goes through onCookieWidgetEvent, which
   * removes the widget from the layout with GONE.
   */
  override fun checkShouldShowCookieWidget() {
    binding.content.widgetAcceptCookie.visible(userViewModel.getGloballySelectedSkin()?.enableCookieConsentPreview ?: false)
    binding.content.widgetAcceptCookie.bindContent()
    binding.content.widgetAcceptCookie.event = {
      onCookieWidgetEvent(CookieWidgetEvent.OnDismiss)
    }
  }

  /**
   * Sets the flag that makes back exit the app and shows the covering layout. openHome hides the
   * layout again.
   */
  override fun showForbiddenScreen() {
    isForbiddenScreenShown = true
    binding.content.forbiddenLayout.visible(true)
  }

  /**
   * Each choice in the dialog comes back to onTermsAndConditionsEvent. Accepting is recorded by
   * userViewModel, declining signs the user out, and links open in the external browser.
   */
  override fun showTermsAndConditionsDialog() {
    TermsAndConditionsDialog()
      .apply { onEvent = { onTermsAndConditionsEvent(it) } }
      .show(supportFragmentManager, "TermsAndConditionsDialog")
  }

  /**
   * Set by stopFetchingForPopupNotifications and cleared by startFetchingForPopupNotifications.
   * While it is true, the notifications observer in initObservers skips fetchPopupNotifications.
   */
  private var isInAppUpdateDialogShown = false
  /**
   * Only clears the flag. Popups are actually requested the next time a notification list arrives.
   */
  override fun startFetchingForPopupNotifications() {
    isInAppUpdateDialogShown = false
  }

  override fun stopFetchingForPopupNotifications() {
    isInAppUpdateDialogShown = true
  }

  /**
   * Adds the ticket fragment and the left menu fragment. The left fragment reports its events back
   * through onLeftMenuEvent.
   */
  override fun addDrawerFragments() {
    mNavigationController.addTicketFragment()
    mNavigationController.addLeftMenuFragment { onLeftMenuEvent(it) }
  }

  /**
   * The only event is a dismiss, which hides the banner with GONE so it no longer takes layout
   * space.
   */
  private fun onCookieWidgetEvent(cookieWidgetEvent: CookieWidgetEvent) {
    when (cookieWidgetEvent) {
      CookieWidgetEvent.OnDismiss -> {
        binding.content.widgetAcceptCookie.visibility = View.GONE
      }
    }
  }

  private fun onTermsAndConditionsEvent(it: TermsAndConditionsEvent) {
    when (it) {
      is TermsAndConditionsEvent.Accept -> {
        userViewModel.acceptTermsAndConditions()
      }

      is TermsAndConditionsEvent.Decline -> {
        userViewModel.signOut()
      }

      is TermsAndConditionsEvent.OpenLink -> {
        openLinkInBrowser(it.url)
      }
    }
  }

  /**
   * Real-money play needs a logged-in user; otherwise the login screen opens instead. Bonus play
   * goes to openGameWithBonus without that check. Real and bonus launches are both tagged
   * MOBILE_HOMEPAGE, and demo play is launched by casinoGamesViewModel.
   */
  private fun onCasinoPlayEvent(it: CasinoPlayEvent) {
    when (it) {
      is CasinoPlayEvent.PlayForReal -> {
        if (userViewModel.isUserLoggedIn())
          openCasinoGame(it.game.gameId, "MOBILE_HOMEPAGE")
        else
          mNavigationController.showLogin()
      }

      is CasinoPlayEvent.PlayWithBonus -> {
        openGameWithBonus(it.game, "MOBILE_HOMEPAGE")
      }

      is CasinoPlayEvent.PlayForFun -> {
        casinoGamesViewModel.launchDemoGame(it.game)
      }
    }
  }

  /**
   * The ticket drawer is handled first. When DrawerState says it is open, a BackPressHandler
   * fragment in the right container takes the press, and an empty container consumes it. Any other
   * fragment there falls through to checkBackPress. Example: with the drawer open and a plain
   * fragment in it, closeRightDrawer is false, so checkBackPress runs and closes the drawer
   * through closeRightDrawerIfVisible.
   */
  override fun onBackPressed() {
    if (isForbiddenScreenShown) {
      finish()
      return
    }
    val closeRightDrawer = if (DrawerState.isOpenRightDrawer) {
      val current = mNavigationController.fragmentManager
        .findFragmentById(mNavigationController.activity.rightContent)
      if (current == null || current is BackPressHandler) {
        if (current != null) {
          (current as BackPressHandler).handleBackPress()
        }
        true
      } else {
        false
      }
    } else {
      false
    }
    if (!closeRightDrawer)
      checkBackPress()
  }

  /**
   * Order matters here. The expanded bottom bar closes first, then chat, then the left and right
   * drawers. Only when none of these was open does the press reach the main fragment.
   */
  override fun checkBackPress() {
    if (binding.content.expandedBottomBarGroup.visibility == View.VISIBLE) {
      openOrCloseExpandedBottomBar(false)
      return
    }
    if (!closeChatIfVisible() && !closeLeftDrawerIfVisible() && !closeRightDrawerIfVisible()) {
      val content = mNavigationController.fragmentManager
      val activity = mNavigationController.activity
      val currentFragment = content.findFragmentById(activity.mainContent)
      // A BackPressHandler fragment handles back itself. An empty main container finishes the
      // activity.
      if (currentFragment != null && currentFragment is BackPressHandler) {
        currentFragment.handleBackPress()
      } else {
        if (currentFragment == null) {
          activity.finish()
        } else {
          // With exactly one back-stack entry, the stack is cleared and home is reopened, instead
          // of popping to an empty container. Deeper stacks pop normally.
          if (content.backStackEntryCount > 0) {
            if (content.backStackEntryCount == 1) {
              mNavigationController.clearBackStack()
              activity.openHome()
            } else {
              activity.superOnBackPress()
            }
          } else if (content.findFragmentById(activity.mainContent) !is HomeFragment) {
            activity.openHome()
          } else {
            activity.superOnBackPress()
          }
        }
      }
    }
  }


  /**
   * Swaps the splash group for the home group and labels the login and register buttons through
   * translator. The restart-argument check runs last, once the home UI is visible.
   */
  override fun hideSplashScreen() {
    binding.content.groupHome.visible(true)
    binding.content.groupSplash.visibility = View.GONE
    binding.content.appBarLayout.loginButton.text = translator(be.evvaria.meridianbet.common.R.string.button_login)
    binding.content.appBarLayout.registerButton.text = translator(be.evvaria.meridianbet.common.R.string.button_register)
    binding.content.appBarLayout.balanceButton.refresh()
    readArgumentsAfterRestartIfPossible()
  }

  /**
   * Restores the app bar and chat button that the chat button's own click handler, set in
   * openHome, hid.
   */
  override fun chatClosedByOwnButton() {
    binding.content.appBarLayout?.appBar?.visible(true)
    binding.content.buttonChat?.visible(true)
  }

  override fun updateLiveChatBadge(count: Int) {
    binding.content.buttonChat.setBadgeCount(count)
  }

  /**
   * The dimming group and the widget content are shown or hidden together. Passing false is how
   * back, both masks and a tab selection close the bar.
   */
  fun openOrCloseExpandedBottomBar(value: Boolean) {
    binding.content.expandedBottomBarGroup.visible(value)
    binding.content.expandedBottomBarWidget.setContentVisible(value)
  }

  override fun showProgress(show: Boolean) {}

  /**
   * Ids in MenuGroups.groupsWithoutSelectMenu leave the highlighted bottom item unchanged, so
   * opening them keeps the previous selection lit.
   */
  override fun selectBottomItem(itemId: Int) {
    if (itemId !in MenuGroups.groupsWithoutSelectMenu) {
      menuViewModel.selectMenuItem(itemId)
    }
  }

  /**
   * Raises the floating ticket button to a 120 dp bottom margin with a 20 dp right margin.
   * resetMarginsToTicketButton returns it to 80 dp. ViewUtils.dpToPx converts the values for the
   * screen density.
   */
  override fun setMarginsToTicketButton() {
    val layoutParams = binding.content.buttonTicket.layoutParams as ConstraintLayout.LayoutParams
    layoutParams.setMargins(0, 0, ViewUtils.dpToPx(this, 20f), ViewUtils.dpToPx(this, 120f))
    binding.content.buttonTicket.layoutParams = layoutParams
  }

  override fun resetMarginsToTicketButton() {
    val layoutParams = binding.content.buttonTicket.layoutParams as ConstraintLayout.LayoutParams
    layoutParams.setMargins(0, 0, ViewUtils.dpToPx(this, 20f), ViewUtils.dpToPx(this, 80f))
    binding.content.buttonTicket.layoutParams = layoutParams
  }

  /**
   * Both close calls always run, so one call closes the left and right drawers together. Parked
   * targets are replayed at once only when neither drawer was open. Otherwise the close callbacks
   * in onDrawerEvent call shouldOpenFragment after the drawer reports it has closed.
   */
  override fun closeDrawers() {
    val closeLeft = closeLeftDrawerIfVisible()
    val closeRight = closeRightDrawerIfVisible()
    if (!closeLeft && !closeRight) {
      shouldOpenFragment()
    }
  }

  /**
   * Returns whether a drawer was actually closed, so checkBackPress and closeDrawers can act on
   * it. The soft keyboard is hidden together with the drawer.
   */
  override fun closeLeftDrawerIfVisible(): Boolean {
    if (binding.drawerLayout != null && binding.drawerLayout.isDrawerOpen(binding.drawerLeft)) {
      binding.drawerLayout.closeDrawer(binding.drawerLeft, true)
      hideKeyboard()
      return true
    }
    return false
  }

  override fun closeRightDrawerIfVisible(): Boolean {
    if(binding.drawerLayout != null && binding.drawerLayout.isDrawerOpen(binding.drawerRight)){
      binding.drawerLayout.closeDrawer(binding.drawerRight, true)
      hideKeyboard()
      return true
    }
    return false
  }

  /**
   * The argument goes straight to visible, so true shows the app bar and false hides it.
   */
  override fun hideToolbar(show: Boolean) {
    binding.content.appBarLayout.appBar.visible(show)
  }

  /**
   * Sets loadedMainScreen first so the final checkShouldOpenDeepLink can act. On the splash path
   * it does the one-time startup work: it starts repeating fetches, sets the initial balance,
   * posts the view-model triggers, registers the home observers, wires the chat button, and loads
   * the account and remote config.
   */
  override fun openHome(isFromSplash: Boolean) {
    loadedMainScreen = true
    binding.content.forbiddenLayout.visibility = View.GONE
    if (isFromSplash) {
      startRepeatFetching()
    }
    // 9 is the id that onMenuItemClicked maps to showHome. Going through the router also records
    // it as the selected bottom item.
    onMenuItemClicked(MenuEvent.MenuItemClicked(9))

    ticketViewModel.refreshTicketTrigger.postValue(Unit)
    ticketViewModel.ticketSettingsTrigger.postValue(Unit)
    if (isFromSplash) {
      userViewModel.setInitialBalanceForAccount()
      firebaseNotificationsViewModel.forceInfoTrigger.postValue(Unit)

      checkForUpdate()

      // Registered only when coming from the splash, so a plain openHome call, such as a tap on
      // the logo, does not add these observers again.
      initHomeObserver()

      userViewModel.netProfitTrigger.postValue(Unit)

      paymentMethodViewModel.pendingPaymentsTrigger.postValue(Unit)
      userViewModel.messagesTrigger.postValue(Unit)
      // The chat button starts hidden. When tapped it hides itself and the app bar, then opens the
      // embedded chat; chatClosedByOwnButton shows both again.
      binding.content.buttonChat?.visibility = View.GONE
      binding.content.buttonChat?.event = {
        binding.content.appBarLayout.appBar.visibility = View.GONE
        binding.content.buttonChat?.visibility = View.GONE
        startChat(false)
      }
      userViewModel.refreshAccount()
      userViewModel.myAccountTrigger.postValue(Unit)

      userViewModel.getRemoteConfig()
    }
    checkShouldOpenDeepLink()
  }


  /**
   * Parks the target in its slot and closes the drawers. shouldOpenFragment opens it immediately
   * if no drawer was open, or after the close callback otherwise.
   */
  override fun onOpenMenuItem(id: Int) {
    itemToOpen = id
    closeDrawers()
  }

  /**
   * Same parking pattern as onOpenMenuItem, for a match id that shouldOpenFragment opens with
   * showMatchDetails.
   */
  override fun onOpenEvent(eventId: Long) {
    eventToOpen = eventId
    closeDrawers()
  }

  /**
   * Same parking pattern, for a league opened later with showLeague.
   */
  override fun onOpenLeague(openLeagueItemUI: OpenLeagueItemUI) {
    leagueToOpen = openLeagueItemUI
    closeDrawers()
  }

  /**
   * Same parking pattern, for a region opened later with showRegion.
   */
  override fun onOpenRegion(openRegionItemUI: OpenRegionItemUI) {
    regionToOpen = openRegionItemUI
    closeDrawers()
  }

  /**
   * Starts the game screen with both a URL extra and an HTML extra. Callers pass an empty string
   * for the form they lack, as openBanner does for HTML.
   */
  override fun openGameActivity(url: String, html: String, isCasinoPromo: Boolean?) {
    val intent = Intent(this, CasinoGameActivity::class.java).apply {
      putExtra("urltoshow", url)
      putExtra("htmltoshow", html)
    }
    startActivity(intent)
  }

  /**
   * Drops queued notification dialogs, then logs CasinoGameInitiated to the Firebase instance
   * stored in Analytics.holder, which is skipped while the holder is empty. Finally it starts
   * CasinoActivity with the URL id, tab and page.
   */
  override fun navigateToCasino(internalUrl: Int, selectedTab: Int?, pageId: Int?) {
    notificationDialogHandler?.clear()
    (Analytics.holder.value as FirebaseAnalytics?)?.logEvent("CasinoGameInitiated", Bundle())
    val intent = Intent(this, CasinoActivity::class.java).apply {
      putExtra("INTERNAL_URL", internalUrl)
      putExtra("SELECTED_TAB", selectedTab)
      putExtra("PAGE_ID", pageId)
    }
    startActivity(intent)
  }

  /**
   * Central router for menu ids. A click stores the id in SessionValues.selectedBottomItem and
   * afterwards updates the highlight through selectBottomItem. An id with no branch therefore
   * still changes the selection without navigating. A long click remembers the slot and opens the
   * expanded bar for swapping. Non-selectable clicks navigate without touching the selection,
   * except -3, which opens search and passes -10 to selectBottomItem.
   */
  override fun onMenuItemClicked(it: MenuEvent) {
    when (it) {
      is MenuEvent.MenuItemCasinoGameClick -> {
        openCasinoGame(it.gameId, it.alternativeLaunchType.orEmpty())
      }

      is MenuEvent.MenuItemClicked -> {
        config.SessionValues.selectedBottomItem = it.itemId
        when (it.itemId) {
          1 -> mNavigationController.navigateToCasino(1)
          3 -> mNavigationController.showKeno()
          5 -> mNavigationController.showVirtualGames()
          6 -> mNavigationController.showNextSports()
          9 -> mNavigationController.showHome()
          15 -> mNavigationController.showLuckySix()
          // Ids 19 and 26 open the same statistics screen with different skin URLs. Without a
          // skin, an empty URL is passed.
          19 -> mNavigationController.showStatistic(userViewModel.getGloballySelectedSkin()?.statisticsUrl ?: "")
          20 -> mNavigationController.showLive(-1L)
          23 -> mNavigationController.showSport(-1L, false, false)
          26 -> mNavigationController.showStatistic(userViewModel.getGloballySelectedSkin()?.liveScoreUrl ?: "")
          33 -> shareApp()
          35 -> mNavigationController.navigateToCasino(35)
          36 -> mNavigationController.showForgotPassword(null)
          37 -> mNavigationController.showChangePassword()
          40 -> mNavigationController.openResults()
          42 -> mNavigationController.openTicketCheck()
          44 -> mNavigationController.showDonations()
          48 -> mNavigationController.showNotifications()
          52 -> mNavigationController.openTicketRecommender()
          53 -> mNavigationController.showMissions()
          54 -> mNavigationController.openJackpot(-1L)
          1001 -> mNavigationController.showRegister()
          1002 -> mNavigationController.showDeposit()
          1004 -> mNavigationController.showLogin()
          1006 -> mNavigationController.showPersonalDetails()
          1008 -> mNavigationController.showWithdraw()
          1009 -> mNavigationController.openTermsAndConditions()
          1017 -> mNavigationController.showSettings { event: LeftMenuEvent -> onLeftMenuEvent(event) }
          1018 -> mNavigationController.openMyAccount(it.dismissProfileDialogIfNeeded)
        }
        selectBottomItem(it.itemId)
      }

      is MenuEvent.MenuItemLongClicked -> {
        currentSelectedId = it.itemId
        currentSelectedIndex = it.index
        openOrCloseExpandedBottomBar(true)
      }

      is MenuEvent.MenuItemNonSelectableClick -> {
        when (it.itemId) {
          -3 -> {
            mNavigationController.showSearch { event -> onLeftMenuEvent(event) }
            selectBottomItem(-10)
          }

          1 -> mNavigationController.navigateToCasino(1)

          33 -> shareApp()

          44 -> mNavigationController.showDonations()

          1002 -> mNavigationController.showDeposit()

          1006 -> mNavigationController.showPersonalDetails()

          1017 -> mNavigationController.showSettings { event: LeftMenuEvent -> onLeftMenuEvent(event) }

          1019 -> mNavigationController.showPayoutRetailTickets()

          1027 -> mNavigationController.showVerification()

          53 -> mNavigationController.showMissions()

          54 -> mNavigationController.openJackpot(-1L)

          1008 -> mNavigationController.showWithdraw()

          1009 -> mNavigationController.openTermsAndConditions()

          1024 -> mNavigationController.openBankAccounts()

          1025 -> mNavigationController.openCasinoReportsHistory()

          35 -> mNavigationController.navigateToCasino(35)

          36 -> mNavigationController.showForgotPassword(null)

          37 -> mNavigationController.showChangePassword()

          1012 -> mNavigationController.openTicketHistory()

          1013 -> mNavigationController.openTransactionHistory()

          1014 -> mNavigationController.openOnlineTransactionHistory()
        }
      }
    }
  }

  /**
   * Shares the skin's app link as plain text through the system chooser, titled with the
   * share_ticket string. Without a skin, the shared text is empty.
   */
  private fun shareApp() {
    val link = userViewModel.getGloballySelectedSkin()?.shareAndroidApp ?: ""
    val sendIntent = Intent().apply {
      action = Intent.ACTION_SEND
      type = "text/plain"
      putExtra(Intent.EXTRA_TEXT, link)
    }
    startActivity(Intent.createChooser(sendIntent, ResourceNames.resolveResourceName(be.evvaria.meridianbet.common.R.string.share_ticket, this)))
  }

  /**
   * Odds and language picks restart the activity. The language is saved only when it differs from
   * the current one, but the restart happens either way. Search results reuse the parked-target
   * path through onOpenEvent and onOpenLeague, so they open once the drawer has closed.
   */
  override fun onLeftMenuEvent(it: LeftMenuEvent) {
    when (it) {
      is LeftMenuEvent.OnSelectedOdd -> {
        restart()
      }

      is LeftMenuEvent.OpenSearchEvent -> {
        onOpenEvent(it.eventId)
      }

      is LeftMenuEvent.OpenSearchLeague -> {
        onOpenLeague(
          OpenLeagueItemUI(
            leagueId = it.leagueId,
            regionId = it.regionId,
            sportId = it.sportId
          )
        )
      }

      is LeftMenuEvent.OnClickLanguage -> {
        val language = LanguageUtil.selectedLanguage()
        if (language != it.language) {
          userViewModel.setSelectedLanguage(it.language)
        }
        restart()
      }

      is LeftMenuEvent.OnOddsItemClicked -> {
        onOddsItemClicked(it.data)
      }

      is LeftMenuEvent.MenuItemClicked -> {
        onMenuItemClicked(MenuEvent.MenuItemClicked(it.itemId))
      }

      is LeftMenuEvent.DeleteFavoriteLeague -> {
        leagueViewModel.updateFavoriteLeague(FavoriteLeagueValue(it.leagueId, it.sportId, false))
      }

      is LeftMenuEvent.OnHeaderClicked -> {
        menuViewModel.getMenu(it.categoryName)
      }

      is LeftMenuEvent.CloseDrawers -> {
        closeLeftDrawerIfVisible()
      }

      is LeftMenuEvent.OnLeftSideBarItemClicked -> {
        // Precedence is as follows. A positive leagueId opens the league. Otherwise a LOCATION
        // item with a non-empty external URL opens in the URL dialog. Anything else parks its
        // pageId as menuIdToOpen. Example: leagueId 0, type LOCATION and a set URL go to
        // openUrl(UrlImpl).
        val externalUrl = it.item.externalUrl

        if (it.item.leagueId > 0) {
          onOpenLeague(
            OpenLeagueItemUI(
              leagueId = it.item.leagueId,
              regionId = it.item.regionId,
              sportId = it.item.sportId
            )
          )
        } else if (!externalUrl.isNullOrEmpty() && it.item.type == "LOCATION") {
          openUrl(UrlImpl(externalUrl))
        } else {
          menuIdToOpen = it.item.pageId
          closeDrawers()
        }
      }

      is LeftMenuEvent.OnLeftSideBarOpenCasinoGame -> {
        // Sidebar game items without a gameId are ignored; the others launch with the
        // MOBILE_SIDEBAR type.
        it.item.gameId?.let { gameId ->
          openCasinoGame(gameId, "MOBILE_SIDEBAR")
        }
      }

      is LeftMenuEvent.OnAntepostClicked -> {
        onOpenLeague(
          OpenLeagueItemUI(
            it.leagueId,
            it.regionId,
            it.sportId,
            true
          )
        )
      }

      is LeftMenuEvent.SignOut -> {
        userViewModel.signOut()
      }

      is LeftMenuEvent.ShowSoftKeyboard -> showSoftKeyboard(it.view)
    }
  }

  /**
   * Actions from the profile dialog. Odds and language changes go to profileViewModel, whose
   * oddsFormatChanged and languageChanged events trigger refreshProfile in initObservers. The
   * remaining actions navigate or sign out.
   */
  override fun onOddsItemClicked(it: ProfileDialogEvent) {
    when (it) {
      is ProfileDialogEvent.OnOddsClicked -> {
        profileViewModel.changeOddsFormat(it.odds)
      }

      is ProfileDialogEvent.OnLanguageClicked -> {
        profileViewModel.changeLanguage(it.selectedLanguage)
      }

      is ProfileDialogEvent.OnLoginButtonClicked -> {
        mNavigationController.showLogin()
      }

      is ProfileDialogEvent.OnLogoutButtonClicked -> {
        userViewModel.signOut()
      }

      is ProfileDialogEvent.OnMyAccountClicked -> {
        mNavigationController.openMyAccount(null)
      }

      is ProfileDialogEvent.OnDepositClicked -> {
        mNavigationController.showDeposit()
      }

      is ProfileDialogEvent.OnNotificationsClicked -> {
        mNavigationController.showNotifications()
      }

      is ProfileDialogEvent.OnEnableFastBetEnabled -> {
        profileViewModel.setFastBetEnabled(it.enabled)
      }
    }
  }

  /**
   * Request code 99 comes from checkLocationPermissionForSourceCloud; after that answer the
   * background location request follows, and then the geofence is retried. Code 199 is the
   * background request, after which only the geofence is retried. enableSourceCloudGeofence
   * rechecks the grants itself, so a denial simply leaves it off.
   */
  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    if (requestCode == 99) {
      checkBackgroundLocationPermissionForSourceCloud()
      enableSourceCloudGeofence()
    }
    if (requestCode == 199) {
      enableSourceCloudGeofence()
    }
  }

  /**
   * Builds the chat identity from the last myAccount value. Before the account loads, on failure,
   * or when signed out, the name and email are null; the language is always the currently selected
   * one.
   */
  fun getPlayerChatData(): ChatUserData {
    return when (val resource = userViewModel.myAccount.value?.resource) {
      is Success -> {
        resource.data?.let {
          ChatUserData(
            firstName = it.firstName,
            lastName = it.lastName,
            email = it.email,
            language = LanguageUtil.selectedLanguage()
          )
        } ?: ChatUserData(
          firstName = null,
          lastName = null,
          email = null,
          language = LanguageUtil.selectedLanguage()
        )
      }

      else -> {
        ChatUserData(
          firstName = null,
          lastName = null,
          email = null,
          language = LanguageUtil.selectedLanguage()
        )
      }
    }
  }

  /**
   * Forwards the mission game's fields unchanged. onNotificationEvent substitutes 0 or empty
   * strings for missing ones.
   */
  override fun launchCasinoGameFromMission(
    gameId: Int,
    gameMode: String,
    launchType: String,
    wallet: String,
  ) {
    casinoGamesViewModel.launchGameFromMission(
      gameId,
      gameMode,
      launchType,
      wallet
    )
  }

  /**
   * Order matters here. The theme and the distribution listener are set before any view exists.
   * initBase runs before the binding is inflated. Container ids are registered before
   * setContentView, and the analytics holder is filled before anything can call navigateToCasino.
   * initData posts its load triggers only after initObservers, so the first results are caught.
   * The permission launcher is registered during creation, as the Activity Result API requires.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    // Theme 0 forces night mode, 1 forces day mode, and 2 follows the system. Any other value
    // leaves the current default mode untouched.
    when (userViewModel.getThemeType()) {
      0 -> {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
      }

      1 -> {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
      }

      2 -> {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
      }
    }

    // Cleared in onStop and set again in onStart and onResume, so it is true only while the
    // activity is in use.
    AppState.isEligibleToSetNumberOfOdds = true

    setListenerForDistribution()

    initMonri()
    initBase()
    binding = ActivityDrawerLayoutBinding.inflate(layoutInflater)
    initResources()

    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

    // Created now so startChat has an instance. The weak reference lets it be collected, in which
    // case startChat builds a new one.
    chatWindowView = WeakReference(LiveChatImpl(this))

    // Links read during creation wait until openHome sets this back to true. DrawerState is reset
    // because it is static state that can outlive a previous instance.
    loadedMainScreen = false
    DrawerState.isOpenRightDrawer = false

    setView(binding.root)
    setContentView(getView())

    val firebaseAnalytics = Firebase.analytics
    Analytics.holder.value = firebaseAnalytics
    firebaseAnalytics.setAnalyticsCollectionEnabled(true)

    initLauncher()
    initDrawer()
    initObservers()
    initNavigationController()
    initListeners()
    initData()
    initView()
    initLeftDrawer()

    // On API 30 and above, the usable width is the window bounds minus the left and right
    // system-bar insets. For example, 1080 px bounds with 0 and 0 insets gives 1080. Older
    // versions use the default display's width in pixels.
    windowWidth = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      val windowMetrics = windowManager.currentWindowMetrics
      val insetsLeft = windowMetrics.windowInsets
        .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars()).left
      val insetsRight = windowMetrics.windowInsets
        .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars()).right
      windowMetrics.bounds.width() - insetsLeft - insetsRight
    } else {
      val displayMetrics = DisplayMetrics()
      windowManager.defaultDisplay.getMetrics(displayMetrics)
      displayMetrics.widthPixels
    }

    openOrCloseExpandedBottomBar(false)
    initRightDrawer()

    // The launching intent's link is read first. initDataFromPushNotification then fills the slot
    // from push data only when no real link is waiting.
    initDeepLink()
    initDataFromPushNotification()

    // Casino flavors check for updates at creation. Other flavors check from openHome after the
    // splash, and run StartupChecks in onStart instead.
    if ("casino" in BuildConfigUtil.FLAVOR) {
      checkForUpdate()
    }

    // Runs in lifecycleScope, so the check is cancelled if the activity is destroyed before it
    // finishes.
    lifecycleScope.launch {
      OracleChatAvailability.check()
    }

    // Only a grant of both storage permissions counts. A missing map entry is not true, so it is
    // treated as a denial and shows the toast.
    requestPermissionLauncher = (
      registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        if (permissions["android.permission.READ_EXTERNAL_STORAGE"] == true &&
          permissions["android.permission.WRITE_EXTERNAL_STORAGE"] == true
        ) {
          onWriteStoragePermissionGranted()
        } else {
          Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show()
        }
      }
    )
  }

  /**
   * Loads asynchronously. The leagueForNotification observer opens the result through the
   * parked-target path.
   */
  override fun getLeagueForOpenNotification(leagueId: Long) {
    leagueViewModel.loadLeagueForNotification(leagueId)
  }

  /**
   * Loads asynchronously. The regionForNotification observer opens the result, narrowing the
   * region id to Int.
   */
  override fun getRegionForOpenNotification(regionId: Long) {
    regionViewModel.loadRegionForNotification(regionId)
  }

  /**
   * Routes a payment or link response. Deposit opens the deposit screen. URL and HTML responses
   * open ShowHtmlUrlDialog with the isPayment flag. Text is passed through
   * ResourceNames.applyOverride and shown in an info dialog, and null text shows nothing. The two
   * provider types pack their fields into a Bundle for their details screens.
   */
  override fun openUrl(paymentResponseEvent: PaymentResponseEvent, isPayment: Boolean) {
    when (paymentResponseEvent) {
      is Deposit -> {
        mNavigationController.openDeposit(paymentResponseEvent.deposit, paymentResponseEvent.amount)
      }

      is UrlImpl -> {
        ShowHtmlUrlDialog.show(
          activity = this,
          url = paymentResponseEvent.url,
          isPayment = isPayment
        )
      }

      is HtmlImpl -> {
        ShowHtmlUrlDialog.show(
          activity = this,
          html = paymentResponseEvent.html,
          isPayment = isPayment
        )
      }

      is Text -> {
        paymentResponseEvent.text?.let {
          showInfoDialog(
            activityInternal = this,
            msg = ResourceNames.applyOverride(it),
          )
        }

      }

      is Ackrilla -> {
        // The currency is stored by its alphabetic code and the amount as a double, under fixed
        // string keys.
        val jsonData = Bundle().apply {
          putString("PAYMENT_METHOD_ID", paymentResponseEvent.paymentMethodID)
          putString("PAYMENT_DISPLAY_NAME", paymentResponseEvent.paymentDisplayName)
          putString("PROVIDER_IMAGE", paymentResponseEvent.providerImage)
          putString("CURRENCY", paymentResponseEvent.currency.alphabeticCode)
          putDouble("AMOUNT", paymentResponseEvent.amount)
          putString("ACCOUNT_ID", paymentResponseEvent.accountID)
          putString("PAYMENT_ID", paymentResponseEvent.paymentId)
          putString("HTML_INSTRUCTIONS", paymentResponseEvent.htmlInstructions)
        }

        mNavigationController.showAckrillaDetails(paymentResponseEvent.onDepositEvent, jsonData)
      }

      is Monri -> {
        // Uses the same keys as the Ackrilla bundle, plus AUTHENTICITY_TOKEN, ERROR_HTML and
        // SUCCESS_HTML.
        val jsonData = Bundle().apply {
          putString("PAYMENT_METHOD_ID", paymentResponseEvent.paymentMethodID)
          putString("PAYMENT_DISPLAY_NAME", paymentResponseEvent.paymentDisplayName)
          putString("PROVIDER_IMAGE", paymentResponseEvent.providerImage)
          putString("CURRENCY", paymentResponseEvent.currency.alphabeticCode)
          putDouble("AMOUNT", paymentResponseEvent.amount)
          putString("ACCOUNT_ID", paymentResponseEvent.accountID)
          putString("PAYMENT_ID", paymentResponseEvent.paymentId)
          putString("HTML_INSTRUCTIONS", paymentResponseEvent.htmlInstructions)
          putString("AUTHENTICITY_TOKEN", paymentResponseEvent.authenticityToken)
          putString("ERROR_HTML", paymentResponseEvent.errorHtml)
          putString("SUCCESS_HTML", paymentResponseEvent.successHtml)
        }

        mNavigationController.showMonriDetails(paymentResponseEvent.onDepositEvent, jsonData)
      }
    }
  }

  /**
   * Always launches in REAL mode with the CASINO_PROMO tag. The request carries the game's id,
   * provider, section and page ids together with the caller's launch type.
   */
  fun openGameWithBonus(game: HomeCasinoGameUI, alternativeLaunchType: String) {
    casinoGamesViewModel.launchGameWithBonus(
      CasinoLaunchGameValue(
        game.gameId,
        game.casinoProviderId,
        "REAL",
        game.sectionId,
        game.pageId,
        alternativeLaunchType,
        "CASINO_PROMO"
      )
    )
  }

  override fun openCasinoGame(gameId: Int, alternativeLaunchType: String) {
    casinoGamesViewModel.launchGame(gameId, alternativeLaunchType)
  }

  /**
   * Turns a promo banner into navigation. A match banner opens its first match id, or -1 when the
   * list is empty. Game banners open the game screen with a URL and no HTML. Default banners go to
   * the URL dialog, and any other promo kind does nothing.
   */
  override fun openBanner(data: OpenPromo) {
    when (data) {

      is OpenPromo.OpenSport -> {
        mNavigationController.showSport(data.sportId.toLong(), false, false)
      }

      is OpenPromo.OpenRegion -> {
        mNavigationController.showRegion(data.regionId.toLong(), data.sportId, false)
      }

      is OpenPromo.OpenLeague -> {
        mNavigationController.showLeague(data.leagueId, data.regionId, data.sportId, false)
      }

      is OpenPromo.OpenMatch -> {
        val matchId = if (data.matchIds.isNotEmpty()) data.matchIds[0].toLong() else -1L
        mNavigationController.showMatchDetails(matchId)
      }

      is OpenPromo.OpenGame -> {
        openGameActivity(data.url, "")
      }

      is OpenPromo.OpenDefault -> {
        openUrl(UrlImpl(data.url))
      }

      else -> {}
    }
  }


  /**
   * Replaces the stored intent so later reads of intent see the new one, which
   * initDataFromPushNotification relies on. A parsed type of "no" lets push data fill the slot.
   * The link opens at once only if the main screen has loaded; otherwise openHome or onStart opens
   * it later.
   */
  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    setIntent(intent)
    deepLinkData = parseDeepLinkData(intent, deepLinkData)

    if (deepLinkData?.type == "no") {
      initDataFromPushNotification()
    }

    if (deepLinkData != null && loadedMainScreen) {
      DeepLinkHandler.handleDeepLink(this, deepLinkData)
    }
  }

  /** Reads the link the activity was started with; it is opened once the main screen has loaded. */
  private fun initDeepLink() {
    deepLinkData = parseDeepLinkData(intent, deepLinkData)
  }

  /**
   * A tapped push notification starts the activity with its parameters in "push_bundle"
   * (PushNotificationHandler): a casino game ("eventGame") or a link ("url", opened in or out of
   * the app by "targetId"). It is kept as deep-link data unless a link is already waiting.
   */
  private fun initDataFromPushNotification() {
    if (deepLinkData != null && deepLinkData?.type != "no") return
    val bundle = intent.getBundleExtra("push_bundle") ?: return
    val eventGame = bundle.getString("eventGame")
    val url = bundle.getString("url")
    if (eventGame != null) {
      deepLinkData = DeepLinkData("event_game", eventGame)
    } else if (url != null) {
      deepLinkData = DeepLinkData("target_id", bundle.getString("targetId"), url)
    }
  }

  /** Opens a waiting link once the main screen is shown (after the splash, on start and resume). */
  private fun checkShouldOpenDeepLink() {
    if (loadedMainScreen && deepLinkData != null) {
      DeepLinkHandler.handleDeepLink(this, deepLinkData)
    }
  }

  /**
   * Goes through openDrawer, which toggles, so calling this while the ticket drawer is open closes
   * it.
   */
  override fun openRight() {
    openDrawer(binding.drawerRight)
  }

  /**
   * Function value used for button labels and dialog texts. It resolves ids through ResourceNames
   * with this activity as the context.
   */
  val translator: (Int) -> String = { id ->
    ResourceNames.resolveResourceName(id, this)
  }

  /**
   * Each start retries a waiting deep link. Repeating fetches restart here only after the main
   * screen has loaded; before that, openHome(true) starts them.
   */
  override fun onStart() {
    super.onStart()
    AppState.isEligibleToSetNumberOfOdds = true
    checkShouldOpenDeepLink()
    if ("casino" !in BuildConfigUtil.FLAVOR) {
      StartupChecks.check(this)
    }
    if (loadedMainScreen) startRepeatFetching()
  }

  override fun onResume() {
    super.onResume()
    AppState.isEligibleToSetNumberOfOdds = true
  }

  /**
   * Unless AppState.keepRunningInBackground is set, stopping turns repeating off, stops the
   * fetches 0 and 2 that startRepeatFetching started, and clears the odds flag. onStart and
   * onResume set the flag again.
   */
  override fun onStop() {
    super.onStop()
    if (AppState.keepRunningInBackground) return

    AppState.isEligibleToSetNumberOfOdds = false
    repeatViewModel.setRepeating(false)
    repeatViewModel.repeatFetching(false, 0)
    repeatViewModel.repeatFetching(false, 2)
  }

  override fun onDestroy() {
    super.onDestroy()
  }

  /**
   * Clears the splash labels and sends tab picks from the expanded bar to onTabSelected. The
   * widget starts hidden.
   */
  fun initView() {
    binding.content.splashLabel.text = ""
    binding.content.splashLabelVersion.text = ""
    binding.content.expandedBottomBarWidget.listener = { onTabSelected(it as BottomBarEvent) }
    binding.content.expandedBottomBarWidget.visibility = View.GONE
  }

  /**
   * Swaps the picked tab into the slot recorded by the last long press, opens it, then closes the
   * bar. Casino tabs open a game with the MOBILE_FOOTER launch type instead of a menu screen.
   */
  fun onTabSelected(bottomBarEvent: BottomBarEvent) {
    when (bottomBarEvent) {
      is BottomBarEvent.MenuTab -> {
        menuViewModel.swapBottomBarItem(
          currentSelectedId,
          currentSelectedIndex,
          bottomBarEvent.tabId
        )
        onMenuItemClicked(MenuEvent.MenuItemClicked(bottomBarEvent.itemId))
        openOrCloseExpandedBottomBar(false)
      }

      is BottomBarEvent.CasinoTab -> {
        menuViewModel.swapBottomBarItem(
          currentSelectedId,
          currentSelectedIndex,
          bottomBarEvent.tabId
        )
        onMenuItemClicked(
          MenuEvent.MenuItemCasinoGameClick(
            bottomBarEvent.itemId,
            bottomBarEvent.gameId,
            "MOBILE_FOOTER"
          )
        )
        openOrCloseExpandedBottomBar(false)
      }
    }
  }

  /**
   * Widens the left drawer to the full screen width in pixels, so when open it covers the content
   * entirely. initRightDrawer does the same for the ticket drawer.
   */
  fun initLeftDrawer() {
    val displayMetrics = resources.displayMetrics
    val dpWidth = displayMetrics.widthPixels
    val params = binding.drawerLeft.layoutParams as DrawerLayout.LayoutParams
    params.width = dpWidth
    binding.drawerLeft.layoutParams = params
  }

  private fun initRightDrawer() {
    val widthPixels = resources.displayMetrics.widthPixels
    val params = binding.drawerRight.layoutParams as DrawerLayout.LayoutParams
    params.width = widthPixels
    binding.drawerRight.layoutParams = params
  }

  /**
   * Tells the base which container ids hold the main, left and right content. onBackPressed and
   * checkBackPress later look fragments up by these ids.
   */
  private fun initResources() {
    setMainContent(R.id.frame_layout)
    setLeftContent(R.id.drawer_left)
    setRightContent(R.id.drawer_right)
  }

  /**
   * No scrim is drawn, and the drawers are locked closed, so a swipe cannot open them and only
   * openDrawer does. Open and close callbacks arrive in onDrawerEvent.
   */
  private fun initDrawer() {
    binding.drawerLayout.setScrimColor(0)
    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    binding.drawerLayout.addDrawerListener(
      DrawerToggleListener(
        this,
        binding.drawerLayout,
        binding.content.root,
        binding.drawerLeft,
        binding.drawerRight
      ) { onDrawerEvent(it) }
    )
  }

  /**
   * Clears the back stack, shows the splash fragment, and then posts the load triggers for the
   * menus, bars, left menu, notifications and initial user data. The observers registered earlier
   * in initObservers receive the results.
   */
  private fun initData() {
    val navigationController = mNavigationController
    navigationController.clearBackStack()
    navigationController.showFragment(SplashFragment(), "SPLASH_FRAGMENT")
    menuViewModel.loadMenuTrigger.postValue(Unit)
    menuViewModel.loadBottomBarTrigger.postValue(Unit)
    menuViewModel.loadExpandedBarTrigger.postValue(Unit)
    menuViewModel.loadLeftMenuTrigger.postValue(Unit)
    userViewModel.loadUserData()
    profileViewModel.refreshProfile()
    notificationViewModel.loadNotificationsTrigger.postValue(Unit)
    userViewModel.initialDataTrigger.postValue(Unit)
  }

  /**
   * The logo calls openHome with no argument. The menu and ticket buttons toggle their drawers,
   * the balance button opens deposit, and both masks around the expanded bar close it.
   */
  private fun initListeners() {
    binding.content.appBarLayout.logo.setOnClickListener { openHome() }
    binding.content.appBarLayout.loginButton.setOnClickListener { mNavigationController.showLogin() }
    binding.content.appBarLayout.registerButton.setOnClickListener { mNavigationController.showRegister() }
    binding.content.appBarLayout.menuButton.setOnClickListener { openDrawer(binding.drawerLeft) }
    binding.content.appBarLayout.balanceButton.setClickListener { mNavigationController.showDeposit() }
    binding.content.bottomBar.listener = { onMenuItemClicked(it as MenuEvent) }
    binding.content.appBarLayout.profileButton.setOnClickListener { mNavigationController.showProfileDialog() }
    binding.content.maskAboveExpandedBar.setOnClickListener { openOrCloseExpandedBottomBar(false) }
    binding.content.maskBellowExpandedBar.setOnClickListener { openOrCloseExpandedBottomBar(false) }
    binding.content.buttonTicket.setListener { openDrawer(binding.drawerRight) }
    binding.content.appBarLayout.notificationsButton.setOnClickListener { mNavigationController.showNotifications() }
  }

  /**
   * Observers for the dialogs that follow startup: session limit, lifetime net profit, forced info
   * and pending message. The net-profit, forced-info and message handlers report back to their
   * view model right after acting.
   */
  private fun initHomeObserver() {
    observeValue(userViewModel.sessionDurationLimit, { limit ->
      if (limit != null) {
        LimitSessionDurationDialog().show(supportFragmentManager, "LIMIT_SESSION_DURATION_DIALOG")
      }
    })
    observeValue(userViewModel.lifetimeNetProfit, { netProfit ->
      if (netProfit != null && netProfit.showDialog) {
        showNetBalance(netProfit)
        userViewModel.markLifetimeNetProfitShown()
      }
    })
    observeValue(firebaseNotificationsViewModel.forceInfoDialog, { info ->
      if (info != null) {
        // Closing the forced info dialog restarts the activity.
        showInfoDialog(this, info.title, true, onClose = { restart() })
        firebaseNotificationsViewModel.markForceInfoDialogShown()
      }
    })
    observeEvent(paymentMethodViewModel.pendingPayments, { list ->
      binding.content.appBarLayout.balanceButton.setNotificationCount(list)
    })
    observeValue(userViewModel.pendingMessage, { message ->
      if (message != null) {
        // The profile refresh is launched on the main dispatcher in lifecycleScope, and the
        // message is cleared straight away.
        lifecycleScope.launch(Dispatchers.Main) {
          profileViewModel.refreshProfile()
        }
        userViewModel.clearPendingMessage()
      }
    })
  }

  private fun initObservers() {
    // The left menu's requests (deposit / log in) are carried out here, once each.
    leftMenuEventBus.menuAction.observe(this) { action ->
      when (action) {
        // A null value is the reset written below, so it is skipped. Any action other than DEPOSIT
        // opens the login screen.
        null -> return@observe
        "DEPOSIT" -> mNavigationController.showDeposit()
        else -> mNavigationController.showLogin()
      }
      leftMenuEventBus.menuAction.value = null
    }
    // Only the second handler acts: it shows the verification dialog and then clears the request.
    observeEvent(userViewModel.verificationCheck, {}, {
      showVerificationDialog()
      userViewModel.clearVerificationRequest()
    })
    // Only a LimitRequired error opens the set-limit dialog. Any other error is ignored here.
    observeEvent(userViewModel.limitsCheck, {}, { error ->
      if (error is LimitRequired) {
        mNavigationController.showSetLimitDialog()
      }
    })
    // Each new list requests popups unless the ticket drawer is open or popup fetching is stopped.
    // It then picks the bell icon, where bonus wins over new, which wins over plain. Example: one
    // new bonus item and one new regular item give the bonus icon; with no item in a new status,
    // the plain icon is shown.
    observeEvent(notificationViewModel.notifications, { list ->
      if (!binding.drawerLayout.isDrawerOpen(binding.drawerRight) && !isInAppUpdateDialogShown) {
        notificationViewModel.fetchPopupNotifications()
      }
      val newCount = list.filter { NotificationStatuses.newStatuses.contains(it.status) }.size
      val bonusCount = list.filter {
        NotificationTypes.bonusTypes.contains(it.type) && NotificationStatuses.newStatuses.contains(it.status)
      }.size
      binding.content.appBarLayout.notificationsButton.setImageResource(
        if (bonusCount > 0) be.evvaria.meridianbet.common.R.drawable.notification_bonus_icon
        else if (newCount > 0) be.evvaria.meridianbet.common.R.drawable.notification_new_icon
        else be.evvaria.meridianbet.common.R.drawable.notification_icon
      )
    })
    // A Success with null data means signed out. Queued notification dialogs are then cleared, and
    // login and register replace the balance. The verified circle needs the account flag plus one
    // of the listed registration checks. Every success refreshes the profile, retries the geofence
    // and reloads the chat.
    userViewModel.myAccount.observe(this) { event ->
      when (val resource = event.resource) {
        is Success -> {
          val account = resource.data
          if (account == null) {
            notificationDialogHandler?.clear()
          }
          val appBarLayout = binding.content.appBarLayout
          val loginButton = appBarLayout.loginButton
          val balanceButton = appBarLayout.balanceButton
          loginButton.visible(account == null)
          appBarLayout.registerButton.visible(account == null)
          balanceButton.visible(account != null)
          balanceButton.setBalance(account?.balances?.getDisplayBalance(account.isBalanceHidden).toString())
          val visibleVerifiedProfileCircle =
            (event.resource as Success<MyAccountUI>?)?.data?.isVisibleVerifiedProfileCircle ?: false
          appBarLayout.verifiedProfileCircle.visible(
            visibleVerifiedProfileCircle &&
              (RegistrationState.registerChecks.contains(FastRegisterCheckUI.BlinkingFastRegisterUI) ||
                RegistrationState.isSumSubRegister() ||
                RegistrationState.isItsmeRegister())
          )
          profileViewModel.refreshProfile()
          // The bell follows the account's notifications (a player's after the log-in; none once signed out), reloaded when the
          // account changes, not on each of its updates: each reload asks the popups, and those asked as the player signs out
          // are refused.
          if (account?.accountId != bellAccountId) notificationViewModel.loadNotificationsTrigger.postValue(Unit)
          bellAccountId = account?.accountId
          enableSourceCloudGeofence()
          // startChat(true) wipes WebView storage and cookies and reloads the chat with the
          // current player data.
          startChat(true)
        }

        is Failure -> {
          // On failure the app bar falls back to the signed-out layout: login and register are
          // shown, and balance and the verified circle are hidden.
          val appBarLayout = binding.content.appBarLayout
          appBarLayout.verifiedProfileCircle.visibility = View.GONE
          appBarLayout.loginButton.visible(true)
          appBarLayout.registerButton.visible(true)
          appBarLayout.balanceButton.visibility = View.GONE
        }
      }
    }
    // After the game opens, the value is reset to Success(null), which the let skips. A value that
    // is delivered again therefore does not open the game twice. Failures are cast to RequestError
    // for showError.
    casinoGamesViewModel.launchCasinoGame.observe(this) { event ->
      when (val resource = event.resource) {
        is Success -> {
          resource.data?.let { game ->
            openGameActivity(game.url, game.html)
            casinoGamesViewModel.launchCasinoGame.postValue(ResourceEvent(Success(null)))
          }
        }

        is Failure -> showError(resource.error as RequestError)
      }
    }
    // Same open-then-reset handling as launchCasinoGame, for games launched from missions.
    casinoGamesViewModel.launchMissionGame.observe(this) { event ->
      when (val resource = event.resource) {
        is Success -> {
          resource.data?.let { game ->
            openGameActivity(game.url, game.html)
            casinoGamesViewModel.launchMissionGame.postValue(ResourceEvent(Success(null)))
          }
        }

        is Failure -> showError(resource.error as RequestError)
      }
    }
    // Empty lists are ignored, so the bars keep their current items.
    observeEvent(menuViewModel.bottomBarItems, { list ->
      if (list.isNotEmpty()) {
        binding.content.bottomBar.setItems(list)
      }
    })
    observeEvent(menuViewModel.expandedBottomBarItems, { list ->
      if (list.isNotEmpty()) {
        binding.content.expandedBottomBarWidget.submitItems(list)
      }
    })
    observeEvent(profileViewModel.settings, { settings ->
      globalSettings = settings
    })
    // Both outcomes first dismiss the progress dialog opened by emailActivation.
    observeEvent(userViewModel.emailActivationResult, {
      dialog?.dismiss()
      showInfoDialog(this, translator(be.evvaria.meridianbet.common.R.string.account_is_activated), true)
    }, { error ->
      dialog?.dismiss()
      showError(error)
    })
    observeEvent(ticketViewModel.ticket, { ticket ->
      binding.content.buttonTicket?.setData(ticket.mapToButton())
    })
    observeEvent(profileViewModel.oddsFormatChanged, { profileViewModel.refreshProfile() })
    observeEvent(profileViewModel.languageChanged, { profileViewModel.refreshProfile() })
    // Null events are skipped. After handling, the event is cleared with setLeftMenuEvent(null).
    observeEvent(menuViewModel.leftMenuEvent, { event ->
      onLeftMenuEvent(event ?: return@observeEvent)
      menuViewModel.setLeftMenuEvent(null)
    })
    observeValue(ticketViewModel.openLinkEvent, { url ->
      if (url != null) {
        mNavigationController.showTicketDetails(url, false, null, false, false)
      }
    }, { error -> showError(error) })
    // Direct play opens the ticket drawer only when the user has it enabled. Errors are ignored.
    observeEvent(ticketViewModel.directPlayEvent, {
      if (userViewModel.isDirectPlayingEnabled()) {
        openRight()
      }
    }, {})
    // A failed placement shows the error and then resets the placement state.
    observeEvent(ticketViewModel.ticketPlacedEvent, {}, { error ->
      showError(error)
      ticketViewModel.resetPlacementState()
    })
    // Notification targets reuse the parked-target path, so they open right away or after a drawer
    // closes.
    observeEvent(leagueViewModel.leagueForNotification, { league ->
      onOpenLeague(OpenLeagueItemUI(league.id, league.regionId, league.sportId, false))
    })
    observeEvent(regionViewModel.regionForNotification, { region ->
      onOpenRegion(OpenRegionItemUI(region.regionId.toInt(), region.sportId))
    })
    // A non-null cleared value makes the view model clear the ticket and then load it again.
    observeValue(ticketViewModel.ticketCleared, { cleared ->
      if (cleared != null) {
        ticketViewModel.clearTicket()
        ticketViewModel.reloadTicket()
      }
    })
    // The action listener is set again for each list, then every popup is queued on the dialog
    // handler. While the ticket drawer is open, the handler is blocked (see onDrawerEvent).
    observeEvent(notificationViewModel.popupNotifications, { list ->
      notificationDialogHandler?.actionListener = { event: Any? -> onNotificationEvent(event as NotificationEvent) }
      for (notification in list) {
        notificationDialogHandler?.enqueue(notification)
      }
    }, { error -> showError(error) })
    // A completed action dismisses the current dialog. Errors go to onNotificationActionError.
    observeEvent(notificationViewModel.notificationActionResult, {
      notificationDialogHandler?.dismissCurrent()
    }, { error -> onNotificationActionError(error) })
    // A dismissal runs DialogCallback on the handler with 0, the same call used for non-limit
    // action errors.
    observeEvent(notificationViewModel.notificationDismissResult, {
      notificationDialogHandler?.let { DialogCallback(it, 0).invoke() }
    }, { error -> onNotificationActionError(error) })
  }

  /**
   * Errors whose code is in ErrorCodes.notificationLimitCodes show the unavailable state. Any
   * other error goes on like a dismissal.
   */
  private fun onNotificationActionError(error: Any?) {
    if (error is ApiError && error.error.code in ErrorCodes.notificationLimitCodes) {
      notificationDialogHandler?.showUnavailable()
    } else {
      notificationDialogHandler?.let { DialogCallback(it, 0).invoke() }
    }
  }

  /**
   * While the right drawer is open, notification dialogs are blocked and the navigation controller
   * is told to update content visibility. On close, the handler is unblocked, parked targets are
   * replayed, and the current dialog is dropped before the queue head is displayed directly.
   */
  private fun onDrawerEvent(it: DrawerEvent) {
    when (it) {
      is DrawerEvent.LeftDrawerClosed -> {
        shouldOpenFragment()
        val navigationController = mNavigationController
        navigationController.fragmentManager.findFragmentById(navigationController.rightContainerId)
      }

      is DrawerEvent.LeftDrawerOpened -> {}

      is DrawerEvent.RightDrawerOpened -> {
        notificationDialogHandler?.blocked = true
        DrawerState.isOpenRightDrawer = true
        mNavigationController.updateContentVisibility(true)
      }

      is DrawerEvent.RightDrawerClosed -> {
        DrawerState.isOpenRightDrawer = false
        mNavigationController.updateContentVisibility(false)
        shouldOpenFragment()
        notificationDialogHandler?.blocked = false
        notificationDialogHandler?.let { handler ->
          val queue = handler.queue
          // current and dialog are reset before display, so the handler starts again from an empty
          // slot.
          handler.current = null
          handler.dialog?.dismiss()
          handler.dialog = null
          // Show the first queued notification that was held back while the drawer was open
          if (queue.isNotEmpty()) {
            handler.current = queue[0] as NotificationsUI
            handler.display(queue[0] as NotificationsUI)
          }
        }
      }
    }
  }

  /**
   * Null comments are sent as empty strings. Opening the casino clears the queue, the dialog and
   * the current item before leaving. Mission games replace missing fields with 0 or empty strings.
   */
  private fun onNotificationEvent(it: NotificationEvent) {
    when (it) {
      is NotificationEvent.UpdateStatus -> {
        notificationViewModel.updateNotification(it.notificationId, it.status, it.comment ?: "")
      }

      is NotificationEvent.Confirm -> {
        notificationViewModel.confirmNotification(
          it.notificationId,
          it.uniqueName,
          it.buttonAction,
          it.comment ?: "",
          it.bonusId,
          it.bonusType
        )
      }

      is NotificationEvent.Answer -> {
        notificationViewModel.answerNotification(
          it.notificationId,
          it.uniqueName,
          it.comment ?: "",
          it.doNotShowAgain,
          it.response
        )
      }

      is NotificationEvent.Seen -> {
        notificationViewModel.markAsSeen(it.notification)
      }

      is NotificationEvent.OpenCasino -> {
        notificationDialogHandler?.clear()
        notificationDialogHandler?.dialog = null
        notificationDialogHandler?.current = null
        navigateToCasino(0, pageId = it.pageId)
      }

      is NotificationEvent.OpenGarreLinGame -> {
        val game = it.game
        launchCasinoGameFromMission(
          game.gameId ?: 0,
          game.gameMode ?: "",
          game.launchType ?: "",
          game.wallet ?: ""
        )
      }

      else -> {}
    }
  }

  /**
   * Works as a toggle. An open drawer is closed with animation and the call ends there.
   */
  private fun openDrawer(drawer: View) {
    if (binding.drawerLayout.isDrawerOpen(drawer)) {
      binding.drawerLayout.closeDrawer(drawer, true)
      return
    }
    binding.drawerLayout.openDrawer(drawer)
  }

  /**
   * Acts only when the activity was started with the ORACLE_CHAT_ERROR extra set. It reapplies the
   * selected locale, starts a chat session if chatHelper holds an app context and a session, and
   * shows a long toast. Without the extra, nothing happens.
   */
  private fun readArgumentsAfterRestartIfPossible() {
    if (intent.getBooleanExtra("ORACLE_CHAT_ERROR", false)) {
      changeLocale(LanguageUtil.selectedLanguage())
      val userData = userViewModel.getOracleChatUserData()
      val chatComponents = OracleChatDefaults.chatHelper
      val app: MeridianApp? = chatComponents.appContext as MeridianApp?
      if (app != null) {
        val launcher: OracleChatLauncher? = chatComponents.chatSession as OracleChatLauncher?
        launcher?.startSession(this, app, userData, false)
      }
      Toast.makeText(this, ResourceNames.applyOverride("update_os_to_use_location"), Toast.LENGTH_LONG).show()
    }
  }

  /**
   * Configuration must already be loaded: a missing ConfigStore.meridianConfig aborts creation
   * with a RuntimeException. The listener is set only when the secret is non-empty, the flavor is
   * not casino, and the build is not a Google or Huawei release.
   */
  private fun setListenerForDistribution() {
    val config = ConfigStore.meridianConfig ?: throw RuntimeException("Configuration fail!")
    val distributionAppSecret = config.distributionAppSecret
    if (!distributionAppSecret.isNullOrEmpty()) {
      if ("casino" !in BuildConfigUtil.FLAVOR && !BuildConfigUtil.isReleaseForGoogleOrHuawei()) {
        DistributeSettings.listener = DistributionListener(this)
      }
    }
  }

  // The Monri card SDK is not part of this build: Monri deposits run as web pages
  // (showMonriDetails), so there is nothing to set up here.
  private fun initMonri() {}

  // Nothing in the app asks for the storage permissions yet, so no action waits for them.
  private fun onWriteStoragePermissionGranted() {}

  /**
   * Does nothing without the embedded chat container. forceCreate true wipes all WebView storage
   * and cookies, which are process-wide singletons, and reloads the chat with fresh player data.
   * false starts the embedded chat inside the container.
   */
  private fun startChat(forceCreate: Boolean) {
    if (binding.content.embeddedChatWindow != null) {
      if (chatWindowView.get() == null) {
        chatWindowView = WeakReference(LiveChatImpl(this))
      }
      if (forceCreate) {
        WebStorage.getInstance().deleteAllData()
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        chatWindowView.get()?.reload(getPlayerChatData())
      }
      if (!forceCreate) {
        chatWindowView.get()?.startEmmbeddedChat(binding.content.embeddedChatWindow, getPlayerChatData(), forceCreate)
      }
    }
  }

  /**
   * Counterpart of onStop: turns repeating on, starts fetches 0 and 2, and begins the session
   * check. The ids must match the ones onStop stops.
   */
  private fun startRepeatFetching() {
    repeatViewModel.setRepeating(true)
    repeatViewModel.repeatFetching(true, 0)
    repeatViewModel.repeatFetching(true, 2)
    userViewModel.startSessionCheck()
  }

  private fun closeChatIfVisible(): Boolean {
    return false
  }

  /**
   * Only the three store release build types get past the first check. Each of the four calls
   * passes its own version, link and build tag to DialogUtils.showInAppUpdateDialog, together with
   * an action that opens that link in the browser.
   */
  private fun checkForUpdate() {
    if (BuildConfigUtil.BUILD_TYPE == "releaseGoogle" ||
      BuildConfigUtil.BUILD_TYPE == "releaseTzGoogle" ||
      BuildConfigUtil.BUILD_TYPE == "releaseHuawei"
    ) {
      val config = ConfigurationHolder.initialConfiguration
      if (config != null) {
        DialogUtils.showInAppUpdateDialog(this, config.googleUpdateVersion, config.googleUpdateLink, "releaseGoogle") {
          openLinkInBrowser(config.googleUpdateLink)
        }
        DialogUtils.showInAppUpdateDialog(this, config.googleUpdateVersion, config.googleUpdateLink, "releaseTzGoogle") {
          openLinkInBrowser(config.googleUpdateLink)
        }
        DialogUtils.showInAppUpdateDialog(this, config.huaweiUpdateVersion, config.huaweiUpdateLink, "releaseHuawei") {
          openLinkInBrowser(config.huaweiUpdateLink)
        }
        DialogUtils.showInAppUpdateDialog(this, config.backupUpdateVersion, config.backupUpdateLink, "release") {
          openLinkInBrowser(config.backupUpdateLink)
        }
      }
    }
  }

  private fun checkSourceCloudPermission() {
    checkLocationPermissionForSourceCloud()
    checkBackgroundLocationPermissionForSourceCloud()
  }

  /**
   * When fine location is missing, it asks for fine and coarse location together under code 99;
   * the answer arrives in onRequestPermissionsResult. The geofence call right after succeeds only
   * if the grants already exist.
   */
  private fun checkLocationPermissionForSourceCloud() {
    if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
      ActivityCompat.requestPermissions(
        this,
        arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"),
        99
      )
    }
    enableSourceCloudGeofence()
  }

  /**
   * Background location is a separate permission from API 29 (Q) on, so older versions request
   * nothing. The answer comes back under code 199.
   */
  private fun checkBackgroundLocationPermissionForSourceCloud() {
    val sdkInt = Build.VERSION.SDK_INT
    if (sdkInt >= Build.VERSION_CODES.Q &&
      ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_BACKGROUND_LOCATION") != PackageManager.PERMISSION_GRANTED &&
      sdkInt >= Build.VERSION_CODES.Q
    ) {
      ActivityCompat.requestPermissions(this, arrayOf("android.permission.ACCESS_BACKGROUND_LOCATION"), 199)
    }
    enableSourceCloudGeofence()
  }

  /**
   * Needs fine location and, on API 29 and above, background location; if either is missing it
   * returns without doing anything. Enabling runs on the main dispatcher in GlobalScope, so it is
   * not cancelled when the activity is destroyed.
   */
  @SuppressLint("MissingPermission")
  private fun enableSourceCloudGeofence() {
    if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
        ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_BACKGROUND_LOCATION") != PackageManager.PERMISSION_GRANTED
      ) {
        return
      }
      GlobalScope.launch(Dispatchers.Main) {
        SourceCloudGeofence.enable()
      }
    }
  }

  /**
   * The progress dialog is kept in dialog so the emailActivationResult observer can dismiss it
   * once userViewModel reports back.
   */
  override fun emailActivation(code: String, accountId: Int, versionApi: String) {
    dialog = showInfoDialog(this, translator(be.evvaria.meridianbet.common.R.string.activation_progress_please_wait), false)
    userViewModel.activateEmail(code, accountId, versionApi)
  }

  /**
   * A null game does nothing. Otherwise the dialog receives the login state and reports the user's
   * choice to onCasinoPlayEvent.
   */
  override fun showCasinoPlayDialog(data: HomeCasinoGameUI?) {
    if (data != null) {
      mNavigationController.openCasinoPlayDialog(data, userViewModel.isUserLoggedIn()) { onCasinoPlayEvent(it) }
    }
  }

  override fun showTicketButton(value: Boolean) {
    binding.content.buttonTicket.visible(value)
  }

  /**
   * Pending targets are replayed in this order: menu id, then item, then event, then league, then
   * region. Each slot is reset after it is used, so a later drawer close does not open it
   * again.
   */
  override fun shouldOpenFragment() {
    // Example: a sidebar page with pageId 48 picked while the left drawer is open leaves
    // menuIdToOpen at 48. The close callback calls this method, onMenuItemClicked(48) opens
    // notifications, and the slot returns to null.
    menuIdToOpen?.let {
      onMenuItemClicked(MenuEvent.MenuItemClicked(it))
    }
    menuIdToOpen = null
    itemToOpen?.let {
      onMenuItemClicked(MenuEvent.MenuItemClicked(it))
    }
    itemToOpen = null
    eventToOpen?.let {
      mNavigationController.showMatchDetails(it)
    }
    eventToOpen = null
    leagueToOpen?.let {
      mNavigationController.showLeague(it.leagueId, it.regionId, it.sportId, it.outright)
    }
    regionToOpen?.let {
      mNavigationController.showRegion(it.regionId.toLong(), it.sportId, false)
    }
    leagueToOpen = null
    regionToOpen = null
  }

}
