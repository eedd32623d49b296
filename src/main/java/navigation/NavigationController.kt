/*
 * Opens the screens, sheets and dialogs of one BaseActivity. Each method packs its arguments into
 * a Bundle and then either replaces the fragment in the activity's main container through
 * showFragment, or shows a DialogFragment under a fixed tag. Many full-screen sections first call
 * clearBackStack and then add a back-stack entry, so back leads toward the home entry. Some reuse
 * an instance found by tag and return early when isMainFragment sees it already showing.
 * fragmentManager and secondaryFragmentManager are the same supportFragmentManager, so every tag
 * is looked up in one place by findFragmentByTag and showQueuedDialog. The companion gives Java
 * callers the default-argument forms.
 */
package navigation

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import app.auth.AccountStore
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.account.ChangePasswordFragment
import app.account.AccountFragment
import app.account.BankAccountsFragment
import app.account.TicketHistoryFragment
import account.CasinoReportsHistoryFragment
import account.CasinoTransactionHistoryFragment
import account.TransactionHistoryFragment
import app.account.PersonalDetailsFragment
import app.account.PayoutRetailTicketsFragment
import app.account.SumsubVerificationFragment
import app.account.recovery.ForgotPasswordConfirmationFragment
import app.account.recovery.ForgotPasswordFragment
import app.account.recovery.ProfileDialogFragment
import app.account.recovery.ResetPasswordDialog
import app.account.recovery.SmsVerificationDialog
import app.cache.RegistrationState
import app.cache.BaseSessionDialogFragment
import app.dialogs.BaseActivity
import app.deposit.AckrillaDetailsFragment
import app.deposit.DepositDetailsFragment
import app.dialog.CasinoGameDialog
import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI
import casinoplay.CasinoPlayEvent
import app.deposit.CryptoDepositDetailsFragment
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import app.deposit.MonriDetailsFragment
import app.deposit.DetailsScreen
import app.deposit.LowBalanceDialog
import app.home.MissionsFragment
import app.home2.HomeFragment
import app.login.dialogs.FingerprintLoginDialog
import app.login.dialogs.LoginFragment
import app.login.dialogs.OtpLoginDialog
import app.search.SearchFragment
import app.ui.limit.SetLimitDialog
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import donation.DonationFragment
import app.payment2.BankAccountListeners
import app.registration2.RegistrationDialogFragment
import app.settings.dialog.CasinoSettingsFragment
import app.settings.dialog.SettingsDialogFragment
import app.singleevent.ui.SingleEventFragment
import app.sheets.LiveEventsFragment
import app.ui.verification.UnicoVerificationDialog
import app.viewmodel.RegionSportDialog
import app.viewmodel.LeagueSportFragment
import app.viewmodel.SportRegionFragment
import app.galvebex.GalveBexBinding
import app.luckydraw.LuckySixFragment
import approve.ApproveSheet
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.core.modelui.FastRegisterCheckUI
import ticket.JalveDorFragment
import ticket.recommender.TicketRecommenderDialog
import ticket2.TicketCheckDialog
import com.journeyapps.barcodescanner.ScanOptions
import config.ConfigStore
import events.NavigationEvents
import hilt.base.VirtualGamesFragment
import keno.KenoBallsFragment
import keno.KenoFragment
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import leftmenu.LeftMenuFragment
import garrelin.ui.NotificationsDialogFragment
import app.account.ChangePasswordFragment as ChangePasswordSheet
import fenretia.FenretiaFragment
import sport.earlypayout.EarlyPayoutFragment
import statistics.StatisticFragment
import web.ShowHtmlUrlDialog
import app.ui2.DialogUtils
import solrara.TotalNetBalanceDialog
import be.evvaria.meridianbet.core.modelui.LifetimeNetProfitUI
import ticket2.MyBetsFragment
import ticket2.TicketDetailsDialogFragment

/**
 * Holds no state of its own beyond the activity and the container ids and manager read from it
 * when constructed, so one instance serves for the activity's lifetime.
 */
class NavigationController(@JvmField val activity: BaseActivity) {
    /**
     * Container view ids, read once here; showFragment, addLeftMenuFragment and addTicketFragment
     * use them as the target of replace transactions.
     */
    private val mainContent = activity.mainContent
    private val leftContent = activity.leftContent
    /**
     * Exposed as a plain Java field for Java callers; all transactions and dialogs in this class
     * go through this one manager.
     */
    @JvmField
    val fragmentManager = activity.supportFragmentManager
    /** The getter form that some Java holders call (QuestionnaireActions, TagClickListener); others read the field. */
    fun getFragmentManager(): FragmentManager = fragmentManager
    /**
     * Refers to the same object as fragmentManager, so code that uses either name reaches the same
     * fragments and back stack.
     */
    @JvmField
    val secondaryFragmentManager = fragmentManager

