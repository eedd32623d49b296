/*
 * Ties the views of the fragment_register_steps layout to typed fields: a scroll view root holding
 * the fast-register widget, the registration steps widget and two text views. inflate builds the
 * view tree and hands its root to bind, which looks up each child by id, stops at once if any of
 * the four is absent and otherwise builds the binding around the root. Callers then reach the
 * views through the public final fields, and getRoot gives the scroll view to use as the
 * fragment's content.
 */
package co.codemind.meridianbet.com.cy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.FastRegisterWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegistrationStepsWidget;
import co.codemind.meridianbet.com.cy.R;

/** View binding of layout fragment_register_steps (RegistrationDialogFragment). */
public final class FragmentRegisterStepsBinding implements ViewBinding {
    public final ScrollView rootView;
    public final FastRegisterWidget fastRegister;
    public final RegistrationStepsWidget registrationStepsWidget;
    public final TextView textViewAlreadyHaveAccount;
    public final TextView textViewAlreadyHaveAccount1;

    private FragmentRegisterStepsBinding(ScrollView rootView, FastRegisterWidget fastRegister, RegistrationStepsWidget registrationStepsWidget,
            TextView textViewAlreadyHaveAccount, TextView textViewAlreadyHaveAccount1) {
        this.rootView = rootView;
        this.fastRegister = fastRegister;
        this.registrationStepsWidget = registrationStepsWidget;
        this.textViewAlreadyHaveAccount = textViewAlreadyHaveAccount;
        this.textViewAlreadyHaveAccount1 = textViewAlreadyHaveAccount1;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated with attachment off and added afterwards, so bind always receives the
     * layout's own root; inflating straight into the parent would return the parent, which bind
     * cannot cast to ScrollView. With attachToParent true, parent must not be null.
     */
    public static FragmentRegisterStepsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_register_steps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRegisterStepsBinding bind(View rootView) {
        FastRegisterWidget fastRegister = ViewBindings.findChildViewById(rootView, R.id.fast_register);
        RegistrationStepsWidget registrationStepsWidget = ViewBindings.findChildViewById(rootView, R.id.registration_steps_widget);
        TextView textViewAlreadyHaveAccount = ViewBindings.findChildViewById(rootView, R.id.text_view_already_have_account);
        TextView textViewAlreadyHaveAccount1 = ViewBindings.findChildViewById(rootView, R.id.text_view_already_have_account1);
        // All four views are required, so a layout missing any of these ids fails here instead of
        // leaving a field null.
        if (fastRegister == null || registrationStepsWidget == null || textViewAlreadyHaveAccount == null || textViewAlreadyHaveAccount1 == null) {
            throw new NullPointerException("Missing required view in fragment_register_steps");
        }
        // The cast expects the layout's top element to be a ScrollView; any other root throws
        // ClassCastException.
        return new FragmentRegisterStepsBinding((ScrollView) rootView, fastRegister, registrationStepsWidget, textViewAlreadyHaveAccount,
                textViewAlreadyHaveAccount1);
    }
}
