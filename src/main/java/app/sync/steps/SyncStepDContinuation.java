/*
 * Continuation for TranslationSource.syncTranslations. On resumption it records the result, sets
 * the top bit of suspendState and calls syncTranslations again with itself as continuation.
 */
package app.sync.steps;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncStepDContinuation extends ContinuationImpl {
    public final TranslationSource syncer;
    public int suspendState;
    public Object result;

    public SyncStepDContinuation(TranslationSource syncer, Continuation cont) {
        super(cont);
        this.syncer = syncer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendState |= Integer.MIN_VALUE;
        return syncer.syncTranslations(this);
    }
}
