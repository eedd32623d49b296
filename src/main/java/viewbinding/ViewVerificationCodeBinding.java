/*
 * Holds a code entry made of six per-digit EditTexts, a seventh EditText named editTextMain and a
 * separator view under a ConstraintLayout root. It does no lookup or inflation of its own; the
 * constructor takes the views in digit order 1 to 6, then editTextMain, then the separator, and
 * getRoot returns the root passed in.
 */
package viewbinding;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of the six-digit code input (view_verification_code), built by VerificationLoginWidget. */
public final class ViewVerificationCodeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Fields are public and final, so callers read each view directly and none can be replaced
     * after construction.
     */
    public final EditText editTextDigit1;
    public final EditText editTextDigit2;
    public final EditText editTextDigit3;
    public final EditText editTextDigit4;
    public final EditText editTextDigit5;
    public final EditText editTextDigit6;
    public final EditText editTextMain;
    public final View viewSeparator;

    public ViewVerificationCodeBinding(ConstraintLayout rootView, EditText editTextDigit1, EditText editTextDigit2, EditText editTextDigit3,
                                       EditText editTextDigit4, EditText editTextDigit5, EditText editTextDigit6, EditText editTextMain,
                                       View viewSeparator) {
        this.rootView = rootView;
        this.editTextDigit1 = editTextDigit1;
        this.editTextDigit2 = editTextDigit2;
        this.editTextDigit3 = editTextDigit3;
        this.editTextDigit4 = editTextDigit4;
        this.editTextDigit5 = editTextDigit5;
        this.editTextDigit6 = editTextDigit6;
        this.editTextMain = editTextMain;
        this.viewSeparator = viewSeparator;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
