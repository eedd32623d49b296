/*
 * Shows a verification-code dialog for phone-number login and registration, with views found by
 * ID, bound into ItemPlaceholderBinding and driven by UserViewModel. onViewCreated first reads the
 * phone number and password from the arguments. It then runs initUI, initEvents and initObservers
 * in that order, with binding as their receiver. The results of registration, login and code
 * verification each go to a pair of SmsVerificationCallback instances, and login clicks go to
 * ClickActionListener kind 15.
 */
package app.account.recovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBindings
import app.limit.period.ClickActionListener
import app.ui2.ViewUtils
import app.viewbinding.BottomBarItemBinding
import app.viewbinding.ItemPlaceholderBinding
import app.viewmodel.SwitchLambda
import app.payment2.ViewModelStoreExtrasLambda as ViewModelProviderLambda
import app.viewmodel2.UserViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.VerificationCodeWidget
import app.lifecycle.observeResult
import co.codemind.meridianbet.com.cy.R as AppR

class SmsVerificationDialog : HiltBaseSmsFragment() {

    /**
     * Set in onCreateView once all seven required views are found.
     */
    lateinit var binding: ItemPlaceholderBinding
    val viewModelLazy: ViewModelLazy<UserViewModel>
    val viewModel: UserViewModel
        get() = viewModelLazy.value
    /**
     * Exposed as a public Java field. It is filled from "PHONE_NUMBER" with every plus sign
     * removed, so "+123 456" becomes "123 456".
     */
    @JvmField
    var phoneNumber: String
    /**
     * Filled from the "PASSWORD" argument, and empty when the argument is absent.
     */
    @JvmField
    var password: String

    init {
        val ownerProducer = SwitchLambda(this, 13)
        // A single unsynchronized lazy owner feeds the store, the factory provider and the extras,
        // so all three resolve the same owner.
        val owner = lazy(LazyThreadSafetyMode.NONE, SwitchLambda(ownerProducer, 14)) as Lazy<ViewModelStoreOwner>
        viewModelLazy = ViewModelLazy(
            UserViewModel::class,
            ViewModelProviderLambda(owner, 28) as () -> ViewModelStore,
            SmsVerificationFactoryProvider(this, owner),
            ViewModelProviderLambda(owner, 29) as () -> CreationExtras
        )
        // Both strings start empty and change only when the arguments exist.
        phoneNumber = ""
        password = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(AppR.layout.fragment_sms_verification, container, false)
        // missingId is updated before each lookup, so the exception names the first absent view.
        var missingId = AppR.id.button_cancel
        val buttonCancel = ViewBindings.findChildViewById<Button>(view, AppR.id.button_cancel)
        if (buttonCancel != null) {
            missingId = AppR.id.button_login
            val buttonLogin = ViewBindings.findChildViewById<Button>(view, AppR.id.button_login)
            if (buttonLogin != null) {
                missingId = AppR.id.header
                val headerView = ViewBindings.findChildViewById<View>(view, AppR.id.header)
                if (headerView != null) {
                    val header = BottomBarItemBinding.bind(headerView)
                    missingId = AppR.id.progress
                    val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, AppR.id.progress)
                    if (progressBar != null) {
                        missingId = AppR.id.text_view_instructions
                        val textViewInstructions =
                            ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_instructions)
                        if (textViewInstructions != null) {
                            missingId = AppR.id.text_view_message
                            val textViewMessage =
                                ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_message)
                            if (textViewMessage != null) {
                                missingId = AppR.id.widget_verification
                                val widgetVerification = ViewBindings.findChildViewById<VerificationCodeWidget>(
                                    view, AppR.id.widget_verification
                                )
                                if (widgetVerification != null) {
                                    val layout = view as ConstraintLayout
                                    binding = ItemPlaceholderBinding(
                                        layout, buttonCancel, buttonLogin, header, progressBar,
                                        textViewInstructions, textViewMessage, widgetVerification
                                    )
                                    return layout
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // replace removes every plus sign, not only a leading one.
            phoneNumber = it.getString("PHONE_NUMBER", "").replace("+", "")
            password = it.getString("PASSWORD", "")
        }


        with(binding) {
            initUI()

            initEvents()

            initObservers()

        }

    }

    /**
     * Besides setting the texts, this routes code edits to ScreenBindingCallback kind 13, together
     * with the dialog and its binding.
     */
    private fun ItemPlaceholderBinding.initUI() {
        (header as BottomBarItemBinding).nameView.text = getLocalizedString(R.string.verification_label)
        (textViewMessage as TextView).text = getLocalizedString(R.string.verification_message)
        (textViewInstructions as TextView).text = getLocalizedString(R.string.verification_instructions)
        (buttonCancel as Button).text = getLocalizedString(R.string.button_cancel)
        (buttonLogin as Button).text = getLocalizedString(R.string.button_login)

        (widgetVerification as VerificationCodeWidget).onChanged =
            androidx.navigation.ScreenBindingCallback(13, this@SmsVerificationDialog, this)
    }

    /**
     * Login is enabled only when the completed code is exactly six characters long. The header
     * icon and the cancel button both only dismiss the dialog.
     */
    private fun ItemPlaceholderBinding.initEvents() {
        (header as BottomBarItemBinding).iconView.setOnClickListener { dismiss() }

        (buttonCancel as Button).setOnClickListener { dismiss() }

        // Handle login action
        (buttonLogin as Button).setOnClickListener(ClickActionListener(15, this@SmsVerificationDialog, this))

        (widgetVerification as VerificationCodeWidget).onCompleted =
            { (buttonLogin as Button).isEnabled = (widgetVerification as VerificationCodeWidget).fullCode.length == 6 }
    }

    /**
     * Each LiveData gets an even-typed SmsVerificationCallback for its first handler and the
     * following odd type for its second. The pairs are 0 and 1 for registration, 2 and 3 for
     * login, and 4 and 5 for code verification.
     */
    private fun ItemPlaceholderBinding.initObservers() {

        observeResult(
            this@SmsVerificationDialog, viewModel.registerWithPhoneNumber,
            SmsVerificationCallback(this@SmsVerificationDialog, 0),
            SmsVerificationCallback(this@SmsVerificationDialog, 1)
        )

        observeResult(
            this@SmsVerificationDialog, viewModel.loginWithPhoneNumber,
            SmsVerificationCallback(this@SmsVerificationDialog, 2),
            SmsVerificationCallback(this@SmsVerificationDialog, 3)
        )

        observeResult(
            this@SmsVerificationDialog, viewModel.verifyCodeLiveData,
            SmsVerificationCallback(this@SmsVerificationDialog, 4),
            SmsVerificationCallback(this@SmsVerificationDialog, 5)
        )
    }

    /**
     * true hides the login and cancel buttons and shows the progress bar; false reverses all
     * three.
     */
    fun setButtonsLoading(isLoading: Boolean) {
        with(binding) {
            ViewUtils.setVisible(buttonLogin as Button, !isLoading)
            ViewUtils.setVisible(buttonCancel as Button, !isLoading)
            ViewUtils.setVisible(progressBar as ProgressBar, isLoading)
        }
    }

}
