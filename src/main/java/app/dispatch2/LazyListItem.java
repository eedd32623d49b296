/*
 * Holds one measured item of a lazy list: its children, the tallest child's height, the main-axis
 * size including spacing, and an offset packed into a long when the item is placed. The
 * constructor derives the sizes once. place or placeAt must run before getOffset, limit, lane and
 * span hold placed values.
 */
package app.dispatch2;

import measure.MeasuredChild;

import lazy.MeasuredLazyItem;

import layout.Direction;

import java.util.List;

import kotlin.ranges.RangesKt;

import offsets.LiveDataObserverHelper;

import sizes.StringUtils;

public final class LazyListItem implements MeasuredLazyItem {
    public final int index;
    public final Object key;
    public final int width;
    public final Direction direction;
    public final List children;
    public final long constraints;
    public final Object data;
    public final androidx.compose.foundation.lazy.layout.a_2 animator;
    public final int afterPadding;
    public final int beforePadding;
    /**
     * Starts at Integer.MIN_VALUE (0x80000000) until placeAt stores the caller's limit.
     */
    public int limit;
    public final int height;
    public final int sizeWithSpacing;
    public final long packedSize;
    public long offset;
    public int lane;
    public int span;

    public LazyListItem(int index, Object key, int width, int spacing, Direction direction, int reservedStart, int reservedEnd, List children, long constraints, Object data, androidx.compose.foundation.lazy.layout.a_2 animator, long reservedOffset, int afterPadding, int beforePadding) {
        this.index = index;
        this.key = key;
        this.width = width;
        this.direction = direction;
        this.children = children;
        this.constraints = constraints;
        this.data = data;
        this.animator = animator;
        this.afterPadding = afterPadding;
        this.beforePadding = beforePadding;
        this.limit = 0x80000000;
        int count = children.size();
        // Height is the tallest child's height, or 0 when there are no children.
        int maxHeight = 0;
        for(int childIndex = 0; childIndex < count; ++childIndex) {
            maxHeight = Math.max(maxHeight, ((MeasuredChild)children.get(childIndex)).height);
        }
        this.height = maxHeight;
        // For example, height 40 with spacing 8 gives 48, while spacing -50 would give -10 and is
        // clamped to 0.
        this.sizeWithSpacing = kotlin.ranges.RangesKt.coerceAtLeast(spacing + maxHeight, 0);
        this.packedSize = StringUtils.packSize(width, maxHeight);
        this.offset = 0L;
        // Lane and span stay -1 until placeAt sets them, and place also leaves them at -1.
        this.lane = -1;
        this.span = -1;
    }

    @Override
    public final int getBeforePadding() {
        return this.beforePadding;
    }

    @Override
    public final int getAfterPadding() {
        return this.afterPadding;
    }

    @Override
    public final Object getContentType(int childIndex) {
        return ((MeasuredChild)this.children.get(childIndex)).getContentType();
    }

    @Override
    public final int getEndOffset() {
        return this.sizeWithSpacing;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    /**
     * Every child shares the item's single offset, so childIndex is not used.
     */
    @Override
    public final long getOffset(int childIndex) {
        return this.offset;
    }

    /**
     * Returns the number of children, not a size in pixels.
     */
    @Override
    public final int getSize() {
        return this.children.size();
    }

    public final void place(int mainOffset, int layoutWidth, int limit) {
        this.placeAt(mainOffset, 0, layoutWidth, limit, -1, -1);
    }

    /**
     * In RTL, layoutWidth 300, crossOffset 20 and width 100 store x as 180, so the item's right
     * edge sits 20 from the right.
     */
    public final void placeAt(int mainOffset, int crossOffset, int layoutWidth, int limit, int lane, int span) {
        this.limit = limit;
        // In right-to-left layouts the cross offset is mirrored against the layout width.
        this.offset = this.direction == Direction.Rtl ? LiveDataObserverHelper.packOffset(layoutWidth - crossOffset - this.width, mainOffset) : LiveDataObserverHelper.packOffset(crossOffset, mainOffset);
        this.lane = lane;
        this.span = span;
    }
}
