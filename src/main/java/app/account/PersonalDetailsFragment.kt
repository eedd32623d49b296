/*
 * Shows the user's account details in a dialog where they can be edited and saved, the email
 * changed, newsletter channels switched and identity checks started. onCreateView finds every
 * required view, wraps them in DialogBinding and creates the Google sign-in client. onViewCreated
 * then sets the localized texts, subscribes to the view models, requests the configuration and the
 * account, and wires the click handlers. When the account arrives it is stored in myAccount, whose
 * setter fills the form; collectFormValues reads the same widgets back by their tags into a map
 * that submitChanges sends, and a successful update closes the dialog. All of these methods share
 * binding, which onCreateView must set before any of them runs.
 */
package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoCodeModel
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.usecase.model.GetMyAccountValue
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.ItemFastRegister
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultAutocompleteTextViewWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegisterStreetTextView
import be.evvaria.meridianbet.shared.ui.view.widget.time.DefaultDatePickerWidget
import co.codemind.meridianbet.com.cy.R as AppR
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import extensions.setGone
import app.dialogs.BaseActivity
import app.registration.fields.BaseRegistrationField
import app.registration.fields.RegisterPeruFormState
import app.observers.observe
import callbacks.FastRegisterClickAction
import app.viewbinding.BottomBarItemBinding
import viewbinding.ChangeEmailBinding
import app.viewbinding.DialogBinding
import app.viewbinding.EventHeaderBinding
import app.viewbinding.HeaderItemBinding
import app.viewmodel2.ItsmeViewModel
import app.viewmodel2.RegistrationViewModel
import app.viewmodel2.UserViewModel
import java.util.HashMap
import java.util.Locale
import be.evvaria.meridianbet.common.util.LanguageUtil
import com.ixrevan.sns.core.SNSMobileSDK
import googlesignin.GoogleSignInClient

/**
 * Works as a dialog: onCreate gives it a title-less dialog style, and the cancel, back and
 * successful-save paths all end in dismiss().
 */
class PersonalDetailsFragment : HiltFragmentBaseTwo() {

    /**
     * The three view models are scoped to this fragment through viewModels(), so they live as long
     * as it does.
     */
    val accountViewModel: UserViewModel by viewModels()
    val registrationViewModel: RegistrationViewModel by viewModels()
    val verificationViewModel: ItsmeViewModel by viewModels()
    /**
     * Set in onCreateView and used by the itsme action handler, so that handler only works after
     * the view exists.
     */
    lateinit var googleClient: GoogleSignInClient
    /**
     * Built by hand in onCreateView. fillForm, collectFormValues and every listener read it, so
     * touching them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogBinding

    /**
     * The initializer assigns the backing field directly and does not call the setter, so the
     * empty MyAccountUI never reaches fillForm. Only later assignments fill the form, and those
     * must come after binding is set.
     */
    var myAccount: MyAccountUI =
        MyAccountUI()
        set(value) {
            // The field is stored before fillForm runs, so code reading myAccount during the fill
            // already sees the new account.
            field = value
            fillForm(value)
        }

