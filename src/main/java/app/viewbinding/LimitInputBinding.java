/*
 * Groups the views of one personal limit row: the input field, a clickable view, the title, hint
 * and error texts, and a label group with the next limit and its start time. The caller looks up
 * the views and passes them to the constructor, which stores them unchanged.
 */
package app.viewbinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.SharedCustomEditText2;

/** View binding of layout row_personal_limit_item (a transaction limit row; LimitInputView looks its views up). */
public final class LimitInputBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View clickableView;
    /**
     * editText and input are two names for the same SharedCustomEditText2 object, so state set
     * through one is visible through the other.
     */
    public final SharedCustomEditText2 editText;
    public final SharedCustomEditText2 input;
    /**
     * A ConstraintLayout Group sets the visibility of all the views it references at once.
     */
    public final Group groupLabels;
    public final TextView errorMessage;
    public final TextView hint;
    public final TextView nextLimit;
    public final TextView nextValue;
    public final TextView nextStartTime;
    public final TextView nextStartTimeValue;
    public final TextView title;

    public LimitInputBinding(ConstraintLayout root, View clickableView, SharedCustomEditText2 editText, Group groupLabels, TextView errorMessage,
                             TextView hint, TextView nextLimit, TextView nextValue, TextView nextStartTime, TextView nextStartTimeValue, TextView title) {
        this.root = root;
        this.clickableView = clickableView;
        this.editText = editText;
        this.input = editText;
        this.groupLabels = groupLabels;
        this.errorMessage = errorMessage;
        this.hint = hint;
        this.nextLimit = nextLimit;
        this.nextValue = nextValue;
        this.nextStartTime = nextStartTime;
        this.nextStartTimeValue = nextStartTimeValue;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
