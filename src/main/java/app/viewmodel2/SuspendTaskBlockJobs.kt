package app.viewmodel2

import be.evvaria.meridianbet.core.api.dto.request.PostRegistrationRequest
import be.evvaria.meridianbet.core.api.dto.response.register.PeruvianCityListModel
import be.evvaria.meridianbet.core.usecase.model.GetGalveBexTypeValue
import be.evvaria.meridianbet.core.usecase.model.MonriConfirmPaymentValue
import config.ConfigHolder
import result.Failure
import result.Success

/**
 * The other app tasks that R8 merged into SuspendTaskBlock (0 a Monri payment confirmation, 4/5 the Peruvian location
 * registration and city list, 14 the GalveBex race type); 3, 9 and 15 are back in SuspendTaskBlock.kt.
 * Left out of the build; each goes back into SuspendTaskBlock.kt as its owner gets the members.
 */
class SuspendTaskBlockJobs(
    private val receiver: Any?,
    private val argument: Any?,
    private val caseId: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(scope: Any?): Any? {
        val c = this

        return when (caseId) {

            0 -> {
                val w = c.receiver as PaymentSubmitHandler
                val paymentVal = c.argument as MonriConfirmPaymentValue
                val result = w.paymentProcessor.confirmPayment(paymentVal)
                result.postWrapped(w.paymentResult)
                Unit
            }

            4 -> {
                val w = c.receiver as LocationViewModel
                val loc = c.argument as List<Double>
                val validationReq = PostRegistrationRequest(locations = loc, peruvian = true, serverIp = w.serverIp)
                val validationResult = w.registrationValidator.validateRegistration(validationReq)
                // Registration is sent only when validation does not fail. A failure is posted to
                // the validation result, and the register call is then skipped.
                if (validationResult is Failure) {
                    validationResult.postWrapped(w.validationResult)
                    Unit
                } else {
                    // The second request is built without the peruvian flag used for validation.
                    // It adds the birth city and country instead.
                    val finalReq = PostRegistrationRequest(locations = loc, serverIp = w.serverIp, birthCityId = w.birthCityId, birthCountryId = w.birthCountryId)
                    w.registrationApi.register(finalReq).postWrapped(w.registrationResult)
                    Unit
                }
            }

            5 -> {
                val w = c.argument as LocationViewModel
                val url = ConfigHolder.initialConfig?.peruvianCityListUrl
                // With no city list URL in the config, an empty model is posted as success so
                // observers still get a result.
                val nextRes = if (url != null) {
                    w.cityListRepository.remote.api.fetchPeruvianCityList(url)
                } else {
                    Success(PeruvianCityListModel())
                }
                nextRes.postWrapped(w.cityListResult)
                Unit
            }

            14 -> {
                val w = c.receiver as GalveBexViewModel
                val value = GetGalveBexTypeValue(c.argument as String)
                val state = w.racingTypeUseCase.racingState

                // Any selection type other than "Forecast" is treated as tricast.
                val resStr = when (value.selectionType) {
                    "Forecast" -> {
                        // An empty pick list gives the plain label. Any picks at all give the
                        // combination label.
                        if (state.selection.forecastPicks.size == 0) "In first two" else "In first two combination"
                    }

                    else -> {
                        if (state.selection.tricastPicks.size == 0) "In first three" else "In first three combination"
                    }
                }

                Success(resStr)
            }

            else -> throw IllegalArgumentException(caseId.toString())
        }
    }
}
