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
import be.evvaria.meridianbet.core.usecase.model.CheckInUpdateValue
import be.evvaria.meridianbet.core.usecase.model.DeleteAllSecureCardValue
import be.evvaria.meridianbet.core.usecase.model.DeleteVivaSecureCardValue
import be.evvaria.meridianbet.core.usecase.model.FetchPaySpotProxyCitiesValue
import be.evvaria.meridianbet.core.usecase.model.FetchPaySpotProxyLocationsValue
import be.evvaria.meridianbet.core.usecase.model.GetCasinoNavigations
import be.evvaria.meridianbet.core.usecase.model.RemoveFromCurrentBetBuilderValue
import be.evvaria.meridianbet.core.usecase.model.SetCasinoPromotionProgressReportToExpandValue
import be.evvaria.meridianbet.core.usecase.model.StartCheckInFlowModel
import app.casino.CasinoNavigationUseCase
import validation.errors.MessageError
import form.FieldValue
import result.OutcomeError
import result.OutcomeSuccess
import app.shared.SharedState
import state.MutableStateHolder
import app.cache.ToggleStore
import targets.SelectedTarget
import translations.Translator
import util.ListUtils
import app.repository.BetBuilderViewModel
import viewmodels.CasinoGamesViewModel
import app.viewmodel2.CasinoTournamentCoroutine
import app.viewmodel2.CasinoTournamentsViewModel
import app.viewmodel2.CasinoViewModel
import viewmodels.CheckInFlowListener
import app.viewmodel2.CheckInViewModel
import viewmodels.CoroutineScope
import app.viewmodel2.DocumentVerificationViewModel
import app.viewmodel2.DonationViewModel
import app.viewmodel2.FooterViewModel
import app.viewmodel2.ItsmeViewModel
import viewmodels.LeftMenuViewModel
import app.viewmodel2.MainViewModel2
import viewmodels.NotificationsViewModel
import app.viewmodel2.PaymentViewModel2
import app.viewmodel2.SportsViewModel
import viewmodels.postTo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import java.util.ArrayList

/**
 * The blocks that R8 merged into app.singleevent.ui.ViewModelActionCoroutine that are not yet back in
 * ViewModelActionCoroutine.kt: kinds 5, 6, 12 and 13. Left out of the build; the README says what they read.
 */
class ViewModelActionCoroutineJobs(
    private val kind: Int,
    private var receiver: Any?,
    private var input: Any?,
    private var label: Int,
) {
    /**
     * Dispatches on kind; each branch casts receiver and input to the types that kind expects, so
     * a mismatched pair throws ClassCastException here rather than failing later.
     */
    suspend fun run() {
        when (kind) {
            5 -> {
                val item = input as BetBuilderViewModel
                val selection = receiver as SelectionUI

                // A selection still listed in ToggleStore is added to the bet builder; otherwise
                // it is removed from the current bet builder.
                if (selection.id in ToggleStore.selectionIds) {
                    val addUseCase = item.addCustomBetBuilder
                    val model = AddCustomBetBuilderModel(selection)
                    val selectionUI = model.selectionUI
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
                    // The request is appended to the cache and saved before the sync refresh, so
                    // the refresh sees the new request.
                    val requestCache = addUseCase.betBuilderRepository.requestCache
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
                // The id is dropped from ToggleStore before the removal request, so a later toggle
                // of the same selection counts as off.
                if (ToggleStore.selectionIds.contains(selection)) {
                    ToggleStore.selectionIds.remove(selection)
                }
                val model = input as BetBuilderViewModel
                val reqQuery = RemoveFromCurrentBetBuilderValue(selection)
                model.removeFromCurrentBetBuilder.execute(reqQuery)
            }
            12 -> {
                val self = receiver as StartCheckInFlowModel
                val model = input as CheckInViewModel
                // The listener is attached before the flow starts so it is in place for the first
                // callback.
                self.setListener(CheckInFlowListener(model, 1))
                model.startCheckInFlowUseCase.startCheckInFlow(self)
            }
            13 -> {
                val self = receiver as CheckInViewModel
                val model = input as CheckInUpdateValue

                self.checkInUpdateUseCase.updateCheckIn(model).postTo(self.checkInUpdate)
            }
            else -> throw IllegalArgumentException(kind.toString())
        }
    }
}
