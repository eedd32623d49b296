package app.continuations;

import e00.c_2;

public final class RefreshContinuation extends c_2 {
    public final MissionCategoryView owner;
    public Object result;
    public int labelBits;

    public RefreshContinuation(MissionCategoryView owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume so the owner's load reuses this frame and its saved result.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