    /**
     * Fixes the dialog style before any view is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    /**
     * Builds the binding by hand. Each requireChild call throws as soon as an id is missing,
     * naming the resource, so a layout change fails here and not later in a listener.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false; the returned view is attached by the fragment
        // machinery.
        val view: View = inflater.inflate(
            AppR.layout.fragment_personal_details,
            container,
            false
        )
        val address = view.requireChild<RegisterStreetTextView>(AppR.id.address_widget)
        val barrier = view.requireChild<Barrier>(AppR.id.barrier_city)
        val buttonCancelPhone = view.requireChild<Button>(AppR.id.btn_cancel)
        val buttonChangeEmail = view.requireChild<Button>(AppR.id.btn_change_email)
        val buttonSave = view.requireChild<Button>(AppR.id.btn_save)
        val cardView = view.requireChild<MaterialCardView>(AppR.id.card_view)
        val cardHeaderRoot = view.requireChild<View>(AppR.id.cardview_header)
        // The header children are looked up under cardHeaderRoot, so ids that also exist elsewhere
        // in the layout resolve to the header's own views.
        val backButton = cardHeaderRoot.requireChild<ImageView>(AppR.id.back_button)
        val constraintLayout = cardHeaderRoot.requireChild<ConstraintLayout>(AppR.id.constraint_layout)
        val headerCard = cardHeaderRoot.requireChild<MaterialCardView>(AppR.id.my_account_header)
        val headerTitle = cardHeaderRoot.requireChild<TextView>(AppR.id.textview_header)
        // cardHeaderRoot must be an AppBarLayout, or this cast throws ClassCastException.
        val cardHeader = BottomBarItemBinding(
            cardHeaderRoot as AppBarLayout,
            backButton,
            headerTitle,
            1
        )
        val changeEmailRoot = view.requireChild<View>(AppR.id.change_email)
        // btn_cancel and btn_save also exist at the top level (see buttonCancelPhone and
        // buttonSave). Searching under changeEmailRoot picks the buttons inside the change-email
        // panel.
        val changeEmailCancel = changeEmailRoot.requireChild<Button>(AppR.id.btn_cancel)
        val changeEmailSave = changeEmailRoot.requireChild<Button>(AppR.id.btn_save)
        val changeEmailHeaderRoot = changeEmailRoot.requireChild<View>(AppR.id.change_email_header)
        val headerBackButton = changeEmailHeaderRoot.requireChild<ImageView>(AppR.id.back_button)
        // The result is not kept, but the call still throws if the panel header has no title view,
        // so the layout keeps that view.
        changeEmailHeaderRoot.requireChild<TextView>(AppR.id.textview_header)
        // changeEmailHeaderRoot must be a ConstraintLayout, or this cast throws.
        val changeEmailHeader = EventHeaderBinding(changeEmailHeaderRoot as ConstraintLayout, headerBackButton, 0)
        val changeEmailInstructions = changeEmailRoot.requireChild<TextView>(AppR.id.change_email_text_instructions)
        val changePropertyRoot = changeEmailRoot.requireChild<View>(AppR.id.change_property)
        val newValueWidget = changePropertyRoot.requireChild<DefaultEditTextWidget>(AppR.id.new_value_widget)
        val oldValueWidget = changePropertyRoot.requireChild<DefaultEditTextWidget>(AppR.id.old_value_widget)
        val repeatNewValueWidget = changePropertyRoot.requireChild<DefaultEditTextWidget>(AppR.id.repeat_new_value_widget)
        // Holds the old, new and repeat email inputs; onViewCreated, fillForm, collectFormValues
        // and the save listener all reach them through changeEmail.property.
        val changeEmailProperty = HeaderItemBinding(
            changePropertyRoot as ConstraintLayout,
            newValueWidget,
            oldValueWidget,
            repeatNewValueWidget,
            0
        )
        val changeEmail = ChangeEmailBinding(
            changeEmailRoot as ConstraintLayout,
            changeEmailCancel,
            changeEmailSave,
            changeEmailHeader,
            changeEmailInstructions,
            changeEmailProperty,
            0
        )
        val city = view.requireChild<DefaultEditTextWidget>(AppR.id.city_widget)
        val constraintLayoutWidgets = view.requireChild<ConstraintLayout>(AppR.id.constraint_layout_widgets)
        val countryWidget = view.requireChild<DefaultEditTextWidget>(AppR.id.country_widget)
        val dateOfBirthWidget = view.requireChild<DefaultDatePickerWidget>(AppR.id.date_of_birth_widget)
        val emailWidget = view.requireChild<DefaultEditTextWidget>(AppR.id.email_widget)
        val genderWidget = view.requireChild<DefaultAutocompleteTextViewWidget>(AppR.id.gender_widget)
        val groupEmail = view.requireChild<Group>(AppR.id.group_email)
        val groupPush = view.requireChild<Group>(AppR.id.group_push)
        val groupSms = view.requireChild<Group>(AppR.id.group_sms)
        val languageWidget = view.requireChild<DefaultEditTextWidget>(AppR.id.language_widget)
        val lastNameWidget = view.requireChild<DefaultEditTextWidget>(AppR.id.last_name_widget)
        // The inflated root itself must be a ConstraintLayout, or this cast throws.
        val layout = view as ConstraintLayout
        val nestedScrollView = view.requireChild<NestedScrollView>(AppR.id.layout)
        val nameWidget = view.requireChild<DefaultEditTextWidget>(AppR.id.name_widget)
        val openedChangeEmailDialog = view.requireChild<Group>(AppR.id.opened_change_email_dialog)
        val passportWidget = view.requireChild<DefaultEditTextWidget>(AppR.id.passport_widget)
        val personalIdWidget = view.requireChild<DefaultEditTextWidget>(AppR.id.personal_id_widget)
        val phoneWidget = view.requireChild<DefaultEditTextWidget>(AppR.id.phone_widget)
        val postalCodeWidget = view.requireChild<DefaultEditTextWidget>(AppR.id.postal_code_widget)
        val switchCompatNewsletterEmail = view.requireChild<SwitchCompat>(AppR.id.switch_compat_newsletter_email)
        val switchCompatNewsletterPush = view.requireChild<SwitchCompat>(AppR.id.switch_compat_newsletter_push)
        val switchCompatNewsletterSms = view.requireChild<SwitchCompat>(AppR.id.switch_compat_newsletter_sms)
        val textViewDeactivate = view.requireChild<TextView>(AppR.id.text_view_deactivate)
        val textViewNewsletterEmail = view.requireChild<TextView>(AppR.id.text_view_newsletter_email)
        val textViewNewsletterPush = view.requireChild<TextView>(AppR.id.text_view_newsletter_push)
        val textViewNewsletterSms = view.requireChild<TextView>(AppR.id.text_view_newsletter_sms)
        val transparentBackground = view.requireChild<View>(AppR.id.transparent_background)
        val verifyBlinking = view.requireChild<ItemFastRegister>(AppR.id.verify_blinking)
        val verifyItsme = view.requireChild<ItemFastRegister>(AppR.id.verify_itsme)
        val verifySumsub = view.requireChild<ItemFastRegister>(AppR.id.verify_sumsub)
        // The arguments are positional, so their order must follow DialogBinding's parameters;
        // swapping two views of the same type would compile and bind the wrong widget.
        binding = DialogBinding(
            layout,
            address,
            buttonCancelPhone,
            buttonChangeEmail,
            buttonSave,
            cardHeader,
            changeEmail,
            city,
            constraintLayoutWidgets,
            countryWidget,
            dateOfBirthWidget,
            emailWidget,
            genderWidget,
            groupEmail,
            groupPush,
            groupSms,
            languageWidget,
            lastNameWidget,
            nameWidget,
            openedChangeEmailDialog,
            passportWidget,
            personalIdWidget,
            phoneWidget,
            postalCodeWidget,
            switchCompatNewsletterEmail,
            switchCompatNewsletterPush,
            switchCompatNewsletterSms,
            textViewDeactivate,
            textViewNewsletterEmail,
            textViewNewsletterPush,
            textViewNewsletterSms,
            transparentBackground,
            verifyBlinking,
            verifyItsme,
            verifySumsub
        )

        // The same header is reached later as cardviewHeader, whose iconView gets the dismiss
        // listener.
        binding.cardviewHeader.nameView.text = getLocalizedString(R.string.personal_details)

        // The hosting activity must be a BaseActivity or null, otherwise this cast throws; the
        // result is the client's activity.
        val launcher = activity as BaseActivity?
        googleClient = GoogleSignInClient(launcher)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ======================== change email dialog ========================
        binding.changeEmail.apply {
            (saveButton as Button).text = getLocalizedString(R.string.button_save)
            (cancelButton as Button).text = getLocalizedString(R.string.button_cancel)
            (instructions as TextView).text = getLocalizedString(R.string.change_email_instructions)
            // The tags set here steer setupEmailWidget. "newValue" selects the NEW_EMAIL key and
            // hint, and any other tag, such as "REPEAT_NEW_EMAIL", falls to the repeat branch.
            // They are set before the myAccount observer is registered, so they are in place
            // before fillForm runs from that observer.
            val emailInputs = property as HeaderItemBinding
            (emailInputs.newValueWidget as DefaultEditTextWidget).tag = "newValue"
            (emailInputs.repeatNewValueWidget as DefaultEditTextWidget).tag = "REPEAT_NEW_EMAIL"
        }

        // ======================== personal details ========================
        binding.btnChangeEmail.text = getLocalizedString(R.string.change_email)
        // The newsletter labels pair with the three switches that fillForm sets and
        // collectFormValues reads.
        binding.textViewNewsletterEmail.text = getLocalizedString(R.string.newletter_email)
        binding.textViewNewsletterSms.text = getLocalizedString(R.string.newletter_sms)
        binding.textViewNewsletterPush.text = getLocalizedString(R.string.newletter_push)
        binding.btnSave.text = getLocalizedString(R.string.button_save)
        binding.btnCancel.text = getLocalizedString(R.string.button_cancel)
        // Each verification item gets a background, an icon and a label; the itsme and sumsub
        // items below follow the same pattern.
        binding.verifyBlinking.applyStyle(R.drawable.fast_registar_item_bg_blinking, R.drawable.blinking_main, getLocalizedString(R.string.fast_register_verify))
        val textViewDeactivate = binding.textViewDeactivate
        textViewDeactivate.text = getLocalizedString(R.string.label_deactivate_account)
        // When the configuration or its brDeactivationAccount flag is null, false is passed, so
        // the view is only set gone when the flag is true.
        textViewDeactivate.setGone(accountViewModel.initialConfiguration?.brDeactivationAccount ?: false)

        binding.verifyItsme.applyStyle(R.drawable.fast_registar_item_bg_itsme, R.drawable.ic_itsme, getLocalizedString(R.string.itsme_verify_button))

        binding.verifySumsub.applyStyle(R.drawable.fast_registar_item_bg_sumsub, R.drawable.ic_sumsub_icon, getLocalizedString(R.string.sumsub_verify))

        observe(registrationViewModel.countries, onDataLoaded = {})
        // Closes the dialog once the update reports success; a failed save leaves it open and shows the server's refusal.
        observe(accountViewModel.personalDetailsUpdated, onDataLoaded = { dismiss() }, onError = { showError(it as validation.errors.RequestError) })
        // Success passes control to ItsmeViewModel for the blinking status; an error hides the
        // blinking item.
        observe(accountViewModel.blinkingVerification, onDataLoaded = { verificationViewModel.getBlinkingStatus() }, onError = { binding.verifyBlinking.setGone(true) })
        // Success asks ItsmeViewModel for its next step; an error hides the itsme item.
        observe(accountViewModel.itsmeVerification, onDataLoaded = { verificationViewModel.bcObject() }, onError = { binding.verifyItsme.setGone(true) })
        // The item's access token starts the identity SDK (as the SumSub screen does); when it ends, the checks are read again.
        observe(accountViewModel.sumsubVerification, onDataLoaded = { token ->
            if (token is String) SNSMobileSDK.Builder(requireActivity()).withAccessToken(token, EmptyTokenExpirationHandler())
                .withCompleteHandler { _: Any? -> accountViewModel.loadConfiguration() }.withAutoCloseOnApprove(2)
                .withLocale(Locale(LanguageUtil.selectedLanguage())).build().launch()
        }, onError = { binding.verifySumsub.setGone(true) })
        // The itsme item is hidden whether authorization succeeds or fails, so it can only be
        // started once per view.
        observe(verificationViewModel.itsmeAuthResult, onDataLoaded = {
            binding.verifyItsme.setGone(true)
        }, onError = { binding.verifyItsme.setGone(true) })
        observe(registrationViewModel.cities, onDataLoaded = {})
        // On a geocode error both fields are cleared through the null branch of
        // setCityAndPostalCode.
        observe(registrationViewModel.geoCode, onDataLoaded = { setCityAndPostalCode(it) }, onError = { setCityAndPostalCode(null) })
        observe(registrationViewModel.genders, onDataLoaded = {})
        observe(registrationViewModel.languages, onDataLoaded = {})

        // The configuration read here feeds the deactivation flag, the Peru city rules in
        // collectFormValues and the reload after the identity SDK completes.
        accountViewModel.loadConfiguration()
        // Posts a request value; the account it produces arrives through the myAccount observer
        // below.
        accountViewModel.getMyAccountValue.postValue(GetMyAccountValue(true))
        // The form shows the account once it has come.
        observe(accountViewModel.myAccount, onDataLoaded = { account -> if (account != null && myAccount.accountId == 0L) myAccount = account })

        // This local copy shadows the property, so every listener below keeps the widgets of this
        // view.
        val binding = this.binding
        // on change email click
        binding.btnChangeEmail.setOnClickListener {
            // isSelected records whether the change-email panel is open. A click closes it if it
            // is open and opens it otherwise, showing or hiding the transparent background with
            // it.
            if (binding.btnChangeEmail.isSelected) {
                binding.btnChangeEmail.isSelected = false
                binding.openedChangeEmailDialog.setGone(true)
                binding.transparentBackground.setGone(true)
            } else {
                binding.btnChangeEmail.isSelected = true
                binding.openedChangeEmailDialog.setGone(false)
                binding.transparentBackground.setGone(false)
            }
        }
        val changeEmail = binding.changeEmail
        // on change email header back click
        (changeEmail.header as EventHeaderBinding).backButton.setOnClickListener {
            // The back and cancel paths must also clear isSelected. Otherwise the next click on
            // the change-email button would treat the closed panel as open and only hide it again.
            binding.btnChangeEmail.isSelected = false
            binding.openedChangeEmailDialog.setGone(true)
            binding.transparentBackground.setGone(true)
        }
        // on change email cancel click
        (changeEmail.cancelButton as Button).setOnClickListener {
            binding.btnChangeEmail.isSelected = false
            binding.openedChangeEmailDialog.setGone(true)
            binding.transparentBackground.setGone(true)
        }
        // on save click
        binding.btnSave.setOnClickListener {
            // The outcome comes back through personalDetailsUpdated, which dismisses on success
            // and shows the error otherwise.
            submitChanges()
        }
        // on cancel click
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        // on header back click
        binding.cardviewHeader.iconView.setOnClickListener {
            dismiss()
        }
        // on change email save click
        (changeEmail.saveButton as Button).setOnClickListener {
            val emailInputs = binding.changeEmail.property as HeaderItemBinding
            // Only the new-email input is sent; the repeat input is not compared here.
            accountViewModel.changeEmail((emailInputs.newValueWidget as DefaultEditTextWidget).value.value)
        }
        // on blinking verify
        binding.verifyBlinking.actionHandler = FastRegisterClickAction {
        }
        // on sumsub verify
        binding.verifySumsub.actionHandler = FastRegisterClickAction {
            // The token produced by this call arrives in the sumsubVerification observer, which
            // launches the identity SDK.
            accountViewModel.getSumsubVerificaton()
        }
        // on deactivate
        binding.textViewDeactivate.setOnClickListener {
            QuestionnaireActions(this, 1).invoke()
        }
        // on Itsme
        binding.verifyItsme.actionHandler = FastRegisterClickAction {
            // Uses the client created in onCreateView; the result arrives through itsmeAuthResult.
            verificationViewModel.fetchAuthCode(googleClient)
        }
    }

    /**
     * Builds the payload for updatePersonalDetails from every BaseRegistrationField child, keyed
     * by tag.toString(). A null tag becomes the key "null", and when two fields share a tag the
     * later child in layout order overwrites the earlier one.
     */
    fun collectFormValues(): HashMap<String, Any?> {
        val map = hashMapOf<String, Any?>()

        for (i1 in 0 until binding.constraintLayoutWidgets.childCount) {
            // Children that are not BaseRegistrationField, such as labels or groups, add nothing
            // to the map.
            when (val childAt = binding.constraintLayoutWidgets.getChildAt(i1)) {
                is BaseRegistrationField -> {
                    val isPeruField = childAt is RegisterPeruFormState
                    // Fields are read in child order, and any Peru-specific field seen while
                    // peruvianCityAdjustments is not true is skipped, so only that field is left
                    // out of the map.
                    if (isPeruField && accountViewModel.initialConfiguration?.peruvianCityAdjustments != true) continue
                    // When peruvianCityAdjustments is true, a plain field tagged "city" is also
                    // skipped, and the fields after it are still submitted.
                    if (childAt.tag.toString() == "city" && !isPeruField && accountViewModel.initialConfiguration?.peruvianCityAdjustments == true) continue
                    // For example, with peruvianCityAdjustments true, a Peru field is kept and a
                    // plain field tagged "city" is dropped. With the flag false or null, the Peru
                    // field is dropped and the plain "city" field is kept, so only one of the two
                    // reaches the map.
                    map[childAt.tag.toString()] = childAt.value.value
                }
                else -> {
                }
            }
        }
        // Reads the change-email panel's new-email input even when the panel was never opened.
        val newEmail = ((binding.changeEmail.property as HeaderItemBinding).newValueWidget as DefaultEditTextWidget).value.value
        map["email"] = newEmail ?: binding.emailWidget.value.value
        // The three newsletter flags are always written as booleans after the loop, so they are
        // always present.
        map["newsletterEmail"] = binding.switchCompatNewsletterEmail.isChecked
        map["newsletterSms"] = binding.switchCompatNewsletterSms.isChecked
        map["newsletterPush"] = binding.switchCompatNewsletterPush.isChecked
        return map
    }

