/*
 * Continuation frame for StreamingRepository.fetchStreamingInfo. On resumption it stores the
 * result, marks the state and calls fetchStreamingInfo again with itself.
 */
package app.streaming;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StreamingClearContinuation extends ContinuationImpl {
    public Object result;
    public final StreamingRepository repository;
    public int state;

    public StreamingClearContinuation(StreamingRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // The frame carries no call arguments, so re-entry passes only this object.
        return repository.fetchStreamingInfo(this);
    }
}
