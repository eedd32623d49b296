/*
 * Two shared lambdas, one for layout and one for drawing, chosen by kind. linkAnchors (kind 0)
 * pins a constrained element's top to its parent's top, and its start and end edges to the
 * parent's with zero margin. drawBackground (kind 1) paints the normal content, then a
 * gradient-filled rectangle over it. Any kind other than 0 also takes the gradient branch.
 */
package casino.ui;

import kotlin.Unit;
import android.graphics.Color;

import anchors.Painter;

import kotlin.Pair;

import brushes.Gradients;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import drawing.DrawUtils;

import androidx.compose.ui.graphics.ColorKt;
import graphics.ColorHelper;

import kotlin.jvm.functions.Function1;

import uikit.AnchorHandle;
import androidx.constraintlayout.compose.HorizontalAnchorable;

public final class ChartDrawer implements Function1 {
    /**
     * Both instances hold no state beyond kind, so they are reused rather than allocated per call;
     * BannerContent remembers drawBackground directly.
     */
    public static final ChartDrawer linkAnchors = new ChartDrawer(0);
    public static final ChartDrawer drawBackground = new ChartDrawer(1);
    public final int kind;

    public ChartDrawer(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unitValue = Unit.INSTANCE;
        switch (i) {
            case 0:
                ConstrainScope drawWithContent = (ConstrainScope) obj;
                HorizontalAnchorable centerAnchor = drawWithContent.getTop();
                ConstrainedLayoutReference drawParams = drawWithContent.getParent();
                AnchorHandle.attach(centerAnchor, drawParams.getTop());
                Painter.linkTo(drawWithContent.getStart(), drawParams.getStart(), 0.0F, 6);
                Painter.linkTo(drawWithContent.getEnd(), drawParams.getEnd(), 0.0F, 6);
                return unitValue;
            default:
                ContentDrawScope drawBehind = (ContentDrawScope) obj;
                // Content is drawn before the rectangle, so the gradient lies over the image
                // rather than under it.
                drawBehind.drawContent();
                // Black at both edges, fading through the middle stops
                long transparent = ColorHelper.TRANSPARENT;
                // Stops 0 and 1 are opaque black and 0.2 to 0.8 are transparent, so only the outer
                // fifth at each end is darkened.
                DrawUtils.drawRect(drawBehind, Gradients.gradient(new Pair[]{new Pair(Float.valueOf(0.0f), ColorHelper.box(ColorKt.Color(Color.parseColor("#000000")))), new Pair(Float.valueOf(0.2f), ColorHelper.box(transparent)), new Pair(Float.valueOf(0.8f), ColorHelper.box(transparent)), new Pair(Float.valueOf(1.0f), ColorHelper.box(ColorKt.Color(Color.parseColor("#000000"))))}), 0L, 0L, 0.0f, null, 126);
                return unitValue;
        }
    }
}
