/*
 * Constrains a layout element horizontally. Its leading anchor is linked to the trailing anchor of
 * one of three DrawParams, chosen by two flags, and its trailing anchor is linked to its parent's
 * trailing anchor.
 */
package app.casino.ui2;


import kotlin.Unit;
import app.analytics2.Canvas2;

import layout.DrawContext;
import layout.DrawParams;

import kotlin.jvm.functions.Function1;

public final class StateBinder implements Function1 {
    public final boolean flag;
    public final  DrawParams primary;
    public final boolean secondary;
    public final  DrawParams fallback;
    public final  DrawParams tertiary;

    public StateBinder(boolean bl, DrawParams drawParams, boolean bl2, DrawParams drawParams2, DrawParams drawParams3) {
        this.flag = bl;
        this.primary = drawParams;
        this.secondary = bl2;
        this.fallback = drawParams2;
        this.tertiary = drawParams3;
    }

    @Override
    public final Object invoke(Object object) {
        DrawContext drawContext = (DrawContext)object;
        // flag takes priority over secondary: flag false with secondary true selects fallback, and
        // both false selects tertiary.
        DrawParams drawParams = this.flag ? this.primary : (this.secondary ? this.fallback : this.tertiary);
        Canvas2.linkTo(drawContext.leadingAnchor, drawParams.trailingAnchor);
        Canvas2.linkTo(drawContext.trailingAnchor, drawContext.parent.trailingAnchor);
        return Unit.INSTANCE;
    }
}
