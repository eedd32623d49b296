/*
 * Routes one incoming value to a login-screen reaction chosen by caseIndex. The reactions are
 * filling the credential form, reporting or showing check-in outcomes, signing in again with
 * stored OAuth credentials, showing errors, finishing a biometric login, opening the OTP dialog,
 * or acting on a stored check-in status. Each branch casts the value to the one type it expects,
 * so each index must be paired with that type or a ClassCastException follows. The handler keeps
 * no state of its own: it reads and writes viewModel.oauthModel and calls registerViewModel,
 * loginViewModel, sessionViewModel and biometricViewModel through viewModel. Case 13 is the only
 * branch that stores oauthModel, and cases 1, 2, 4 and 5 read it for the flow name, account id and
 * credentials.
 */
package app.login.dialogs

import android.os.Bundle
import android.widget.Button
import androidx.biometric.BiometricPrompt
import app.checkin.CheckInCancel
import app.checkin.CheckInEvent
import app.checkin.CheckInGetIdEventError
import app.checkin.CheckInGetIdEventSuccess
import app.checkin.CheckInNone
import be.evvaria.meridianbet.core.modelui.ChooseUserAccountUI
import be.evvaria.meridianbet.core.room.model.OAuthModel
import be.evvaria.meridianbet.core.usecase.model.CheckInUpdateValue
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import be.evvaria.meridianbet.core.usecase.model.StartCheckInFlowModel
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget
import kotlin.jvm.functions.Function1
import sport.ResourceNames
import validation.errors.RequestError
import validation.errors.ErrorCodes
import validation.errors.MessageError

/**
 * Every branch returns Unit, and any caseIndex outside 0 to 13 lands in else, which does the same
 * as case 12.
 */
