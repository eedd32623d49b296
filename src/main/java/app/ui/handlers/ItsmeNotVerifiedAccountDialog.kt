package app.ui.handlers

import notverified.ui.NotVerifiedDialog

/**
 * The verify-account prompt for an itsme registration (DialogUtils.showItsmeNotVerifiedAccountDialog):
 * the same dialog as NotVerifiedDialog, whose verify button opens the KYC profile; infoText is the message.
 */
class ItsmeNotVerifiedAccountDialog : NotVerifiedDialog()
