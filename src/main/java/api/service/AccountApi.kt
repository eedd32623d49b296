package api.service

/** The Retrofit service of the account Retrofit (DependencyProvider 67-70). No endpoint of it is called by the app's code, so it declares none. */
interface AccountApi
