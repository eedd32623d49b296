/*
 * A Kotlin ContinuationImpl used by the sync task runner's fetchLifetimeNetProfit. On resume,
 * invokeSuspend stores the result in recentOffers, flags pageCount and calls
 * fetchLifetimeNetProfit again with a null first argument and this object. Its public fields
 * (request, KPI payload, profit UI values and indexes) stay reachable by that method through the
 * call.
 */
package app.profile2;

import app.sync.SyncTaskRunner;

import be.evvaria.meridianbet.core.api.dto.response.kpi.AccountKpiPayload;
import be.evvaria.meridianbet.core.modelui.LifetimeNetProfitUI;
import be.evvaria.meridianbet.core.usecase.model.FetchLifetimeNetProfitValue;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LifetimeProfitContinuation extends ContinuationImpl {
    public Object recentOffers;
    public int pageCount;
    public FetchLifetimeNetProfitValue request;
    public LifetimeNetProfitUI lifetimeNetProfit;
    public AccountKpiPayload accountKpiPayload;
    public LifetimeNetProfitUI lifetimeNetProfitCopy;
    public int pageIndex;
    public int itemIndex;
    public final SyncTaskRunner repository;

    public LifetimeProfitContinuation(SyncTaskRunner cloudStorageRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = cloudStorageRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.recentOffers = obj;
        // Setting the sign bit leaves the low bits intact, so 3 becomes -2147483645.
        this.pageCount |= Integer.MIN_VALUE;
        return this.repository.fetchLifetimeNetProfit(null, this);
    }
}