    fun getSecondaryFragmentManager() = secondaryFragmentManager

    /**
     * The right drawer container, which addTicketFragment fills and rightContainerId exposes.
     */
    private val rightContent = activity.rightContent

    /**
     * Builds the details dialog arguments; an enableButtons of null becomes true, and
     * FORCE_FETCH_TEMPORARY_TICKET is always false from this entry point.
     */
    fun showTicketDetails(ticketId: String, isTemporary: Boolean, ticketTitle: String? = null, isHistory: Boolean = false,
                          shouldFetch: Boolean = true, enableButtons: Boolean? = null, isScanned: Boolean = false) {
        val bundle = Bundle().apply {
            putString("TICKET_ID", ticketId)
            putBoolean("IS_TEMPORARY_TICKET", isTemporary)
            putBoolean("IS_SCANNED_TICKET", isScanned)
            putString("TICKET_TITLE", ticketTitle)
            putBoolean("IS_HISTORY", isHistory)
            putBoolean("SHOULD_FETCH", shouldFetch)
            putBoolean("ENABLE_BUTTONS", enableButtons ?: true)
            putBoolean("FORCE_FETCH_TEMPORARY_TICKET", false)
        }
        TicketDetailsDialogFragment().apply {
            this.arguments = bundle
            // activity.supportFragmentManager is the same manager as the fragmentManager field, so
            // this dialog can be found by the tag "TicketDetailsFragment" like the others.
            show(this@NavigationController.activity.supportFragmentManager, "TicketDetailsFragment")
        }
    }

    /**
     * Replaces whatever is in the main container, so only one main fragment is attached there at a
     * time; the back-stack entry is named after the tag, which clearBackStack later reads to
     * decide what to pop.
     */
    fun showFragment(fragment: Fragment, tag: String, addToBackStack: Boolean = false) {
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(mainContent, fragment, tag)
        if (addToBackStack) {
            transaction.addToBackStack(tag)
        }
        // commit() only schedules the transaction, so the new fragment is not in the container yet
        // when this method returns.
        transaction.commit()
    }

    fun navigateToCasino(id: Int) {
        activity.navigateToCasino(id, null)
    }

    /**
     * Both prefill keys are put with null values, so the dialog sees the keys present but empty.
     */
    fun showLogin() {
        LoginFragment().apply {
            arguments = Bundle().apply {
                putString("PREFILLED_USERNAME", null)
                putString("PREFILLED_PASSWORD", null)
            }
            show(this@NavigationController.fragmentManager, "LOGIN_FRAGMENT")
        }
    }

    /**
     * The event screen is pushed with a back-stack entry, so back returns to the previous main
     * screen; with closeDialogs, open dialogs are dismissed after the push is scheduled.
     */
    fun showMatchDetails(eventId: Long, closeDialogs: Boolean = false) {
        val bundle = Bundle().apply {
            putLong("EVENT_ID", eventId)
        }
        val tag = "MATCH_DETAILS_FRAGMENT"

        val fragment = SingleEventFragment().apply {
            arguments = bundle
        }
        showFragment(fragment, tag, true)
        if (closeDialogs) {
            dismissDialogs()
        }
    }

    /**
     * The scan result is not handled here; it arrives through the activity's barcodeLauncher
     * callback. Beep is off, rotation is allowed and a barcode image is requested with the result.
     */
    fun scanBarcode() {
        val scanLauncher = ScanOptions().apply {
            setPrompt("Scan a barcode")
            setCameraId(0)
            setBeepEnabled(false)
            setOrientationLocked(false)
            setBarcodeImageEnabled(true)
        }
        activity.barcodeLauncher.launch(scanLauncher)
    }

    fun showSettings(languageSelectListener: ((LeftMenuEvent) -> Unit)? = null) {
        // A substring check: any build flavor whose name contains "casino" gets the casino
        // settings sheet with the language listener; every other flavor gets the plain settings
        // dialog, which does not receive the listener.
        if (BuildConfigUtil.FLAVOR.contains("casino")) {
            CasinoSettingsFragment().apply {
                this.languageSelectListener = languageSelectListener
                show(secondaryFragmentManager, "LEFT_SETTINGS_FRAGMENT")
            }
        } else {
            SettingsDialogFragment().show(fragmentManager, "SETTINGS_FRAGMENT")
        }
    }

    /**
     * Shown as a dialog over the current screen rather than by replacing the main container, so
     * the back stack is untouched.
     */
    fun showSportDialog(sportId: Long, regionId: Long, regionName: String, leagueName: String, expandRegion: Boolean) {
        RegionSportDialog().apply {
            this.arguments = Bundle().apply {
                putLong("SPORT_ID", sportId)
                putString("REGION_NAME", regionName)
                putBoolean("EXPAND_REGION", expandRegion)
                putLong("REGION_ID", regionId)
                putString("LEAGUE_NAME", leagueName)
            }
        }.show(fragmentManager, "DIALOG_SPORT")
    }

