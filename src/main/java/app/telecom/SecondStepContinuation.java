package app.telecom;

import be.BetRepository;

import continuations.BaseContinuation;

/**
 * Stores the suspended state of BetRepository.placeBet between resumptions.
 */
public final class SecondStepContinuation extends BaseContinuation {
    public Object result;
    public final BetRepository owner;
    public int label;

    public SecondStepContinuation(BetRepository owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit tells placeBet that it is being resumed, so it reuses this object
        // instead of starting again.
        this.label |= Integer.MIN_VALUE;
        return owner.placeBet(null, this);
    }
}
