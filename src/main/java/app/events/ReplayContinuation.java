/*
 * Frame for SyncTaskRunner.dispatchTask: resuming stores the value, sets the sign bit of labelBits
 * and re-enters dispatchTask with this frame.
 */
package app.events;

import app.sync.SyncTaskRunner;

import result.Result2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReplayContinuation extends ContinuationImpl {
    public final SyncTaskRunner owner;
    public long stateLong;
    /**
     * stateLong and stateRef are not touched in this class; they are kept on the frame for the
     * owner across suspensions.
     */
    public Result2 stateRef;
    public Object result;
    public int labelBits;

    public ReplayContinuation(SyncTaskRunner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.dispatchTask(this);
    }


}
