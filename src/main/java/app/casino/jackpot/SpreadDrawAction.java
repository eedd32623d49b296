/*
 * Constraint blocks for one element placed relative to its parent and to two reference elements,
 * $leftSide and $rightSide, with the mode choosing among nineteen numbered layouts plus a default.
 * Horizontally the element starts at $leftSide's end, except in modes 4, 7, 10 and 11, which align
 * it to $leftSide's start. Vertically most modes put it either between the parent's top and
 * $rightSide's top, or between $rightSide's bottom and the parent's bottom. Some modes also set
 * the size from a DrawEvent named "spread".
 */
package app.casino.jackpot;


import kotlin.Unit;
import drawing.DrawBlock;
import drawing.DrawEvent;
import drawing.DrawParams;

import geometry.HorizontalAnchor;

import kotlin.jvm.functions.Function1;

import widgets.VerticalAnchor;

public final class SpreadDrawAction implements Function1 {
    public final int mode;
    public final DrawParams $leftSide;
    public final DrawParams $rightSide;

    public SpreadDrawAction(DrawParams drawParams, DrawParams drawParams2, int i) {
        this.mode = i;
        this.$leftSide = drawParams;
        this.$rightSide = drawParams2;
    }

    // Each mode links the block's anchors to its parent and the two given references differently.
    @Override
    public final Object invoke(Object o) {
        DrawBlock drawContext2 = (DrawBlock) o;
        switch (this.mode) {
            // Mode 0 sits right of $leftSide, with its top on the parent's top and its bottom on
            // $rightSide's top, and sets no size.
            case 0:
                VerticalAnchor.linkTo(drawContext2.start, this.$leftSide.end);
                HorizontalAnchor.linkTo(drawContext2.top, drawContext2.parent.top, 0.0F, 6);
                HorizontalAnchor.linkTo(drawContext2.bottom, this.$rightSide.top, 0.0F, 6);
                return Unit.INSTANCE;
            // Mode 1 adds the spread size to mode 0's links; modes 5, 6, 8 and 9 repeat mode 1
            // exactly.
            case 1:
                VerticalAnchor.linkTo(drawContext2.start, this.$leftSide.end);
                HorizontalAnchor.linkTo(drawContext2.top, drawContext2.parent.top, 0.0F, 6);
                HorizontalAnchor.linkTo(drawContext2.bottom, this.$rightSide.top, 0.0F, 6);
                drawContext2.setSize(new DrawEvent("spread"));
                return Unit.INSTANCE;
            // Mode 2 is the lower counterpart of mode 0: its bottom is on the parent's bottom and
            // its top on $rightSide's bottom, with no size; mode 3 adds the spread size.
            case 2:
                VerticalAnchor.linkTo(drawContext2.start, this.$leftSide.end);
                HorizontalAnchor.linkTo(drawContext2.bottom, drawContext2.parent.bottom, 0.0F, 6);
                HorizontalAnchor.linkTo(drawContext2.top, this.$rightSide.bottom, 0.0F, 6);
                return Unit.INSTANCE;
            case 3:
                VerticalAnchor.linkTo(drawContext2.start, this.$leftSide.end);
                HorizontalAnchor.linkTo(drawContext2.bottom, drawContext2.parent.bottom, 0.0F, 6);
                HorizontalAnchor.linkTo(drawContext2.top, this.$rightSide.bottom, 0.0F, 6);
                drawContext2.setSize(new DrawEvent("spread"));
                return Unit.INSTANCE;
            // Mode 4 links both start and end to $leftSide's edges, so it spans that reference
            // horizontally, and it rests on $rightSide's top with its own top unlinked.
            case 4:
                VerticalAnchor.linkTo(drawContext2.start, this.$leftSide.start);
                HorizontalAnchor.linkTo(drawContext2.bottom, this.$rightSide.top, 0.0F, 6);
                VerticalAnchor.linkTo(drawContext2.end, this.$leftSide.end);
                return Unit.INSTANCE;
            case 5:
                VerticalAnchor.linkTo(drawContext2.start, this.$leftSide.end);
                HorizontalAnchor.linkTo(drawContext2.top, drawContext2.parent.top, 0.0F, 6);
                HorizontalAnchor.linkTo(drawContext2.bottom, this.$rightSide.top, 0.0F, 6);
                drawContext2.setSize(new DrawEvent("spread"));
                return Unit.INSTANCE;
            case 6:
                VerticalAnchor.linkTo(drawContext2.start, this.$leftSide.end);
                HorizontalAnchor.linkTo(drawContext2.top, drawContext2.parent.top, 0.0F, 6);
                HorizontalAnchor.linkTo(drawContext2.bottom, this.$rightSide.top, 0.0F, 6);
                drawContext2.setSize(new DrawEvent("spread"));
                return Unit.INSTANCE;
            // Mode 7 spans horizontally from $leftSide's start to $rightSide's end and vertically
            // from $rightSide's bottom to the parent's bottom, with the spread size; mode 10 is
            // identical.
            case 7:
                VerticalAnchor.linkTo(drawContext2.start, this.$leftSide.start);
                VerticalAnchor.linkTo(drawContext2.end, this.$rightSide.end);
                HorizontalAnchor.linkTo(drawContext2.bottom, drawContext2.parent.bottom, 0.0F, 6);
                HorizontalAnchor.linkTo(drawContext2.top, this.$rightSide.bottom, 0.0F, 6);
                drawContext2.setSize(new DrawEvent("spread"));
                return Unit.INSTANCE;
            case 8:
                VerticalAnchor.linkTo(drawContext2.start, this.$leftSide.end);
                HorizontalAnchor.linkTo(drawContext2.top, drawContext2.parent.top, 0.0F, 6);
                HorizontalAnchor.linkTo(drawContext2.bottom, this.$rightSide.top, 0.0F, 6);
                drawContext2.setSize(new DrawEvent("spread"));
                return Unit.INSTANCE;
            case 9:
                VerticalAnchor.linkTo(drawContext2.start, this.$leftSide.end);
                HorizontalAnchor.linkTo(drawContext2.top, drawContext2.parent.top, 0.0F, 6);
                HorizontalAnchor.linkTo(drawContext2.bottom, this.$rightSide.top, 0.0F, 6);
                drawContext2.setSize(new DrawEvent("spread"));
                return Unit.INSTANCE;
            case 10:
                VerticalAnchor.linkTo(drawContext2.start, this.$leftSide.start);
                VerticalAnchor.linkTo(drawContext2.end, this.$rightSide.end);
                HorizontalAnchor.linkTo(drawContext2.bottom, drawContext2.parent.bottom, 0.0F, 6);
                HorizontalAnchor.linkTo(drawContext2.top, this.$rightSide.bottom, 0.0F, 6);
                drawContext2.setSize(new DrawEvent("spread"));
                return Unit.INSTANCE;
            // Mode 11 links only its start to $leftSide's start and its bottom to $rightSide's
            // top, leaving end and top unlinked.
            case 11:
                VerticalAnchor.linkTo(drawContext2.start, this.$leftSide.start);
                HorizontalAnchor.linkTo(drawContext2.bottom, this.$rightSide.top, 0.0F, 6);
                return Unit.INSTANCE;
            // Modes 12, 14, 16, 17 and 18 and the default use the same three links as mode 2, made
            // in a different order, and set no size.
            case 12:
                VerticalAnchor.linkTo(drawContext2.start, this.$leftSide.end);
                HorizontalAnchor.linkTo(drawContext2.top, this.$rightSide.bottom, 0.0F, 6);
                HorizontalAnchor.linkTo(drawContext2.bottom, drawContext2.parent.bottom, 0.0F, 6);
                return Unit.INSTANCE;
            // Mode 13 aligns its top with $rightSide's top instead of stacking against it, and
            // leaves its bottom unlinked.
            case 13:
                VerticalAnchor.linkTo(drawContext2.start, this.$leftSide.end);
                HorizontalAnchor.linkTo(drawContext2.top, this.$rightSide.top, 0.0F, 6);
                return Unit.INSTANCE;
            case 14:
                VerticalAnchor.linkTo(drawContext2.start, this.$leftSide.end);
                HorizontalAnchor.linkTo(drawContext2.top, this.$rightSide.bottom, 0.0F, 6);
                HorizontalAnchor.linkTo(drawContext2.bottom, drawContext2.parent.bottom, 0.0F, 6);
                return Unit.INSTANCE;
            // Mode 15 adds an end link to $rightSide's end on top of mode 12's links, and still
            // sets no size.
            case 15:
                VerticalAnchor.linkTo(drawContext2.start, this.$leftSide.end);
                VerticalAnchor.linkTo(drawContext2.end, this.$rightSide.end);
                HorizontalAnchor.linkTo(drawContext2.top, this.$rightSide.bottom, 0.0F, 6);
                HorizontalAnchor.linkTo(drawContext2.bottom, drawContext2.parent.bottom, 0.0F, 6);
                return Unit.INSTANCE;
            case 16:
                VerticalAnchor.linkTo(drawContext2.start, this.$leftSide.end);
                HorizontalAnchor.linkTo(drawContext2.top, this.$rightSide.bottom, 0.0F, 6);
                HorizontalAnchor.linkTo(drawContext2.bottom, drawContext2.parent.bottom, 0.0F, 6);
                return Unit.INSTANCE;
            case 17:
                VerticalAnchor.linkTo(drawContext2.start, this.$leftSide.end);
                HorizontalAnchor.linkTo(drawContext2.top, this.$rightSide.bottom, 0.0F, 6);
                HorizontalAnchor.linkTo(drawContext2.bottom, drawContext2.parent.bottom, 0.0F, 6);
                return Unit.INSTANCE;
            case 18:
                VerticalAnchor.linkTo(drawContext2.start, this.$leftSide.end);
                HorizontalAnchor.linkTo(drawContext2.top, this.$rightSide.bottom, 0.0F, 6);
                HorizontalAnchor.linkTo(drawContext2.bottom, drawContext2.parent.bottom, 0.0F, 6);
                return Unit.INSTANCE;
            // Every mode outside 0 to 18, including negative values, lands here.
            default:
                VerticalAnchor.linkTo(drawContext2.start, this.$leftSide.end);
                HorizontalAnchor.linkTo(drawContext2.top, this.$rightSide.bottom, 0.0F, 6);
                HorizontalAnchor.linkTo(drawContext2.bottom, drawContext2.parent.bottom, 0.0F, 6);
                return Unit.INSTANCE;
        }
    }
}
