/*
 * Two constraint blocks, kept as the singletons FIRST and SECOND, that link an element's anchors
 * to its parent. Mode 0 pins the start and bottom to the parent's, placing the element in the
 * bottom-start corner, while any other mode links all four sides to the parent.
 */
package app.casino.jackpot;


import kotlin.Unit;
import drawing.DrawBlock;
import drawing.DrawParams;

import geometry.HorizontalAnchor;

import kotlin.jvm.functions.Function1;

import widgets.VerticalAnchor;

public final class ChainDrawAction implements Function1 {
    public static final ChainDrawAction FIRST = new ChainDrawAction(0);
    public static final ChainDrawAction SECOND = new ChainDrawAction(1);
    public final int mode;

    public ChainDrawAction(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object o) {
        // Only mode 0 takes the corner branch; every other value, not just 1, takes the four-sided
        // branch.
        switch (this.mode) {
            case 0:
                {
                    DrawBlock drawContext2 = (DrawBlock) o;
                    VerticalAnchor start = drawContext2.start;
                    DrawParams parent = drawContext2.parent;
                    VerticalAnchor.linkTo(start, parent.start);
                    // The top and end stay unlinked here, so nothing stretches the element between
                    // opposite parent edges.
                    HorizontalAnchor.linkTo(drawContext2.bottom, parent.bottom, 0.0F, 6);
                    return Unit.INSTANCE;
                }
            default:
                {
                    DrawBlock drawContext2 = (DrawBlock) o;
                    HorizontalAnchor top = drawContext2.top;
                    DrawParams parent = drawContext2.parent;
                    HorizontalAnchor.linkTo(top, parent.top, 0.0F, 6);
                    VerticalAnchor.linkTo(drawContext2.end, parent.end);
                    HorizontalAnchor.linkTo(drawContext2.bottom, parent.bottom, 0.0F, 6);
                    VerticalAnchor.linkTo(drawContext2.start, parent.start);
                    return Unit.INSTANCE;
                }
        }
    }
}
