/*
 * Runs the multi-step registration flow in a styled dialog. Each time the view is created, it
 * resets the shared RegistrationState, starts an automatic login, builds the sign-in client for
 * the host activity and logs a registration-start analytics event. It then wires many view-model
 * results to the UI. Most success handlers close the dialog, and most second handlers show a
 * localized toast or clear the itsme flag. Actions from the steps widget and the fast-register
 * view go to RegistrationViewModel, and the three config requests are posted last, so the configs
 * they load reach the widget.
 */
package app.registration2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.cache.RegistrationState
import app.dialogs.BaseActivity
import app.dialogs.DialogActionFragment
import app.observers.observe
import app.observers.observeWithoutSnackBar
import app.viewmodel2.CheckInViewModel
import app.viewmodel2.ItsmeViewModel
import app.viewmodel2.RegistrationViewModel
import app.viewmodel2.UserViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.RegistrationResponseUI
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import co.codemind.meridianbet.com.cy.databinding.FragmentRegisterStepsBinding
import com.google.firebase.analytics.analytics
import com.google.firebase.Firebase
import googlesignin.GoogleSignInClient as ActivityApiClient

class RegistrationDialogFragment : InjectedFragmentA() {

    val registrationViewModel: RegistrationViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()
    private val loginViewModel: ItsmeViewModel by viewModels()
    private val sessionViewModel: CheckInViewModel by viewModels()
    lateinit var binding: FragmentRegisterStepsBinding

    /**
     * Stays null until onViewCreated creates it. After that it is replaced on every view creation
     * with a client bound to the current activity.
     */
    var googleApiClient: ActivityApiClient? = null

    /**
     * Closes the dialog first, then turns off the widget's loading state. When
     * accountActivationMethod is exactly "SMS", it opens SMS verification with the response's
     * phone and password and returns. For any other method, and for a null response, the success
     * toast is shown instead.
     */
    fun handleRegistrationResponse(response: RegistrationResponseUI?) {
        dismiss()
        binding.registrationStepsWidget.setLoading(false)
        if (response?.accountActivationMethod == "SMS") {
            navigationController.showSmsVerification(response.phone, response.password)
            dismiss()
            return
        }
        DialogActionFragment.showCustomToast(
            this,
            getLocalizedString(R.string.registration_successful)
        )
    }

    var signInValue: SignInValue? = null
    var registrationResponse: RegistrationResponseUI?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRegisterStepsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears registration state held in RegistrationState from any earlier attempt, so the flags and
        // values the flows set are reset each time the view is created.
        RegistrationState.lastQuery = ""
        RegistrationState.seenIds2.clear()
        RegistrationState.seenIds = false
        RegistrationState.hasSumSub = false
        RegistrationState.hasItsme = false
        RegistrationState.userPhone = null
        RegistrationState.userEmail = null

        // Auto-login is started only while an activity is attached. Its result is observed below,
        // where success closes the dialog.
        activity?.let {
            loginViewModel.autoUserLoggin(it)
        }

        // Unchecked cast: the hosting activity must implement BaseActivity or this throws
        // ClassCastException.
        val launcher = activity as BaseActivity
        googleApiClient = ActivityApiClient(launcher)

        // The event is logged with an empty parameter bundle on every view creation, so a
        // recreated view logs another start.
        Firebase.analytics.logEvent("RegistrationStarted", Bundle())

        binding.apply {
            textViewAlreadyHaveAccount.text = getLocalizedString(R.string.reg_already_have_acc)
            textViewAlreadyHaveAccount1.text = getLocalizedString(R.string.reg_login)
        }

