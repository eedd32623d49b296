/*
 * Draw callbacks that attach canvases and painters from a DrawContext, in two shared variants
 * chosen by kind. Kind 0 attaches the upper canvas with params.upper and the leading painter.
 * Every other kind attaches the lower canvas with params.lower plus both the leading and trailing
 * painters.
 */
package casino.tournaments.ui;


import kotlin.Unit;
import drawing.DrawContext;
import drawing.DrawParams;

import kotlin.jvm.functions.Function1;

import app.analytics2.Canvas2;

import painting.Painter;

public final class DrawSectionLambda implements Function1 {
    public static final DrawSectionLambda CONTENT_INSTANCE = new DrawSectionLambda(0);
    public static final DrawSectionLambda BACKGROUND_INSTANCE = new DrawSectionLambda(1);
    /**
     * Fixed at construction; only 0 is tested, so any other value behaves like
     * BACKGROUND_INSTANCE.
     */
    public final int kind;

    public DrawSectionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                DrawContext drawContext = (DrawContext) arg;
                Canvas2 canvas = drawContext.upperAnchor;
                DrawParams params = drawContext.params;
                Canvas2.attach(canvas, params.upper);
                // Both branches attach the leading painter after their canvas, so that step is
                // common to both variants.
                Painter.attach(drawContext.leadingAnchor, params.leading, 0.0f, 6);
                return Unit.INSTANCE;
            }
            default: {
                DrawContext drawContext = (DrawContext) arg;
                Canvas2 canvas = drawContext.lowerAnchor;
                DrawParams params = drawContext.params;
                Canvas2.attach(canvas, params.lower);
                Painter.attach(drawContext.leadingAnchor, params.leading, 0.0f, 6);
                Painter.attach(drawContext.trailingAnchor, params.trailing, 0.0f, 6);
                return Unit.INSTANCE;
            }
        }
    }
}
