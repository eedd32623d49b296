/*
 * A two-argument Kotlin function whose kind is fixed by which constructor is used: the first
 * builds kind 0, a retry-delay call through HttpRequestRetryConfig.h, and the two three-argument
 * constructors build kinds 1 and 2, which render Compose content and return Unit. The trailing int
 * of those constructors is ignored.
 */
package de.zalvenex.mobile.io.ktor.client.plugins;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import be.evvaria.meridianbet.core.modelui.CasinoGameUI;

import kotlin.jvm.functions.Function2;


import app.missions.ui.ComposableContent;

import theme.AppThemeKt;

import app.ui.jackpot.Renderer;

public final class PipelineLambda implements Function2 {

    // Selects which of the grouped lambda bodies invoke() runs.
    public final int kind;

    public final Object operand;
    public final boolean flag;

    public PipelineLambda(boolean flag, Function2 delay) {
        this.kind = 0;
        this.flag = flag;
        this.operand = delay;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // obj2 must be a boxed Integer; unboxing a null would throw NullPointerException.
                return HttpRequestRetryConfig.h(this.flag, (Function2) this.operand, (HttpRetryDelayContext) obj, ((Integer) obj2).intValue());
            case 1:
                // The constant run through updateChangedFlags differs per case, 1 here and 49 in
                // the next case.
                Renderer.render((CasinoGameUI) this.operand, this.flag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                AppThemeKt.AppTheme(this.flag, (ComposableContent) this.operand, (Composer) obj, (RecomposeScopeImplKt.updateChangedFlags(49)));
                return Unit.INSTANCE;
        }
    }

    public PipelineLambda(CasinoGameUI gameUi, boolean b, int ignoredKind) {
        this.kind = 1;
        this.operand = gameUi;
        this.flag = b;
    }

    public PipelineLambda(boolean b, ComposableContent content, int ignoredKind) {
        this.kind = 2;
        this.flag = b;
        this.operand = content;
    }
}
