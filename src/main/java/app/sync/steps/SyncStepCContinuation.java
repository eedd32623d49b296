/*
 * Continuation for TranslationSource.refreshTranslations. When resumed it stores the result, sets
 * the sign bit of suspendState and re-enters refreshTranslations with itself as continuation.
 */
package app.sync.steps;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncStepCContinuation extends ContinuationImpl {
    public final TranslationSource syncer;
    public int suspendState;
    public Object result;

    public SyncStepCContinuation(TranslationSource syncer, Continuation cont) {
        super(cont);
        this.syncer = syncer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendState |= Integer.MIN_VALUE;
        return syncer.refreshTranslations(this);
    }
}
