package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.betting.TimeoutRepository
import be.evvaria.meridianbet.core.modelui.RegionForOpenNotificationUI
import be.evvaria.meridianbet.core.room.model.RegionModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import resource.Resource
import result.Success

/**
 * The region a notification or link opens: read from the stored offer by its id, with its sport; a
 * region that is not stored gives ids 0, as the league lookup does.
 */
class RegionViewModel(private val regionRepository: TimeoutRepository) : ViewModel() {
    val regionForNotification = MutableLiveData<Resource<RegionForOpenNotificationUI>>()

    fun loadRegionForNotification(regionId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val region = regionRepository.awaitTimeout(regionId) as RegionModel?
            regionForNotification.postValue(Resource(Success(RegionForOpenNotificationUI(region?.id ?: 0L, region?.sportId ?: 0L))))
        }
    }
}
