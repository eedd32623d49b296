package storage

/**
 * A Hilt module instance that the app component (AppComponentImpl) keeps; its provider methods
 * were inlined into app.di.DependencyProvider, so it holds no state.
 */
class PreferencesModule
