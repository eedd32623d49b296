package app.urls

/** Fixed base URLs that are not in the app's settings file. */
object ApiUrls {
    /** Base URL of the social Retrofit (DependencyProvider 138). */
    const val SOCIAL_BASE_URL = "https://social.example/"
}
