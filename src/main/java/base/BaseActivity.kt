package base

/** The activity under the name the pause dialog's callback casts to (ExclusionCallback): the app's activity base. */
typealias BaseActivity = app.dialogs.CasinoLauncher
