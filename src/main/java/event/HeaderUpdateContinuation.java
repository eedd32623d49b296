/*
 * Keeps an UpdateEventHeaderValue, the step and the resumed value of Cache.updateEventHeader
 * between suspensions. invokeSuspend stores the value, sets label's sign bit and calls
 * updateEventHeader again with this object.
 */
package event;

import be.evvaria.meridianbet.core.usecase.model.UpdateEventHeaderValue;
import cache.Cache;
import e00.c_2;

public final class HeaderUpdateContinuation extends c_2 {
    public UpdateEventHeaderValue headerValue;
    public int label;
    public Object result;
    public final Cache owner;

    public HeaderUpdateContinuation(Cache cache, c_2 completion) {
        super(completion);
        this.owner = cache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateEventHeader(null, this);
    }
}
