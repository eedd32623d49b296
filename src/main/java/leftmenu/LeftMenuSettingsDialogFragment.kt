/*
 * Builds and runs a settings dialog with language, odds format, fast bet, fingerprint login, theme
 * and logout controls. onCreateView looks up each required child view by id and stores the
 * binding, or throws with the name of the first id it cannot find. onViewCreated then sets the
 * labels, attaches the list adapters and observers, and wires the click listeners. Theme clicks go
 * to the user view model, and updateThemeSelection reads the stored theme back to repaint the
 * three theme rows. Strings on the market view model's event stream reset the themeChanged and
 * fastBetChanged flags, and a language update is passed to onResultCallback before the dialog
 * dismisses.
 */
package leftmenu

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.common.util.LanguageUtil
import binding.DayThemeButtonBinding
import app.viewbinding.LeftMenuSettingsBinding
import prefs.PreferencesDataSource
import app.betting.BiometricSampleStore as EncryptedStore
import app.viewmodel2.BiometricLoginViewModel
import app.viewmodel2.MarketViewModel
import app.viewmodel2.UserViewModel
import app.ui.adapters.LanguageAdapter
import app.ui.adapters.OddsTypeAdapter
import app.ui2.ViewUtils
import sport.ResourceNames
import app.audio.AudioManagerProvider
import co.codemind.meridianbet.com.cy.R as AppR

class LeftMenuSettingsDialogFragment : BaseDialogFragment() {

    /**
     * Fragment-scoped view models, each created on the first read of .value. The MarketViewModel
     * instance supplies settings, events, profile refresh, user reload and the fast bet setting.
     */
    val sessionViewModelLazy = viewModels<MarketViewModel>()
    val settingsViewModelLazy = viewModels<UserViewModel>()

    /**
     * Gives access to the cipher store that the fingerprint switch reads, and to the enable and
     * disable fingerprint login calls.
     */
    val preferencesViewModelLazy = viewModels<BiometricLoginViewModel>()

    val settingsViewModel: UserViewModel
        get() = settingsViewModelLazy.value