    /**
     * Clears the stack first so the sport screen sits directly above any kept home entry;
     * IS_NEXT_DATA is false here, which separates it from showNextSports under the same tag.
     */
    fun showSport(sportId: Long, onlyOutrightStandard: Boolean, outrightDefault: Boolean) {
        clearBackStack()

        val bundle = Bundle()
        val fragment =  app.viewmodel.SportFragment().apply {
            bundle.putLong("SPORT_ID", sportId)
            bundle.putBoolean("IS_NEXT_DATA", false)
            bundle.putBoolean("IS_OUTRIGHT_DEFAULT", outrightDefault)
            bundle.putBoolean("ONLY_OUTRIGHT_STANDARD", onlyOutrightStandard)
            arguments = bundle
        }
        showFragment(fragment, "SPORT_FRAGMENT", true)
    }

    fun showStatistic(url: String) {
        val bundle = Bundle().apply {
            putString("URL_ARG", url)
        }
        val fragment = StatisticFragment().apply {
            arguments = bundle
        }
        showFragment(fragment, "STATISTIC_FRAGMENT", false)
    }

    /**
     * An existing instance found by tag is reused; if it is already the main fragment the call
     * does nothing, so repeated taps do not clear or re-add it.
     */
    fun showVirtualGames() {
        val fragment = fragmentManager.findFragmentByTag("VIRTUAL_GAMES_FRAGMENT")
                ?: VirtualGamesFragment()
        if (isMainFragment(fragment)) return
        clearBackStack()
        showFragment(fragment, "VIRTUAL_GAMES_FRAGMENT", true)
    }

    /**
     * The same reuse pattern as showVirtualGames, keyed by the tag "VIRTUAL_RACING_FRAGMENT".
     */
    fun showGalveBex() {
        val fragment = fragmentManager.findFragmentByTag("VIRTUAL_RACING_FRAGMENT")
                ?: GalveBexBinding()
        if (isMainFragment(fragment)) return
        clearBackStack()
        showFragment(fragment, "VIRTUAL_RACING_FRAGMENT", true)
    }

    fun showWithdraw() {
        BankAccountListeners().show(fragmentManager, "WITHDRAW_FRAGMENT")
    }

    /**
     * Only the two tags below are acted on; any other string does nothing. For fast deposit, the
     * provider id comes from the initial configuration and is null when none has loaded yet.
     */
    fun showDepositOrLowBalance(fragment: String) {
        if (fragment == "FRAGMENT_FAST_DEPOSIT") {
            val bundle = Bundle().apply {
                putString("PAYMENT_PROVIDER_ID", ConfigStore.initialConfiguration?.fastDepositListOfAvailableProviders)
                putBoolean("FAST_DEPOSIT_ENABLED", true)
            }
            DepositDetailsFragment().apply {
                arguments = bundle
                show(secondaryFragmentManager, "DEPOSIT_WITHDRAW_DETAILS_FRAGMENT")
            }
        } else if (fragment == "FRAGMENT_LOW_BALANCE") {
            LowBalanceDialog().show(secondaryFragmentManager, fragment)
        }
    }


    /**
     * The first identity-verification path wins; otherwise the second dialog opens only when its
     * check is among the registration checks, and with neither nothing is shown.
     */
    fun showVerification() {
        if (RegistrationState.isSumSubRegister()) {
            val fragmentTag = "FRAGMENT_SUMSUM_VERIFICATION"
            SumsubVerificationFragment().show(fragmentManager, fragmentTag)
        } else {
            if (RegistrationState.registerChecks.contains(FastRegisterCheckUI.UnicoRegisterUI)) {
                UnicoVerificationDialog().show(fragmentManager, "FRAGMENT_UNICO_VERIFICATION")
            }
        }
    }


    /**
     * Called when the right pane's visibility changes: the bet-slip fragment's flag follows
     * isVisible, and on hiding, a visible bets list is refreshed.
     */
    fun updateContentVisibility(isVisible: Boolean) {
        val rightPaneFragment = secondaryFragmentManager.findFragmentById(activity.rightContent)
        if (rightPaneFragment != null) {
            // Both branches only differ by the flag passed, so the bet slip's view model always
            // ends with setFlagSecondary(isVisible); bettingViewModel is read through .value.
            if (rightPaneFragment is JalveDorFragment) {
                if (isVisible) {
                    val bettingViewModel = rightPaneFragment.bettingViewModel
                    bettingViewModel.value.setFlagSecondary(true)
                } else {
                    val bettingViewModel = rightPaneFragment.bettingViewModel
                    bettingViewModel.value.setFlagSecondary(false)
                }
            }
        }
        if (!isVisible) {
            val mainFragment = secondaryFragmentManager.findFragmentById(activity.mainContent)
            // If a refresh is pending, tickets are re-fetched; otherwise the filter observer is
            // detached and the selected tab's load job runs again.
            if (mainFragment is MyBetsFragment) {
                if (BaseSessionDialogFragment.refreshPending)
                    mainFragment.fetchTickets(true)
                else {
                    mainFragment.myBetsViewModel.reportTicketsLive
                        .removeObserver(mainFragment.filterObserver)
                    mainFragment.myBetsViewModel.loadJob(mainFragment.selectedTab)
                }
            }
            // Reset on every hide, even when the main fragment is not the bets list, so a pending
            // refresh is consumed at most once.
            BaseSessionDialogFragment.refreshPending = false
        }
    }

