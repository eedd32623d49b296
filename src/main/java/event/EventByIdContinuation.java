/*
 * Holds DeltaRepository.getEventById's locals while it is suspended: a SingleEventModel, a
 * GetEventByIdRequest in expectedFinalEvent, a Result2 helper, an int index and a List in
 * nextEvents, plus the step and resumed value. invokeSuspend re-enters getEventById with this
 * object.
 */
package event;

import be.evvaria.meridianbet.core.api.dto.request.GetEventByIdRequest;
import be.evvaria.meridianbet.core.room.model.SingleEventModel;
import e00.c_2;
import result.Result2;

import java.util.List;

public final class EventByIdContinuation extends c_2 {
    public SingleEventModel event;
    public GetEventByIdRequest expectedFinalEvent;
    public Result2 helper;
    public int index;
    public int label;
    public List nextEvents;
    public Object result;
    public final DeltaRepository owner;

    public EventByIdContinuation(DeltaRepository deltaRepository, c_2 completion) {
        super(completion);
        this.owner = deltaRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getEventById(null, this);
    }
}
