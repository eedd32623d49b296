/*
 * Holds the balance button's root layout, its clickable button, two text views and two indicator
 * views. All of them are supplied, already found, by the constructor's caller; nothing here
 * inflates or looks views up.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of res/layout/widget_balance_button.xml; ToolbarBalanceButton looks the views up itself.
 */
public final class WidgetBalanceButtonBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button clickableButton;
    public final TextView textView1;
    public final TextView textView2;
    /**
     * These are plain Views, so through this binding callers reach only their common View
     * properties.
     */
    public final View viewGreenCircle;
    public final View viewRedCircle;

    public WidgetBalanceButtonBinding(ConstraintLayout rootView, Button clickableButton, TextView textView1, TextView textView2, View viewGreenCircle, View viewRedCircle) {
        this.rootView = rootView;
        this.clickableButton = clickableButton;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.viewGreenCircle = viewGreenCircle;
        this.viewRedCircle = viewRedCircle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
