/*
 * Runs one of many small asynchronous UI actions, chosen by an integer kind, and casts the untyped
 * receiver and input to whatever types that kind expects. Callers pass an instance wherever a
 * suspend block taking a CoroutineScope is expected. invoke ignores that scope and hands off to
 * run, whose when branches on kind. Most branches call a use case, loader or repository API and
 * push the outcome into a view-model holder through postTo or postValue, so results reach the UI
 * through those holders rather than through a return value. If a receiver or input has the wrong
 * type for its kind, that branch fails with ClassCastException when it runs.
 */
package app.singleevent.ui

import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.api.dto.request.DeleteAllSecureCardRequest
import be.evvaria.meridianbet.core.api.dto.request.DeleteMonriCardRequest
import be.evvaria.meridianbet.core.api.dto.request.GetMonriCardsRequest
import be.evvaria.meridianbet.core.api.dto.request.betbuilder.BetBuilderRequest
import be.evvaria.meridianbet.core.modelui.MonriCardUI
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.modelui.SelectionUI
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import be.evvaria.meridianbet.core.room.model.CasinoPageModel
import be.evvaria.meridianbet.core.usecase.model.AddCustomBetBuilderModel
import be.evvaria.meridianbet.core.usecase.model.ChangeItemVisiblityValue
import be.evvaria.meridianbet.core.usecase.model.DeleteAllSecureCardValue
import be.evvaria.meridianbet.core.usecase.model.DeleteVivaSecureCardValue
import be.evvaria.meridianbet.core.usecase.model.FetchPaySpotProxyCitiesValue
import be.evvaria.meridianbet.core.usecase.model.FetchPaySpotProxyLocationsValue
import be.evvaria.meridianbet.core.usecase.model.GetCasinoNavigations
import be.evvaria.meridianbet.core.usecase.model.RemoveFromCurrentBetBuilderValue
import be.evvaria.meridianbet.core.usecase.model.SetCasinoPromotionProgressReportToExpandValue
import app.casino.CasinoNavigationUseCase
import validation.errors.MessageError
import form.FieldValue
import result.OutcomeError
import result.OutcomeSuccess
import app.shared.SharedState
import androidx.compose.runtime.MutableState
import app.cache.ToggleStore
import targets.SelectedTarget
import translations.Translator
import util.ListUtils
import app.repository.BetBuilderViewModel
import viewmodels.CasinoGamesViewModel
import app.viewmodel2.CasinoTournamentCoroutine
import app.viewmodel2.CasinoTournamentsViewModel
import app.viewmodel2.CasinoViewModel
import app.viewmodel2.CheckInViewModel
import viewmodels.CoroutineScope
import app.viewmodel2.DocumentVerificationViewModel
import app.viewmodel2.DonationViewModel
import app.viewmodel2.FooterViewModel
import app.viewmodel2.ItsmeViewModel
import viewmodels.LeftMenuViewModel
import app.viewmodel2.CasinoPagesViewModel
import viewmodels.NotificationsViewModel
import app.viewmodel2.DepositWithdrawViewModel
import app.viewmodel2.SportsViewModel
import viewmodels.postTo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import java.util.ArrayList

/**
 * Runs one view-model action, selected by [kind], on the given receiver and input.
 * Kinds 12 and 13 (check-in) are in ViewModelActionCoroutineJobs.kt, left out
 * of the build; here they throw IllegalArgumentException.
 */
