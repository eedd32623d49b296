/*
 * Runs one PersonalDetailsFragment action, chosen by the id fixed at construction, and returns
 * Unit so it can serve as a no-argument Kotlin callback. Ids 0 and 3 start a verification session
 * with different mode strings. Id 1 opens the deactivation dialog, and id 2 submits the details.
 */
package app.account;

import kotlin.jvm.functions.Function0;
import app.account.deactivation.AccountDeactivationDialog;
import navigation.NavigationController;
import kotlin.Unit;
import app.viewmodel2.ItsmeViewModel;

public final class QuestionnaireActions implements Function0 {
    public final int id;
    public final PersonalDetailsFragment fragment;

    public QuestionnaireActions(PersonalDetailsFragment personalDetailsFragment, int i) {
        this.id = i;
        this.fragment = personalDetailsFragment;
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        PersonalDetailsFragment personalDetailsFragment = this.fragment;
        // Any id outside 0 to 3 lands in the default branch and opens verification through the
        // navigation controller.
        switch (this.id) {
            case 0:
                personalDetailsFragment.getVerificationViewModel().startItsmeSession("ITSME");
                return unitValue;
            case 1:
                NavigationController navigator = personalDetailsFragment.navigationController;
                // The dialog is shown on the navigation controller's fragment manager under a
                // fixed tag, so that manager must already be available when this runs.
                new AccountDeactivationDialog().show(navigator.getFragmentManager(), "FRAGMENT_QUESTIONARY");
                return unitValue;
            case 2:
                personalDetailsFragment.submitChanges();
                return unitValue;
            case 3:
                personalDetailsFragment.getVerificationViewModel().startItsmeSession("BLINKING");
                return unitValue;
            default:
                NavigationController verificationNavigator = personalDetailsFragment.navigationController;
                verificationNavigator.showVerification();
                return unitValue;
        }
    }
}
