/*
 * Runs the suspend bodies that fetch or update data for mission, market, ticket, cash-out, race
 * and token screens. A launch builds this object with a target model, an argument and a kind, and
 * [invoke] sends kinds 0 and 7 to [missionAward] and [ticketDelayed]. The other methods are called
 * directly. Most of them wrap their inputs in a value object, call a use case or data source, and
 * hand the result to a LiveData of the model through [postWrapped]. The three fields are set only
 * by the constructor and are read only by [invoke].
 */
package app.viewmodel2

import android.content.SharedPreferences
import android.net.NetworkCapabilities
import android.os.Build

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import androidx.work.Constraints
import androidx.work.Logger

import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.core.modelui.GalveBexUI
import be.evvaria.meridianbet.core.modelui.missions.MissionAwardsPerTypeUI
import be.evvaria.meridianbet.core.usecase.model.AddSelectionValue
import be.evvaria.meridianbet.core.usecase.model.BuyMissionAwardValue
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel
import be.evvaria.meridianbet.core.usecase.model.GetMissionCategoriesPerTierValue
import be.evvaria.meridianbet.core.usecase.model.GetMissionHistoryReportsValue
import be.evvaria.meridianbet.core.usecase.model.GetNextEventValue
import be.evvaria.meridianbet.core.usecase.model.RefreshCashOutValue
import be.evvaria.meridianbet.core.usecase.model.ServiceType
import be.evvaria.meridianbet.core.usecase.model.UpdateSelectedOddsTypeValue
import be.evvaria.meridianbet.core.usecase.model.UpdateTokenUseCaseValue

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import result.Failure
import result.Success
import selection.SelectionIds
import settings.OddsSettings
import token.TokenService

/**
 * Coroutine bodies used by the view models and by UI and work helpers.
 * View model results are handed to their LiveData through [postWrapped].
 */
class ViewModelCoroutine() : suspend (Any?) -> Unit {
    /**
     * Receives the model that [invoke] casts to the type the kind expects. It stays null when the
     * no-argument constructor is used.
     */
    private var target: Any? = null
    private var arg: Any? = null
    /**
     * With the default of -1, [invoke] matches no branch and returns without doing any work.
     */
    private var kind = -1

    /**
     * The launch form (the receiver is the launching scope): kind 0 claims a mission award ([arg] the award,
     * MissionShopClickListener), 7 repeats a placed ticket ([arg] its id, My Bets' TicketEventHandler and
     * TicketViewModel.getRepeatTicketById).
     */
    constructor(target: Any?, arg: Any?, completion: Continuation<*>?, kind: Int) : this() {
        this.target = target
        this.arg = arg
        this.kind = kind
    }

    /**
     * The receiver is ignored. Kinds other than 0 and 7 do nothing. A target or arg that does not
     * fit its kind fails the cast with ClassCastException before any call is made.
     */
    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            0 -> missionAward(target as MissionsViewModel, arg as MissionAwardsPerTypeUI)
            7 -> ticketDelayed(target as TicketViewModel, arg as String)
        }
    }

    suspend fun missionAward(model: MissionsViewModel, type: MissionAwardsPerTypeUI) {
        val liveData = model.missionsLiveData
        val value = BuyMissionAwardValue(type.type, type.id)
        // Calls the data source reached through the use case's repository. The value object only
        // carries the award type and id into that call.
        val result = model.claimRewardUseCase.repository.dataSource.buyMissionAward(value.type, value.id)
        postWrapped(result, liveData)
    }

    suspend fun missionHistory(model: MissionsViewModel, types: List<String>) {
        val liveData = model.progressLiveData
        // The report range comes from the model's start and end dates, read at the moment of the
        // call.
        val value = GetMissionHistoryReportsValue(model.startDate.time, model.endDate.time, types)
        val result = model.updateTierUseCase.getMissionHistoryReports(value)
        postWrapped(result, liveData)
    }

    suspend fun missionCategories(model: MissionsViewModel, tier: String) {
        val liveData = model.rewardsLiveData
        val value = GetMissionCategoriesPerTierValue(tier)
        val result = model.getMissionsUseCase.getMissionCategoriesPerTier(value)
        postWrapped(result, liveData)
    }

    suspend fun oddsType(model: MarketViewModel, oddsType: String) {
        val liveData = model.oddsFormatChanged
        val value = UpdateSelectedOddsTypeValue(oddsType)
        val configs = model.configRepository.configs
        (configs.preferences as SharedPreferences).edit().putString("SELECTED_ODDS_TYPE", value.selectedOddsType).apply()
        // The preference write with apply() is asynchronous. The in-memory setting is updated as
        // well, so that code reading OddsSettings sees the new type at once.
        OddsSettings.selectedOddsType = value.selectedOddsType
        // No step here returns a failure, so the observers always receive Success(Unit).
        postWrapped(Success(Unit), liveData)
    }

    suspend fun oddsRefresh(model: SumsubVerificationViewModel, id: String) {
        val liveData = model.refreshState
        val result = model.getReportUseCase.executeById(id)
        postWrapped(result, liveData)
    }

    suspend fun addSelection(model: TicketViewModel, id: String, stake: String) {
        // Which use case adds the selection depends only on whether the id is already in
        // SelectionIds.ids. Both branches build the same AddSelectionValue.
        if (!SelectionIds.ids.contains(id)) {
            val value = AddSelectionValue(id, stake)

            val result = model.getSelectionsUseCase.addSelection(value)
            // processAction gets a new Failure carrying only the error, or null for any result
            // that is not a Failure.
            model.processAction(if (result is Failure) Failure(result.error) else null)
        } else {
            val value = AddSelectionValue(id, stake)

            val result = model.placeBetUseCase.addSelection(value)
            model.processAction(if (result is Failure) Failure(result.error) else null)
        }
    }

    suspend fun ticketReport(model: TicketViewModel, id: String) {
        val liveData = model.passwordResetState
        val model2 = FetchAndSaveTicketReportByIdModel(id)
        val result = model.cancelBetUseCase.fetchAndSave(model2)
        postWrapped(result, liveData)
    }

    suspend fun ticketDelayed(model: TicketViewModel, id: String) {
        val result = model.resetPasswordUseCase.executeById(id)
        // The 350 ms wait comes after the result is fetched and applies to success and failure
        // alike. If the coroutine is cancelled during the wait, delay throws CancellationException
        // and nothing is posted.
        delay(350L)
        postWrapped(result, model.freeBetState)
    }

    suspend fun ticketLimit(model: TicketViewModel, amount: Double) {
        val liveData = model.kenoState
        val result = model.limitFilter.execute(amount)
        postWrapped(result, liveData)
    }

    suspend fun cashOutRefresh(model: CashOutViewModel, ticket: TicketUI) {
        val liveData = model.refreshState
        val value = RefreshCashOutValue(ticket)
        val result = model.refreshCashOutUseCase.refresh(value)
        postWrapped(result, liveData)
    }

    /**
     * Unlike the other model methods, this one posts nothing and returns the raw use case result
     * for the caller to handle.
     */
    suspend fun nextEvent(model: GalveBexViewModel, race: GalveBexUI, eventId: String): Any? {
        val value = GetNextEventValue(race.id, eventId)
        return model.nextEventUseCase.getNextEvent(value)
    }

    suspend fun updateToken(service: TokenService, token: String, type: ServiceType) {
        val useCase = service.updateTokenUseCase
        // The result of the update is discarded, so a failure here reaches no LiveData.
        useCase.updateToken(UpdateTokenUseCaseValue(token, type))
    }
}
