package app.analytics

import analytics.Analytics

/** The app's Firebase analytics, once the start has made it (null before). */
object FirebaseUtil {
    val analytics get() = Analytics.holder.value
}
