package app.dialogs

/** The activity base as the transaction limits screen's result handler names it (its showToast). */
typealias LimitActivity = CasinoLauncher
