package app.evbelor

import app.dialogs.BaseActivity
import app.dialogs.DialogActionFragment
import validation.errors.RequestError

/** The personal limit dialogs' Hilt base, as the pause and exclusion dialogs name it: the screens' Hilt base. */
typealias BaseLimitDialogFragment = ticket.BaseDialogFragment
typealias BaseLimitsDialogFragment = ticket.BaseDialogFragment

/** A string resource's translation, as the limit dialogs' callbacks name it. */
fun DialogActionFragment.getTranslation(resId: Int): String = getLocalizedString(resId)

/** A request's error shown to the player, as the limit dialogs' callbacks name it. */
fun DialogActionFragment.handleError(error: RequestError) = showError(error)

/** The activity's message toast as ExclusionCallback calls it: [success] is passed as the toast's error flag. */
fun BaseActivity.showToast(message: String, success: Boolean, onDismiss: () -> Unit) = showToast(message, success, onDismiss)
