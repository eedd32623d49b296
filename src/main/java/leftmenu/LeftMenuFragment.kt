/*
 * Shows the app's side menu as a dialog fragment, with a header that differs for logged-in and
 * logged-out users, a language picker, and buttons for help, chat, settings and promotions. Data
 * comes from four activity-scoped view models. onViewCreated registers observers on their results
 * before it fires the fetches and refresh triggers, then setPropertiesView installs the adapters
 * and click handlers. Most buttons first ask a view model or the navigation controller for the
 * next screen, then leave through one of the four exit helpers. Each of those helpers reports
 * LeftMenuEvent.CloseDrawers through drawerCallback and dismisses the dialog itself only when
 * shouldDismiss is set.
 */
package leftmenu

import app.ui.adapters.HeaderClickListener
import app.ui.adapters.LanguageAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.viewModels
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.modelui.HelpAndPromoUI
import be.evvaria.meridianbet.core.modelui.LanguageUI
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.ToolbarBalanceButton
import config.ConfigStore
import web.ShowHtmlUrlDialog
import app.ui2.setVisible as showIf
import app.ui2.setVisible as visible
import app.ui2.DialogUtils
import casino.tabs.events.OpenLinkInExternalBrowser
import app.lifecycle.observeResult
import observing.observeEvent
import app.dialogs.BaseActivity
import app.dialogs.DialogActionFragment
import app.viewbinding.EvbeLorBinding
import app.viewmodel2.LeftMenuEventBus
import app.viewmodel2.LiveEventsViewModel
import app.viewmodel2.UserViewModel
import viewmodel.MenuViewModel

class LeftMenuFragment : DialogActionFragment() {

    /**
     * Set in onCreateView; as a lateinit it must be assigned before onViewCreated reads it, or the
     * first access throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: EvbeLorBinding
    /**
     * Scoping to requireActivity() gives this fragment the same view-model instances as the
     * activity and its other fragments, so menu, user and language state is shared rather than
     * per-dialog. The lazy delegate calls requireActivity() only on first use, which happens in
     * onViewCreated while the fragment is attached.
     */
    private val mainViewModel: LeftMenuEventBus by viewModels(ownerProducer = { requireActivity() })
    private val userViewModel: UserViewModel by viewModels(ownerProducer = { requireActivity() })
    private val liveEventsViewModel: LiveEventsViewModel by viewModels(ownerProducer = { requireActivity() })
    private val menuViewModel: MenuViewModel by viewModels(ownerProducer = { requireActivity() })
    /**
     * Host-supplied sink for menu events; while it is null, item clicks, language picks and
     * CloseDrawers notifications are silently dropped.
     */
    var drawerCallback: ((LeftMenuEvent) -> Unit)? = null

    /**
     * When true, each exit helper also dismisses this dialog; when false, closing is left to the
     * host reacting to CloseDrawers.
     */
    var shouldDismiss = false

    /** The host's listener and dismissal flag under the names the casino sets them (CasinoEventHandler's LeftMenuClicked). */
    var eventListener: ((LeftMenuEvent) -> Unit)? by this::drawerCallback
    /**
     * Reads and writes go straight through to shouldDismiss, so both names always hold the same
     * value.
     */
    var isFromCasino: Boolean by this::shouldDismiss
    private var helpAndPromoUI: HelpAndPromoUI? = null

    /**
     * Becomes true the first time menuState delivers a result and is never reset in this class.
     */
    var isLoaded = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the dialog theme without a title bar; it must run in onCreate, before the dialog
        // is built.
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout comes from a different R class than the strings and style, and the binding
        // wraps that inflated view.
        val v = inflater.inflate(co.codemind.meridianbet.com.cy.R.layout.fragment_left_menu, container, false)
        binding = EvbeLorBinding.bind(v)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textViewChat.setText(getLocalizedString(R.string.button_chat))
        binding.textViewChatOracle.setText(getLocalizedString(R.string.button_chat))
        binding.textViewViber.setText(getLocalizedString(R.string.button_viber))
        binding.textViewHelp.setText(getLocalizedString(R.string.button_help))
        binding.textViewTitle.setText(getLocalizedString(R.string.settings_label))

        observeResult(mainViewModel.settings, { binding.viewSettings.visible(it) })
        // If a result is delivered before setPropertiesView installs the adapter, the nullable
        // cast yields null and that list is skipped. The language adapter is also seeded directly
        // when it is created.
        observeResult(mainViewModel.languages, { (binding.recyclerViewLanguages.adapter as LanguageAdapter?)?.submitList(it) })
        observeResult(mainViewModel.menuState, { isLoaded = true })
        observeResult(menuViewModel.leftMenuItemsList, { (binding.recyclerViewLeftItems.adapter as HeaderClickListener?)?.submitList(it) })
        // A logout event leaves the menu through the same path as the home button.
        observeEvent(userViewModel.logoutState, { exitToHomeScreen() })
        observeResult(mainViewModel.helpAndPromotion, { helpAndPromoUI = it })

