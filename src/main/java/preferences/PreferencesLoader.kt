package preferences

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; no code calls a member of it,
 * so it keeps what it is given. Built in ViewModelComponentImpl.createPreferencesLoader, ViewModelComponentImpl.createPreferencesLoader2.
 */
class PreferencesLoader(@JvmField val userSettingsStore: Any?)
