/*
 * Writes item visibility and item selection to the holder's database: performSuspending runs each
 * block as a Room write inside a transaction, and the method then reports Success.
 */
package app.menu

import androidx.room.util.performSuspending
import app.betting.MetricsHolder
import base.BaseUseCase
import be.evvaria.meridianbet.core.usecase.model.ChangeItemVisiblityValue
import be.evvaria.meridianbet.core.usecase.model.GetSelectedItemValue
import de.zalvenex.mobile.io.ktor.websocket.a_2
import result.Result2
import result.Success
import app.casino4.DatabaseQuery as UpdateBlock

class ItemVisibilityController(val store: MetricsHolder) : BaseUseCase(6) {

    /** [changeItemVisibility] under the name ViewModelActionCoroutine kind 19 calls. */
    suspend fun changeVisibility(value: ChangeItemVisiblityValue) = changeItemVisibility(value)

    suspend fun changeItemVisibility(value: ChangeItemVisiblityValue): Result2<Unit> {
        // Keyed by categoryId; an exception from the write reaches the caller instead of becoming
        // a Failure.
        performSuspending(store.service.source.database, false, true, UpdateBlock(value.categoryId, 8))
        return Success(Unit)
    }

    suspend fun selectItem(value: GetSelectedItemValue): Result2<Unit> {
        // Same write path as changeItemVisibility, keyed by the value's id.
        performSuspending(store.service.source.database, false, true, a_2(value.id, 9))

        return Success(Unit)
    }
}
