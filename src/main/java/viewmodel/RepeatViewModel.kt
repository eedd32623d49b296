package viewmodel

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Whether the home activity's periodic fetches run: repeating is off while the activity is in
 * the background; repeatFetching switches one kind of periodic fetch (0, 2, ...) on or off.
 */
class RepeatViewModel : ViewModel() {
    val repeating = MutableLiveData(false)

    /** The kinds of fetch that repeat now. */
    val repeatingKinds = MutableLiveData<Set<Int>>(emptySet())

    fun setRepeating(value: Boolean) = repeating.postValue(value)

    fun repeatFetching(enabled: Boolean, kind: Int) {
        val kinds = repeatingKinds.value ?: emptySet()
        val next = if (enabled) kinds + kind else kinds - kind
        if (Looper.myLooper() == Looper.getMainLooper()) repeatingKinds.value = next
        else repeatingKinds.postValue(next)
    }
}
