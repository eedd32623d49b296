/*
 * Drawing callback that takes a DrawContext and applies a fixed recipe chosen by mode, using sizes
 * from either the captured DrawParams or the context's own params. Each recipe calls
 * Canvas2.drawOutline on the canvas or the overlayCanvas, and may also call Painter.draw$default
 * on the foreground or background painter. Modes 15 and 16 also set a SpreadMode shader. Both
 * parameter sources are read at call time, so the same instance can give different results for
 * different contexts.
 */
package app.casino2;


import kotlin.Unit;
import app.analytics2.Canvas2;

import drawing.DrawContext;
import drawing.DrawParams;
import drawing.SpreadMode;

import kotlin.jvm.functions.Function1;

import painting.Painter;

public final class StateActionInvoker implements Function1 {
    public final int mode;
    /**
     * Sizes captured at construction; which of offset, height, size or width is read depends on
     * mode, and many modes read the context's params instead.
     */
    public final DrawParams params;

    public StateActionInvoker(DrawParams drawParams, int i) {
        this.mode = i;
        this.params = drawParams;
    }

    // Each mode applies a different combination of outlines and painters to the context.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The DrawContext cast happens inside each case, so an argument of any other type throws
        // ClassCastException in every mode.
        DrawParams drawParams = this.params;
        switch (this.mode) {
            case 0: {
                DrawContext drawContext = (DrawContext) obj;
                // Mode 0 outlines the overlay canvas, not the main canvas, using the captured
                // offset.
                Canvas2.drawOutline(drawContext.overlayCanvas, drawParams.offset);
                // Painter calls pass 0.0f and 6 as trailing arguments in every mode except 17,
                // which passes 30 and 4.
                Painter.draw$default(drawContext.foregroundPainter, drawParams.size, 0.0f, 6);
                return Unit.INSTANCE;
            }
            case 1: {
                DrawContext drawContext = (DrawContext) obj;
                // Mode 1 outlines the main canvas with the captured height rather than the offset.
                Canvas2.drawOutline(drawContext.canvas, drawParams.height);
                Painter.draw$default(drawContext.foregroundPainter, drawParams.size, 0.0f, 6);
                return Unit.INSTANCE;
            }
            case 2: {
                DrawContext drawContext = (DrawContext) obj;
                // Modes 2, 3, 6 to 9 and the default do only this single outline with the captured
                // offset.
                Canvas2.drawOutline(drawContext.canvas, drawParams.offset);
                return Unit.INSTANCE;
            }
            case 3: {
                DrawContext drawContext = (DrawContext) obj;
                Canvas2.drawOutline(drawContext.canvas, drawParams.offset);
                return Unit.INSTANCE;
            }
            case 4: {
                DrawContext drawContext = (DrawContext) obj;
                // Mode 4 repeats mode 1 step for step.
                Canvas2.drawOutline(drawContext.canvas, drawParams.height);
                Painter.draw$default(drawContext.foregroundPainter, drawParams.size, 0.0f, 6);
                return Unit.INSTANCE;
            }
            case 5: {
                DrawContext drawContext = (DrawContext) obj;
                Canvas2.drawOutline(drawContext.canvas, drawParams.offset);
                // Mode 5 reads painter sizes from the context's params, not the captured ones,
                // painting foreground then background.
                Painter.draw$default(drawContext.foregroundPainter, drawContext.params.size, 0.0f, 6);
                Painter.draw$default(drawContext.backgroundPainter, drawContext.params.width, 0.0f, 6);
                return Unit.INSTANCE;
            }
            case 6: {
                DrawContext drawContext = (DrawContext) obj;
                Canvas2.drawOutline(drawContext.canvas, drawParams.offset);
                return Unit.INSTANCE;
            }
            case 7: {
                DrawContext drawContext = (DrawContext) obj;
                Canvas2.drawOutline(drawContext.canvas, drawParams.offset);
                return Unit.INSTANCE;
            }
            case 8: {
                DrawContext drawContext = (DrawContext) obj;
                Canvas2.drawOutline(drawContext.canvas, drawParams.offset);
                return Unit.INSTANCE;
            }
            case 9: {
                DrawContext drawContext = (DrawContext) obj;
                Canvas2.drawOutline(drawContext.canvas, drawParams.offset);
                return Unit.INSTANCE;
            }
            case 10: {
                DrawContext drawContext = (DrawContext) obj;
                Canvas2.drawOutline(drawContext.canvas, drawParams.offset);
                // Modes 10 and 11 paint background before foreground, the reverse of mode 5.
                Painter.draw$default(drawContext.backgroundPainter, drawContext.params.width, 0.0f, 6);
                Painter.draw$default(drawContext.foregroundPainter, drawContext.params.size, 0.0f, 6);
                return Unit.INSTANCE;
            }
            case 11: {
                DrawContext drawContext = (DrawContext) obj;
                Canvas2.drawOutline(drawContext.canvas, drawParams.offset);
                Painter.draw$default(drawContext.backgroundPainter, drawContext.params.width, 0.0f, 6);
                Painter.draw$default(drawContext.foregroundPainter, drawContext.params.size, 0.0f, 6);
                return Unit.INSTANCE;
            }
            case 12: {
                DrawContext drawContext = (DrawContext) obj;
                Canvas2.drawOutline(drawContext.canvas, drawParams.offset);
                // Mode 12 paints only the background after the outline.
                Painter.draw$default(drawContext.backgroundPainter, drawContext.params.width, 0.0f, 6);
                return Unit.INSTANCE;
            }
            case 13: {
                DrawContext drawContext = (DrawContext) obj;
                Canvas2.drawOutline(drawContext.canvas, drawParams.offset);
                // Mode 13 paints only the foreground, sized from the context's params.
                Painter.draw$default(drawContext.foregroundPainter, drawContext.params.size, 0.0f, 6);
                return Unit.INSTANCE;
            }
            case 14: {
                DrawContext drawContext = (DrawContext) obj;
                // Mode 14 takes the outline height from the context but the foreground width from
                // the captured params.
                Canvas2.drawOutline(drawContext.canvas, drawContext.params.height);
                Painter.draw$default(drawContext.foregroundPainter, drawParams.width, 0.0f, 6);
                return Unit.INSTANCE;
            }
            case 15: {
                DrawContext drawContext = (DrawContext) obj;
                Canvas2.drawOutline(drawContext.canvas, drawContext.params.height);
                Painter.draw$default(drawContext.backgroundPainter, drawContext.params.width, 0.0f, 6);
                Painter.draw$default(drawContext.foregroundPainter, drawParams.width, 0.0f, 6);
                // Mode 15 sets the shader last, after both painters have run.
                drawContext.setShader(new SpreadMode("spread"));
                return Unit.INSTANCE;
            }
            case 16: {
                DrawContext drawContext = (DrawContext) obj;
                Canvas2.drawOutline(drawContext.canvas, drawContext.params.height);
                Painter.draw$default(drawContext.foregroundPainter, drawContext.params.size, 0.0f, 6);
                // Mode 16 mixes sources: foreground size from the context, background size from
                // the captured params.
                Painter.draw$default(drawContext.backgroundPainter, drawParams.size, 0.0f, 6);
                drawContext.setShader(new SpreadMode("spread"));
                return Unit.INSTANCE;
            }
            case 17: {
                DrawContext drawContext = (DrawContext) obj;
                // Mode 17 paints the background first, with 30 and 4, then outlines the overlay
                // and the main canvas from the context's params.
                Painter.draw$default(drawContext.backgroundPainter, drawParams.width, 30, 4);
                Canvas2.drawOutline(drawContext.overlayCanvas, drawContext.params.offset);
                Canvas2.drawOutline(drawContext.canvas, drawContext.params.height);
                return Unit.INSTANCE;
            }
            case 18: {
                DrawContext drawContext = (DrawContext) obj;
                // Modes 18, 19 and 20 are identical: overlay outline from the captured height,
                // then foreground and background from the context's params.
                Canvas2.drawOutline(drawContext.overlayCanvas, drawParams.height);
                Painter.draw$default(drawContext.foregroundPainter, drawContext.params.size, 0.0f, 6);
                Painter.draw$default(drawContext.backgroundPainter, drawContext.params.width, 0.0f, 6);
                return Unit.INSTANCE;
            }
            case 19: {
                DrawContext drawContext = (DrawContext) obj;
                Canvas2.drawOutline(drawContext.overlayCanvas, drawParams.height);
                Painter.draw$default(drawContext.foregroundPainter, drawContext.params.size, 0.0f, 6);
                Painter.draw$default(drawContext.backgroundPainter, drawContext.params.width, 0.0f, 6);
                return Unit.INSTANCE;
            }
            case 20: {
                DrawContext drawContext = (DrawContext) obj;
                Canvas2.drawOutline(drawContext.overlayCanvas, drawParams.height);
                Painter.draw$default(drawContext.foregroundPainter, drawContext.params.size, 0.0f, 6);
                Painter.draw$default(drawContext.backgroundPainter, drawContext.params.width, 0.0f, 6);
                return Unit.INSTANCE;
            }
            case 21: {
                DrawContext drawContext = (DrawContext) obj;
                // Mode 21 draws two outlines, main canvas then overlay, both from the context's
                // params, and one foreground from the captured width.
                Canvas2.drawOutline(drawContext.canvas, drawContext.params.height);
                Canvas2.drawOutline(drawContext.overlayCanvas, drawContext.params.offset);
                Painter.draw$default(drawContext.foregroundPainter, drawParams.width, 0.0f, 6);
                return Unit.INSTANCE;
            }
            case 22: {
                DrawContext drawContext = (DrawContext) obj;
                // Mode 22 matches modes 10 and 11.
                Canvas2.drawOutline(drawContext.canvas, drawParams.offset);
                Painter.draw$default(drawContext.backgroundPainter, drawContext.params.width, 0.0f, 6);
                Painter.draw$default(drawContext.foregroundPainter, drawContext.params.size, 0.0f, 6);
                return Unit.INSTANCE;
            }
            case 23: {
                DrawContext drawContext = (DrawContext) obj;
                // Mode 23 paints before outlining, with the background sized from the captured
                // params.
                Painter.draw$default(drawContext.backgroundPainter, drawParams.size, 0.0f, 6);
                Canvas2.drawOutline(drawContext.canvas, drawContext.params.height);
                return Unit.INSTANCE;
            }
            case 24: {
                DrawContext drawContext = (DrawContext) obj;
                // Mode 24 reads only the captured params: foreground width, then main canvas
                // height and overlay offset.
                Painter.draw$default(drawContext.foregroundPainter, drawParams.width, 0.0f, 6);
                Canvas2.drawOutline(drawContext.canvas, drawParams.height);
                Canvas2.drawOutline(drawContext.overlayCanvas, drawParams.offset);
                return Unit.INSTANCE;
            }
            case 25: {
                DrawContext drawContext = (DrawContext) obj;
                Canvas2.drawOutline(drawContext.canvas, drawParams.offset);
                // Modes 25, 26 and 28 repeat mode 5.
                Painter.draw$default(drawContext.foregroundPainter, drawContext.params.size, 0.0f, 6);
                Painter.draw$default(drawContext.backgroundPainter, drawContext.params.width, 0.0f, 6);
                return Unit.INSTANCE;
            }
            case 26: {
                DrawContext drawContext = (DrawContext) obj;
                Canvas2.drawOutline(drawContext.canvas, drawParams.offset);
                Painter.draw$default(drawContext.foregroundPainter, drawContext.params.size, 0.0f, 6);
                Painter.draw$default(drawContext.backgroundPainter, drawContext.params.width, 0.0f, 6);
                return Unit.INSTANCE;
            }
            case 27: {
                DrawContext drawContext = (DrawContext) obj;
                // Mode 27 outlines with the captured height and paints only the background, sized
                // from the context's params.
                Canvas2.drawOutline(drawContext.canvas, drawParams.height);
                Painter.draw$default(drawContext.backgroundPainter, drawContext.params.width, 0.0f, 6);
                return Unit.INSTANCE;
            }
            case 28: {
                DrawContext drawContext = (DrawContext) obj;
                Canvas2.drawOutline(drawContext.canvas, drawParams.offset);
                Painter.draw$default(drawContext.foregroundPainter, drawContext.params.size, 0.0f, 6);
                Painter.draw$default(drawContext.backgroundPainter, drawContext.params.width, 0.0f, 6);
                return Unit.INSTANCE;
            }
            default: {
                DrawContext drawContext = (DrawContext) obj;
                // Any mode above 28, or a negative one, falls back to a single outline with the
                // captured offset.
                Canvas2.drawOutline(drawContext.canvas, drawParams.offset);
                return Unit.INSTANCE;
            }
        }
    }
}
