package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel
import config.ConfigStore
import resource.Resource

/**
 * State of the personal limits screens (EvbeLorDialogFragment, PauseLimitDialogFragment,
 * SessionDurationLimitsFragment, SetLimitDialog, AvailabilityPeriodDialog).
 * The loads and saves (FetchLiveDataBlock: deposit / loss / session / time limits, balance, pause;
 * LiveDataSourceLambda: the stored limits) go through remote sources, DAOs and use cases that no
 * file holds yet, so this keeps their results, the screens' choices and the requests they post.
 */
class PersonalLimitsViewModel : ViewModel() {
    /** Posted when the limits screen opens: clears what an earlier showing left. */
    val resetEvent = MutableLiveData<Unit>()

    val limitsLiveData = MutableLiveData<Resource<Any?>>()
    val pauseResult = MutableLiveData<Resource<Any?>>()
    val sessionDurationResult = MutableLiveData<Resource<Any?>>()
    val sessionDurationLiveData = MutableLiveData<Resource<Any?>>()
    val saveStateLiveData = MutableLiveData<Resource<Any?>>()

    val depositLimitLiveData = MutableLiveData<Resource<Any?>>()
    val lossLimitLiveData = MutableLiveData<Resource<Any?>>()
    val sessionLimitLiveData = MutableLiveData<Resource<Any?>>()
    val timeLimitLiveData = MutableLiveData<Resource<Any?>>()
    val balanceLiveData = MutableLiveData<Resource<Any?>>()
    val pauseLimitLiveData = MutableLiveData<Resource<Any?>>()

    /** The pause the user picked (sent as the pause limit's exclusionDuration). */
    var pauseDuration: String? = null

    /** The limits form SetLimitDialog submits, for the limits use case to save. */
    val limitsRequest = MutableLiveData<Any?>()

    // Availability period (AvailabilityPeriodDialog).
    var selectedAvailabilityType: String? = null
    var inactiveRepeatsEveryWeek = false
    var specificTimeRepeatsEveryWeek = false
    val setAvailabilityLiveData = MutableLiveData<Resource<Int>>()
    val canChangeLimitLiveData = MutableLiveData<Any?>()

    fun getInitialConfiguration(): InitialConfigurationModel? = ConfigStore.initialConfiguration

    fun setLimits(form: Any?) {
        limitsRequest.value = form
    }
}
