/*
 * Closes the itsme dialog once a verification request finishes, choosing by mode. Mode 0 ignores
 * its argument and shows a localized success toast. Any other mode treats the argument as the
 * request's error and shows it. Both dismiss the dialog before showing their message, and both
 * return Unit.
 */
package app.registration2;

import be.evvaria.meridianbet.common.R;

import kotlin.jvm.functions.Function1;

import app.dialogs.DialogActionFragment;
import validation.errors.RequestError;
import kotlin.Unit;

public final class VerifyCallback implements Function1 {
    public final int mode;
    public final ItsmeDialogFragment dialog;

    public VerifyCallback(ItsmeDialogFragment itsmeDialogFragment, int mode) {
        this.mode = mode;
        this.dialog = itsmeDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ItsmeDialogFragment itsmeDialogFragment = this.dialog;
                itsmeDialogFragment.dismiss();
                // The toast is shown through the fragment after dismiss, and the dismiss call is
                // made first in both branches.
                itsmeDialogFragment.showCustomToast(itsmeDialogFragment.getLocalizedString(R.string.itsme_successfully_verified), false, null);
                break;
            default:
                // Any mode other than 0 requires a RequestError argument, or the cast throws.
                RequestError error = (RequestError) obj;
                ItsmeDialogFragment itsmeDialogFragment2 = this.dialog;
                itsmeDialogFragment2.dismiss();
                itsmeDialogFragment2.showError(error);
                break;
        }
        return Unit.INSTANCE;
    }
}
