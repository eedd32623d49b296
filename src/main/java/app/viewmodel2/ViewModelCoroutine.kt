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

import kotlin.jvm.internal.Ref
import kotlin.text.StringsKt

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
class ViewModelCoroutine {

    suspend fun missionAward(model: MissionsViewModel, type: MissionAwardsPerTypeUI) {
        val liveData = model.missionsLiveData
        val value = BuyMissionAwardValue(type.type, type.id)
        val result = model.claimRewardUseCase.repository.dataSource.buyMissionAward(value.type, value.id)
        postWrapped(result, liveData)
    }

    suspend fun missionHistory(model: MissionsViewModel, types: List<String>) {
        val liveData = model.progressLiveData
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
        val liveData = model.refreshState
        val value = UpdateSelectedOddsTypeValue(oddsType)
        val configs = model.configRepository.configs
        (configs.preferences as SharedPreferences).edit().putString("SELECTED_ODDS_TYPE", value.selectedOddsType).apply()
        OddsSettings.selectedOddsType = value.selectedOddsType
        // The refresh state gets a success with Unit once the type is stored; this path never
        // posts a failure.
        postWrapped(Success(Unit), liveData)
    }

    suspend fun oddsRefresh(model: ReportViewModel2, id: String) {
        val liveData = model.refreshState
        val result = model.getReportUseCase.executeById(id)
        postWrapped(result, liveData)
    }

