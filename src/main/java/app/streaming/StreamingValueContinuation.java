package app.streaming;

import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveBetRadarStreamingValue;

import coroutines.BaseContinuation;

public final class StreamingValueContinuation extends BaseContinuation {
    public Object result;
    public final StreamingRepository repository;
    public int state;
    public FetchAndSaveBetRadarStreamingValue value;

    public StreamingValueContinuation(StreamingRepository repository, BaseContinuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks resumption; the callee reuses this frame, restoring value and its
        // label instead of starting over.
        this.state |= Integer.MIN_VALUE;
        // Passes null because on resumption the value argument comes from the saved field, not
        // from this call.
        return repository.fetchAndSaveStreamingValue(null, this);
    }
}
