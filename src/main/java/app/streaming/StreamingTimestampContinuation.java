/*
 * Continuation frame for StreamingRepository.fetchStreamIds that carries the request value and a
 * timestamp across a suspension. Resuming stores the result, sets the sign bit of state and
 * re-enters fetchStreamIds with the saved value.
 */
package app.streaming;

import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveBetRadarStreamingValue;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StreamingTimestampContinuation extends ContinuationImpl {
    public Object result;
    /**
     * invokeSuspend never reads this field; it only stays on the frame between suspension points.
     */
    public long timestamp;
    public final StreamingRepository repository;
    public int state;
    public FetchAndSaveBetRadarStreamingValue value;

    public StreamingTimestampContinuation(StreamingRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // Resumes with the saved value.
        return repository.fetchStreamIds(this.value, this);
    }
}
