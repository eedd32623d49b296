/*
 * Drawing callbacks exposed as four shared instances, each taking a DrawContext and chosen by
 * kind. Every kind first frames a canvas with a brush, then draws the overlay painter with the
 * params' alpha. Kinds 0, 1 and 2 then also draw the base painter with the colour filter, while
 * the default kind stops after the overlay.
 */
package app.ui.compose;

import app.analytics2.Canvas2;

import runtime.UnitValue;

import constraint.DrawContext;

import kotlin.jvm.functions.Function1;

import drawing.Painter;

public final class DrawContentLambda implements Function1 {
    /**
     * Kinds 0 and 2 run identical steps, so STARTING_INSTANCE and MIDDLE_INSTANCE differ only in
     * identity.
     */
    public static final DrawContentLambda STARTING_INSTANCE = new DrawContentLambda(0);
    public static final DrawContentLambda ENDING_INSTANCE = new DrawContentLambda(1);
    public static final DrawContentLambda MIDDLE_INSTANCE = new DrawContentLambda(2);
    public static final DrawContentLambda FALLBACK_INSTANCE = new DrawContentLambda(3);

    public final int kind;

    public DrawContentLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                DrawContext drawContext = (DrawContext) obj;
                Canvas2.drawFrame(drawContext.baseCanvas, drawContext.params.baseBrush);
                Painter.draw(drawContext.overlayPainter, drawContext.params.alpha, 0.0f, 6);
                Painter.draw(drawContext.basePainter, drawContext.params.colorFilter, 0.0f, 6);
                return UnitValue.INSTANCE;
            }
            case 1: {
                DrawContext drawContext2 = (DrawContext) obj;
                // Kind 1 is the only one that frames the overlay canvas with the overlay brush
                // instead of the base canvas and base brush.
                Canvas2.drawFrame(drawContext2.overlayCanvas, drawContext2.params.overlayBrush);
                Painter.draw(drawContext2.overlayPainter, drawContext2.params.alpha, 0.0f, 6);
                Painter.draw(drawContext2.basePainter, drawContext2.params.colorFilter, 0.0f, 6);
                return UnitValue.INSTANCE;
            }
            case 2: {
                DrawContext drawContext3 = (DrawContext) obj;
                Canvas2.drawFrame(drawContext3.baseCanvas, drawContext3.params.baseBrush);
                Painter.draw(drawContext3.overlayPainter, drawContext3.params.alpha, 0.0f, 6);
                Painter.draw(drawContext3.basePainter, drawContext3.params.colorFilter, 0.0f, 6);
                return UnitValue.INSTANCE;
            }
            // Reached by FALLBACK_INSTANCE and by any kind above 3. It skips the base painter.
            default: {
                DrawContext drawContext4 = (DrawContext) obj;
                Canvas2.drawFrame(drawContext4.baseCanvas, drawContext4.params.baseBrush);
                Painter.draw(drawContext4.overlayPainter, drawContext4.params.alpha, 0.0f, 6);
                return UnitValue.INSTANCE;
            }
        }
    }
}
