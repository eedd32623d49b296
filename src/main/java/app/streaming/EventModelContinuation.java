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
        // The sign bit marks resumption; fetchEvent then reuses this frame, keeping its saved id
        // and event.
        this.state |= Integer.MIN_VALUE;
        // Resumes with the saved id.
        return repository.fetchEvent(this.id, this);
    }
}
