/*
 * A block applied to a DrawContext that links its upper anchor to the params' upper anchor and one
 * side to the matching side of params: the trailing side in mode 0 and the leading side otherwise.
 */
package app.casino.ui2;

import kotlin.Unit;
import app.analytics2.Canvas2;


import drawing.DrawContext;

import kotlin.jvm.functions.Function1;

import painting.Painter;

public final class GameInfoMapper implements Function1 {
    public final int classId;
    /**
     * These are the shared instances for the two modes; new GameInfoMapper(i) with any i other
     * than 0 behaves like MODE_1.
     */
    public static final GameInfoMapper MODE_0 = new GameInfoMapper(0);
    public static final GameInfoMapper MODE_1 = new GameInfoMapper(1);

    public GameInfoMapper(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int currentId = this.classId;
        switch (currentId) {
            case 0:
                DrawContext drawToMeasure = (DrawContext) obj;

                Canvas2.connect(drawToMeasure.upper, drawToMeasure.params.upper);
                // Mode 0 links only the trailing side, leaving the leading side unlinked by this
                // block.
                Painter.connect(drawToMeasure.trailing, drawToMeasure.params.trailing, 0.0F, 6);
                return Unit.INSTANCE;
            default:
                DrawContext drawToMeasure1 = (DrawContext) obj;

                Canvas2.connect(drawToMeasure1.upper, drawToMeasure1.params.upper);
                Painter.connect(drawToMeasure1.leading, drawToMeasure1.params.leading, 0.0F, 6);
                return Unit.INSTANCE;
        }
    }
}
