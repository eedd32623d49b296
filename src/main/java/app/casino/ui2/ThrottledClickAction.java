/*
 * A click handler that ignores clicks arriving within throttleMillis of the last accepted one,
 * using a MutableState timestamp shared with its creator. An accepted click stores the time and
 * then runs authAction when isAuth is true, or guestAction with ConfigSingletonU.INSTANCE
 * otherwise.
 */
package app.casino.ui2;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import android.os.SystemClock;
import android.util.Log;


import app.ui3.ConfigSingletonU;


import kotlin.jvm.functions.Function1;


public final class ThrottledClickAction implements Function0 {
    public final long throttleMillis;
    public final boolean isAuth;
    public final Function0 authAction;
    public final Function1 guestAction;
    public final MutableState lastClickTimeState;

    public ThrottledClickAction(long throttleMillis, boolean isAuth, Function0 authAction, Function1 guestAction, MutableState lastClickTimeState) {
        this.throttleMillis = throttleMillis;
        this.isAuth = isAuth;
        this.authAction = authAction;
        this.guestAction = guestAction;
        this.lastClickTimeState = lastClickTimeState;
    }

    @Override
    public final Object invoke() {
        long now = SystemClock.elapsedRealtime();
        MutableState lastClickTime = this.lastClickTimeState;

        // For example, with a throttle of 500 and a last click at 10000, a click at 10300 gives
        // 300, which is below 500 and is ignored, while a click at 10600 gives 600 and is
        // accepted; the state must hold a non-null Number.
        if (now - ((Number) lastClickTime.getValue()).longValue() < this.throttleMillis) {
            Log.d("TEST_","click disabled");
        } else {
            // The timestamp is stored before the action runs, so a click fired again from inside
            // the action falls within the window and is ignored.
            lastClickTime.setValue(SystemClock.elapsedRealtime());

            // isAuth is fixed at construction, so the choice between the two actions does not
            // follow later sign-in changes.
            if (this.isAuth) this.authAction.invoke();
            else this.guestAction.invoke(ConfigSingletonU.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
