/*
 * Provides two shared draw-with-content callbacks selected by field. Each draws the context's
 * rectangle and then its primary painter at the params size. Any value other than 0 also draws the
 * secondary painter at the params offset. The callbacks return Unit and keep no state between
 * calls.
 */
package app.ui.compose3;

import base.UnitValue;

import kotlin.jvm.functions.Function1;

import app.analytics2.Canvas2;

import draw.DrawContext;

import paint.Painter;

public final class DrawLambda implements Function1 {
    public static final DrawLambda singleLine = new DrawLambda(0);
    public static final DrawLambda doubleLine = new DrawLambda(1);
    public final int field;

    public DrawLambda(int field) {
        this.field = field;
    }

    @Override
    public Object invoke(Object p1) {
        // Only 0 selects the single-painter branch; every other value draws both painters.
        switch (this.field) {
            case 0:
                DrawContext $this$onDrawWithContent = (DrawContext) p1;
                Canvas2.drawRect($this$onDrawWithContent.canvas, $this$onDrawWithContent.params.rect);
                Painter.draw($this$onDrawWithContent.primary, $this$onDrawWithContent.params.size, 0.0f, 6);
                break;
            default:
                DrawContext $this$onDrawWithContent2 = (DrawContext) p1;
                Canvas2.drawRect($this$onDrawWithContent2.canvas, $this$onDrawWithContent2.params.rect);
                Painter.draw($this$onDrawWithContent2.primary, $this$onDrawWithContent2.params.size, 0.0f, 6);
                Painter.draw($this$onDrawWithContent2.secondary, $this$onDrawWithContent2.params.offset, 0.0f, 6);
                break;
        }
        return UnitValue.VALUE;
    }
}
