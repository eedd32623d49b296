/*
 * Shows a settings dialog with the app version, a collapsible language list and a switch for
 * fingerprint login. onCreate sets the dialog style, onCreateView inflates the layout and stores
 * its binding, and onViewCreated fills the labels and wires the listeners. LanguageMenuHandler
 * also reads and changes binding, languageExpanded and fingerprintListener, so binding must be set
 * before any handler or listener runs. A picked language is passed on through
 * languageSelectListener, and nothing is sent while it is null.
 */
package app.settings.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import app.ui.adapters.LanguageAdapter
import app.ui2.ViewUtils
import app.viewbinding.MissionsHistoryBinding
import app.viewmodel2.BiometricLoginViewModel
import app.viewmodel2.UserViewModel
import app.viewmodel2.SessionViewModel as LoginViewModel
import app.login.dialogs.FingerprintLoginDialog as BiometricLoginDialog
import ticket.BaseDialogFragment as BaseSettingsFragment
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import co.codemind.meridianbet.com.cy.R as AppR
import sport.ResourceNames

class CasinoSettingsFragment : BaseSettingsFragment() {

    lateinit var binding: MissionsHistoryBinding
    private val settingsViewModel by viewModels<UserViewModel>()
    private val loginViewModel by viewModels<BiometricLoginViewModel>()
    var languageExpanded = false
    var languageSelectListener: ((LeftMenuEvent) -> Unit)? = null
    /**
     * Turning the switch on opens the biometric dialog under childFragmentManager, tagged with its
     * class name, and leaves the switch checked.
     */
    val fingerprintListener: CompoundButton.OnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        if (isChecked) {
            NavigationUtil.openBiometricDialog(null, LoginViewModel.Companion.Source.SHOW_FINGERPRINT_DIALOG_SETTINGS)
                .show(childFragmentManager, BiometricLoginDialog::class.simpleName)
        } else {
            with(binding) {
                // The switch is kept off with the listener detached, so this branch does not
                // run again for the programmatic change.
                switchEnableFingerprint.setOnCheckedChangeListener(null)
                switchEnableFingerprint.isChecked = false
                switchEnableFingerprint.setOnCheckedChangeListener(fingerprintListener)
            }
            // Samples are deleted after the switch is set off, so it matches the stored state.
            loginViewModel.deleteSamples()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    /**
     * The layout is inflated without attaching it to the container; binding is lateinit, so
     * touching it before this runs throws UninitializedPropertyAccessException.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(AppR.layout.fragment_casino_settings, container, false).let {
                binding = MissionsHistoryBinding.bind(it)
                binding.root
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Only the text before the first space is shown, so a VERSION of "1.2.3 (45)" displays
            // "1.2.3".
            textVersionValue.text = BuildConfigUtil.VERSION.split(" ").getOrElse(0) { "" }
            textVersionName.text = getLocalizedString(R.string.version_label)
            textLanguageLabel.text = getLocalizedString(R.string.language_label)
            cardViewHeader.nameView.text = getLocalizedString(R.string.settings_label)
            textViewFingerprintLogin.text = getLocalizedString(R.string.fingerprint_scanning)
            // The whole fingerprint row is hidden when the feature is not available.
            ViewUtils.setVisible(groupFingerprintLogin, settingsViewModel.isFingerprintAvailable())
            // The switch starts checked when a stored "ciphertext_wrapper" sample exists. It is
            // set before the listener is attached, so restoring the state neither opens the dialog
            // nor deletes samples.
            switchEnableFingerprint.isChecked =
                    (loginViewModel.biometricUseCase.cryptographyManager.loadSample("ciphertext_wrapper") != null)
            // The adapter is created only once and gets a kind 0 handler, so a tapped row goes to
            // the language branch.
            if (recyclerViewLanguages.adapter == null) {
                recyclerViewLanguages.adapter = LanguageAdapter(LanguageMenuHandler(this@CasinoSettingsFragment, 0))
                (recyclerViewLanguages.adapter as LanguageAdapter?)?.submitList(settingsViewModel.getLanguages())
            }
            // With no item animator, list updates appear without change animations.
            recyclerViewLanguages.itemAnimator = null

            imageViewLanguage.setImageResource(LanguageUtil.getImageByLocale(LanguageUtil.selectedLanguage()))
            textViewLanguage.text = ResourceNames.applyOverride(LanguageUtil.getDisplayName(LanguageUtil.selectedLanguage()))

            switchEnableFingerprint.setOnCheckedChangeListener(fingerprintListener)

            // Each tap flips languageExpanded, the arrow and the list's visibility together;
            // picking a language sets all three back to collapsed.
            viewClickableLanguage.setOnClickListener {
                languageExpanded = !languageExpanded
                imageArrowLanguage.setImageResource(if (languageExpanded) R.drawable.ic_arrow_down_theme else R.drawable.ic_arrow_right_theme)
                ViewUtils.setVisible(recyclerViewLanguages, languageExpanded)
            }

            cardViewHeader.iconView.setOnClickListener {
                dismiss()
            }


            settingsViewModel.getThemeType()
            imageArrowLanguage.setColorFilter(root.context.getColor(R.color.primary_text_color));
        }
    }
}
