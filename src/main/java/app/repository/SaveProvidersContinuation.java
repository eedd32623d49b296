/*
 * Preserves the state of CasinoCacheWriter.saveProviders between suspensions, and continues it by
 * calling saveProviders again with this object on resume.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveProvidersContinuation extends ContinuationImpl {
    public int label;
    public final CasinoCacheWriter owner;
    public Object result;

    /**
     * super stores the caller's continuation, which receives the outcome when saveProviders
     * finally completes.
     */
    public SaveProvidersContinuation(CasinoCacheWriter casinoCacheWriter, ContinuationImpl continuation) {
        super(continuation);
        this.owner = casinoCacheWriter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object saveProviders;
        this.result = obj;
        // sign bit tells the owner method to resume with this continuation
        this.label |= 0x80000000;
        saveProviders = this.owner.saveProviders(null, this);
        return saveProviders;
    }
}