    /**
     * Set only on the successful path of onCreateView. Any read before that, or after a failed
     * lookup, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LeftMenuSettingsBinding
    /**
     * Set to true by each theme row click and set back to false when a "user_profile_update" event
     * arrives.
     */
    var themeChanged = false
    /**
     * Set to true on each fast bet toggle, and back to false on "user_login_update" or
     * "update_failed". While it is true, closing through the header icon reloads the user first.
     */
    var fastBetChanged = false
    /**
     * Receives the selected language on "language_update", just before the dialog dismisses.
     */
    var onResultCallback: ((Any?) -> Unit)? = null
    /** The listener that CasinoEventHandler's SettingsClicked sets (kind 10): the dialog's language choice and left menu events go to it. */
    var eventListener: ((Any?) -> Unit)?
        get() = onResultCallback
        set(value) { onResultCallback = value }
    /** Whether the language list (A) and the odds type list (B) are open, as the dialog's lambdas close them. */
    var pendingFlagA = false
    var pendingFlagB = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before the dialog is built, so the no-title style and the
        // DialogShowStyle theme apply to it.
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with attachToRoot false, because the fragment attaches the returned view
        // itself.
        val view = inflater.inflate(AppR.layout.fragment_left_menu_settings, container, false)
        // Id of the child view looked up last, reported if it is missing
        var missingId = AppR.id.card_view_language
        // Each null lookup leaves the run block through return@run, with missingId still holding
        // that id. On full success, the plain return inside the block returns from onCreateView,
        // so the code after the block runs only when a view is missing.
        run {
            // card_view_language, card_view_language2 and layout_languages are only checked for
            // presence. They are not passed into the binding.
            ViewBindings.findChildViewById<CardView>(view, AppR.id.card_view_language) ?: return@run
            missingId = AppR.id.card_view_language2
            ViewBindings.findChildViewById<ConstraintLayout>(view, AppR.id.card_view_language2) ?: return@run
            missingId = AppR.id.group_fingerprint_login
            val groupFingerprintLogin = ViewBindings.findChildViewById<Group>(view, AppR.id.group_fingerprint_login) ?: return@run
            missingId = AppR.id.header_dialog
            val headerDialogView = ViewBindings.findChildViewById<View>(view, AppR.id.header_dialog) ?: return@run
            // The header is bound with bindHeader, while the three theme rows below use bind.
            val headerDialog = DayThemeButtonBinding.bindHeader(headerDialogView)
            missingId = AppR.id.image_arrow_language
            val imageArrowLanguage = ViewBindings.findChildViewById<ImageView>(view, AppR.id.image_arrow_language) ?: return@run
            missingId = AppR.id.image_arrow_odd
            val imageArrowOdd = ViewBindings.findChildViewById<ImageView>(view, AppR.id.image_arrow_odd) ?: return@run
            missingId = AppR.id.image_view_language
            val imageViewLanguage = ViewBindings.findChildViewById<ImageView>(view, AppR.id.image_view_language) ?: return@run
            missingId = AppR.id.layout_direct_bet
            val layoutDirectBet = ViewBindings.findChildViewById<ConstraintLayout>(view, AppR.id.layout_direct_bet) ?: return@run
            missingId = AppR.id.layout_languages
            ViewBindings.findChildViewById<ConstraintLayout>(view, AppR.id.layout_languages) ?: return@run
            missingId = AppR.id.layout_odds
            val layoutOdds = ViewBindings.findChildViewById<ConstraintLayout>(view, AppR.id.layout_odds) ?: return@run
            missingId = AppR.id.layout_theme
            val layoutTheme = ViewBindings.findChildViewById<ConstraintLayout>(view, AppR.id.layout_theme) ?: return@run
            missingId = AppR.id.logout_button
            val logoutButton = ViewBindings.findChildViewById<Button>(view, AppR.id.logout_button) ?: return@run
            missingId = AppR.id.recycler_view_languages
            val recyclerViewLanguages = ViewBindings.findChildViewById<RecyclerView>(view, AppR.id.recycler_view_languages) ?: return@run
            missingId = AppR.id.recycler_view_odd
            val recyclerViewOdd = ViewBindings.findChildViewById<RecyclerView>(view, AppR.id.recycler_view_odd) ?: return@run
            missingId = AppR.id.separator_3
            val separator3 = ViewBindings.findChildViewById<View>(view, AppR.id.separator_3) ?: return@run
            missingId = AppR.id.separator_4
            val separator4 = ViewBindings.findChildViewById<View>(view, AppR.id.separator_4) ?: return@run
            missingId = AppR.id.separator_5
            val separator5 = ViewBindings.findChildViewById<View>(view, AppR.id.separator_5) ?: return@run
            missingId = AppR.id.separator_6
            val separator6 = ViewBindings.findChildViewById<View>(view, AppR.id.separator_6) ?: return@run
            missingId = AppR.id.separator_7
            val separator7 = ViewBindings.findChildViewById<View>(view, AppR.id.separator_7) ?: return@run
            missingId = AppR.id.separator_8
            val separator8 = ViewBindings.findChildViewById<View>(view, AppR.id.separator_8) ?: return@run
            missingId = AppR.id.switch_dialog_enable_fastbet
            val switchDialogEnableFastbet = ViewBindings.findChildViewById<SwitchCompat>(view, AppR.id.switch_dialog_enable_fastbet) ?: return@run
            missingId = AppR.id.switch_dialog_enable_fingerprint_login
            val switchDialogEnableFingerprintLogin = ViewBindings.findChildViewById<SwitchCompat>(view, AppR.id.switch_dialog_enable_fingerprint_login) ?: return@run
            missingId = AppR.id.text_version_value
            val versionValue = ViewBindings.findChildViewById<TextView>(view, AppR.id.text_version_value) ?: return@run
            missingId = AppR.id.text_view_direct_bet
            val labelFastbet = ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_direct_bet) ?: return@run
            missingId = AppR.id.text_view_fingerprint_login
            val labelFingerprintLogin = ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_fingerprint_login) ?: return@run
            missingId = AppR.id.text_view_language
            val textViewLanguage = ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_language) ?: return@run
            missingId = AppR.id.text_view_language_label
            val labelLanguage = ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_language_label) ?: return@run
            missingId = AppR.id.text_view_odd
            val textViewOdd = ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_odd) ?: return@run
            missingId = AppR.id.text_view_odds_label
            val labelOdds = ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_odds_label) ?: return@run
            missingId = AppR.id.text_view_version_name
            val textVersionName = ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_version_name) ?: return@run
            missingId = AppR.id.variant1
            val variant1View = ViewBindings.findChildViewById<View>(view, AppR.id.variant1) ?: return@run
            // The three theme rows share one binding type. variant1 maps to theme 0, variant2 to
            // theme 1 and variant3 to theme 2, as the click listeners and updateThemeSelection use
            // them.
            val dayNight = DayThemeButtonBinding.bind(variant1View)
            missingId = AppR.id.variant2
            val variant2View = ViewBindings.findChildViewById<View>(view, AppR.id.variant2) ?: return@run
            val dayDay = DayThemeButtonBinding.bind(variant2View)
            missingId = AppR.id.variant3
            val variant3View = ViewBindings.findChildViewById<View>(view, AppR.id.variant3) ?: return@run
            val dayReserved = DayThemeButtonBinding.bind(variant3View)
            missingId = AppR.id.view_clickable_language
            val viewClickableLanguage = ViewBindings.findChildViewById<View>(view, AppR.id.view_clickable_language) ?: return@run
            missingId = AppR.id.view_clickable_odd
            val viewClickableOdd = ViewBindings.findChildViewById<View>(view, AppR.id.view_clickable_odd) ?: return@run
            // Arguments are positional and must follow the order of the LeftMenuSettingsBinding
            // constructor. The cast throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return LeftMenuSettingsBinding(
                view as ConstraintLayout,
                groupFingerprintLogin, headerDialog, imageArrowLanguage, imageArrowOdd, imageViewLanguage, layoutDirectBet,
                layoutOdds, layoutTheme, logoutButton, recyclerViewLanguages, recyclerViewOdd,
                separator3, separator4, separator5, separator6, separator7,
                separator8, switchDialogEnableFastbet, switchDialogEnableFingerprintLogin, versionValue, labelFastbet,
                labelFingerprintLogin, textViewLanguage, labelLanguage, textViewOdd, labelOdds,
                textVersionName, dayNight, dayDay, dayReserved, viewClickableLanguage, viewClickableOdd
            ).also {
                // Stored before the root is returned, so onViewCreated and every listener can use
                // binding.
                binding = it
            }.root
        }
        // getResourceName gives the full package:type/entry name, which makes the exception
        // message point at the exact missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sessionViewModelLazy.value.refresh()

        // The flag icon and the display name both come from the currently selected locale. The
        // name goes through ResourceNames.applyOverride before it is shown.
        binding.imageViewLanguage.setImageResource(LanguageUtil.getImageByLocale(LanguageUtil.selectedLanguage()))
        binding.textViewLanguage.text = ResourceNames.applyOverride(LanguageUtil.getDisplayName(LanguageUtil.selectedLanguage()))

        // The settings (DataLoader.loadSettings) fill the odds type and fast bet rows (kind 0).
        AudioManagerProvider.observe(this, sessionViewModelLazy.value.settings, SettingsOddTypesObserver(this, 0))
        sessionViewModelLazy.value.refreshProfile()

        // Events are matched as strings. Any string not listed below falls through the when and is
        // ignored.
        AudioManagerProvider.observe(this, sessionViewModelLazy.value.events, {
            when (it) {
                "language_update" -> {
                    (binding.recyclerViewLanguages.adapter as LanguageAdapter).submitList(settingsViewModel.languageList())
                    binding.textViewLanguage.text = ResourceNames.applyOverride(LanguageUtil.getDisplayName(LanguageUtil.selectedLanguage()))
                    onResultCallback?.invoke(LanguageUtil.selectedLanguage())
                    dismiss()
                }
                "odd_type_update" -> {
                    (binding.recyclerViewOdd.adapter as OddsTypeAdapter).notifyDataSetChanged()
                }
                "user_profile_update" -> {
                    // The user is reloaded after a profile change, and the pending theme flag is
                    // cleared.
                    sessionViewModelLazy.value.reloadUser()
                    themeChanged = false
                }
                "user_login_update" -> {
                    fastBetChanged = false
                    sessionViewModelLazy.value.reloadUser()
                }
                "update_failed" -> {
                    // A failed update only clears the fast bet flag, so closing the dialog
                    // afterwards does not reload the user.
                    fastBetChanged = false
                }
            }
        })

        with(binding) {
            recyclerViewLanguages.apply {
                // The adapter is created only when the RecyclerView has none. It uses a kind 3
                // observer and gets its list once at this point; later lists come only from
                // "language_update".
                if (adapter == null) {
                    adapter = LanguageAdapter(
                        SettingsOddTypesObserver(this@LeftMenuSettingsDialogFragment, 3)
                    )
                    (adapter as LanguageAdapter?)?.submitList(settingsViewModel.languageList())
                }
                // Removing the item animator makes submitList and notifyDataSetChanged redraw rows
                // at once, without change animations.
                itemAnimator = null
            }

            recyclerViewOdd.apply {
                // The odds adapter uses a kind 1 observer and gets no list here. "odd_type_update"
                // redraws its rows.
                if (adapter == null) adapter = OddsTypeAdapter(
                    SettingsOddTypesObserver(this@LeftMenuSettingsDialogFragment, 1)
                )
                itemAnimator = null
            }

            // The logout button and the fingerprint group are shown only when the user view model
            // reports a logged-in user.
            ViewUtils.setVisible(logoutButton, settingsViewModel.isUserLoggedIn())
            ViewUtils.setVisible(groupFingerprintLogin, settingsViewModel.isUserLoggedIn())

            // The switch is checked when the encrypted store holds a "ciphertext_wrapper" entry.
            // It is set before its listener is attached further down, so this first value does not
            // call enable or disable.
            switchDialogEnableFingerprintLogin.isChecked =
                (preferencesViewModelLazy.value.cipherRepository.cipherStore as EncryptedStore).read("ciphertext_wrapper") != null

            // In build flavors whose name contains "casino", the odds, fast bet and theme rows are
            // hidden. Language, fingerprint and logout stay.
            if (BuildConfigUtil.FLAVOR.contains("casino")) {
                listOf(layoutOdds, layoutDirectBet, layoutTheme).forEach {
                    it.visibility = View.GONE
                }
            }

            val version = BuildConfigUtil.VERSION

            // Labels come from translate, applied to string resource ids rather than read straight
            // from resources.
            with(logoutButton) { text = translate(R.string.sign_out) }
            with(headerDialog) { label.text = translate(R.string.settings_label) }
            with(labelFastbet) { text = translate(R.string.enable_fastbet) }
            with(labelLanguage) { text = translate(R.string.language_label) }
            with(labelOdds) { text = translate(R.string.format_odd_label) }
            with(labelFingerprintLogin) { text = translate(R.string.fingerprint_scanning) }
            with(dayNight) { label.text = translate(R.string.label_night_on) }
            with(dayDay) { label.text = translate(R.string.label_light_on) }
            with(dayReserved) { label.text = translate(R.string.label_night_system) }

            with(version) {
                // Only the text before the first space is kept: "4.2.1 (310)" shows as "4.2.1".
                // split always returns at least one element, so an empty version string shows as
                // empty.
                version.split(" ").getOrNull(0).let { version ->
                    binding.versionValue.text = version ?: ""
                }
            }
            with(textVersionName) { text = translate(R.string.version_label) }
        }

        // Paints the theme rows once from the stored value before any click can change it.
        updateThemeSelection()
        with(binding) {
            // Each theme click stores the new type and then repaints. The repaint reads THEME_TYPE
            // back from preferences, so the rows show whatever setThemeType has stored by that
            // point.
            dayNight.container.setOnClickListener {
                themeChanged = true
                settingsViewModel.setThemeType(0)
                updateThemeSelection()
            }
            dayDay.container.setOnClickListener {
                themeChanged = true
                settingsViewModel.setThemeType(1)
                updateThemeSelection()
            }
            dayReserved.container.setOnClickListener {
                themeChanged = true
                settingsViewModel.setThemeType(2)
                updateThemeSelection()
            }
            // The close icon reloads the user only when fast bet was toggled and no event has
            // cleared the flag yet.
            headerDialog.icon.setOnClickListener {
                if (fastBetChanged) {
                    sessionViewModelLazy.value.reloadUser()
                }
                dismiss()
            }
            // Every change made after this listener is attached, whether by the user or by code,
            // marks fastBetChanged and sends the value to the market view model.
            switchDialogEnableFastbet.setOnCheckedChangeListener { _, isChecked ->
                fastBetChanged = true
                sessionViewModelLazy.value.setFastBetEnabled(isChecked)
            }

            viewClickableLanguage.setOnClickListener {
                onLanguageClicked()
            }

            viewClickableOdd.setOnClickListener {
                onOddClicked()
            }
            logoutButton.setOnClickListener {
                // Logout does not dismiss the dialog here. Any follow-up has to come through the
                // view model.
                settingsViewModel.logout()
            }

            // themeChangeListener handles the fingerprint switch. It is attached last, after the
            // switch's starting state is set.
            switchDialogEnableFingerprintLogin.setOnCheckedChangeListener(themeChangeListener)
        }
    }

    /**
     * Built when the fragment is constructed. Unchecking calls disableFingerprintLogin and
     * checking calls enableFingerprintLogin on the biometric view model.
     */
    val themeChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        if (!isChecked) {
            preferencesViewModelLazy.value.disableFingerprintLogin()
        } else {
            preferencesViewModelLazy.value.enableFingerprintLogin()
        }
    }

    private fun onLanguageClicked() {
        with(binding) {
            // Any state other than VISIBLE, including INVISIBLE, counts as closed and becomes
            // VISIBLE. Only VISIBLE becomes GONE.
            recyclerViewLanguages.visibility =
                if (recyclerViewLanguages.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            // The arrow follows the new state: GONE to VISIBLE gives 180 degrees, and VISIBLE to
            // GONE gives 0.
            imageArrowLanguage.rotation = if (recyclerViewLanguages.visibility == View.VISIBLE) 180f else 0f
        }
    }

    private fun onOddClicked() {
        with(binding) {
            recyclerViewOdd.visibility =
                if (recyclerViewOdd.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            // Same toggle as the language list: open points the arrow at 180 degrees, closed at 0.
            imageArrowOdd.rotation = if (recyclerViewOdd.visibility == View.VISIBLE) 180f else 0f
        }
    }

    fun updateThemeSelection() {
        // 0 = night, 1 = light, 2 = follow system (default)
        val themeType = ((settingsViewModel.settingsRepository.preferencesSource as PreferencesDataSource).preferences as SharedPreferences)
            .getInt("THEME_TYPE", 2)
        with(binding) {
            // Only the row that matches themeType gets the "on" icon and the primary text color.
            // With a stored 1, only dayDay is on. A value outside 0 to 2 leaves all three rows
            // off.
            dayNight.icon.setImageResource(if (themeType == 0) R.drawable.ic_night_on else R.drawable.ic_night_off)
            dayDay.icon.setImageResource(if (themeType == 1) R.drawable.ic_night_on else R.drawable.ic_night_off)
            dayReserved.icon.setImageResource(if (themeType == 2) R.drawable.ic_night_on else R.drawable.ic_night_off)
            dayNight.label.setTextColor(root.context.getColor(if (themeType == 0) R.color.primary_text_color else R.color.non_selected_theme_color))
            dayDay.label.setTextColor(root.context.getColor(if (themeType == 1) R.color.primary_text_color else R.color.non_selected_theme_color))
            dayReserved.label.setTextColor(root.context.getColor(if (themeType == 2) R.color.primary_text_color else R.color.non_selected_theme_color))
            // Both list arrows are tinted with the primary text color on every call, so each theme
            // change repaints them too.
            imageArrowLanguage.setColorFilter(root.context.getColor(R.color.primary_text_color))
            imageArrowOdd.setColorFilter(root.context.getColor(R.color.primary_text_color))
        }
    }
}
