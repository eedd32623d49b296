package app.betting;

import be.evvaria.meridianbet.core.modelui.LifetimeNetProfitUI;
import be.evvaria.meridianbet.core.modelui.PaymentStatusUI;

import common.UnitValue;

import continuation.BaseContinuation;

import app.channel.BetBuilderStateFlow;
import app.channel.FlowBuilders;

import result.Success;

import suspension.SuspendMarker;

/**
 * State flows for account screens. Each flow starts with an empty Success so that collectors get a
 * value right away.
 */
public final class AccountFlows {
    public LifetimeNetProfitUI lifetimeProfit;
    public final BetBuilderStateFlow profileFlow = FlowBuilders.create(new Success(null, false));
    public final BetBuilderStateFlow cashFlow = FlowBuilders.create(new Success(null, false));
    public final BetBuilderStateFlow profitFlow = FlowBuilders.create(new Success(null, false));
    public final BetBuilderStateFlow paymentFlow = FlowBuilders.create(new Success(null, false));
    public final BetBuilderStateFlow userFlow = FlowBuilders.create(new Success(null, false));
    public final BetBuilderStateFlow eventFlow = FlowBuilders.create(new Success(null, false));

    public final UnitValue setLifetimeProfit(LifetimeNetProfitUI lifetimeNetProfitUI, BaseContinuation continuation) {
        // The cached field is set before the emit, so it already holds the new value while
        // collectors react.
        this.lifetimeProfit = lifetimeNetProfitUI;
        this.profitFlow.emit(new Success(lifetimeNetProfitUI, false), continuation);
        // Unit is returned whether or not the emit suspended.
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        return UnitValue.INSTANCE;
    }

    public final UnitValue setPaymentStatus(PaymentStatusUI paymentStatusUI, BaseContinuation continuation) {
        this.paymentFlow.emit(new Success(paymentStatusUI, false), continuation);
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        return UnitValue.INSTANCE;
    }

    /**
     * A null id emits an empty Success.
     */
    public final UnitValue setLatestId(Long id, BaseContinuation continuation) {
        this.cashFlow.emit(new Success(id, false), continuation);
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        return UnitValue.INSTANCE;
    }
}
