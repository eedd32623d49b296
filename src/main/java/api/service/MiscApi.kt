package api.service

/** The Retrofit service of the media-files Retrofit (DependencyProvider 100-103). No endpoint of it is called by the app's code, so it declares none. */
interface MiscApi
