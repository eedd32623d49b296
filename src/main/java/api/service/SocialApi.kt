package api.service

/** The Retrofit service of the social Retrofit (DependencyProvider 137-139). No endpoint of it is called by the app's code, so it declares none. */
interface SocialApi
