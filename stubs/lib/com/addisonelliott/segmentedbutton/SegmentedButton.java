// Stand-in for the SegmentedButton library (com.addisonelliott.segmentedbutton, served by no registry the build uses): one button of a group.
package com.addisonelliott.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * One button of a {@link SegmentedButtonGroup}: a plain button whose text takes the selected text
 * colour while it is the group's selected button.
 */
public class SegmentedButton extends Button {
    private int textColor;
    private int selectedTextColor;

    public SegmentedButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textColor = getCurrentTextColor();
        selectedTextColor = textColor;
    }

    @Override
    public void setTextColor(int color) {
        textColor = color;
        super.setTextColor(isSelected() ? selectedTextColor : color);
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        super.setTextColor(isSelected() ? color : textColor);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        super.setTextColor(selected ? selectedTextColor : textColor);
    }
}
