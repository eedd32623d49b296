package app.evbelor

import app.ui.limit.SetLimitDialog

/**
 * The transaction limits screen (personal limits row 1020, PersonalLimitEventHandler; the limit-not-set toast's button)
 * under the name its openers use: the first commit's set-limit dialog, the deposit, bet and loss limits per period that
 * the server keeps. The first commit's own screen of this name (PersonalLimitsResultHandler's, with the e-games limit) is
 * not in yet.
 */
class TransactionLimitsFragment : SetLimitDialog()
