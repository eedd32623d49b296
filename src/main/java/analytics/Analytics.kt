package analytics

import androidx.lifecycle.MutableLiveData
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's Firebase analytics instance: HomeActivity puts it here when it starts, and the
 * screens that log events (casino game start and end, banner clicks, sign-in) read it; null until then.
 */
object Analytics {
    @JvmField
    val holder = MutableLiveData<FirebaseAnalytics?>()
}
