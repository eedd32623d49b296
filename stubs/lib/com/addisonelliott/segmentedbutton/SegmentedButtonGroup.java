// Stand-in for the SegmentedButton library (com.addisonelliott.segmentedbutton, served by no registry the build uses): the button group.
package com.addisonelliott.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A horizontal row of {@link SegmentedButton}s of which one, at {@link #getPosition()}, is
 * selected. A tap on a button selects it; the button's own click listener still runs.
 */
public class SegmentedButtonGroup extends LinearLayout {
    private int position = 0;

    public SegmentedButtonGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentedButtonGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public int getPosition() {
        return position;
    }

    /** Selects the button at [position]; there is no animation in this stand-in. */
    public void setPosition(int position, boolean animate) {
        this.position = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setSelected(indexOfChild(child) == position);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == VISIBLE && event.getX() >= child.getLeft() && event.getX() < child.getRight()) {
                    setPosition(i, true);
                    break;
                }
            }
        }
        return false;
    }
}
