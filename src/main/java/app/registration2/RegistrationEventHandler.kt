/*
 * A single callable that dispatches on the actionId fixed at construction. For each id it treats
 * the untyped argument as a different result: a web flow result, a sections source, a row id, a
 * country code, a birthday and gender value, or an external registration response. It pushes that
 * result into the fragment's view models or its registration widgets. Ids 0 and 1 hand web-flow
 * tokens and codes to itsmeViewModel, ids 2 through 7 update registrationPagesWidget, and any
 * other id shows an external-provider alert. The last branch can build a new handler with id 0, so
 * that alert's result returns here as a token.
 */
package app.registration2

import android.Manifest
import androidx.core.app.ActivityCompat
import androidx.lifecycle.viewModelScope
import app.ui2.hasCameraPermissions
import app.ui2.makeBlinkingAlert
import app.ui2.makeItsmeAlert
import app.url.toItsmeLink
import validation.errors.RegistrationSubmitError
import app.validation.errors.SectionsSource
import be.evvaria.meridianbet.core.modelui.HideErrorModelUI
import be.evvaria.meridianbet.core.modelui.RegisterExternallyUI
import be.evvaria.meridianbet.core.usecase.model.GetBirthdayAndGenderValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RegistrationEventHandler(val fragment: RegistrationDialogFragment, val actionId: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (actionId) {
            0 -> {
                // The nullable cast lets null through, which then does nothing. A non-null
                // argument of another type makes the cast throw ClassCastException, as in every
                // branch here.
                val result = it as WebFlowResult?
                if (result is WebFlowToken) {
                    // Only a WebFlowToken is submitted, tagged with the same "BLINKING" provider
                    // string that the fallback branch compares against.
                    fragment.itsmeViewModel.submitExternalToken("BLINKING", result.value)
                }
            }
            1 -> {
                val result = it as WebFlowResult?
                if (result is WebFlowCode) {
                    // The progress is shown on the calling thread before the fetch moves to
                    // Dispatchers.IO. The fallback branch stops it when it handles a response
                    // while camera permission is granted.
                    fragment.binding.fastRegisterWidget.showFastRegisterProgress(true)
                    val viewModel = fragment.itsmeViewModel
                    val code = result.value
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.fetchExternalRegistration(code)
                    }
                }
            }
            2 -> {
                with(fragment) {
                    // With sections loaded, the widget is given them. With none, Next is enabled
                    // first and then nextPage advances one page.
                    if (registrationViewModel.sections.isNotEmpty()) {
                        binding.registrationPagesWidget.setSections(registrationViewModel.sections)
                    } else {
                        binding.registrationPagesWidget.setNextEnabled(true)
                        binding.registrationPagesWidget.nextPage()
                    }
                }
            }
            3 -> {
                val error = it as SectionsSource?
                fragment.run {
                    if (error is RegistrationSubmitError) {
                        // Error sections come first and the view model's sections after them. For
                        // example, 2 error sections plus 5 view-model sections give the widget 7
                        // sections, in that order.
                        val newList = error.list.toMutableList()
                        newList.addAll(registrationViewModel.sections)
                        binding.registrationPagesWidget.setSections(newList)
                    } else {
                        // Any other SectionsSource, including null, is passed to showError as it
                        // is.
                        showError(error)
                    }
                    // This runs after either branch, leaving Next disabled and the submitting
                    // state cleared.
                    binding.registrationPagesWidget.setNextEnabled(false)
                    binding.registrationPagesWidget.setSubmitting(false)
                }
            }
            4 -> {
                val hideError = it as HideErrorModelUI?
                fragment.run {
                    // A null argument passes null as the row id to hideError.
                    binding.registrationPagesWidget.hideError(hideError?.registrationRowId)
                }
            }
            5 -> {
                val error = it as SectionsSource?
                fragment.run {
                    if (error is RegistrationSubmitError) {
                        // Unlike id 3, the widget gets only the error's own sections, and any
                        // other source is ignored.
                        binding.registrationPagesWidget.setSections(error.list)
                    }
                }
            }
            6 -> {
                val countryCode = it as String?
                with(fragment.binding) {
                    // A null country code is passed as an empty string.
                    registrationPagesWidget.setSelectedCountryCode(countryCode ?: "")
                }
            }
            7 -> {
                val value = it as GetBirthdayAndGenderValue?
                if (value != null) {
                    val widget = fragment.binding.registrationPagesWidget
                    val birthDayDate = value.birthDayDate
                    widget.setBirthdayAndGender(value.gender, birthDayDate)
                }
            }
            else -> {
                val response = it as RegisterExternallyUI?
                fragment.run {
                    // Without camera permission, this branch only requests it, and the response is
                    // not shown on this call. 88 is the request code that the permission result
                    // will carry back to the activity.
                    if (!hasCameraPermissions()) {
                        activity?.let { activity ->
                            ActivityCompat.requestPermissions(
                                activity,
                                arrayOf(Manifest.permission.CAMERA),
                                88
                            )
                        }
                    } else {
                        binding.fastRegisterWidget.stopFastRegisterProgress()
                        val provider = response?.provider
                        // The provider decides the alert. For BLINKING and ITSME, confirming opens
                        // registerDialog's web view; ITSME converts the URL with toItsmeLink
                        // first. A null or any other provider shows the Blinking alert with a new
                        // handler of id 0, whose result returns as a token to submitExternalToken.
                        // A null URL becomes an empty string in every case.
                        if (provider == "BLINKING") {
                            activity?.makeBlinkingAlert(response?.url.orEmpty(), false) {
                                registerDialog?.showWebView(this)
                            }
                        } else if (provider == "ITSME") {
                            activity?.makeItsmeAlert(response?.url.orEmpty().toItsmeLink(), false) {
                                registerDialog?.showWebView(this)
                            }
                        } else {
                            activity?.makeBlinkingAlert(
                                response?.url.orEmpty(),
                                false,
                                RegistrationEventHandler(this, 0)
                            )
                        }
                    }
                }
            }
        }
    }
}
