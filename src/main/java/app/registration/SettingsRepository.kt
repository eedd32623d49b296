package app.registration

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; it keeps what it is given (the
 * members its other users call, in files still excluded, are not written yet). Built in AppComponentImpl2.createSettingsRepository, AppComponentImpl2.createSettingsRepository2, ConfigFactory, DependencyProvider case 147.
 */
class SettingsRepository(@JvmField val accountFacade: Any?, @JvmField val connectionChecker: Any?, @JvmField val kind: Int)
