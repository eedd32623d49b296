/*
 * Provides a one-argument callback that takes a DrawContext and passes each chosen anchor with the
 * matching entry of its params. Start and end go through Canvas2.draw, and top and bottom go
 * through Painter.paint with 0.0f and 6. Two shared instances cover the two variants, and the
 * callback returns Unit.
 */
package jackpot.ui;


import kotlin.Unit;
import constraint.DrawContext;

import kotlin.jvm.functions.Function1;

import app.analytics2.Canvas2;

import paint.Painter;

public final class ExpanseStateUpdater implements Function1 {
    public static final ExpanseStateUpdater fullInstance = new ExpanseStateUpdater(0);
    public static final ExpanseStateUpdater partialInstance = new ExpanseStateUpdater(1);
    /**
     * 0 selects the four-anchor branch; every other value takes the two-anchor default.
     */
    public final int kind;

    public ExpanseStateUpdater(int kind) {
        this.kind = kind;
    }
    @Override
    public final Object invoke(Object arg) {
        // Kind 0 links all four anchors to the parent; the other kind links only start and bottom
        switch (this.kind) {
            case 0:
                // The argument must be a DrawContext, or the cast throws ClassCastException.
                DrawContext fullContext = (DrawContext)arg;
                Canvas2.draw(fullContext.start, fullContext.params.start);
                Painter.paint(fullContext.top, fullContext.params.top, 0.0f, 6);
                Painter.paint(fullContext.bottom, fullContext.params.bottom, 0.0f, 6);
                Canvas2.draw(fullContext.end, fullContext.params.end);
                return Unit.INSTANCE;
            default:
                DrawContext partialContext = (DrawContext)arg;
                Canvas2.draw(partialContext.start, partialContext.params.start);
                Painter.paint(partialContext.bottom, partialContext.params.bottom, 0.0f, 6);
                return Unit.INSTANCE;
        }
    }
}
