package payments

import androidx.room.util.performSuspending
import app.betting.EventRepository
import app.dao.EventDaoImpl
import app.storage.DatabaseQuery
import be.evvaria.meridianbet.core.room.model.RegionModel
import be.evvaria.meridianbet.core.modelui.RegionDisplayModel
import be.evvaria.meridianbet.core.usecase.model.GetRegionValue
import result.Result2
import result.Success

/**
 * The stored regions as PaymentViewModel reads them (its paymentRepository / historyRepository, over the app's EventRepository):
 * a region's name for the region screen's header (BraratroRegionLoader, BalanceUpdateTask kind 6).
 */
class PaymentRepository(@JvmField val eventRepository: Any?) {

    /** The stored region [GetRegionValue.regionId]: its name, empty when it is not stored. */
    suspend fun fetchHistory(value: GetRegionValue): Result2<RegionDisplayModel> {
        val events = (eventRepository as EventRepository).localSource.dao as EventDaoImpl
        val name = (performSuspending(events.db, true, false, DatabaseQuery(value.regionId, 12)) as RegionModel?)?.name.orEmpty()
        return Success(RegionDisplayModel(name))
    }

    suspend operator fun invoke(value: GetRegionValue): Result2<RegionDisplayModel> = fetchHistory(value)
}