    /**
     * A reference comparison, so a newly created fragment never matches; only an instance found by
     * tag can make this true.
     */
    fun isMainFragment(fragment: Fragment): Boolean {
        return fragmentManager.findFragmentById(activity.mainContent) == fragment
    }

    /**
     * Pops once for each entry not named "HOME_FRAGMENT". Because popBackStack is asynchronous,
     * the count and the entries read here do not change during the loop, and each pop removes the
     * top entry. For example, with [HOME_FRAGMENT, SPORT_FRAGMENT, LEAGUE_FRAGMENT] there are two
     * pops, leaving the home entry.
     */
    fun clearBackStack() {
        val fm = secondaryFragmentManager
        for (i in 0 until fm.backStackEntryCount) {
            var name = ""
            try {
                name = fm.getBackStackEntryAt(i).name ?: ""
            } catch (error: Exception) {
                // Ignore
            }
            if (name != "HOME_FRAGMENT") {
                fm.popBackStack()
            }
        }
        // The event is sent from a GlobalScope coroutine and does not wait for the queued pops to
        // run.
        GlobalScope.launch {
            NavigationEvents.backStackCleared()
        }
    }

    /**
     * Dialogs are dismissed before the stack is cleared; both only schedule work on the manager.
     */
    fun closeAll() {
        dismissDialogs()
        clearBackStack()
    }

    /**
     * Only the manager's top-level fragments are checked; the left menu is spared so the drawer
     * content stays attached.
     */
    fun dismissDialogs() {
        secondaryFragmentManager.fragments.forEach {
            if (it is DialogFragment && it !is LeftMenuFragment) {
                it.dismiss()
            }
        }
    }

    fun showApproveSheet(
        title: String,
        message: String,
        amountText: String,
        currencyText: String,
        iconRes: Int,
        onApprove: () -> Unit
    ) {
        // Not cancelable, so back or an outside tap does not close it; onApprove is stored on the
        // sheet, which decides when to call it.
        ApproveSheet().apply {
            isCancelable = false
            this.title = title
            this.message = message
            this.amountText = amountText
            this.currencyText = currencyText
            this.iconRes = iconRes
            this.onApprove = onApprove
        }.show(secondaryFragmentManager, "BOTTOM_SHEET_APPROVE")
    }

    fun showChangePassword() {
        // ChangePasswordFragment and the ChangePasswordSheet alias are the same class, so this and
        // showChangePasswordSheet open the same dialog under the same tag.
        ChangePasswordFragment().show(fragmentManager, "CHANGE_PASSWORD_FRAGMENT")
    }

    fun showDeposit() {
        DetailsScreen().show(
            fragmentManager,
            "DEPOSIT_FRAGMENT"
        )
    }

    /**
     * Cleared and pushed like showSport, with only the sport id as argument.
     */
    fun showEarlyPayout(sportId: Long) {
        clearBackStack()
        val bundle = Bundle()
        val fragment = EarlyPayoutFragment().apply {
            bundle.putLong("SPORT_ID", sportId)
            arguments = bundle
        }
        showFragment(fragment, "EARLY_PAYOUT_FRAGMENT", true)
    }

    /**
     * selectedBottomItem is set before the stack is cleared; the home screen is reused if found
     * and is added without a back-stack entry, so back does not go past it.
     */
    fun showHome() {
        config.SessionValues.selectedBottomItem = 9
        clearBackStack()
        showFragment(
            fragmentManager.findFragmentByTag("HOME_FRAGMENT") ?: HomeFragment(),
            "HOME_FRAGMENT",
            false
        )

    }

    /**
     * An existing instance is reused but gets new arguments on every call; a null type becomes the
     * string "null" through toString().
     */
    fun showKenoBalls(numberSelection: Int, gameSelection: Int, type: Any?) {
        var fragment = fragmentManager.findFragmentByTag("KENO_BALLS_FRAGMENT")
        if (fragment == null) {
            fragment = KenoBallsFragment()
        }

        // Unlike the other reused screens, this one does not return early when already showing and
        // does not clear the stack, so each call pushes a new entry.
        val bundle = Bundle().apply {
            putInt("GAME_SELECTION", gameSelection)
            putInt("NUMBER_SELECTION", numberSelection)
            putString("TYPE",type.toString())
        }
        fragment.arguments = bundle
        showFragment(fragment, "KENO_BALLS_FRAGMENT", true)
    }

