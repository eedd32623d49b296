/*
 * Looks up the five child views of a reset-password layout and keeps them, with the root, as
 * public final fields. bind tries each ID in turn, and each lookup runs only if the previous one
 * succeeded. It builds the binding only when all five are found. Otherwise control falls through
 * to a single throw that names the ID tried last.
 */
package app.viewbinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget;
import co.codemind.meridianbet.com.cy.R;

/** Binding of the reset-password form (widget_reset_password): the e-mail (shown only), the two new passwords and the button. */
public final class ResetPasswordBinding implements ViewBinding {
    /**
     * The same view that bind received, cast to ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout constraintLayoutWidgets;
    public final DefaultEditTextWidget editTextEmail;
    public final DefaultPasswordWidget editTextNewPassword;
    public final DefaultPasswordWidget editTextRepeatedNewPassword;
    public final Button btnResetPassword;

    /**
     * Public, so a caller can also build the binding from views it already holds, which skips
     * every check in bind.
     */
    public ResetPasswordBinding(ConstraintLayout rootView, ConstraintLayout constraintLayoutWidgets, DefaultEditTextWidget editTextEmail,
                                DefaultPasswordWidget editTextNewPassword, DefaultPasswordWidget editTextRepeatedNewPassword, Button btnResetPassword) {
        this.rootView = rootView;
        this.constraintLayoutWidgets = constraintLayoutWidgets;
        this.editTextEmail = editTextEmail;
        this.editTextNewPassword = editTextNewPassword;
        this.editTextRepeatedNewPassword = editTextRepeatedNewPassword;
        this.btnResetPassword = btnResetPassword;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * id is overwritten before each lookup, so when the chain stops it holds the first ID that was
     * not found. For example, if the e-mail is found but edit_text_new_password is not, the
     * message names edit_text_new_password.
     */
    public static ResetPasswordBinding bind(View view) {
        int id = R.id.constraint_layout_widgets;
        ConstraintLayout widgets = ViewBindings.findChildViewById(view, id);
        if (widgets != null) {
            id = R.id.edit_text_email;
            DefaultEditTextWidget email = ViewBindings.findChildViewById(view, id);
            if (email != null) {
                id = R.id.edit_text_new_password;
                DefaultPasswordWidget newPassword = ViewBindings.findChildViewById(view, id);
                if (newPassword != null) {
                    id = R.id.edit_text_repeated_new_password;
                    DefaultPasswordWidget repeated = ViewBindings.findChildViewById(view, id);
                    if (repeated != null) {
                        id = R.id.btn_reset_password;
                        Button button = ViewBindings.findChildViewById(view, id);
                        if (button != null) {
                            // The root is cast only after all five children are found. A root that
                            // is not a ConstraintLayout then throws ClassCastException.
                            return new ResetPasswordBinding((ConstraintLayout) view, widgets, email, newPassword, repeated, button);
                        }
                    }
                }
            }
        }
        // Any failed lookup ends here, and the NullPointerException carries the resource name of
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
