package api.service

/** The Retrofit service of the IPification Retrofit (DependencyProvider 64-66). No endpoint of it is called by the app's code, so it declares none. */
interface ConfigApi
