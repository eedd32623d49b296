package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import be.evvaria.meridianbet.core.usecase.model.GetRegionsBySportValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardRegionsValue
import resource.Resource

/**
 * PaymentViewModel's switchedLive (triggerLive.switchMap(LiveDataTransform(this, 5)); the first commit's UiActionHandler kind 5
 * is the same switch, its block SuspendLiveDataBlock(.., 13) has no file): the regions of the posted GetRegionsBySportValue's
 * sport (the match screen's region strip, EventDetailAction posts it as regionsRequest), as the competitions list's region rows.
 */
class LiveDataTransform(private val viewModel: PaymentViewModel, private val kind: Int) : (Any?) -> LiveData<Any?> {
    override fun invoke(value: Any?): LiveData<Any?> = liveData {
        val sportId = (value as GetRegionsBySportValue).sportId
        emit(Resource(viewModel.bonusManager.getStandardRegions(GetStandardRegionsValue(sportId, emptyList<Long>(), false, false, false))))
    }
}
