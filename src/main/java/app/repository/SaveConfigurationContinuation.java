/*
 * Carries the suspended progress of RegisterConfigSaver.saveConfiguration and, when the coroutine
 * resumes, hands itself back to that method so it continues from its saved label.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveConfigurationContinuation extends ContinuationImpl {
    public int label;
    public final RegisterConfigSaver owner;
    public Object result;

    public SaveConfigurationContinuation(RegisterConfigSaver registerConfigSaver, ContinuationImpl continuation) {
        super(continuation);
        this.owner = registerConfigSaver;
    }

    /**
     * Invoked by the runtime on resume; returns saveConfiguration's result or the suspension
     * marker when it suspends again.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Object saveConfiguration;
        this.result = obj;
        // sign bit tells the owner method to resume with this continuation
        this.label |= 0x80000000;
        saveConfiguration = this.owner.saveConfiguration(null, this);
        return saveConfiguration;
    }
}
