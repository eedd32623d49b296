package verification

import app.dialogs.DialogActionFragment

/** The dialog base as VerificationDialog names it: the app's DialogActionFragment (as notverified.ui.NotVerifiedDialog's). */
typealias BaseDialog = DialogActionFragment

/** A translated text of the dialog, as VerificationDialog names DialogActionFragment.getLocalizedString. */
fun DialogActionFragment.getStringResource(resId: Int): String = getLocalizedString(resId)

/** The dialog's place in the home's dialog queue released, as VerificationDialog names DialogActionFragment.dismissQueuedDialog. */
fun DialogActionFragment.trackDismiss(id: String) = dismissQueuedDialog(id)
