package dialogs

/** The session-duration limit dialog (tag "LIMIT_SESSION_DURATION_DIALOG") under the name the game screen's listener shows it by. */
typealias SessionDurationLimitDialog = solrara.SessionDurationDialog
