package settings

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; no code calls a member of it,
 * so it keeps what it is given. Built in ViewModelComponentImpl.createSyncTaskRunner9.
 */
class SettingsUpdater(@JvmField val accountFacade: Any?, @JvmField val settingsRepository: Any?)
