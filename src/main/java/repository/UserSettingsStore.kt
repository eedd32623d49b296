package repository

/**
 * The account store as ViewModelComponentImpl hands it to PreferencesLoader and EventFetchUseCase kind 6: ConfigFactory builds the same
 * EventFetchUseCase kind 6 over provider 75, app.betting.AccountSnapshot, which implements it.
 */
interface UserSettingsStore
