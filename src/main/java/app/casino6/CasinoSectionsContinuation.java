/*
 * Holds the suspended state of CasinoDataSource.fetchSectionsByPage. It keeps the page value and
 * the section result across a suspension, along with the last resumed result and the state label.
 */
package app.casino6;

import app.casino.CasinoDataSource;

import be.evvaria.meridianbet.core.usecase.model.FetchCasinoSectionsByPageValue;

import result.Result2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CasinoSectionsContinuation extends ContinuationImpl {
    public FetchCasinoSectionsByPageValue value;
    public Result2 section;
    public Object result;
    public int state;
    public final CasinoDataSource owner;

    public CasinoSectionsContinuation(CasinoDataSource casinoDataSource, Continuation completion) {
        super(completion);
        this.owner = casinoDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit, so state 1 becomes -2147483647. It then re-enters with a null value,
        // because the saved fields carry the page value instead.
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchSectionsByPage((FetchCasinoSectionsByPageValue) null, this);
    }
}
