/*
 * Runs one suspend task picked by an integer case number, so one class can serve as the coroutine
 * body for many view model actions. Each case casts the stored receiver or argument to the type it
 * expects and calls a repository or use case through it. Most cases then post the outcome into a
 * result holder on that view model through postWrapped. Cases that read ConfigHolder.initialConfig
 * fall back to defaults when it is null. A case number outside 1 to 15 throws
 * IllegalArgumentException carrying that number.
 */
package app.viewmodel2

import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.core.api.dto.request.PostRegistrationRequest
import be.evvaria.meridianbet.core.api.dto.response.register.PeruvianCityListModel
import be.evvaria.meridianbet.core.usecase.model.AddSelectionsValue
import be.evvaria.meridianbet.core.usecase.model.AddVirtualGameOnTicketValue
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel
import be.evvaria.meridianbet.core.usecase.model.GetGalveBexTypeValue
import be.evvaria.meridianbet.core.usecase.model.MyBetsSetScrollItemValue
import be.evvaria.meridianbet.core.usecase.model.PlaySystemInSystemValue
import be.evvaria.meridianbet.core.usecase.model.UpdateMyAccountValue
import be.evvaria.meridianbet.core.usecase.model.UpdateSelectedLanguageValue
import config.ConfigHolder
import app.viewmodel2.LiveEventsViewModel as LiveViewModel
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import result.Failure
import result.Success

/**
 * Runs one of several suspend tasks; [caseId] selects the task, [receiver] and [argument]
 * carry its captured values. Some tasks use the scope passed to [invoke] instead of [receiver].
 * The app tasks that the build's view models run are here; the other app tasks are in SuspendTaskBlockJobs.kt and the
 * library internals merged beside them in SuspendTaskBlockInternals.kt (both left out of the build).
 */
