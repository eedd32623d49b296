/*
 * Scroll listener for a snapping RecyclerView that reports the page that settled under the
 * SnapHelper. Which constructor is used sets kind. Kind 0 moves the selected dot of a
 * GameStreamViewPagerWidget. Kind 1 passes the position to a Function1 and also scales children on
 * every scroll.
 */
package adapter.diff;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import be.evvaria.meridianbet.shared.ui.view.match.stream.widget.GameStreamViewPagerWidget;

import kotlin.jvm.functions.Function1;

public final class SnapPageScrollListener extends RecyclerView.OnScrollListener {
    public final SnapHelper snapHelper;
    public final LinearLayoutManager layoutManager;
    /**
     * Holds either a GameStreamViewPagerWidget or a Function1, depending on kind; the casts in
     * onScrollStateChanged rely on that pairing.
     */
    public final Object callback;
    // 0: reports the snapped page to the stream widget; 1: reports it to a callback and scales the children
    public final int kind;

    /**
     * The argument order (layout manager first) selects kind 1.
     */
    public SnapPageScrollListener(LinearLayoutManager layoutManager, SnapHelper snapHelper, Function1 onSnapped) {
        super();
        this.kind = 1;
        this.layoutManager = layoutManager;
        this.snapHelper = snapHelper;
        this.callback = onSnapped;
    }

    /**
     * The argument order (snap helper first) selects kind 0.
     */
    public SnapPageScrollListener(SnapHelper snapHelper, LinearLayoutManager layoutManager, GameStreamViewPagerWidget widget) {
        super();
        this.kind = 0;
        this.snapHelper = snapHelper;
        this.layoutManager = layoutManager;
        this.callback = widget;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (kind) {
            case 1:
                // shrink children the further they are from the horizontal center
                int center = recyclerView.getWidth() / 2;
                int childCount = recyclerView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = recyclerView.getChildAt(i);
                    int childCenter = (child.getLeft() + child.getRight()) / 2;
                    float distance = Math.abs(center - childCenter);
                    // Scale falls linearly by 0.3 at a distance of half the width: for a width of
                    // 1000, the center is 500, and a child centered at 250 has distance 250,
                    // giving 1 - 0.5 * 0.3 = 0.85; a child centered at 0 gets 0.7.
                    float scale = 1.0f - (distance / center) * 0.3f;
                    child.setScaleX(scale);
                    child.setScaleY(scale);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (kind) {
            case 0:
                // A state of 0 is RecyclerView's idle state, so the page is read only after
                // scrolling and snapping have stopped.
                if (newState == 0) {
                    View snapView = this.snapHelper.findSnapView(this.layoutManager);
                    if (snapView != null) {
                        int position = this.layoutManager.getPosition(snapView);
                        // The widget's binding supplies the dot indicator, and the snapped adapter
                        // position becomes the selected dot.
                        GameStreamViewPagerWidget.bindingOf((GameStreamViewPagerWidget) this.callback).dotLayout.setSelectedPosition(position);
                    }
                }
                break;
            default:
                if (newState == 0) {
                    SnapHelper snapHelper = this.snapHelper;
                    RecyclerView.LayoutManager layoutManager = this.layoutManager;
                    View snapView = snapHelper.findSnapView(layoutManager);
                    if (snapView == null) break;
                    int position = this.layoutManager.getPosition(snapView);
                    // A position of -1 is RecyclerView's "no position", so the callback is skipped
                    // for a view that is no longer bound.
                    if (position == -1) break;
                    ((Function1) this.callback).invoke(position);
                }
                break;
        }
    }
}