    /**
     * The reuse and early-return pattern of showVirtualGames.
     */
    fun showKeno() {
        var fragment = fragmentManager.findFragmentByTag("KENO_FRAGMENT")
        if (fragment == null) {
            fragment = KenoFragment()
        }
        if (isMainFragment(fragment)) return
        clearBackStack()
        showFragment(fragment, "KENO_FRAGMENT", true)
    }

    /**
     * Pushed on top of the current stack without clearing it, so back returns to the region or
     * sport screen it was opened from.
     */
    fun showLeague(leagueId: Long, regionId: Long, sportId: Long, isOutright: Boolean) {
        val bundle = Bundle().apply {
            putLong("LEAGUE_ID", leagueId)
            putLong("REGION_ID", regionId)
            putLong("SPORT_ID", sportId)
            putBoolean("IS_OUTRIGHT", isOutright)
        }
        val fragment = LeagueSportFragment().apply {
            arguments = bundle
        }
        showFragment(fragment, "LEAGUE_FRAGMENT", true)
    }

    /**
     * The local id copy holds the same value as sportId; the fragment gets only the sport id.
     */
    fun showLive(sportId: Long) {
        clearBackStack()
        val bundle = Bundle()
        val id = sportId
        val fragment = LiveEventsFragment().apply {
            bundle.putLong("SPORT_ID", id)
            arguments = bundle
        }
        showFragment(fragment, "LIVE_FRAGMENT", true)
    }

    /**
     * The reuse and early-return pattern of showVirtualGames, under "LUCKY_SIX_FRAGMENT".
     */
    fun showLuckySix() {
        var fragment = fragmentManager.findFragmentByTag("LUCKY_SIX_FRAGMENT")
        if (fragment == null) {
            fragment = LuckySixFragment()
        }
        if (isMainFragment(fragment)) return
        clearBackStack()
        showFragment(fragment, "LUCKY_SIX_FRAGMENT", true)
    }

    /**
     * Reused and guarded like the other sections, but added without a back-stack entry, so back
     * does not return to it.
     */
    fun showMissions() {
        var fragment = fragmentManager.findFragmentByTag("FRAGMENT_MISSIONS")
        if (fragment == null) {
            fragment = MissionsFragment()
        }
        if (isMainFragment(fragment)) return
        clearBackStack()
        showFragment(fragment, "FRAGMENT_MISSIONS", false)
    }

    /**
     * Nothing happens when the bets list is already the main fragment; a failed lookup is
     * swallowed and treated as not visible, so the list is shown.
     */
    fun showMyBets() {
        var isMyBetsVisible = false
        try {
            val mainFragment = secondaryFragmentManager.findFragmentById(activity.mainContent)
            isMyBetsVisible = mainFragment is MyBetsFragment
        } catch (ex: Exception) {
        }
        if (!isMyBetsVisible) {
            clearBackStack()
            val fragment = fragmentManager.findFragmentByTag("MY_BETS_FRAGMENT") ?: MyBetsFragment()
            showFragment(fragment, "MY_BETS_FRAGMENT", true)
        }
    }

    /**
     * A sport id of -1 together with IS_NEXT_DATA true selects the next-events mode of the shared
     * sport screen.
     */
    fun showNextSports() {
        clearBackStack()
        var bundle = Bundle()
        val fragment = app.viewmodel.SportFragment().apply {
            bundle.putBoolean("IS_NEXT_DATA", true)
            bundle.putLong("SPORT_ID", -1)
            arguments = bundle
        }
        showFragment(fragment, "SPORT_FRAGMENT", true)
    }

    fun showNotifications() {
        NotificationsDialogFragment().show(fragmentManager, "NOTIFICATIONS_FRAGMENT")
    }

    /**
     * companyName and currency are put as null when their keys are missing.
     */
    fun showFenretia(fenretiaParams: HashMap<String?, String?>, paymentId: Int) {
        val fenretiaFragment = FenretiaFragment()
        val bundle = Bundle()
        // A missing amount, or a value that is not an integer such as "10.5", leaves the key out
        // of the bundle.
        fenretiaParams["amount"]?.toIntOrNull()?.let { bundle.putInt("amount", it) }
        bundle.putString("companyName", fenretiaParams["companyName"])
        bundle.putString("currency", fenretiaParams["currency"])
        bundle.putInt("paymentId", paymentId)
        fenretiaFragment.arguments = bundle
        fenretiaFragment.show(fragmentManager, "FENRETIA_FRAGMENT")
    }

    fun showPersonalDetails() {
        PersonalDetailsFragment().show(fragmentManager, "PERSONAL_DETAILS_FRAGMENT")
    }

