/*
 * Continuation for CasinoDataSource.fetchGamesBySectionAndPage. It keeps a request value, a
 * Success section and a counter across suspension, and calls the method again with itself when
 * resumed.
 */
package casino.launcher;

import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesBySectionAndPageValue;

import app.casino.CasinoDataSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import result.Success;

public final class FetchGamesContinuation extends ContinuationImpl {
    public FetchCasinoGamesBySectionAndPageValue value;
    public Object result;
    public final CasinoDataSource this$0;
    public Success section;
    public int transactionIdentifier;

    public FetchGamesContinuation(CasinoDataSource casinoDataSource, Continuation baseContinuation) {
        super(baseContinuation);
        this.this$0 = casinoDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit and keeps the low bits: a counter of 1 becomes 0x80000001, which is
        // -2147483647.
        this.transactionIdentifier |= Integer.MIN_VALUE;
        // The first argument is null, so on re-entry the method has only this continuation's
        // fields, such as value and section, to work from.
        return this.this$0.fetchGamesBySectionAndPage(null, this);
    }
}
