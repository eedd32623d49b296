/*
 * Frame extending c_2 that, on resume, saves the value, sets the sign bit of labelBits and calls
 * EventRepository.fetchEvents with null and itself.
 */
package app.events;

import e00.c_2;

public final class EventContinuation extends c_2 {
    public final EventRepository owner;
    public Object result;
    public int labelBits;

    public EventContinuation(EventRepository owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.fetchEvents(null, this);
    }
}
