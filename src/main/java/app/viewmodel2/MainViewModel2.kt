package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import filters.DefaultFilters
import app.casino.CasinoDataSource as GetStandardEvent
import be.evvaria.meridianbet.core.usecase.model.GetCasinoNavigations
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState as FilterState
import androidx.compose.runtime.mutableStateOf as createFilterState

class MainViewModel2(
    val eventsUseCase: GetStandardEvent,
    val leaguesUseCase: GetStandardEvent
) : ViewModel() {

    /**
     * Built once from DefaultFilters when the view model is created.
     */
    val filterState: FilterState<DefaultFilters> = createFilterState(DefaultFilters)

    init {
        val sportsLiveData = MutableLiveData<Any?>()
        val leagueLiveData = MutableLiveData<Any?>()
        // The mapped results are not kept.
        sportsLiveData.switchMap { eventsUseCase.getNavigations(it as GetCasinoNavigations).asLiveData() }
        leagueLiveData.switchMap { leaguesUseCase.getNavigations(it as GetCasinoNavigations).asLiveData() }
    }

    fun search(text: String) {
        // Runs on the IO dispatcher and is cancelled with viewModelScope when the view model is
        // cleared.
        viewModelScope.launch(Dispatchers.IO) { eventsUseCase.getNavigations(GetCasinoNavigations(text)).collect { } }
    }

    fun release() {
        // Calls only the base onCleared, not any override in this class.
        super.onCleared()
    }
}