    fun showChangePasswordSheet() {
        ChangePasswordSheet().show(fragmentManager, "CHANGE_PASSWORD_FRAGMENT")
    }

    /**
     * Pushed without clearing the stack, like showLeague.
     */
    fun showRegion(regionId: Long, sportId: Long, isOutrightDefault: Boolean) {
        val bundle = Bundle()
        val fragment = SportRegionFragment().apply {
            bundle.putLong("REGION_ID", regionId)
            bundle.putLong("SPORT_ID", sportId)
            bundle.putBoolean("IS_OUTRIGHT_DEFAULT", isOutrightDefault)
            arguments = bundle
        }
        showFragment(fragment, "REGION_FRAGMENT", true)
    }

    fun showRegister() {
        RegistrationDialogFragment().show(fragmentManager, "REGISTER_FRAGMENT")
    }

    /**
     * The password travels in the dialog's argument Bundle.
     */
    fun showSmsVerification(phoneNumber: String, password: String) {
        SmsVerificationDialog().apply {
            this.arguments = Bundle().apply {
                putString("PHONE_NUMBER", phoneNumber)
                putString("PASSWORD", password)
            }
        }.show(secondaryFragmentManager, "SMS_VERIFICATION_FRAGMENT")
    }

    /** The left drawer's menu; its events go to the activity's handler. */
    fun addLeftMenuFragment(drawerCallback: (LeftMenuEvent) -> Unit) {
        // Replace without a back-stack entry, so calling it again swaps in a fresh menu rather
        // than stacking one.
        val fragment = LeftMenuFragment().apply { this.drawerCallback = drawerCallback }
        fragmentManager.beginTransaction().replace(leftContent, fragment, "LEFT_MENU_FRAGMENT").commit()
    }

    /** The right drawer holds the bet slip (updateContentVisibility reads it there). */
    fun addTicketFragment() {
        // Replace without a back-stack entry; updateContentVisibility finds this fragment by the
        // right container id.
        fragmentManager.beginTransaction().replace(rightContent, JalveDorFragment(), "TICKET_FRAGMENT").commit()
    }

    /**
     * Read-only view of the right container id captured at construction.
     */
    val rightContainerId: Int get() = rightContent

    /**
     * The username may be null, and it is put under a lowercase key, unlike the other dialogs
     * here.
     */
    fun showForgotPassword(username: String?) {
        ForgotPasswordFragment().apply {
            arguments = Bundle().apply { putString("username", username) }
            show(this@NavigationController.fragmentManager, "FORGOT_PASSWORD")
        }
    }

    /** resetWithEmail: true after an e-mail reset, false after an SMS link reset. */
    fun showForgotPasswordConfirmationDialog(resetWithEmail: Boolean) {
        ForgotPasswordConfirmationFragment().apply {
            arguments = Bundle().apply { putBoolean("RESET_WITH_EMAIL", resetWithEmail) }
            show(this@NavigationController.fragmentManager, "FORGOT_PASSWORD_CONFIRMATION")
        }
    }

    /** The code-entry dialog of a phone reset. */
    fun showResetPasswordWithPhoneDialog(accountId: Int, username: String?) {
        // Both the account id and the possibly null username go into the dialog's arguments.
        ResetPasswordDialog().apply {
            arguments = Bundle().apply {
                putInt("ACCOUNT_ID", accountId)
                putString("USERNAME", username)
            }
            show(this@NavigationController.fragmentManager, "RESET_PASSWORD_WITH_PHONE")
        }
    }

    /**
     * The OTP dialog receives only the username.
     */
    fun showOtpSignIn(username: String) {
        OtpLoginDialog().apply {
            arguments = Bundle().apply { putString("USERNAME", username) }
            show(this@NavigationController.fragmentManager, "OTP_LOGIN_FRAGMENT")
        }
    }

    /** The dialog reads the last signed-in user itself; its tag is the queued dialog's id. */
    fun showFingerprintLoginDialog(username: String, password: String) {
        // The log-in screen queues it first: the host's dialog queue shows it then.
        if (activity.dialogHandler?.queue?.any { it.type == "DIALOG_FINGER_PRINT" } == true) return
        // Shown directly only when the queue holds no fingerprint entry; otherwise
        // showQueuedDialog opens it under the same tag.
        FingerprintLoginDialog().show(fragmentManager, "DIALOG_FINGER_PRINT")
    }

    fun showDonations() {
        DonationFragment().show(fragmentManager, "DONATION_FRAGMENT")
    }

    fun showProfileDialog() {
        ProfileDialogFragment().show(fragmentManager, "PROFILE_DIALOG_FRAGMENT")
    }

    fun showSetLimitDialog() {
        SetLimitDialog().show(fragmentManager, "DIALOG_LIMITS")
    }

