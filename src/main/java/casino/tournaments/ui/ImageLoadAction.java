/*
 * A (Composer, Integer) callback that replays one call to com.bumptech.glide.d_2.a. It passes the
 * duration, interval, modifier and completion callback captured at construction, along with a
 * flags value from RecomposeScopeImplKt.updateChangedFlags(49).
 */
package casino.tournaments.ui;


import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import app.missions.ui.Modifier;

import kotlin.jvm.functions.Function2;



public final class ImageLoadAction implements Function2 {
    public final long durationMillis;
    public final Modifier contentSlot;
    public final long intervalMillis;
    public final Function0 onComplete;

    public ImageLoadAction(int index, long durationMillis, long intervalMillis, Modifier contentSlot, Function0 onComplete) {
        this.durationMillis = durationMillis;
        this.contentSlot = contentSlot;
        this.intervalMillis = intervalMillis;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        com.bumptech.glide.d_2.a(RecomposeScopeImplKt.updateChangedFlags(49), durationMillis, intervalMillis, contentSlot, onComplete, composer);
        return Unit.INSTANCE;
    }
}
