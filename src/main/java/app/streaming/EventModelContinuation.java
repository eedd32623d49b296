package app.streaming;

import app.sync.AccountRepository;

import be.evvaria.meridianbet.core.room.model.EventModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventModelContinuation extends ContinuationImpl {
    public long id;
    public EventModel event;
    public Object result;
    public final AccountRepository repository;
    public int state;

    public EventModelContinuation(AccountRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks resumption; loadEvent then reuses this frame, keeping its saved id
        // and event.
        this.state |= Integer.MIN_VALUE;
        // 0L is a placeholder; on resumption the real id is read back from the id field.
        return repository.loadEvent(0L, this);
    }
}
