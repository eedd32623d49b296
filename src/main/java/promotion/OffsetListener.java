/*
 * Draw-context callback that links the context's vertical anchor to the params' vertical target.
 * It then links the horizontal anchor to the horizontal target through Painter.linkTo, and returns
 * the unit value.
 */
package promotion;

import app.analytics2.Canvas2;

import common.UnitValue;

import constraint.DrawContext;
import constraint.DrawParams;

import kotlin.jvm.functions.Function1;

import linking.Painter;

public final class OffsetListener implements Function1 {
    /**
     * The callback holds no state, so one shared instance serves every caller.
     */
    public static final OffsetListener INSTANCE = new OffsetListener();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DrawContext context = (DrawContext) obj;
        Canvas2 anchor = context.verticalAnchor;
        DrawParams params = context.params;
        Canvas2.link(anchor, params.verticalTarget);
        Painter.linkTo(context.horizontalAnchor, params.horizontalTarget, 0.0f, 6);
        return UnitValue.INSTANCE;
    }
}
