package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import android.content.SharedPreferences
import app.data.DataLoader
import app.network2.NetworkBufferHolder
import app.registration.EventStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import resource.Resource
import result.Success

/**
 * Keeps refresh and filter streams apart so a filter change does not retrigger the refresh branch.
 */
class MarketViewModel(

    val marketRepository: DataLoader, val oddsRepository: NetworkBufferHolder,
    val selectionRepository: NetworkBufferHolder, val jalvedorRepository: NetworkBufferHolder,
    val configRepository: EventStore,
) : ViewModel() {

    val liveEvents = MutableLiveData<Any>()
    val marketFeed = MutableLiveData<Any>()

    val refreshInput = MutableLiveData<Unit>()
    /**
     * postValue allows calling from any thread; several quick posts may merge into one delivered
     * value.
     */
    fun refresh() { refreshInput.postValue(Unit) }

    val filterInput = MutableLiveData<Unit>()
    /** The profile dialog's name for the same trigger. */
    val filterTrigger get() = filterInput

    /**
     * Both states start only once observed, because switchMap is lazy.
     */
    val refreshState = refreshInput.switchMap(MarketSwitchMapper(this, 0))

    val filterState = filterInput.switchMap(MarketSwitchMapper(this, 1))

    /** HomeActivity's names (its profileViewModel): the settings (filterState) and their reload. */
    val settings get() = filterState
    fun refreshProfile() = filterInput.postValue(Unit)

    val languageChanged = MutableLiveData<Resource<String>>()
    /** The picked language is saved (SuspendTaskBlock kind 2), then the activity hears of it. */
    fun changeLanguage(language: String) {
        viewModelScope.launch(Dispatchers.IO) {
            SuspendTaskBlock(this@MarketViewModel, language, 2).invoke(this)
            languageChanged.postValue(Resource(Success(language)))
        }
    }

    /** Direct playing (fast bet) on or off: DirectPlayUpdateJob target 0 stores it and reloads the fields. */
    fun setFastBetEnabled(enabled: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { DirectPlayUpdateJob(0, enabled, this@MarketViewModel).execute() }
    }

    val oddsFormatChanged = MutableLiveData<Resource<String>>()
    /**
     * The picked odds format, stored where the settings read it (DataLoader.loadSettings). The first commit's body is
     * ViewModelCoroutine's oddsType, still in ViewModelCoroutineJobs.kt; this member launches it once that is back.
     */
    fun changeOddsFormat(odds: String) {
        (configRepository.configs.preferences as SharedPreferences).edit().putString("SELECTED_ODDS_TYPE", odds).apply()
        oddsFormatChanged.postValue(Resource(Success(odds)))
    }
}