    suspend fun addSelection(model: TicketViewModel, id: String, stake: String) {
        // An id already in the shared selection set goes through the bet use case; any other id
        // goes through the selections use case. In both paths a success is reported as null.
        if (!SelectionIds.ids.contains(id)) {
            val value = AddSelectionValue(id, stake)

            val result = model.getSelectionsUseCase.addSelection(value)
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
        // The result is already fetched; the 350 ms pause only delays when it is posted to the
        // free bet state.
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

    suspend fun galveBexFlow(scope: LiveDataScope<GalveBexUI?>, model: GalveBexViewModel2) {
        // The races flow is moved to the IO dispatcher before being turned into LiveData.
        val flow = model.racesUseCase.repository.dataSource.racesFlow().flowOn(Dispatchers.IO)
        scope.emitSource(FlowTransform(flow, 28).asLiveData())
    }

    suspend fun galveBexSource(scope: LiveDataScope<GalveBexUI?>, model: GalveBexViewModel) {
        val flow = model.eventsUseCase.repository.dataSource.eventsFlow()
        scope.emitSource(FlowMapping(flow, 8).asLiveData())
    }

    suspend fun nextEvent(model: GalveBexViewModel, race: GalveBexUI, eventId: String): Any? {
        val value = GetNextEventValue(race.id, eventId)
        return model.nextEventUseCase.getNextEvent(value)
    }

    suspend fun runThenDispose(source: x0.i, item: x0.h_2, handle: DisposableHandle?) {
        source.a(item)
        // The handle is disposed only after the item has been passed on, and is skipped when null.
        handle?.dispose()
    }

    /** Keeps the state's flag set while [block] runs. */
    suspend fun runWithActiveFlag(state: v0.n_2, block: suspend v0.w0_2.() -> Unit, scope: v0.w0_2) {
        // The flag is cleared in finally, so it drops back to false even when the block throws or
        // is cancelled.
        val activeFlag = state.d
        activeFlag.setValue(true)
        try {
            scope.block()
        } finally {
            activeFlag.setValue(false)
        }
    }

    suspend fun mutateWithPriority(state: v0.n_2, priority: t0.w0_2, block: suspend v0.w0_2.() -> Unit) {
        // The mutation runs under the state's mutex with the given priority, and the active flag
        // wraps the block inside that guard.
        val mutex = state.c
        val scope = state.b
        val guarded: suspend v0.w0_2.() -> Unit = { runWithActiveFlag(state, block, this) }
        @Suppress("UNCHECKED_CAST")
        coroutineScope(
            t0.y0_2(priority, mutex, guarded as Function2<Any?, Any?, Any?>, scope, null)
                as suspend CoroutineScope.() -> Unit
        )
    }

    suspend fun handlePointerInput(pointerScope: n1.o_2, handler: v0.h0_2, target: v0.m0_2) {
        handler.invoke(n1.e2_2(23, pointerScope, target))
    }

    suspend fun handleWithScope(scope: v0.m1_2, handler: v0.h0_2, owner: v0.n1_2) {
        handler.invoke(n1.e2_2(24, scope, owner))
    }

    suspend fun runWithScope(scope: v0.w0_2, owner: v0.n1_2, block: suspend v0.m1_2.() -> Unit) {
        // The scope is stored on the owner before the block runs, so code inside the block can
        // reach it through the owner.
        owner.h = scope
        owner.i.block()
    }

    suspend fun invokeWithPackedValue(block: j00.o_2, target: v0.t0_2, value: z2.q_2) {
        block.invoke(target, m2.a_2(value.c))
    }

    /** Reports whether [constraints]' network request can be met; uses one shared callback from API 30 on. */
    suspend fun trackNetworkRequest(scope: ProducerScope<Any?>, constraints: Constraints, controller: y9.d_2) {
        // A missing network request means the constraint has nothing to watch, so the channel
        // closes at once and no callback is registered.
        val request = constraints.requiredNetworkRequest
        if (request == null) {
            scope.close()
            return
        }
        @Suppress("UNCHECKED_CAST")
        val job = scope.launch(block = CoroutineBlock(controller, scope, null, 28) as suspend CoroutineScope.() -> Unit)
        val onState = n1.e2_2(27, job, scope)
        val unregister: c1.h_2
        if (Build.VERSION.SDK_INT >= 30) {
            val callback = y9.g_2.a
            val manager = controller.a
            // The map of requests, the shared callback's registration and the cached capabilities
            // are only touched under this lock, so two trackers starting together cannot both
            // register the default callback.
            synchronized(y9.g_2.b) {
                val requests = y9.g_2.c
                val empty = requests.isEmpty()
                requests.put(onState, request)
                // Only the first request registers the default callback; later ones join the map
                // and reuse it.
                if (empty) {
                    Logger.get().debug(y9.i.a, "NetworkRequestConstraintController register shared callback")
                    manager.registerDefaultNetworkCallback(callback)
                }
                // Each new tracker gets a first state right away instead of waiting for the next
                // network change.
                Logger.get().debug(y9.i.a, "NetworkRequestConstraintController send initial capabilities")
                val capabilities: NetworkCapabilities?
                if (y9.g_2.e) {
                    capabilities = y9.g_2.d
                } else {
                    capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                    y9.g_2.d = capabilities
                    y9.g_2.e = true
                }
                // The first state is sent while still holding the lock, so it reflects the same
                // cached capabilities the shared callback works from.
                onState.invoke(if (request.canBeSatisfiedBy(capabilities)) y9.a_2.a else y9.b_2(7))
            }
            // The unregister handle removes this tracker's entry; it is built after the lock so it
            // can take the lock itself.
            unregister = c1.h_2(onState, manager, callback, 14)
        } else {
            val manager = controller.a
            val callback = aa.k_2(onState)
            val registered = Ref.BooleanRef()
            // Before API 30 each tracker registers its own callback for its own request.
            try {
                Logger.get().debug(y9.i.a, "NetworkRequestConstraintController register callback")
                manager.registerNetworkCallback(request, callback)
                // The flag is set only after registration succeeds, so the unregister step knows
                // whether there is a callback to remove.
                registered.element = true
            } catch (e: RuntimeException) {
                // Only an exception whose class name matches the too-many-requests error is
                // absorbed; any other runtime failure propagates.
                if (!StringsKt.z(e.javaClass.name, "TooManyRequestsException")) {
                    throw e
                }
                Logger.get().debug(y9.i.a, "NetworkRequestConstraintController couldn't register callback", e)
                // When registration is refused, the tracker reports the unmet state instead of
                // failing the whole channel.
                onState.invoke(y9.b_2(7))
            }
            unregister = c1.h_2(registered, manager, callback, 13)
        }
        // Keeps the producer open until the collector cancels, then runs the unregister handle.
        @Suppress("UNCHECKED_CAST")
        scope.awaitClose(h20.p_2(unregister, 1) as () -> Unit)
    }

    suspend fun collectTracker(tracker: pp.d_2, spec: ca.v_2, listener: y9.f_2) {
        tracker.b(spec).collect(b30.v0_2(12, listener, spec))
    }

    suspend fun updateToken(service: TokenService, token: String, type: ServiceType) {
        val useCase = service.updateTokenUseCase
        useCase.updateToken(UpdateTokenUseCaseValue(token, type))
    }
}
