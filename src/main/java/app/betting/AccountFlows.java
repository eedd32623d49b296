/*
 * Holds six MutableStateFlows of Success wrappers plus the last lifetime net profit. Each setter
 * wraps its value in a new Success and emits it into one matching flow. getFlow exposes cashFlow,
 * the flow that setLatestId feeds.
 */
package app.betting;

import be.evvaria.meridianbet.core.modelui.LifetimeNetProfitUI;
import be.evvaria.meridianbet.core.modelui.PaymentStatusUI;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import result.Success;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AccountFlows {
    /**
     * Last profit passed to setLifetimeProfit; it stays null until that first call.
     */
    public LifetimeNetProfitUI lifetimeProfit;
    /**
     * Every flow starts at Success(null, false), so collectors see a null payload until the first
     * emit.
     */
    public final MutableStateFlow profileFlow = StateFlowKt.MutableStateFlow(new Success(null, false));
    public final MutableStateFlow cashFlow = StateFlowKt.MutableStateFlow(new Success(null, false));
    public final MutableStateFlow profitFlow = StateFlowKt.MutableStateFlow(new Success(null, false));
    public final MutableStateFlow paymentFlow = StateFlowKt.MutableStateFlow(new Success(null, false));
    public final MutableStateFlow userFlow = StateFlowKt.MutableStateFlow(new Success(null, false));
    public final MutableStateFlow eventFlow = StateFlowKt.MutableStateFlow(new Success(null, false));

    /**
     * The flow that the user view model's state holder shows (SourceLiveDataCoroutine's state-holder case, FlowMapper 24): the
     * session limit's end that setLatestId emits (LimitSyncManager.showNotifyDialog), the Long that the game screen's session
     * observer reads (CasinoGameListener kind 3).
     */
    public final MutableStateFlow getFlow() {
        return cashFlow;
    }

    /**
     * The field is set before the emit, so it holds the new profit even if the emission suspends.
     */
    public final Unit setLifetimeProfit(LifetimeNetProfitUI lifetimeNetProfitUI, Continuation continuation) {
        this.lifetimeProfit = lifetimeNetProfitUI;
        this.profitFlow.emit(new Success(lifetimeNetProfitUI, false), continuation);
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        return Unit.INSTANCE;
    }

    /**
     * Only paymentFlow receives the status; no field keeps a copy.
     */
    public final Unit setPaymentStatus(PaymentStatusUI paymentStatusUI, Continuation continuation) {
        this.paymentFlow.emit(new Success(paymentStatusUI, false), continuation);
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        return Unit.INSTANCE;
    }

    /**
     * The id is a boxed Long, so null can be emitted into cashFlow as a payload.
     */
    public final Object setLatestId(Long id, Continuation continuation) {
        this.cashFlow.emit(new Success(id, false), continuation);
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        return Unit.INSTANCE;
    }
}
