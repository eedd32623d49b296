/*
 * Keeps ResourceHandler.loadTranslations' state across a suspension and re-enters loadTranslations
 * with itself when the coroutine is resumed, so it continues from its stored label.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.resources.ResourceHandler;

public final class LoadTranslationsContinuation extends ContinuationImpl {
    public int label;
    public final ResourceHandler owner;
    public Object result;

    public LoadTranslationsContinuation(ResourceHandler resourceHandler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = resourceHandler;
    }

    /**
     * The runtime calls this on resume; it returns loadTranslations' result, or the suspension
     * marker if it suspends once more.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Object loadTranslations;
        this.result = obj;
        // sign bit tells the owner method to resume with this continuation
        this.label |= 0x80000000;
        loadTranslations = this.owner.loadTranslations(this);
        return loadTranslations;
    }
}
