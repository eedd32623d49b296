package app.launcher

/** The account store that DelayedActionSuspend's refreshAccountFromRepository syncs: the app's stored account. */
typealias AccountRepository = app.repository.AccountRepository