        // These calls follow the observer registrations above, so their results reach views that
        // already have listeners attached.
        mainViewModel.fetchMenuItems()
        mainViewModel.fetchHelpAndPromotion()
        mainViewModel.refreshMenu.postValue(Unit)


        // The login state is sampled once here, so exactly one of the two header layouts is shown.
        val logged = userViewModel.isLoggedIn()
        binding.topLayoutNotLoggedIn.rootLayout.visible(!logged)
        binding.topLayoutLoggedIn.rootLayout.visible(logged)

        userViewModel.refreshUser()
        mainViewModel.refreshHelpAndPromotion.postValue(Unit)


        setPropertiesView()
    }

    private fun setPropertiesView() {
        // Shows the flag image for the currently selected locale.
        binding.imageViewLanguage.setImageResource(LanguageUtil.getImageByLocale(LanguageUtil.selectedLanguage()))

        val rvLanguages = binding.recyclerViewLanguages
        val rvLeft = binding.recyclerViewLeftItems
        // The promotion buttons appear only when the initial configuration has a promo URL; if
        // there is no configuration, the safe call yields null and they stay hidden.
        binding.topLayoutNotLoggedIn.homeOrPromotion.showIf(ConfigStore.initialConfiguration?.mobilePromoPageButtonUrl != null)
        binding.topLayoutLoggedIn.promotionOrRegister.showIf(ConfigStore.initialConfiguration?.mobilePromoPageButtonUrl != null)
        rvLeft.itemAnimator = null

        // The null checks keep an existing adapter, and the state it holds, if this method runs
        // again on the same views.
        if (rvLeft.adapter == null) {
            rvLeft.adapter = HeaderClickListener(activity) { event ->
                drawerCallback?.invoke(event)
            }
        }
        if (rvLanguages.adapter == null) {
            rvLanguages.adapter = LanguageAdapter { language ->
                binding.layoutLanguages.visible(false)
                // The host takes the pick (keeps it, starts again: the new start asks for its texts) while it is not yet the app's language
                drawerCallback?.invoke(LeftMenuEvent.OnClickLanguage((language as LanguageUI).locale, language.language))
                // The cast repeats the one made for the callback; the view model is told about the
                // change only after the host has handled it.
                mainViewModel.changeLanguage(language as LanguageUI)
            }
            val languageAdapter = rvLanguages.adapter as LanguageAdapter?
            languageAdapter?.let {
                // The list is seeded from the user view model; later results from
                // mainViewModel.languages replace it through the observer.
                it.submitList(userViewModel.getLanguages())
            }
        }

        // Touching anywhere else in the menu hides the language list
        for (element in listOf(
            rvLeft, binding.topLayoutLoggedIn.rootLayout,
            binding.topLayoutNotLoggedIn.rootLayout,
            binding.bottomLayout,
            binding.topLayoutLoggedIn.promotionOrRegister,
            binding.topLayoutLoggedIn.actionButton,
            binding.topLayoutLoggedIn.closeOrHomeImage,
            binding.topLayoutNotLoggedIn.homeOrPromotion,
            binding.topLayoutNotLoggedIn.actionButton,
            binding.topLayoutNotLoggedIn.actionButton,
            binding.topLayoutNotLoggedIn.accountOrCloseImage,
            binding.buttonChat,
            binding.buttonHelp,
            binding.centralLayout
        )) {
            // Hides the picker on ACTION_DOWN, and returning false leaves the touch unconsumed so
            // the view's own click still fires.
            element.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN ->
                        binding.layoutLanguages.visible(false)
                }
                false
            }
        }
        binding.topLayoutLoggedIn.promotionsText.setText(getLocalizedString(R.string.label_promotions))
        binding.topLayoutNotLoggedIn.promotionsText.setText(getLocalizedString(R.string.label_promotions))
        (binding.topLayoutNotLoggedIn.actionButton as Button).setText(getLocalizedString(R.string.button_login))
        (binding.topLayoutNotLoggedIn.promotionOrRegister as Button).setText(getLocalizedString(R.string.button_register))

        // The logged-in close icon and the logged-out account icon run identical close logic.
        binding.topLayoutLoggedIn.closeOrHomeImage.setOnClickListener {
            closeDrawersOnly()
        }
        binding.topLayoutNotLoggedIn.accountOrCloseImage.setOnClickListener {
            closeDrawers()
        }
        (binding.topLayoutLoggedIn.actionButton as ToolbarBalanceButton).setClickListener {
            // The deposit request is queued on the shared view model before the menu leaves, so
            // the home screen can react to it.
            mainViewModel.showDeposit()

            exitToHomeScreenFromMenu()
        }
        binding.topLayoutNotLoggedIn.actionButton.setOnClickListener {
            mainViewModel.showLoginOrRegisterAfterRegister(true)
            exitToHomeScreen()
        }
        binding.topLayoutNotLoggedIn.promotionOrRegister.setOnClickListener {
            mainViewModel.showLoginOrRegister()
            exitToHomeScreen()
        }

        binding.topLayoutNotLoggedIn.homeOrPromotion.setOnClickListener {
            showUrlDialog(ConfigStore.initialConfiguration?.mobilePromoPageButtonUrl)
            // In the casino activity only the drawer closes, because exitToHomeScreen would finish
            // that activity.
            if ((activity as? BaseActivity)?.isCasinoActivity() == true) closeDrawers() else exitToHomeScreen()
        }
        binding.topLayoutLoggedIn.promotionOrRegister.setOnClickListener {
            showUrlDialog(ConfigStore.initialConfiguration?.mobilePromoPageButtonUrl)
            if ((activity as? BaseActivity)?.isCasinoActivity() == true) closeDrawers() else exitToHomeScreen()
        }

        binding.cardViewLanguage.setOnClickListener {
            // Toggles the picker: if it is VISIBLE this passes false and hides it; if it is GONE
            // or INVISIBLE it passes true and shows it.
            binding.layoutLanguages.visible(binding.layoutLanguages.visibility != View.VISIBLE)
        }
        binding.viewClickableLanguage.setOnClickListener {
            binding.layoutLanguages.visible(binding.layoutLanguages.visibility != View.VISIBLE)
        }
        binding.buttonHelp.setOnClickListener {
            // The URLs come from the last helpAndPromotion result, so before that result arrives
            // null is passed on.
            navigationController.showWebUrl(helpAndPromoUI?.helpPageUrl)
            exitToHomeScreen()
        }
        binding.viewSettings.setOnClickListener {
            navigationController.showSettings()
            exitToHomeScreen()
        }
        binding.buttonChat.setOnClickListener {
            navigationController.deepLink(helpAndPromoUI?.chatUrl)
            exitToHomeScreen()
        }
        binding.buttonViber.setOnClickListener {
            navigationController.deepLink(helpAndPromoUI?.viberUrl)
            exitToHomeScreen()
        }
        binding.buttonChatOracle.setOnClickListener {
            navigationController.deepLink(helpAndPromoUI?.chatOracleUrl)
            exitToHomeScreen()
        }
        binding.topLayoutLoggedIn.homeOrPromotion.setOnClickListener {
            exitToHomeScreenFromMenu()
        }
        binding.topLayoutNotLoggedIn.closeOrHomeImage.setOnClickListener {
            exitToHomeScreen()
        }
        binding.topLayoutLoggedIn.accountOrCloseImage.setOnClickListener {
            // Opens the account screen and then only closes the drawer, without navigating home.
            navigationController.openMyAccount(null)
            closeDrawers()
        }
    }

    private fun exitToHomeScreen() {
        // This cast fails with a ClassCastException if the host activity is not a BaseActivity.
        // The later safe casts do not protect against that.
        val bottomSheet = (activity as BaseActivity).isCasinoActivity()
        // A casino host finishes its activity, which returns to the screen beneath it. Any other
        // BaseActivity selects bottom item 9 and shows home.
        if (bottomSheet) {
            (activity as? BaseActivity)?.finish()
        } else if (activity?.supportFragmentManager != null) {
            (activity as? BaseActivity)?.selectBottomItem(9)
            navigationController.showHome()
        }
        // The host is notified even after finish(), so a host-managed drawer closes too.
        drawerCallback?.invoke(LeftMenuEvent.CloseDrawers)
        if (shouldDismiss) super.dismiss()
    }

    /**
     * Used where the user should stay on the current screen; nothing is navigated, only the close
     * is signalled.
     */
    private fun closeDrawers() {
        drawerCallback?.invoke(LeftMenuEvent.CloseDrawers)
        if (shouldDismiss) super.dismiss()
    }

    /**
     * Has the same body as closeDrawers.
     */
    private fun closeDrawersOnly() {
        drawerCallback?.invoke(LeftMenuEvent.CloseDrawers)
        if (shouldDismiss) super.dismiss()
    }

    private fun exitToHomeScreenFromMenu() {
        // Takes the same branches as exitToHomeScreen; the deposit and logged-in home buttons use
        // this entry point.
        val bottomSheet = (activity as BaseActivity).isCasinoActivity()
        if (bottomSheet) {
            (activity as? BaseActivity)?.finish()
        } else if (activity?.supportFragmentManager != null) {
            (activity as? BaseActivity)?.selectBottomItem(9)
            navigationController.showHome()
        }
        drawerCallback?.invoke(LeftMenuEvent.CloseDrawers)
        if (shouldDismiss) super.dismiss()
    }


    private fun showUrlDialog(url: String?) {
        // Returns quietly when there is no promo URL or the fragment is detached.
        if (url == null || activity == null) return
        // The local copy is captured by the handler below, so it keeps a non-null activity even if
        // the fragment's activity later becomes null.
        val activity = activity ?: return

        // The handler treats each widget event as OpenLinkInExternalBrowser and opens its URL in
        // an external browser. The dialog is shown on the activity's fragment manager so that it
        // outlives this menu's dismissal.
        ShowHtmlUrlDialog().apply {
            setupDialog(
                url = url,
                eventHandlers = HashMap(),
                widgetEventHandler = { event -> DialogUtils.openUrlInChrome(activity, (event as OpenLinkInExternalBrowser).url) },
            )
        }.show(activity.supportFragmentManager, "ShowHtmlUrlDialog")
    }
}
