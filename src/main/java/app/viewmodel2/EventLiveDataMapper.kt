package app.viewmodel2

import androidx.lifecycle.liveData
import app.channel.CasinoLiveDataSource
import torvivex.TorviVexDataCoroutine
import be.evvaria.meridianbet.core.usecase.model.GetEventByIdValue
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByLeagueValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByRegionValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventValue

class EventLiveDataMapper(
    val repository: LiveEventsViewModel,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * Each kind expects a specific parameter type, and the cast throws ClassCastException on a
     * mismatch; any kind above 7 expects a Long.
     */
    override fun invoke(param: Any?): Any {
        return when (kind) {
            // Every call builds a new liveData whose block starts when it gains an active
            // observer.
            0 -> liveData(block = CasinoLiveDataSource(repository, param as GetEventByIdValue, 28))
            1 -> liveData(
                block = SuspendLiveDataBlock(
                    repository,
                    param as GetStandardEventValue,
                    0
                )
            )

            2 -> liveData(block = TorviVexDataCoroutine(repository, param as GetStandardEventByLeagueValue))
            // Kinds 3 and 4 share a parameter type and differ only in the block's index, 1 versus
            // 0.
            3 -> liveData(block = EventByRegionLambda(repository, param as GetStandardEventByRegionValue, 1))
            4 -> liveData(block = EventByRegionLambda(repository, param as GetStandardEventByRegionValue, 0))
            5 -> liveData(block = SuspendLiveDataBlock(repository, param as GetLiveEventsBySportValue, 1))
            // Kinds 6 and 7 take Unit and differ only in the block's index.
            6 -> liveData(block = FlowLiveDataBlock(repository, param as Unit, 1))
            7 -> liveData(block = FlowLiveDataBlock(repository, param as Unit, 0))
            else -> liveData(block = CasinoLiveDataSource(repository, param as Long, 27))
        }
    }
}
