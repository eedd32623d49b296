package app.dialogs

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI
import be.evvaria.meridianbet.core.modelui.LifetimeNetProfitUI
import be.evvaria.meridianbet.core.modelui.OpenLeagueItemUI
import be.evvaria.meridianbet.core.modelui.OpenPromo
import be.evvaria.meridianbet.core.modelui.OpenRegionItemUI
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import be.evvaria.meridianbet.core.modelui.event.ProfileDialogEvent
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import app.dialog2.BonusConditionDialog
import app.ui2.DialogUtils
import app.viewmodel2.UserViewModel
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import app.notifications.NotificationDialogManager
import deeplink.DeepLinkData
import navigation.NavigationController
import payment.PaymentResponseEvent
import java.util.Locale
import validation.errors.RequestError
import validation.errors.MessageError

/**
 * Common base of the app's activities (HomeActivity through Hilt_HomeActivity, CasinoGameActivity):
 * the Hilt activity component (the app's own component wiring, reached through the Application),
 * the ids of the main, left and right content containers, the content view, and the screen
 * actions that fragments ask of their activity. The actions do nothing here; HomeActivity
 * overrides them.
 */
abstract class BaseActivity : AppCompatActivity(), GeneratedComponentManagerHolder {

    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentManagerLock = Any()
    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    private var mainContentId = 0
    private var leftContentId = 0
    private var rightContentId = 0
    private var contentView: View? = null

    /** Container id of the main fragments. */
    val mainContent: Int get() = mainContentId

    /** Container id of the left drawer's fragments. */
    val leftContent: Int get() = leftContentId

    /** Container id of the right drawer's fragments. */
    val rightContent: Int get() = rightContentId

    override fun componentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    /** Injects the activity's fields; each Hilt_ subclass does it through its generated injector. */
    open fun inject() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            val holder = componentManager().savedStateHandleHolder
            savedStateHandleHolder = holder
            if (holder.isInvalid) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        savedStateHandleHolder?.clear()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /** Opens the screens; set by initNavigationController once the containers are known. */
    lateinit var mNavigationController: NavigationController

    fun initNavigationController() {
        mNavigationController = NavigationController(this)
    }

    /** Queue of the dialogs screens ask for (DialogActionFragment, LoginFragment); set by initBase. */
    var dialogHandler: DialogHandler? = null

    /** The ticket scanner (NavigationController.scanBarcode); registered by initLauncher. */
    lateinit var barcodeLauncher: ActivityResultLauncher<ScanOptions>

    /** The popup notifications shown one at a time over the screens; set by initBase. */
    var notificationDialogHandler: NotificationDialogManager? = null

    /** A link the activity was opened with, kept until the main screen opens it (DeepLinkHandler). */
    var deepLinkData: DeepLinkData? = null

    var requestPermissionLauncher: ActivityResultLauncher<Array<String>>? = null

    /** True once the splash has passed and the main screen is shown. */
    var loadedMainScreen = false

    /** Targets picked in a drawer, opened by shouldOpenFragment once the drawers have closed. */
    var menuIdToOpen: Int? = null
    var itemToOpen: Int? = null
    var eventToOpen: Long? = null
    var leagueToOpen: OpenLeagueItemUI? = null
    var regionToOpen: OpenRegionItemUI? = null

    fun initBase() {
        dialogHandler = DialogHandler { dialog -> mNavigationController.showQueuedDialog(dialog.type, dialog.params) }
        notificationDialogHandler = NotificationDialogManager(this)
    }

    /** A scanned ticket code opens that ticket's details. */
    fun initLauncher() {
        barcodeLauncher = registerForActivityResult(ScanContract()) { result ->
            result.contents?.let { mNavigationController.showTicketDetails(it, false, isScanned = true) }
        }
    }

    /** Starts the activity anew (after a language or odds format change). */
    fun restart() {
        startActivity(Intent(this, javaClass))
        finish()
    }

    /** The activity's own back handling, past the subclass's drawer and fragment checks. */
    fun superOnBackPress() {
        super.onBackPressed()
    }

    /**
     * A message the player confirms (the limit screens' "limits set"): its OK button closes it and then runs
     * [onPositiveButtonClick] (SetLimitObserver closes the limit dialog so); an error message shows the alert icon.
     */
    fun showToast(message: String, isError: Boolean, onPositiveButtonClick: (() -> Unit)? = null) {
        val dialog = androidx.appcompat.app.AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(sport.ResourceNames.resolveResourceName(be.evvaria.meridianbet.common.R.string.button_ok, this)) { _, _ ->
                onPositiveButtonClick?.invoke()
            }
        if (isError) dialog.setIcon(android.R.drawable.ic_dialog_alert)
        dialog.show()
    }

    open fun showError(error: RequestError) {
        val message = error.errorMessage ?: sport.ResourceNames.resolveResourceName(be.evvaria.meridianbet.common.R.string.error_unknown, this)
        DialogUtils.showCustomToastDialog(this, message)
    }

    fun setMainContent(id: Int) {
        mainContentId = id
    }