    /** Shows the account in the form: each field under its tag (the key that collectFormValues sends it by), the change-email inputs and the newsletter switches. */
    private fun fillForm(account: MyAccountUI) {
        // Keys are widget tags; each one maps to a hint string and the account's value. A widget
        // whose tag is missing from this map keeps its current model and value.
        val fields = mapOf("firstName" to (R.string.first_name to account.firstName), "lastName" to (R.string.last_name to account.lastName),
            "dateOfBirth" to (R.string.date_of_birth to account.birthdate), "gender" to (R.string.gender to account.gender),
            "emailAddress" to (R.string.email to account.email), "phone" to (R.string.phone to account.phone),
            "personalId" to (R.string.personal_id to account.personalId), "passport" to (R.string.passport to account.passportNumber),
            "country" to (R.string.country to account.country), "city" to (R.string.city to account.city),
            "postalCode" to (R.string.postal_code to account.postalCode), "address" to (R.string.address to account.street),
            "language" to (R.string.language to account.notificationLanguage))
        for (i in 0 until binding.constraintLayoutWidgets.childCount) {
            // Children that are not BaseRegistrationField are passed over, as in
            // collectFormValues.
            val widget = binding.constraintLayoutWidgets.getChildAt(i) as? BaseRegistrationField ?: continue
            val (hint, value) = fields[widget.tag] ?: continue
            // The widget is rebound with its own tag as key and the hint from the map before its
            // value is set.
            widget.bindModel(DefaultEditTextUI(widget.tag.toString(), hint))
            // A null account value leaves whatever value the widget already shows.
            value?.let { widget.setValue(it) }
        }
        // The three change-email inputs are rebound each time an account is filled, so the
        // old-email input always shows the latest account's email.
        val emailInputs = binding.changeEmail.property as HeaderItemBinding
        listOf(emailInputs.oldValueWidget, emailInputs.newValueWidget, emailInputs.repeatNewValueWidget)
            .forEach { setupEmailWidget(it as DefaultEditTextWidget, account) }
        // The switches follow the account, and collectFormValues reads them back.
        binding.switchCompatNewsletterEmail.isChecked = account.newsletterEmail
        binding.switchCompatNewsletterSms.isChecked = account.newsletterSms
        binding.switchCompatNewsletterPush.isChecked = account.newsletterPush
    }