        observe(registrationViewModel.registrationResponse, { handleRegistrationResponse(it) })
        observe(registrationViewModel.registrationConfig, { binding.registrationStepsWidget.setConfig(it) })
        // The second handler resets hasItsme, so the itsme flag isn't left set once this result
        // has come back through that path.
        observe(loginViewModel.autoLoginResult, { dismiss() }, { RegistrationState.hasItsme = false })
        // Unlike the calls around them, these two use observeWithoutSnackBar and pass only one
        // handler, which forwards each config into the widget.
        observeWithoutSnackBar(registrationViewModel.itsmeConfig, { binding.registrationStepsWidget.setItsmeConfig(it) })
        observeWithoutSnackBar(registrationViewModel.sumSubConfig, { binding.registrationStepsWidget.setSumSubConfig(it) })
        observe(loginViewModel.cookieLoginResult, { dismiss() })
        observe(registrationViewModel.loginResult, { dismiss() }, {
            DialogActionFragment.showCustomToast(
                this,
                getLocalizedString(R.string.error_retry)
            )
        })
        observe(sessionViewModel.logoutResult, { dismiss() })
        observe(sessionViewModel.smsCodeVerification, { dismiss() }, {
            DialogActionFragment.showCustomToast(
                this,
                getLocalizedString(R.string.error_invalid_verification_code)
            )
        })

        observe(registrationViewModel.registerResult, {
            dismiss()
        }, {
            DialogActionFragment.showCustomToast(
                this,
                getLocalizedString(R.string.error_retry)
            )
        })
        observe(registrationViewModel.resendCodeResult, {
            dismiss()
        }, {
            DialogActionFragment.showCustomToast(
                this,
                getLocalizedString(R.string.resend_code_error)
            )
        })
        // The empty second handler gives this result's other outcome no visible reaction.
        observe(
            registrationViewModel.itsmeRegistration,
            { dismiss() },
            { }
        )

        observe(
            registrationViewModel.sumSubRegistration,
            { dismiss() }
        )

        // As with auto-login, failures clear RegistrationState.hasItsme.
        observe(
            loginViewModel.itsmeVerification,
            { dismiss() },
            { RegistrationState.hasItsme = false }
        )

        observe(
            loginViewModel.itsmeLogin, { dismiss() }) {
            RegistrationState.hasItsme = false
        }

        observe(registrationViewModel.sumSubToken, { dismiss() })

        observe(
            registrationViewModel.itsmeUser,
            { dismiss() },
            {
                DialogActionFragment.showCustomToast(
                    this,
                    getLocalizedString(R.string.error_retry)
                )
            })

        observe(registrationViewModel.smsRegistration, { dismiss() })

        observe(registrationViewModel.sumSubSession, { dismiss() })

        observe(userViewModel.userDetails, {
            dismiss()
        }, {
            DialogActionFragment.showCustomToast(
                this,
                getLocalizedString(R.string.error_retry)
            )
        })
        // Both quick-registration paths show the internal-error message, rather than the retry
        // message used by the other results.
        observe(
            registrationViewModel.quickSumSubRegistration,
            { dismiss() },
            {
                DialogActionFragment.showCustomToast(
                    this,
                    getLocalizedString(R.string.error_internal)
                )
            }
        )
        observe(
            registrationViewModel.quickItsmeRegistration,
            { dismiss() },
            {
                DialogActionFragment.showCustomToast(
                    this,
                    getLocalizedString(R.string.error_internal)
                )
            }
        )

        binding.apply {
            // Widget and fast-register actions are only forwarded here, and the view model decides
            // what each action triggers.
            registrationStepsWidget.setListener { action ->
                registrationViewModel.onWidgetAction(action)
            }

            fastRegister.setListener { action ->
                registrationViewModel.onFastRegisterAction(action)
            }

            // The login link only closes this dialog. Nothing is opened from here.
            textViewAlreadyHaveAccount1.setOnClickListener {
                dismiss()
            }
        }

        // Trigger the initial loads observed above.
        registrationViewModel.registrationConfigRequest.postValue(Unit)
        // postValue hands the value to the main thread later rather than setting it at once, so
        // observers of these requests see them after onViewCreated has returned.
        registrationViewModel.itsmeConfigRequest.postValue(Unit)
        registrationViewModel.sumSubConfigRequest.postValue(Unit)
    }
}
