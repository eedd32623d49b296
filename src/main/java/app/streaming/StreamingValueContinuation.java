/*
 * Continuation frame for StreamingRepository.fetchAndSaveStreamingValue. Resuming stores the
 * result, flags the state and calls the method again with the value held on the frame.
 */
package app.streaming;

import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveBetRadarStreamingValue;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StreamingValueContinuation extends ContinuationImpl {
    public Object result;
    public final StreamingRepository repository;
    public int state;
    /**
     * This field must hold the original argument before the call suspends, because resumption
     * passes this field rather than a fresh value.
     */
    public FetchAndSaveBetRadarStreamingValue value;

    public StreamingValueContinuation(StreamingRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // Resumes with the saved value.
        return repository.fetchAndSaveStreamingValue(this.value, this);
    }
}
