package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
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

    /** Gets a Success once a picked odds format is stored (ViewModelCoroutine.oddsType). */
    val oddsFormatChanged = MutableLiveData<Resource<Unit>>()
    /**
     * The picked odds format: ViewModelCoroutine's oddsType stores it where the start and the settings read it
     * (SELECTED_ODDS_TYPE) and makes it the app's odds type.
     */
    fun changeOddsFormat(odds: String) {
        viewModelScope.launch(Dispatchers.IO) { ViewModelCoroutine().oddsType(this@MarketViewModel, odds) }
    }
}
