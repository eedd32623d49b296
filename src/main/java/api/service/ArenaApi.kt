package api.service

/** The Retrofit service of the arena Retrofit (DependencyProvider 86-89). No endpoint of it is called by the app's code, so it declares none. */
interface ArenaApi
