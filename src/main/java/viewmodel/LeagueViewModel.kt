package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.modelui.LeagueForOpenNotificationUI
import be.evvaria.meridianbet.core.usecase.model.FavoriteLeagueValue
import be.evvaria.meridianbet.core.usecase.model.GetLeagueValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import league.usecase.FavoriteLeagueUseCases
import league.usecase.LeagueUseCases
import resource.Resource
import result.Result2

/**
 * The home activity's leagues: the league a notification or link opens (with its region and sport,
 * read from the stored offer) and the left menu's removal of a favourite league.
 */
class LeagueViewModel(
    private val leagueUseCases: LeagueUseCases,
    private val favoriteLeagueUseCases: FavoriteLeagueUseCases,
) : ViewModel() {
    val leagueForNotification = MutableLiveData<Resource<LeagueForOpenNotificationUI>>()
    val favoriteLeagueResult = MutableLiveData<Resource<Unit?>>()

    fun loadLeagueForNotification(leagueId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            leagueForNotification.postValue(Resource(leagueUseCases.getLeagueForOpenNotification(GetLeagueValue(leagueId, 0L, 0L))))
        }
    }

    fun updateFavoriteLeague(value: FavoriteLeagueValue) {
        viewModelScope.launch(Dispatchers.IO) {
            val result: Result2<Unit?> = favoriteLeagueUseCases.setFavoriteLeague(value)
            favoriteLeagueResult.postValue(Resource(result))
        }
    }
}
