/*
 * Continuation for the EventRepository.load suspend call. It keeps the value it is resumed with
 * and the state label, and on resumption it re-enters load with itself.
 */
package app.suspend;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import repository.EventRepository;

public final class SuspendCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EventRepository this$0;

    public SuspendCallContinuation(EventRepository eventRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = eventRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation lets load read result and label and continue from the saved
        // state.
        return this.this$0.load(null, this);
    }
}