    fun showPayoutRetailTickets() {
        PayoutRetailTicketsFragment().show(fragmentManager, "PAYMENT_RETAIL_TICKETS")
    }

    /**
     * The listener is set on the dialog before show, so it is in place when the dialog starts.
     */
    fun showSearch(eventListener: (LeftMenuEvent) -> Unit) {
        SearchFragment().apply {
            this.eventListener = eventListener
            show(this@NavigationController.fragmentManager, "SEARCH_FRAGMENT")
        }
    }

    /** args carry the payment keys the screen reads (PAYMENT_METHOD_ID, AMOUNT, ...). */
    fun showAckrillaDetails(onDepositEvent: ((Any?) -> Unit)?, args: Bundle) {
        // The given Bundle is used as-is as the dialog's arguments.
        AckrillaDetailsFragment().apply {
            arguments = args
            show(secondaryFragmentManager, "ACKRILLA_DETAILS_FRAGMENT")
        }
    }

    fun showMonriDetails(onDepositEvent: ((Any?) -> Unit)?, args: Bundle) {
        // Same pattern as showAckrillaDetails, under its own tag.
        MonriDetailsFragment().apply {
            arguments = args
            show(secondaryFragmentManager, "MONRI_DETAILS_FRAGMENT")
        }
    }

    /**
     * The saved log-ins (AccountStore) in a bottom sheet: picking one hands it to [onChosen]; closing the
     * sheet without a pick hands null.
     */
    fun showAccountChooserBottomSheet(onChosen: (SignInValue?) -> Unit) {
        // The accounts are read once when the sheet opens; the list rows show usernames in the
        // same order, so a row position indexes the accounts list.
        val accounts = AccountStore(activity).getSavedAccounts()
        val sheet = BottomSheetDialog(activity)
        var chosen: SignInValue? = null
        sheet.setContentView(ListView(activity).apply {
            adapter = ArrayAdapter(activity, android.R.layout.simple_list_item_1, accounts.map { it.username })
            setOnItemClickListener { _, _, position, _ ->
                chosen = accounts[position]
                sheet.dismiss()
            }
        })
        // The dismiss listener runs for every close, including the one after a pick, so onChosen
        // is called once per sheet with the pick or null. An empty account list gives an empty
        // sheet that always reports null.
        sheet.setOnDismissListener { onChosen(chosen) }
        sheet.show()
    }

    /** The details dialog of [deposit] (as the deposit screen opens it), with the amount to deposit. */
    fun openDeposit(deposit: PaymentMethodUI, amount: Double) {
        val args = Bundle().apply {
            putString("PAYMENT_METHOD_ID", deposit.id)
            putString("PAYMENT_DISPLAY_NAME", deposit.displayName)
            putString("PROVIDER_IMAGE", deposit.image)
            putString("CURRENCY", deposit.currency.alphabeticCode)
            putDouble("AMOUNT", amount)
        }
        // Crypto methods open a separate details dialog; all others share the
        // DEPOSIT_WITHDRAW_DETAILS_FRAGMENT tag with the fast-deposit path of
        // showDepositOrLowBalance.
        if (deposit.isCoinspaid) {
            CryptoDepositDetailsFragment().apply { arguments = args }.show(fragmentManager, "DEPOSIT_DETAILS_CRYPTO_FRAGMENT")
        } else {
            DepositDetailsFragment().apply { arguments = args }.show(fragmentManager, "DEPOSIT_WITHDRAW_DETAILS_FRAGMENT")
        }
    }

    /** The play dialog of a casino game from the home screen; its choice goes to [onEvent]. */
    fun openCasinoPlayDialog(data: HomeCasinoGameUI?, isLoggedIn: Boolean, onEvent: (CasinoPlayEvent) -> Unit) {
        // The game may be null; the dialog receives it along with the login state and the listener
        // before it is shown.
        CasinoGameDialog().apply {
            game = data
            this.isLoggedIn = isLoggedIn
            listener = onEvent
        }.show(fragmentManager, "CASINO_PLAY_DIALOG")
    }

    /** A page (help) in the in-app web dialog; nothing without a url. */
    fun showWebUrl(url: String?) {
        // The url is passed by name to the dialog's static show helper.
        if (url == null) return
        ShowHtmlUrlDialog.show(activity, url = url)
    }

    /**
     * Menu item 1009, the row that MyAccountAdapter labels "personal limits": the personal limits menu (ui.limits.CashOutDialog),
     * whose rows open the limit dialogs. The activities call it under this name.
     */
    fun openTermsAndConditions() {
        // Shown as a dialog under the tag "PERSONAL_LIMITS_FRAGMENT".
        ui.limits.CashOutDialog().show(fragmentManager, "PERSONAL_LIMITS_FRAGMENT")
    }

