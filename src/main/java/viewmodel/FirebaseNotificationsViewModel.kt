package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The forced info dialog a push message asks for: forceInfoTrigger asks for it to be checked,
 * forceInfoDialog holds it until the activity has shown it.
 */
class FirebaseNotificationsViewModel : ViewModel() {
    val forceInfoTrigger = MutableLiveData<Unit>()
    val forceInfoDialog = MutableLiveData<ForceInfo?>()

    data class ForceInfo(val title: String)

    fun showForceInfoDialog(title: String) = forceInfoDialog.postValue(ForceInfo(title))

    fun markForceInfoDialogShown() = forceInfoDialog.postValue(null)
}
