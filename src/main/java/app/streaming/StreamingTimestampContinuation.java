package app.streaming;

import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveBetRadarStreamingValue;

import coroutines.BaseContinuation;

public final class StreamingTimestampContinuation extends BaseContinuation {
    public Object result;
    public long timestamp;
    public final StreamingRepository repository;
    public int state;
    public FetchAndSaveBetRadarStreamingValue value;

    public StreamingTimestampContinuation(StreamingRepository repository, BaseContinuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumed call so fetchStreamIds reuses this frame along with the
        // saved timestamp and value.
        this.state |= Integer.MIN_VALUE;
        // The null argument is not used on resumption; the state needed for the call is kept in
        // this frame's fields.
        return repository.fetchStreamIds(null, this);
    }
}