class ViewModelActionCoroutine(
    private val kind: Int,
    private var receiver: Any?,
    private var input: Any?,
    private var label: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The launchers' form (receiver, input, kind). */
    constructor(receiver: Any?, input: Any?, kind: Int) : this(kind, receiver, input, 0)

    /** CasinoStartCoroutine's form (view model, continuation, kind): kind 7 loads the view model's casino games. */
    constructor(viewModel: app.viewmodel2.CasinoViewModel, continuation: kotlin.coroutines.Continuation<*>?, kind: Int) : this(kind, null, viewModel, 0)

    /** SingleEventFragment's form (receiver, input, continuation, kind): kind 0, a game group chosen. */
    constructor(receiver: Any?, input: Any?, continuation: kotlin.coroutines.Continuation<*>?, kind: Int) : this(kind, receiver, input, 0)

    /**
     * The scope argument is unused. Implementing the function type only lets an instance be passed
     * directly as a coroutine body, for example to launch.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    /**
     * Every branch reads the constructor's kind, receiver, input and label and returns Unit. Any
     * result goes out through the holders on the view models involved.
     */
    suspend fun run() {
        when (kind) {
            0 -> {
                val self = receiver as SingleEventFragment
                // Because delay suspends, cancelling the launching scope within these 100 ms stops
                // the selection from happening at all.
                delay(100)
                val model = input as SelectedTarget
                self.getController().select(model.value)
            }
            1 -> {
                // Both flags stay as they are for three seconds and are then cleared together. If
                // the coroutine is cancelled during the wait, neither flag is reset.
                delay(3000)
                (receiver as MutableState<Boolean>).value = false
                (input as MutableState<Boolean>).value = false
                return
            }
            2 -> {
                val self = receiver as CasinoTournamentsViewModel
                // The betshop id is read once, before launching, and handed to the tournament
                // coroutine together with label, which is 0 when one of the secondary constructors
                // was used.
                val immutableParams = CasinoTournamentsViewModel.getBetshopId()
                val item = input as CasinoTournamentsUI
                val tournamentId = item.id
                // The tournament work runs on the IO dispatcher inside the view model's own scope
                // and is not awaited. This branch returns at once, and any failure or cancellation
                // of that work belongs to viewModelScope.
                self.viewModelScope.launch(Dispatchers.IO) {
                    CasinoTournamentCoroutine(
                        self,
                        immutableParams,
                        label,
                        tournamentId
                    ).run()
                }
                return
            }
            3 -> {
                val self = receiver as CasinoNavigationUseCase
                val model = input as CasinoPageModel
                CasinoNavigationUseCase.refreshPage(self, model.casinoPageId)
            }
            4 -> {
                val self = input as SportsViewModel
                val flow = self.activeSports
                // load suspends until the active sports are ready. Its outcome is then pushed into
                // activeSports, so the collectors of that flow see the update.
                val target = self.activeSportsLoader.load()
                target.postTo(flow)
                return
            }
            5 -> {
                val item = input as BetBuilderViewModel
                val selection = receiver as SelectionUI

                // This toggles by membership. An id that is present in ToggleStore.selectionIds is
                // added to the bet builder, and any other id is removed from it.
                if (selection.id in ToggleStore.selectionIds) {
                    val addUseCase = item.addCustomBetBuilder
                    val model = AddCustomBetBuilderModel(selection)
                    val selectionUI = model.selectionUI
                    // The request copies the selection's identifiers and market fields one by one.
                    // The order of the arguments must match the BetBuilderRequest constructor
                    // exactly.
                    val request = BetBuilderRequest(
                        selectionUI.id,
                        selectionUI.selectionId,
                        selectionUI.eventId,
                        selectionUI.gameId,
                        selectionUI.gameTemplateId,
                        selectionUI.betRadarMarketId,
                        selectionUI.betRadarSpecifier,
                        selectionUI.betRadarOutcomeId,
                        selectionUI.gameName,
                        selectionUI.name,
                        selectionUI.ou,
                        selectionUI.handicap
                    )
                    val requestCache = addUseCase.betBuilderRepository.requestCache
                    // The request is added to the repository's request cache and saved before
                    // betBuilderSync.refresh runs. The refresh therefore follows a cache that
                    // already holds the new request.
                    requestCache.requests.add(request)
                    requestCache.save()
                    addUseCase.betBuilderSync.refresh()
                } else {
                    val reqQuery = RemoveFromCurrentBetBuilderValue(selection.id)
                    item.removeFromCurrentBetBuilder.execute(reqQuery)
                }
            }
            6 -> {
                val selection = receiver as String
                if (ToggleStore.selectionIds.contains(selection)) {
                    // The id leaves ToggleStore first, so a later kind 5 call for the same
                    // selection takes the removal path. The bet builder removal is then executed
                    // whether or not the id was stored.
                    ToggleStore.selectionIds.remove(selection)
                }
                val model = input as BetBuilderViewModel
                val reqQuery = RemoveFromCurrentBetBuilderValue(selection)
                model.removeFromCurrentBetBuilder.execute(reqQuery)
            }
            7 -> {
                val self = input as CasinoGamesViewModel
                val target = self.casinoGames
                // This works the same way as kind 4: the loader suspends, then its outcome is
                // posted into casinoGames. The CasinoViewModel constructor places the view model
                // in input, which is why input is cast here.
                val item = self.casinoGamesLoader.load()
                item.postTo(target)
            }
            8 -> {
                val self = receiver as CasinoPagesViewModel
                val model = input as String
                val reqQuery = GetCasinoNavigations(model)
                val flow = self.casinoDataSource.getCasinoNavigations(reqQuery)

                // The empty collector throws away every value. It only drives the navigations
                // flow, so this coroutine stays suspended until that flow completes or is
                // cancelled.
                flow.collect { }
            }
            9 -> {
                val self = input as CasinoViewModel
                val target = self.casinoData
                self.casinoNavigationUseCase.load().postTo(target)
            }
            10 -> {
                val self = receiver as CasinoViewModel
                val model = input as String
                val reqQuery = SetCasinoPromotionProgressReportToExpandValue(model)
                // Nothing is posted here. Any visible effect depends on the data source's own
                // state.
                self.casinoDataSource.setCasinoPromotionProgressReportToExpand(reqQuery)
            }
            11 -> {
                val model = input as FieldValue
                val self = receiver as CoroutineScope
                try {
                    // If assigning on the current thread throws, the same value is assigned again
                    // on Dispatchers.Main. The field ends up holding the model either way.
                    self.fieldValue.value = model
                } catch (e: java.lang.Exception) {
                    withContext(Dispatchers.Main) { self.fieldValue.value = model }
                }
            }
            14 -> {
                val input = input as DonationViewModel
                val target = input.donations
                val source = input.donationsUseCase.load()
                // Unlike the neighbouring branches, the outcome goes through postValue on
                // donations rather than through postTo.
                target.postValue(source)
            }
            15 -> {
                val input = input as DocumentVerificationViewModel
                val target = input.verificationStatus
                // The same fetch-and-post pattern appears in kind 18 for FooterViewModel, which
                // has its own verificationStatus holder.
                input.verificationStatusUseCase.fetchStatus().postTo(target)
            }
            16 -> {
                val self = input as ItsmeViewModel
                val target = self.itsmeStatus
                self.itsmeStatusUseCase.fetch().postTo(target)
                return
            }
            17 -> {
                val self = input as ItsmeViewModel
                val result = self.itsmeUseCase.fetch()
                // The fetch finishes first, and the 1300 ms pause comes only before the result is
                // posted. Cancelling during the pause drops a result that was already fetched.
                delay(1300)
                result.postTo(self.itsmeResult)
                return
            }
            18 -> {
                val self = input as FooterViewModel
                val target = self.verificationStatus
                self.verificationStatusUseCase.fetchStatus().postTo(target)
                return
            }
            19 -> {
                val self = receiver as LeftMenuViewModel
                val model = input as String
                // The menu item string is wrapped in a ChangeItemVisiblityValue and given to the
                // visibility controller, which decides the new visibility.
                self.itemVisibilityController.changeVisibility(ChangeItemVisiblityValue(model))
            }
            20 -> {
                val self = receiver as LeftMenuViewModel
                // input must already be a LeftMenuEvent. emit suspends for as long as the emitter
                // needs to accept the event.
                self.leftMenuEventEmitter.emit(input as LeftMenuEvent)
                return
            }
            21 -> {
                val self = (receiver as NotificationsViewModel)
                val notification = input as NotificationsUI
                self.notificationsUseCase.update(notification)
                return
            }
            22 -> {
                val self = receiver as DepositWithdrawViewModel
                val input = input as DeleteAllSecureCardValue
                val referenceId = input.referenceId
                // The reference id is sent on its own as the first API argument, and the provider,
                // account and method ids go into the request body.
                val domainRequest = DeleteAllSecureCardRequest(
                    input.paymentProviderId,
                    input.paymentAccountId,
                    input.paymentMethodId
                )
                // The API is called through the use case's repository, and whatever outcome it
                // returns is posted unchanged to deleteAllGalviRenResult.
                val value = self.deleteAllGalviRenUseCase.paymentRepository.api
                    .deleteAllGalviRen(referenceId, domainRequest)
                value.postTo(self.deleteAllGalviRenResult)
                return
            }
            23 -> {
                val self = receiver as DepositWithdrawViewModel
                val inputVal = input as DeleteMonriCardRequest
                self.deleteMonriCardUseCase.paymentRepository.api.deleteMonriCard(inputVal)
                    .postTo(self.deleteMonriCardResult)
                return
            }
            24 -> {
                val self = receiver as DepositWithdrawViewModel
                val inputQuery = input as DeleteVivaSecureCardValue
                val useCase = self.deleteVivaSecureCardUseCase
                // Both a missing parameter map and a missing savedCardBaseUrl entry give null
                // here. The value is turned into text with toString, so a non-String entry is
                // still accepted.
                val baseUrl = inputQuery.paymentMethodUI.paymentClientParameters?.get("savedCardBaseUrl")
                val result = if (baseUrl != null) {
                    // The card address is the base URL, a slash and the card id. For example, base
                    // "cards" with id "42" gives "cards/42".
                    useCase.paymentRepository.api.deleteVivaSecureCard(baseUrl.toString() + "/" + inputQuery.id)
                } else {
                    // Without a base URL no request is made. The same result holder receives an
                    // error carrying a translated message, so the UI still gets an outcome.
                    OutcomeError(MessageError(Translator.translate("viva_please_contact_customer_support_delete")))
                }
                result.postTo(self.deleteVivaSecureCardResult)
                return
            }
            25 -> {
                val self = receiver as DepositWithdrawViewModel
                val inputVal = input as GetMonriCardsRequest

                // Unlike the deletion kinds, this one goes through the use case's getMonriCards
                // method rather than calling the repository API directly.
                self.getMonriCardsUseCase.getMonriCards(inputVal).postTo(self.monriCardsResult)

                return
            }
            26 -> {
                val self = receiver as DepositWithdrawViewModel
                val iQuery = input as FetchPaySpotProxyCitiesValue
                // Kinds 26 and 27 have the same shape: the query is passed to its PaySpot use
                // case, and the outcome is posted to the matching city or location holder.
                self.paySpotProxyCitiesUseCase.fetchPaySpotProxyCities(iQuery).postTo(self.paySpotProxyCities)
                return
            }
            27 -> {
                val self = receiver as DepositWithdrawViewModel
                val iQuery = input as FetchPaySpotProxyLocationsValue
                self.paySpotProxyLocationsUseCase.fetchPaySpotProxyLocations(iQuery)
                    .postTo(self.paySpotProxyLocations)
                return
            }
            28 -> {
                val self = receiver as DepositWithdrawViewModel
                val immutableList = ListUtils.toArrayList(SharedState.monriCards)
                val tempList = ArrayList<MonriCardUI>()
                // The selected card goes first, followed by all the others.
                val selectedMonriCard = immutableList.firstOrNull {
                    // The selected card is the first card whose panToken equals
                    // SharedState.selectedPanToken.
                    it.panToken == SharedState.selectedPanToken
                }
                if (selectedMonriCard != null) {
                    tempList.add(selectedMonriCard)
                }
                // Example: cards A, B and C, where B's token is the selected one, come out as B,
                // A, C.
                tempList.addAll(immutableList.filter {
                    it.panToken != selectedMonriCard?.panToken
                })
                // The reordered list is always wrapped in OutcomeSuccess, even when it is empty.
                OutcomeSuccess(tempList).postTo(self.monriSelectedCards)
                return
            }
            5, 6, 7, 9, 11, 12, 13 -> throw IllegalArgumentException(kind.toString())
            else -> {
                val self = receiver as DepositWithdrawViewModel
                val inputQuery = input as PaymentMethodUI
                val useCase = self.fetchVivaSavedCardsUseCase
                // This is the same base URL lookup as kind 24. A null map or a null entry leads to
                // the error branch.
                val baseUrl = inputQuery.paymentClientParameters?.get("savedCardBaseUrl")
                val result = if (baseUrl != null) {
                    useCase.paymentRepository.api.fetchVivaSavedCards(baseUrl.toString())
                } else {
                    OutcomeError(MessageError(Translator.translate("viva_please_contact_customer_support_fetch")))
                }
                // Whether the fetch succeeded or no base URL was found, an outcome always reaches
                // vivaSavedCards.
                result.postTo(self.vivaSavedCards)
                return
            }
        }
    }
}
