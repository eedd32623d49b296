/*
 * Suspension state for DepositClickListener.onDepositClick, keeping a Result2 settings value and
 * the resumed value; each resume calls onDepositClick again with this object.
 */
package app.coroutines;

import result.Result2;

public final class SettingsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final DepositClickListener owner;
    public int state;
    public Result2 settings;

    public SettingsContinuation(DepositClickListener depositClickListener, kotlin.coroutines.Continuation baseContinuation) {
        super(baseContinuation);
        this.owner = depositClickListener;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added; the lower bits of state are preserved.
        this.state |= Integer.MIN_VALUE;
        return owner.onDepositClick(this);
    }
}
