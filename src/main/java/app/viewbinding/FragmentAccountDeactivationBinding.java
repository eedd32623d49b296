/*
 * Inflates the account deactivation layout and keeps its root and seven child views in public
 * final fields. The constructor is private, so inflate is the only way to build one. inflate
 * inflates without attaching and passes the root to the constructor, which looks up every child
 * once with findViewById.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.questionary.QuestionnaireWidget;

/** The account deactivation questionnaire (fragment_account_deactivation, app.account.deactivation.AccountDeactivationDialog). */
public final class FragmentAccountDeactivationBinding implements ViewBinding {
    /**
     * The inflated layout root. inflate casts it to ViewGroup, so a layout whose top view is not a
     * ViewGroup fails there with ClassCastException.
     */
    public final ViewGroup root;
    public final TextView titleText;
    public final TextView questionnaireMessageText;
    public final QuestionnaireWidget questionnaireWidget;
    public final TextView deactivationMessageText;
    public final ProgressBar progressBar;
    public final Button confirmButton;
    public final Button cancelButton;

    /**
     * findViewById returns null for an id that is not present, and no check follows. A child
     * absent from the layout therefore leaves its field null instead of failing here.
     */
    private FragmentAccountDeactivationBinding(ViewGroup root) {
        this.root = root;
        this.titleText = root.findViewById(co.codemind.meridianbet.com.cy.R.id.title_text);
        this.questionnaireMessageText = root.findViewById(co.codemind.meridianbet.com.cy.R.id.questionnaire_message_text);
        this.questionnaireWidget = root.findViewById(co.codemind.meridianbet.com.cy.R.id.questionnaire_widget);
        this.deactivationMessageText = root.findViewById(co.codemind.meridianbet.com.cy.R.id.deactivation_message_text);
        this.progressBar = root.findViewById(co.codemind.meridianbet.com.cy.R.id.progress_bar);
        this.confirmButton = root.findViewById(co.codemind.meridianbet.com.cy.R.id.confirm_button);
        this.cancelButton = root.findViewById(co.codemind.meridianbet.com.cy.R.id.cancel_button);
    }

    /**
     * attachToRoot is false, so parent only supplies layout parameters and may be null. The caller
     * adds the returned root to a container itself.
     */
    public static FragmentAccountDeactivationBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new FragmentAccountDeactivationBinding((ViewGroup) inflater.inflate(co.codemind.meridianbet.com.cy.R.layout.fragment_account_deactivation, parent, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
