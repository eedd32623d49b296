package api.service

/** The Retrofit service of the places Retrofit (DependencyProvider 141-144). No endpoint of it is called by the app's code, so it declares none. */
interface SportsApi
