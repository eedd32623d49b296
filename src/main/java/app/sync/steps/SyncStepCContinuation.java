package app.sync.steps;

import app.coroutines.BaseContinuation;

/**
 * Continuation for TranslationSource.refreshTranslations. It holds only the resume state and the
 * result.
 */
public final class SyncStepCContinuation extends BaseContinuation {
    public final TranslationSource syncer;
    public int suspendState;
    public Object result;

    public SyncStepCContinuation(TranslationSource syncer, BaseContinuation cont) {
        super(cont);
        this.syncer = syncer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells refreshTranslations it is resuming.
        this.suspendState |= Integer.MIN_VALUE;
        return syncer.refreshTranslations(this);
    }
}