class CheckInEventHandler(val viewModel: LoginFragment, val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // This is a non-null cast, so a null value throws; the chosen account's username
                // and password go to the form through fillCredentials.
                val chooseUser = it as ChooseUserAccountUI
                viewModel.fillCredentials(SignInValue(chooseUser.username, chooseUser.password))
                Unit
            }
            1 -> {
                // A null event is skipped, and the branch still returns Unit.
                val checkInEvent: CheckInEvent? = it as CheckInEvent?
                checkInEvent?.let { event ->
                    if (viewModel.oauthModel?.flowName == "meridianbet-br-kyc") {
                        // In the flow whose name ends in -kyc, each outcome goes to updateCheckIn
                        // rather than to the screen. A missing oauthModel or accountId gives
                        // accountId 0, and a missing personalId gives an empty string. An
                        // accountId that is not a number makes toLong throw NumberFormatException.
                        when (event) {
                            CheckInCancel -> {
                                // Cancel is recorded as FAILED and carries the personal id.
                                viewModel.registerViewModel.updateCheckIn(
                                    CheckInUpdateValue(
                                        state = "FAILED",
                                        accountId = viewModel.oauthModel?.accountId?.toLong() ?: 0L,
                                        event = event,
                                        flowName = "meridianbet-br-kyc",
                                        personalId = viewModel.oauthModel?.personalId ?: "",
                                        createTime = viewModel.oauthModel?.createTime
                                    )
                                )
                            }
                            is CheckInGetIdEventError -> {
                                // An error is also recorded as FAILED but passes no personalId, so
                                // CheckInUpdateValue's default for that field is used.
                                viewModel.registerViewModel.updateCheckIn(
                                    CheckInUpdateValue(
                                        state = "FAILED",
                                        accountId = viewModel.oauthModel?.accountId?.toLong() ?: 0L,
                                        event = event,
                                        flowName = "meridianbet-br-kyc",
                                        createTime = viewModel.oauthModel?.createTime
                                    )
                                )
                            }
                            CheckInNone -> {
                            }
                            is CheckInGetIdEventSuccess -> {
                                // Success is the only kyc outcome recorded as SUCCESS, and it
                                // forwards the event's appId.
                                viewModel.registerViewModel.updateCheckIn(
                                    CheckInUpdateValue(
                                        state = "SUCCESS",
                                        accountId = viewModel.oauthModel?.accountId?.toLong() ?: 0L,
                                        event = event,
                                        flowName = "meridianbet-br-kyc",
                                        personalId = viewModel.oauthModel?.personalId ?: "",
                                        appId = event.appId,
                                        createTime = viewModel.oauthModel?.createTime
                                    )
                                )
                            }
                        }
                    } else {
                        // In any other flow, cancel and error clear loading and show a message,
                        // while success hands appId to handleCheckInSuccess and leaves loading as
                        // it is.
                        when (event) {
                            CheckInCancel -> {
                                viewModel.setLoading(false)
                                // The check_in_canceled name passes through
                                // ResourceNames.applyOverride before it is wrapped in a
                                // MessageError.
                                viewModel.showError(MessageError(ResourceNames.applyOverride("check_in_canceled")))
                            }
                            is CheckInGetIdEventError -> {
                                viewModel.setLoading(false)
                                viewModel.showError(MessageError(event.message))
                            }
                            CheckInNone -> {}
                            is CheckInGetIdEventSuccess -> {
                                viewModel.registerViewModel.handleCheckInSuccess(event.appId)
                            }
                        }
                    }
                }
                Unit
            }
            2 -> {
                // startCheckInLoading runs even with no oauthModel; only when one is stored does
                // the screen show loading and sign in again with its saved username and password.
                viewModel.registerViewModel.startCheckInLoading()
                viewModel.oauthModel?.let {
                    viewModel.setLoading(true)
                    viewModel.loginViewModel.signIn(
                        SignInValue(
                            username = it.username,
                            password = it.password
                        )
                    )
                }
                Unit
            }
            3 -> {
                // This is a non-null cast; loading is cleared first, then the error is shown.
                viewModel.setLoading(false)
                viewModel.showError(it as RequestError)
                Unit
            }
            4 -> {
                // Reads the event carried inside an update, and a null update does nothing. Cancel
                // and error act as in the non-kyc part of case 1, but success signs in again as
                // case 2 does instead of calling handleCheckInSuccess.
                val update = it as CheckInUpdateValue?
                update?.let {
                    when (val event = update.event) {
                        CheckInCancel -> {
                            viewModel.setLoading(false)
                            viewModel.showError(MessageError(ResourceNames.applyOverride("check_in_canceled")))
                        }
                        is CheckInGetIdEventError -> {
                            viewModel.setLoading(false)
                            viewModel.showError(MessageError(event.message))
                        }
                        CheckInNone -> {

                        }
                        is CheckInGetIdEventSuccess -> {
                            viewModel.registerViewModel.startCheckInLoading()
                            viewModel.oauthModel?.let {
                                viewModel.setLoading(true)
                                viewModel.loginViewModel.signIn(
                                    SignInValue(
                                        username = it.username,
                                        password = it.password
                                    )
                                )
                            }
                        }
                    }
                }
                Unit
            }
            5 -> {
                val error = it as RequestError
                // Only an error equal to ErrorCodes.UNKNOWN restarts check-in, using the flow name
                // ending in -self and the account id, or an empty string when oauthModel is null.
                // Loading is not cleared on that path. Any other error ends loading and is shown.
                if (error == ErrorCodes.UNKNOWN) {
                    viewModel.registerViewModel.startCheckInFlow(
                        StartCheckInFlowModel(
                            "meridianbet-br-self",
                            viewModel.oauthModel?.accountId ?: ""
                        )
                    )
                } else {
                    viewModel.setLoading(false)
                    viewModel.showError(error)
                }
                Unit
            }
            6 -> {
                // Same as case 0, except the value is already a SignInValue and null is ignored.
                val signInValue: SignInValue? = it as SignInValue?
                signInValue?.let {
                    viewModel.fillCredentials(it)
                }
                Unit
            }
            7 -> {
                // Loading is switched on before the cipher check, so a result with no crypto
                // object or no cipher leaves loading on and never reaches
                // onAuthenticationSucceeded.
                val result = it as BiometricPrompt.AuthenticationResult
                viewModel.setLoading(true)
                result.cryptoObject?.cipher?.let {
                    viewModel.sessionViewModel.onAuthenticationSucceeded(it)
                }
                Unit
            }
            8 -> {
                // A null value falls back to getSignInValue. After the fingerprint dialog call,
                // loading is cleared, casinoLauncher checks the cookie widget when it is set, and
                // loginCompleted receives Unit.
                val signInValue: SignInValue? = it as SignInValue?
                viewModel.showFingerprintDialogOrDismiss(
                    showFingerprintDialog = true,
                    signInValue = signInValue ?: viewModel.getSignInValue()
                )
                viewModel.setLoading(false)
                viewModel.casinoLauncher?.checkShouldShowCookieWidget()
                viewModel.biometricViewModel.loginCompleted.postValue(Unit)
                Unit
            }
            9 -> {
                // Same work as case 3, but the error is shown before loading is cleared.
                viewModel.showError(it as RequestError)
                viewModel.setLoading(false)
                Unit
            }
            10 -> {
                val navigator = viewModel.navigator
                // The username is read before the field is cleared below, so the dialog receives
                // the text as typed under the USERNAME key.
                val username: String = (viewModel.binding.usernameInput as DefaultEditTextWidget).value.value.toString()
                val callback = LoginFragmentCallback(viewModel, 1)
                val dialog = OtpLoginDialog()
                dialog.callback = callback
                val arguments = Bundle()
                arguments.putString("USERNAME", username)
                dialog.arguments = arguments
                // navigator!! throws NullPointerException when navigator is null, before the field
                // is cleared or loading changes.
                dialog.show(navigator!!.fragmentManager, "LOGIN_FRAGMENT")
                (viewModel.binding.usernameInput as DefaultEditTextWidget).setValue("")
                (viewModel.binding.loginButton as Button).isEnabled = false
                // Loading is cleared between the two button writes, and the button ends enabled.
                viewModel.setLoading(false)
                (viewModel.binding.loginButton as Button).isEnabled = true
                Unit
            }
            11 -> {
                // Like case 3, but the login button is also re-enabled before the error is shown.
                viewModel.setLoading(false)
                (viewModel.binding.loginButton as Button).isEnabled = true
                viewModel.showError(it as RequestError)
                Unit
            }
            12 -> {
                viewModel.onSignInResult(it as RequestError)
                Unit
            }
            13 -> {
                // The received model replaces oauthModel even when it is null. A null model or
                // status becomes an empty string, which, like any status not listed below, runs no
                // branch.
                viewModel.oauthModel = it as OAuthModel?
                when (viewModel.oauthModel?.checkInStatus.orEmpty()) {
                    "PENDING" -> {
                        viewModel.oauthModel?.flowName = "meridianbet-br-self"
                        // PENDING records state NEW with the model's stored check-in appId and
                        // starts no flow.
                        viewModel.registerViewModel.updateCheckIn(
                            CheckInUpdateValue(
                                state = "NEW",
                                accountId = it?.accountId?.toLong() ?: 0,
                                event = CheckInNone,
                                flowName = "meridianbet-br-kyc",
                                createTime = it?.createTime,
                                checkInStatus = it?.checkInStatus,
                                appId = it?.checkInAppId
                            )
                        )
                    }
                    "SUCCESS" -> {
                        viewModel.oauthModel?.flowName = "meridianbet-br-self"
                        // SUCCESS skips updateCheckIn and starts the -self flow with the account
                        // id, or an empty string when there is none.
                        viewModel.registerViewModel.startCheckInFlow(
                            StartCheckInFlowModel(
                                "meridianbet-br-self",
                                viewModel.oauthModel?.accountId ?: ""
                            )
                        )
                    }
                    "NEW", "FAILED" -> {
                        // NEW and FAILED switch the stored flow name to -kyc, record state NEW
                        // with appId cleared, then start the -kyc flow.
                        viewModel.oauthModel?.flowName = "meridianbet-br-kyc"
                        viewModel.registerViewModel.updateCheckIn(
                            CheckInUpdateValue(
                                state = "NEW",
                                accountId = it?.accountId?.toLong() ?: 0,
                                event = CheckInNone,
                                flowName = "meridianbet-br-kyc",
                                createTime = it?.createTime,
                                checkInStatus = it?.checkInStatus,
                                appId = null
                            )
                        )
                        viewModel.registerViewModel.startCheckInFlow(
                            StartCheckInFlowModel(
                                "meridianbet-br-kyc",
                                viewModel.oauthModel?.accountId ?: ""
                            )
                        )
                    }
                }
                Unit
            }
            else -> {
                viewModel.onSignInResult(it as RequestError)
                Unit
            }
        }
    }
}
