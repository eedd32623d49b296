package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.data.DataLoader
import app.network2.NetworkBufferHolder
import app.registration.EventStore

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
}
