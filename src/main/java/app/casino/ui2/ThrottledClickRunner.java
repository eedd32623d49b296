/*
 * A click handler that runs onAccept only when at least throttleMillis have passed since the time
 * held in a shared MutableState, storing the new time first. The two classId branches carry out
 * the same steps.
 */
package app.casino.ui2;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import android.os.SystemClock;
import android.util.Log;




public final class ThrottledClickRunner implements Function0 {
    public final int classId;
    public final long throttleMillis;
    public final Function0 onAccept;
    public final MutableState lastClickTimeState;

    public ThrottledClickRunner(long throttleMillis, Function0 onAccept, MutableState lastClickTimeState, int i) {
        this.classId = i;
        this.throttleMillis = throttleMillis;
        this.onAccept = onAccept;
        this.lastClickTimeState = lastClickTimeState;
    }

    @Override
    public final Object invoke() {
        int currentClassId = classId;
        switch (currentClassId) {
            case 0: {
                // elapsedRealtime counts from boot and is not affected by wall-clock changes, so
                // the gap cannot turn negative when the clock is set back.
                long now = SystemClock.elapsedRealtime();
                MutableState lastClickTimeState = this.lastClickTimeState;

                // For example, with a throttle of 300 and a stored 5000, a click at 5200 gives 200
                // and is dropped, while one at 5400 is accepted; the stored value must be a
                // non-null Number.
                if (now - ((Number) lastClickTimeState.getValue()).longValue() < this.throttleMillis) {
                    Log.d("TEST_","click disabled");
                } else {
                    // The time is written before onAccept runs, so a re-entrant click triggered by
                    // onAccept is dropped.
                    lastClickTimeState.setValue(SystemClock.elapsedRealtime());
                    this.onAccept.invoke();
                }
                return Unit.INSTANCE;
            }

            default: {
                long now = SystemClock.elapsedRealtime();
                MutableState lastClickTime = this.lastClickTimeState;

                // This uses the same rule as case 0, comparing against the same shared state.
                if (now - ((Number) lastClickTime.getValue()).longValue() < this.throttleMillis) {
                    Log.d("TEST_","click disabled");
                } else {
                    lastClickTime.setValue(SystemClock.elapsedRealtime());
                    this.onAccept.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