    fun setLeftContent(id: Int) {
        leftContentId = id
    }

    fun setRightContent(id: Int) {
        rightContentId = id
    }

    fun setView(view: View) {
        contentView = view
    }

    fun getView(): View? = contentView

    /** Refreshes the signed-in account (and so the balance) through the activity's UserViewModel. */
    fun fetchBalance() {
        ViewModelProvider(this)[UserViewModel::class.java].refreshAccount()
    }

    /** Usable width of the window in px (HomeActivity measures it at start). */
    var windowWidth = 0

    /** Shows the soft keyboard for [view] (LeftMenuEvent.ShowSoftKeyboard). */
    fun showSoftKeyboard(view: View) {
        view.requestFocus()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Applies [language] to this activity's resources (and the default locale). */
    fun changeLocale(language: String) {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /** Queues the lifetime net-profit dialog (TotalNetBalanceDialog releases "DIALOG_NET_BALANCE" on close). */
    fun showNetBalance(netProfit: LifetimeNetProfitUI) {
        dialogHandler?.addDialogToStack("DIALOG_NET_BALANCE", hashMapOf("NET_PROFIT" to netProfit))
    }

    /** The unverified player's reminder (UserViewModel.verificationCheck): verification.VerificationDialog, its button closes it. */
    fun showVerificationDialog() {
        verification.VerificationDialog().show(supportFragmentManager, "VERIFICATION_DIALOG")
    }

    /** The bet slip's "bonus condition not met" question (BonusConditionDialog); yes runs [callback]. */
    fun showBonusConditionValidationWidget(callback: () -> Unit, subtitle: String) {
        BonusConditionDialog().apply {
            message = subtitle
            onConfirm = { callback() }
        }.show(supportFragmentManager, "BONUS_CONDITION_DIALOG")
    }

    /** The web page's pending file pick (login / itsme / chat web views); the picked file, or null, goes back to it. */
    var mUploadMessage: ValueCallback<Array<Uri>>? = null

    /** Picks a file for [mUploadMessage]. */
    val getContent: ActivityResultLauncher<String>? = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        mUploadMessage?.onReceiveValue(uri?.let { arrayOf(it) })
        mUploadMessage = null
    }

    /** A chat page asks for a file: [callback] gets the picked one (or null). */
    fun showFileChooserForChat(callback: ValueCallback<Array<Uri>>): Boolean {
        mUploadMessage?.onReceiveValue(null)
        mUploadMessage = callback
        getContent?.launch("*/*")
        return true
    }

    open fun isCasinoActivity(): Boolean = false
    open fun checkShouldShowCookieWidget() {}
    open fun showForbiddenScreen() {}
    open fun showTermsAndConditionsDialog() {}
    open fun startFetchingForPopupNotifications() {}
    open fun stopFetchingForPopupNotifications() {}
    open fun addDrawerFragments() {}
    open fun checkBackPress() {}
    open fun hideSplashScreen() {}
    open fun chatClosedByOwnButton() {}
    open fun updateLiveChatBadge(count: Int) {}
    open fun showProgress(show: Boolean) {}
    open fun selectBottomItem(itemId: Int) {}
    open fun setMarginsToTicketButton() {}
    open fun resetMarginsToTicketButton() {}
    open fun closeDrawers() {}
    open fun closeLeftDrawerIfVisible(): Boolean = false
    open fun closeRightDrawerIfVisible(): Boolean = false
    open fun hideToolbar(show: Boolean) {}
    open fun openHome(isFromSplash: Boolean = false) {}
    open fun onOpenMenuItem(id: Int) {}
    open fun onOpenEvent(eventId: Long) {}
    open fun onOpenLeague(openLeagueItemUI: OpenLeagueItemUI) {}
    open fun onOpenRegion(openRegionItemUI: OpenRegionItemUI) {}
    open fun openGameActivity(url: String, html: String, isCasinoPromo: Boolean? = false) {}
    open fun navigateToCasino(internalUrl: Int, selectedTab: Int? = null, pageCode: Int? = null) {}
    open fun onMenuItemClicked(it: MenuEvent) {}
    open fun onLeftMenuEvent(it: LeftMenuEvent) {}
    open fun onOddsItemClicked(it: ProfileDialogEvent) {}
    open fun launchCasinoGameFromMission(gameId: Int, gameMode: String, launchType: String, wallet: String) {}
    open fun getLeagueForOpenNotification(leagueId: Long) {}
    open fun getRegionForOpenNotification(regionId: Long) {}
    open fun openUrl(paymentResponseEvent: PaymentResponseEvent, isPayment: Boolean = false) {}
    open fun openCasinoGame(gameId: Int, alternativeLaunchType: String) {}
    open fun openBanner(data: OpenPromo) {}
    open fun openRight() {}
    open fun emailActivation(code: String, accountId: Int, versionApi: String) {}
    open fun showCasinoPlayDialog(data: HomeCasinoGameUI?) {}
    open fun showTicketButton(value: Boolean) {}
    open fun shouldOpenFragment() {}
}