    /**
     * Reads the form at the moment of the click, so any later edits are not part of this request.
     */
    fun submitChanges() {
        val data = collectFormValues()
        accountViewModel.updatePersonalDetails(data)
    }

    fun setCityAndPostalCode(model: GeoCodeModel?) {
        // A null model, or a null city or postal code, clears that field with an empty string and
        // keeps nothing from before.
        binding.cityWidget.setValue(model?.city ?: "")
        binding.postalCodeWidget.setValue(model?.postalCodeValue ?: "")
    }

    companion object {

        /**
         * Exposed as a static method for Java callers. It chooses the key and hint from the
         * widget's tag: "oldValue" gives OLD_EMAIL, "newValue" gives NEW_EMAIL, and every other
         * tag, including null, gives REPEAT_NEW_EMAIL.
         */
        @JvmStatic
        fun setupEmailWidget(widget: DefaultEditTextWidget, ui: MyAccountUI) {
            widget.bindModel(
                DefaultEditTextUI(
                    if (widget.tag == "oldValue") "OLD_EMAIL"
                    else if (widget.tag == "newValue") "NEW_EMAIL"
                    else "REPEAT_NEW_EMAIL",
                    if (widget.tag == "oldValue") R.string.old_email
                    else if (widget.tag == "newValue") R.string.new_email
                    else R.string.repeat_new_email,
                    true,
                    true,
                    true,
                    true,
                    0
                )
            )
            // Only the old-email input is filled, with an empty string when the account has no
            // email, and then disabled so that it can't be edited.
            if (widget.tag == "oldValue") {
                widget.setValue(ui.email.orEmpty())
                widget.disable()
            }
        }
    }
}

// Finds a required child view and fails the same way generated view bindings do.
private fun <T : View> View.requireChild(id: Int): T =
    ViewBindings.findChildViewById<T>(this, id)
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
