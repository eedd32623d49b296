package app.ui.handlers

import notverified.ui.NotVerifiedDialog

/**
 * The verify-account prompt for a Blinking registration (DialogUtils.showBlinkingNotVerifiedAccountDialog):
 * the same dialog as NotVerifiedDialog, whose verify button opens the KYC profile; infoText is the message.
 */
class BlinkingNotVerifiedAccountDialog : NotVerifiedDialog()
