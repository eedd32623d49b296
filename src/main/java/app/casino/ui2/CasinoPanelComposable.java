/*
 * Captures the nine arguments of one composable call plus a changed-flags word, and repeats the
 * call to c_2.c each time it is invoked with a Composer. The flags are derived afresh from the
 * stored word on each call, so the same instance passes the same flags every time.
 */
package app.casino.ui2;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.casino.lambdas.GameListState;
import app.viewmodel2.CasinoViewModel;
import app.viewmodel2.CasinoActivityViewModel;
import app.viewmodel2.SportsViewModel;
import app.viewmodel2.UserViewModel;

import kotlin.Unit;

import com.bumptech.glide.c_2;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;



public final class CasinoPanelComposable implements Function2 {
    public final Modifier rowGroup;
    public final Function1 textureLoader;
    public final boolean textureBitmap;
    public final Function0 onClick;
    public final GameListState listOfFlows;
    public final CasinoActivityViewModel viewModel;
    public final CasinoViewModel asyncEffect;
    public final UserViewModel bitmapProvider;
    public final SportsViewModel slotImageAlignment;
    /**
     * The caller's changed-flags word, kept unchanged across invokes; each call derives the flags
     * it passes from this value.
     */
    public final int changedFlags;

    public CasinoPanelComposable(Modifier rowGroup, Function1 textureLoader, boolean textureBitmap, Function0 onClick, GameListState listOfFlows, CasinoActivityViewModel viewModel, CasinoViewModel asyncEffect, UserViewModel bitmapProvider, SportsViewModel slotImageAlignment, int i) {
        this.rowGroup = rowGroup;
        this.textureLoader = textureLoader;
        this.textureBitmap = textureBitmap;
        this.onClick = onClick;
        this.listOfFlows = listOfFlows;
        this.viewModel = viewModel;
        this.asyncEffect = asyncEffect;
        this.bitmapProvider = bitmapProvider;
        this.slotImageAlignment = slotImageAlignment;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only cast to Integer, so a null or non-Integer value throws
        // before c_2.c runs.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 sets the lowest bit whatever was stored: a stored 6 becomes 7 before
        // updateChangedFlags, while 7 stays 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        c_2.c(this.rowGroup, this.textureLoader, this.textureBitmap, this.onClick, this.listOfFlows, this.viewModel, this.asyncEffect, this.bitmapProvider, this.slotImageAlignment, composer, flags);
        return Unit.INSTANCE;
    }
}
