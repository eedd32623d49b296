/*
 * Holds the row's root layout and its SharedCustomEditText2, both handed in ready by the caller;
 * nothing here inflates or finds views.
 */
package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.SharedCustomEditText2;

/**
 * View binding of res/layout/widget_row_input.xml; InputRowWidget looks the view up itself.
 */
public final class InputRowBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * This is the row's only typed child; callers reach the input field through it.
     */
    public final SharedCustomEditText2 customEditText;

    public InputRowBinding(ConstraintLayout rootView, SharedCustomEditText2 customEditText) {
        this.rootView = rootView;
        this.customEditText = customEditText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
