package app.continuations;

import e00.c_2;

public final class SaveContinuation extends c_2 {
    public final MissionCategoryView owner;
    public Object result;
    public int labelBits;

    public SaveContinuation(MissionCategoryView owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so fetchPage picks this frame back up; the 0L argument is
        // ignored on resume.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.fetchPage(0L, this);
    }
}
