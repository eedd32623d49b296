/*
 * Routes clicks from the personal-details screen to one of three actions picked by the mode given
 * at construction. Mode 0 asks the user to approve account deactivation in a sheet. Mode 1 sends
 * the current form values to the user view model to update personal details in a coroutine. Mode 2
 * and any other value dismiss the fragment. The listener keeps no state beyond its mode and
 * fragment, so each button gets its own instance built with its own mode.
 */
package app.account;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import be.evvaria.meridianbet.common.R;

import navigation.NavigationController;
import viewmodel.UpdatePersonalDetails;
import app.viewmodel2.UserViewModel;

import java.util.HashMap;

public final class AccountClickListener implements View.OnClickListener {
    // selects which action this instance performs
    public final int mode;
    /**
     * Screen whose navigation controller, localized strings, form values and view model every mode
     * works through; it is final and never reassigned.
     */
    public final PersonalDetailsFragment fragment;

    public AccountClickListener(PersonalDetailsFragment personalDetailsFragment, int i) {
        this.mode = i;
        this.fragment = personalDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        PersonalDetailsFragment personalDetailsFragment = this.fragment;
        switch (i) {
            case 0:
                PersonalDetailsFragment personalDetailsFragment2 = this.fragment;
                NavigationController navigator2 = personalDetailsFragment2.navigationController;
                if (navigator2 == null) {
                    navigator2 = null;
                }
                // The four sheet texts are looked up from localized resources at click time, so
                // they follow the language current when the button is pressed.
                String localizedString = personalDetailsFragment2.getLocalizedString(R.string.deactivation_title);
                String localizedString2 = personalDetailsFragment2.getLocalizedString(R.string.deactivation_desc);
                String localizedString3 = personalDetailsFragment2.getLocalizedString(R.string.deactivation_ok);
                String localizedString4 = personalDetailsFragment2.getLocalizedString(R.string.deactivation_cancel);
                int i2 = R.drawable.ic_warning;
                // The sheet gets the warning icon and, as its callback, a QuestionnaireActions
                // built with the same fragment and mode 1.
                navigator2.showApproveSheet(localizedString, localizedString2, localizedString3, localizedString4, i2, new QuestionnaireActions(personalDetailsFragment2, 1));
                return;
            case 1:
                UserViewModel accountViewModel = personalDetailsFragment.getAccountViewModel();
                // Form values are gathered at the moment of the click, before the coroutine
                // starts, so the update uses the fields as they stood then.
                HashMap<String, String> collectFormValues = personalDetailsFragment.collectFormValues();
                accountViewModel.getClass();
                f30.e_2 defaultDispatcher = y20.s0_2.a;
                // Launched in the view model's scope rather than the fragment's, so the update
                // keeps running if the screen is dismissed and is cancelled only when the view
                // model is cleared.
                y20.CoroutineLauncher.launch(ViewModelKt.getViewModelScope(accountViewModel), f30.d_2.d, null, new UpdatePersonalDetails(accountViewModel, collectFormValues, null, 1), 2);
                return;
            case 2:
                personalDetailsFragment.dismiss();
                return;
            default:
                // Unlisted modes, including negative ones, behave like mode 2 and close the
                // screen.
                personalDetailsFragment.dismiss();
                return;
        }
    }
}
