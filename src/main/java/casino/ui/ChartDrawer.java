package casino.ui;

import kotlin.Unit;
import android.graphics.Color;

import anchors.Painter;

import base.ValuePair;

import brushes.Gradients;

import constraints.DrawContext;
import constraints.DrawParams;

import draw.DrawScope;

import drawing.DrawUtils;

import graphics.BackgroundColors;
import graphics.ColorHelper;

import kotlin.jvm.functions.Function1;

import uikit.AnchorHandle;

/**
 * Two shared, stateless instances cover both uses, so callers can reuse them without allocating.
 */
public final class ChartDrawer implements Function1 {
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
                DrawContext drawWithContent = (DrawContext) obj;
                // Pins the center anchor and links leading and trailing edges with zero margin.
                AnchorHandle centerAnchor = drawWithContent.centerAnchor;
                DrawParams drawParams = drawWithContent.target;
                AnchorHandle.attach(centerAnchor, drawParams.center);
                Painter.linkTo(drawWithContent.leadingAnchor, drawParams.leading, 0.0F, 6);
                Painter.linkTo(drawWithContent.trailingAnchor, drawParams.trailing, 0.0F, 6);
                return unitValue;
            default:
                DrawScope drawBehind = (DrawScope) obj;
                // Content is drawn first so the gradient overlay lies on top of it.
                drawBehind.drawContent();
                // Black at both edges, fading through the middle stops
                long transparent = ColorHelper.TRANSPARENT;
                // Stops at 0 and 1 are opaque black and 0.2 to 0.8 is transparent, so only the
                // outer fifth at each end is darkened.
                DrawUtils.drawRect(drawBehind, Gradients.gradient(new ValuePair[]{new ValuePair(Float.valueOf(0.0f), new ColorHelper(BackgroundColors.fromArgb(Color.parseColor("#000000")))), new ValuePair(Float.valueOf(0.2f), new ColorHelper(transparent)), new ValuePair(Float.valueOf(0.8f), new ColorHelper(transparent)), new ValuePair(Float.valueOf(1.0f), new ColorHelper(BackgroundColors.fromArgb(Color.parseColor("#000000"))))}), 0L, 0L, 0.0f, null, 126);
                return unitValue;
        }
    }
}
