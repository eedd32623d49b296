/*
 * Holds the chosen filter model in live data and, through switchMap, rebuilds filteredLiveData
 * from a fresh flow each time a new model is set.
 */
package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import app.filter.FilterRepository
import be.evvaria.meridianbet.core.usecase.model.GetCasinoBannersValue as FilterModel
import kotlinx.coroutines.flow.flow

class FilterViewModel(
    val filterRepository: FilterRepository,
) : ViewModel() {

    @JvmField
    val filterLiveData = MutableLiveData<FilterModel>()

    /**
     * switchMap drops the previous inner live data whenever filterLiveData gets a new value.
     */
    val filteredLiveData = filterLiveData.switchMap<FilterModel, MutableList<FilterModel>> {
        flow<MutableList<FilterModel>> { }.asLiveData()
    }
}
