package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.service.BettingApi
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.SportUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The search screen's search: each text change searches the server (mobile/v4/search) for teams and
 * leagues; the found rows go to [searchResults] and their sports to [sports]. An empty or blank text
 * changes nothing: the last results stay. [reload] repeats the last search (e.g. after a sport is picked).
 */
class SearchViewModel(private val bettingApi: BettingApi) : ViewModel() {

    val searchResults = MutableLiveData<List<EventUI>>()
    val sports = MutableLiveData<List<SportUI>>()
    val reload = MutableLiveData<Unit>()

    /** The sport the results are narrowed to; null searches all sports. */
    var sportId: Long? = null

    private var query = ""

    private val reloadObserver = Observer<Unit> { if (query.isNotBlank()) load(query) }

    init {
        reload.observeForever(reloadObserver)
    }

    fun search(term: String) {
        if (term.isBlank()) return
        query = term
        load(term)
    }

    /** The last search run again (SearchFragment's searchVM.run() when its view is made again): fresh results. */
    fun run() {
        if (query.isNotBlank()) load(query)
    }

    fun clearResults() {
        query = ""
        searchResults.postValue(emptyList())
        sports.postValue(emptyList())
    }

    private fun load(term: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = try {
                bettingApi.searchEvents(sportId, term).takeIf { it.isSuccessful }?.body()?.let { it.map(it) }
            } catch (e: Exception) {
                null
            }
            // An answer to an older text is dropped; a failed search keeps the shown results.
            if (result != null && term == query) {
                searchResults.postValue(result.events)
                sports.postValue(result.sports)
            }
        }
    }

    override fun onCleared() {
        reload.removeObserver(reloadObserver)
    }
}
