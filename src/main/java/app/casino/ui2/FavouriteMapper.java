/*
 * A block applied to a DrawContext that links its anchors, chosen by classId. Mode 0 links the
 * upper anchor to the lower anchor of whichever icon matches isFavourited, and links the leading,
 * trailing and lower anchors to the context's own params. Any other mode links only the context's
 * lower anchor.
 */
package app.casino.ui2;

import kotlin.Unit;
import app.analytics2.Canvas2;


import drawing.DrawContext;
import drawing.DrawParams;

import kotlin.jvm.functions.Function1;

import painting.Painter;

public final class FavouriteMapper implements Function1 {

    public final int classId;
    public final boolean isFavourited;
    public final DrawParams activeIcon;
    public final DrawParams inactiveIcon;

    public FavouriteMapper(boolean isFavourited, DrawParams activeIcon, DrawParams inactiveIcon, int i) {
        // 0 selects the four-link layout; any other value selects the single bottom link.
        this.classId = i;
        this.isFavourited = isFavourited;
        this.activeIcon = activeIcon;
        this.inactiveIcon = inactiveIcon;
    }

    @Override
    public final Object invoke(Object obj) {
        int currentClassId = classId;
        switch (currentClassId) {
            case 0:
                DrawContext drawContext = (DrawContext) obj;
                // params is the context's own reference, used for the side and bottom links, while
                // only the top link depends on the favourite state.
                DrawParams params = drawContext.params;

                // isFavourited picks activeIcon when true and inactiveIcon when false; the fields
                // are final, so reflecting a changed state needs a new mapper.
                Canvas2.connect(drawContext.upper, (this.isFavourited ? this.activeIcon : this.inactiveIcon).lower);
                Painter.connect(drawContext.leading, params.leading, 0.0F, 6);
                Painter.connect(drawContext.trailing, params.trailing, 0.0F, 6);
                Canvas2.connect(drawContext.lower, params.lower);
                return Unit.INSTANCE;
            // Otherwise the bottom edge is linked: to the active icon's upper anchor when
            // favourited, or to the inactive icon's upper anchor.
            default: {
                DrawContext drawContext2 = (DrawContext) obj;

                Canvas2.connect(drawContext2.lower, this.isFavourited ? this.activeIcon.upper : this.inactiveIcon.upper);
                return Unit.INSTANCE;
            }
        }
    }
}
