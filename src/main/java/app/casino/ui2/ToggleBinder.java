/*
 * Links a layout element's leading anchor to the trailing anchor of one of two DrawParams, chosen
 * from two boolean flags.
 */
package app.casino.ui2;


import kotlin.Unit;
import app.analytics2.Canvas2;

import layout.DrawContext;
import layout.DrawParams;

import kotlin.jvm.functions.Function1;

public final class ToggleBinder implements Function1 {
    public final boolean enabled;
    public final boolean visible;
    public final  DrawParams onTrue;
    public final  DrawParams onFalse;

    public ToggleBinder(boolean bl, boolean bl2, DrawParams drawParams, DrawParams drawParams2) {
        this.enabled = bl;
        this.visible = bl2;
        this.onTrue = drawParams;
        this.onFalse = drawParams2;
    }

    @Override
    public final Object invoke(Object object) {
        // onTrue is used only when enabled and visible are both true; any other combination
        // selects onFalse.
        DrawParams drawParams = this.enabled && this.visible ? this.onTrue : this.onFalse;
        Canvas2.linkTo(((DrawContext)object).leadingAnchor, drawParams.trailingAnchor);
        return Unit.INSTANCE;
    }
}
