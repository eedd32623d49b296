package app.viewmodel2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.api.dto.response.offerEvents
import be.evvaria.meridianbet.core.room.model.EventModel
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The search screen's league matches (SearchFragment's matchVm; no DI key: the default factory builds it): [fetchSecond]
 * asks the server for the league's standard events of the sport (v1/delta/standard/sport/{sportId}/league/{leagueId}, from
 * nothing known) -> [matches]; a failed request leaves the last list.
 */
class MatchesViewModel(application: Application) : AndroidViewModel(application) {

    private val bettingApi by lazy {
        EntryPointAccessors.fromApplication(application, UserViewModel.BettingApiEntryPoint::class.java).bettingApi()
    }

    val matches = MutableLiveData<List<EventModel>>()

    fun fetchSecond(leagueId: Long, sportId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = bettingApi.getStandardLeagueDelta(leagueId, sportId, 0L, emptyList())
                if (response.isSuccessful) matches.postValue(offerEvents(response.body()?.payload))
            } catch (e: Exception) {
            }
        }
    }
}
