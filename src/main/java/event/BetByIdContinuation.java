/*
 * Keeps the step and resumed value of BetRepository.findById between suspensions. invokeSuspend
 * stores the value, sets label's sign bit and calls findById again with this object.
 */
package event;

import be.BetRepository;
import e00.c_2;

public final class BetByIdContinuation extends c_2 {
    public Object result;
    public int label;
    public final BetRepository owner;

    public BetByIdContinuation(BetRepository betRepository, c_2 completion) {
        super(completion);
        this.owner = betRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.findById(0L, this);
    }
}
