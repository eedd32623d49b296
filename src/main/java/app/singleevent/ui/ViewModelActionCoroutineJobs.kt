/*
 * Runs one of two check-in coroutine bodies chosen by an integer kind, with receiver and input
 * carrying that body's two objects. Kind 12 attaches a listener to a check-in model and starts its
 * flow through the view model's use case. Kind 13 sends an update value through another use case
 * and posts the outcome to the view model's checkInUpdate. The only state is the fields set at
 * construction.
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
import viewmodels.CheckInFlowListener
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
 * The blocks that R8 merged into app.singleevent.ui.ViewModelActionCoroutine that are not yet back in
 * ViewModelActionCoroutine.kt: kinds 12 and 13. Left out of the build; the README says what they read.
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
        // The kind fixes which types receiver and input must be, and their roles swap between
        // branches. Any other kind throws IllegalArgumentException carrying the kind's number:
        // kind 14 gives the message "14".
        when (kind) {
            12 -> {
                // In kind 12 the check-in model is the receiver and the view model is the input,
                // the reverse of kind 13.
                val self = receiver as StartCheckInFlowModel
                val model = input as CheckInViewModel
                // The listener is attached before the flow starts so it is in place for the first
                // callback.
                self.setListener(CheckInFlowListener(model, 1))
                // The flow is started with the same model that now holds the listener, through the
                // use case that the view model owns.
                model.startCheckInFlowUseCase.startCheckInFlow(self)
            }
            13 -> {
                // Kind 13 reads the view model from receiver and the update value from input; a
                // StartCheckInFlowModel passed here fails at this first cast.
                val self = receiver as CheckInViewModel
                val model = input as CheckInUpdateValue

                // Nothing is returned from run; the update's result is handed to postTo with the
                // view model's checkInUpdate as its target.
                self.checkInUpdateUseCase.updateCheckIn(model).postTo(self.checkInUpdate)
            }
            else -> throw IllegalArgumentException(kind.toString())
        }
    }
}