    // The account screens of the menu (ids 1018, 1024, 1025, 1012-1014): CasinoActivity opens the same screens
    // under the same tags; the first two are app.account.AccountFragment / BankAccountsFragment, whose parts
    // (HiltDialogBaseSix, MenuEventHandler / HiltDialogBaseTwo, BankFragmentHandler) are in app/account.
    fun openMyAccount(dismissProfileDialogIfNeeded: (() -> Unit)?) {
        // The callback is handed to the account screen, which decides when to call it.
        AccountFragment().apply { this.dismissProfileDialogIfNeeded = dismissProfileDialogIfNeeded }.show(fragmentManager, "MY_ACCOUNT_FRAGMENT")
    }

    fun openBankAccounts() = BankAccountsFragment().show(fragmentManager, "BANK_ACCOUNTS_FRAGMENT")

    fun openCasinoReportsHistory() = CasinoReportsHistoryFragment().show(fragmentManager, "CASINO_REPORTS_HISTORY")

    fun openTicketHistory() = TicketHistoryFragment().show(fragmentManager, "TICKET_HISTORY_FRAGMENT")

    fun openTransactionHistory() = TransactionHistoryFragment().show(fragmentManager, "TRANSACTION_HISTORY_FRAGMENT")

    /**
     * Shares the TRANSACTION_HISTORY_FRAGMENT tag with openTransactionHistory, so a lookup by that
     * tag finds either screen.
     */
    fun openOnlineTransactionHistory() = CasinoTransactionHistoryFragment().show(fragmentManager, "TRANSACTION_HISTORY_FRAGMENT")

    /** Menu 42: a ticket's code, typed or scanned, opens its details. */
    fun openTicketCheck() = TicketCheckDialog().show(fragmentManager, "TICKET_CHECK_FRAGMENT")

    /** Menu 52: the selections of the recommended tickets, each put on the ticket with a tap. */
    fun openTicketRecommender() = TicketRecommenderDialog().show(fragmentManager, "TICKET_RECOMMENDER_FRAGMENT")

    /**
     * Menu 40: the results of past events -- the statistics centre page of the initial configuration (statisticURL),
     * through the statistics screen (no results screen, data or API exists; a guess).
     */
    fun openResults() = showStatistic(ConfigStore.initialConfiguration?.statisticURL ?: "")

    /**
     * Menu 54: the casino lobby (its default page), where the casino's jackpot banner shows; [jackpotId] (-1 = all) is not
     * used (no jackpot screen exists; a guess).
     */
    fun openJackpot(jackpotId: Long) = navigateToCasino(1)

    /** A link handled by the app that owns it (chat, viber ...); nothing without a url. */
    fun deepLink(url: String?) {
        // A null url does nothing; otherwise DialogUtils opens it.
        if (url == null) return
        DialogUtils.openUrlInApp(activity, url)
    }

    /** Opens a route of the app (GameActivityCallbacks kind 1): a link that the app handles, as [deepLink]. */
    fun navigate(route: String) = deepLink(route)

    /** Shows a dialog the activity's DialogHandler queued, unless it is already open. */
    fun showQueuedDialog(type: String, params: Map<String, Any?> = emptyMap()) {
        // The tag check stops a second copy of a dialog opening; any type other than the three
        // below does nothing.
        if (fragmentManager.findFragmentByTag(type) != null) return
        when (type) {
            "DIALOG_LIMITS" -> showSetLimitDialog()
            "DIALOG_FINGER_PRINT" -> FingerprintLoginDialog().show(fragmentManager, type)
            "DIALOG_NET_BALANCE" -> TotalNetBalanceDialog().apply { netProfitUi = params["NET_PROFIT"] as LifetimeNetProfitUI? }.show(fragmentManager, type)
        }
    }

    /** The default-argument forms of showTicketDetails and showMatchDetails, as the Java holders call them. */
    companion object {
        /**
         * A null navigator throws on the !!. enableButtons and isScanned always take their
         * defaults. For example, a mask of 24 (8 + 16) keeps ticketTitle, forces isHistory to
         * false and shouldFetch to true.
         */
        @JvmStatic
        fun `showTicketDetails$default`(navigator: NavigationController?, ticketId: String, isTemporary: Boolean, ticketTitle: String?,
                                        isHistory: Boolean, shouldFetch: Boolean, mask: Int) =
            // A bit of mask set: that argument takes its default (2 the title, 3 history, 4 fetch).
            navigator!!.showTicketDetails(ticketId, isTemporary, if (mask and 4 != 0) null else ticketTitle,
                if (mask and 8 != 0) false else isHistory, if (mask and 16 != 0) true else shouldFetch)

        /**
         * The mask is not consulted, so closeDialogs always takes its default of false; a null
         * navigator throws on the !!.
         */
        @JvmStatic
        fun `showMatchDetails$default`(navigator: NavigationController?, eventId: Long, mask: Int) =
            navigator!!.showMatchDetails(eventId)
    }
}
