package repository

/**
 * The account store as AppComponentImpl2 hands it to PreferencesLoader and EventFetchUseCase kind 6: ConfigFactory builds the same
 * EventFetchUseCase kind 6 over provider 75, app.betting.AccountSnapshot, which implements it.
 */
interface UserSettingsStore
