package app.singleevent.ui

import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.api.dto.request.GetMonriCardsRequest
import be.evvaria.meridianbet.core.api.dto.request.betbuilder.BetBuilderRequest
import be.evvaria.meridianbet.core.modelui.MonriCardUI
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.modelui.SelectionUI
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import be.evvaria.meridianbet.core.room.model.CasinoPageModel
import be.evvaria.meridianbet.core.usecase.model.ChangeItemVisiblityValue
import be.evvaria.meridianbet.core.usecase.model.FetchPaySpotProxyCitiesValue
import be.evvaria.meridianbet.core.usecase.model.FetchPaySpotProxyLocationsValue
import be.evvaria.meridianbet.core.usecase.model.GetCasinoNavigations
import be.evvaria.meridianbet.core.usecase.model.SetCasinoPromotionProgressReportToExpandValue
import app.casino.CasinoNavigationUseCase
import validation.errors.MessageError
import app.shared.SharedState
import app.cache.ToggleStore
import translations.Translator
import util.ListUtils
import app.repository.BetBuilderViewModel
import app.viewmodel2.CasinoTournamentsViewModel
import app.viewmodel2.CasinoViewModel
import app.viewmodel2.CheckInViewModel
import app.viewmodel2.DocumentVerificationViewModel
import app.viewmodel2.DonationViewModel
import app.viewmodel2.FooterViewModel
import app.viewmodel2.ItsmeViewModel
import app.viewmodel2.MainViewModel2
import app.viewmodel2.PaymentViewModel2
import app.viewmodel2.SportsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import java.util.ArrayList

/**
 * Runs one view-model action, selected by [kind], on the given receiver and input.
 * Kind 3 refreshes a casino page (casino.ui.CasinoPageCoroutine kind 3 launches it for each navigation item of type PAGES);
 * the other blocks that R8 merged in are in ViewModelActionCoroutineJobs.kt (left out of the build).
 */
class ViewModelActionCoroutine(
    private val kind: Int,
    private var receiver: Any?,
    private var input: Any?,
    private var label: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The launchers' form (receiver, input, kind). */
    constructor(receiver: Any?, input: Any?, kind: Int) : this(kind, receiver, input, 0)

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Dispatches on kind; each branch casts receiver and input to the types that kind expects, so
     * a mismatched pair throws ClassCastException here rather than failing later.
     */
    suspend fun run() {
        when (kind) {
            3 -> {
                val self = receiver as CasinoNavigationUseCase
                val model = input as CasinoPageModel
                CasinoNavigationUseCase.refreshPage(self, model.casinoPageId)
            }
            else -> throw IllegalArgumentException(kind.toString())
        }
    }
}