class SuspendTaskBlock(
    private val receiver: Any?,
    private val argument: Any?,
    private val caseId: Int,
) : suspend (Any?) -> Unit {

    /**
     * Leaves the receiver null, so only the cases that take their view model from argument (5, 7
     * and 8) can run with this form; the others fail at the cast of a null receiver.
     */
    constructor(caseId: Int, argument: Any?) : this(null, argument, caseId)

    /** The forms the first commit's Java callers use (with the coroutine's completion, which the task does not keep). */
    constructor(receiver: Any?, argument: Any?, completion: Continuation<*>?, caseId: Int) : this(receiver, argument, caseId)
    /**
     * Behaves like the two-argument form; the completion is dropped.
     */
    constructor(caseId: Int, argument: Any?, completion: Continuation<*>?) : this(null, argument, caseId)

    /**
     * No case reads scope; every case takes its inputs from receiver and argument, and a value of
     * the wrong type in either slot throws at the first cast.
     */
    override suspend fun invoke(scope: Any?) {
        val c = this

        when (caseId) {

            1 -> {
                val w = c.receiver as PersonalLimitsViewModel
                // The view model turns the argument string into the request before the repository
                // sees it.
                val request = w.buildAvailabilityPeriodRequest(c.argument as String)
                w.accountSettingsRepository.setAvailabilityPeriod(request).postWrapped(w.availabilityPeriodResult)
                Unit
            }

            2 -> {
                val w = c.receiver as MarketViewModel
                w.configRepository.languageStore.saveSelectedLanguage(UpdateSelectedLanguageValue(c.argument as String).selectedLanguage)
                Unit
            }

            3 -> {
                val w = c.receiver as PayoutTicketViewModel
                w.eventRepository.payoutTicket(c.argument as String)
                Unit
            }

            4 -> {
                val w = c.receiver as LocationViewModel
                val loc = c.argument as List<Double>
                // Validation runs first with the peruvian flag set. Registration is sent only if
                // validation does not return Failure, and that second request carries the birth
                // city and country ids without the flag.
                val validationReq = PostRegistrationRequest(locations = loc, peruvian = true, serverIp = w.serverIp)
                val validationResult = w.registrationValidator.validateRegistration(validationReq)
                // Any result that is not a Failure, not only Success, lets registration go ahead.
                if (validationResult is Failure) {
                    validationResult.postWrapped(w.validationResult)
                    Unit
                } else {
                    val finalReq = PostRegistrationRequest(locations = loc, serverIp = w.serverIp, birthCityId = w.birthCityId, birthCountryId = w.birthCountryId)
                    w.registrationApi.register(finalReq).postWrapped(w.registrationResult)
                    Unit
                }
            }

            5 -> {
                val w = c.argument as LocationViewModel
                // With no config or no city list URL, no call is made and an empty
                // PeruvianCityListModel is posted as a success.
                val url = ConfigHolder.initialConfig?.peruvianCityListUrl
                val nextRes = if (url != null) {
                    w.cityListRepository.remote.api.fetchPeruvianCityList(url)
                } else {
                    Success(PeruvianCityListModel())
                }
                nextRes.postWrapped(w.cityListResult)
                Unit
            }

            6 -> {
                val w = c.receiver as BettingViewModel
                // Waits before polling. An interval of 10 gives a delay of 10 000 ms, and a
                // missing config also falls back to 10 seconds.
                val delayMs = (ConfigHolder.initialConfig?.ticketUpdateInterval ?: 10) * 1000L
                delay(delayMs)
                val fetcher = w.ticketReportFetcher
                val model = c.argument as FetchAndSaveTicketReportByIdModel
                val interval = ConfigHolder.initialConfig?.ticketUpdateInterval
                if (interval != null) {
                    val seconds = interval.toLong()
                    // The value in seconds is stored first and then replaced with milliseconds
                    // below, so 5 becomes 5000, while 0 stays stored as 0 and polling is not
                    // started.
                    fetcher.refreshInterval = seconds
                    // a zero interval turns polling off
                    if (seconds != 0L) {
                        fetcher.refreshInterval = seconds * 1000L
                        // isPolling is set before the fetch starts, so running this case again
                        // while the flag is still true skips a second fetch.
                        if (!fetcher.isPolling) {
                            fetcher.isPolling = true
                            fetcher.fetchAndSaveTicketReport(model)
                        }
                    }
                }
                Unit
            }
            7 -> {
                val w = c.argument as CityListViewModel
                // The flavor decides both the repository that is called and the holder that
                // receives the result; any flavor whose name contains casino takes the casino
                // path.
                val isCasino = BuildConfigUtil.FLAVOR.contains("casino")
                val res = if (isCasino) w.casinoRepository.fetchCasinoData() else w.defaultRepository.fetchDefaultData()
                res.postWrapped(if (isCasino) w.casinoResult else w.defaultResult)
                Unit
            }

            8 -> {
                val w = c.argument as LiveViewModel
                w.liveRepository.fetchLiveData().postWrapped(w.liveResult)
                Unit
            }

            9 -> {
                val w = c.receiver as TicketViewModel
                val addRes = w.addSelectionsUseCase.addSelections(AddSelectionsValue(c.argument as ArrayList<UserTicketModel>))
                addRes.postWrapped(w.addSelectionsResult)
                // On success the ticket error is cleared with null; otherwise it is set to a new
                // Failure carrying the same throwable.
                w.updateTicketError(if (addRes is Failure) Failure(addRes.throwable) else null)
                Unit
            }

            10 -> {
                (c.receiver as TicketViewModel).playSystemInSystemUseCase.playSystemInSystem(c.argument as PlaySystemInSystemValue)
                Unit
            }

            11 -> {
                val w = c.receiver as TicketViewModel
                // A Failure passed as the argument is published unchanged; a null argument
                // publishes a Success holding a fresh random UUID string.
                val tok = c.argument as Failure? ?: Success(UUID.randomUUID().toString())
                w.ticketUpdater.publishTicket(tok)
                Unit
            }

            12 -> {
                (c.receiver as TicketViewModel).scrollItemUpdater.setScrollItem(c.argument as MyBetsSetScrollItemValue)
                Unit
            }

            13 -> {
                val w = c.receiver as UserViewModel
                w.updateMyAccountUseCase.updateMyAccount(UpdateMyAccountValue(c.argument as HashMap<String, String>)).postWrapped(w.updateMyAccountResult)
                Unit
            }

            14 -> {
                val w = c.receiver as GalveBexViewModel
                val value = GetGalveBexTypeValue(c.argument as String)
                val state = w.racingTypeUseCase.racingState

                // Any selection type other than Forecast, including unknown ones, takes the
                // tricast branch. Each branch returns the combination text only when its own pick
                // list is not empty.
                val resStr = when (value.selectionType) {
                    "Forecast" -> {
                        if (state.selection.forecastPicks.size == 0) "In first two" else "In first two combination"
                    }

                    else -> {
                        if (state.selection.tricastPicks.size == 0) "In first three" else "In first three combination"
                    }
                }

                // Unlike the other cases, this branch ends with the postWrapped call itself, and
                // its value is discarded by the when.
                Success(resStr).postWrapped(w.racingTypeResult)
            }

            15 -> {
                val w = c.receiver as GalveBexViewModel
                // The list cast is not checked at runtime, and the other four constructor values
                // are the same on every call.
                w.addVirtualGameUseCase.addVirtualGameOnTicket(AddVirtualGameOnTicketValue(
                    c.argument as List<DogCombination>,
                    false,
                    1,
                    "LUCKY6",
                    2666
                ))
                Unit
            }

            else -> throw IllegalArgumentException(caseId.toString())
        }
    }
}
