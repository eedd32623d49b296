/*
 * Keeps the caller's continuation, the ConfigHolder and the outcome delivered on resumption. Each
 * time it resumes, it calls fetchKey again, passing this same frame.
 */
package app.repository;

import app.dispatch3.ConfigHolder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of the suspending ConfigHolder.fetchKey call.
public final class KeyContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConfigHolder configHolder;

    public KeyContinuation(ConfigHolder configHolder, ContinuationImpl continuation) {
        super(continuation);
        this.configHolder = configHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while the lower label bits stay intact.
        label |= 0x80000000;
        return configHolder.fetchKey(null, this);
    }
}
