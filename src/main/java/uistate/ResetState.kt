package uistate

/** A request from the reset-password screen to its form (ResetPasswordWidget.handleEvent). */
sealed class ResetState

/** Send the new passwords, as a tap on the form's button does. */
object EmailResetState : ResetState()
