package app.casino

import androidx.room.util.performSuspending
import app.betting.ConfigurationRepository
import app.betting.LocalStore
import app.dao.RoomInsertAdapter
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoSectionsByPageValue
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveCasinoNavigationValue
import result.Failure
import result.Result2
import result.Success

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; it keeps what it is given (the
 * members its other users call, in files still excluded, are not written yet). Built in ViewModelComponentImpl.createCasinoNavigationUseCase, ViewModelComponentImpl.createCasinoNavigationUseCase2, ViewModelComponentImpl.createCasinoNavigationUseCase3, ViewModelComponentImpl.createCasinoNavigationUseCase4 ....
 * Kind 4 (LocalStore, ConfigurationRepository, CasinoDataSource): the casino's pages fetched and stored (AppInitializer).
 */
class CasinoNavigationUseCase(@JvmField val part1: Any?, @JvmField val part2: Any?, @JvmField val part3: Any?, @JvmField val kind: Int) {

    /**
     * The casino's pages from the server replace the stored casino_navigation rows; without [FetchAndSaveCasinoNavigationValue.forceFetch]
     * stored pages are kept and no call is made. A failed fetch leaves the stored rows as they are.
     */
    suspend fun fetchAndSaveNavigation(value: FetchAndSaveCasinoNavigationValue): Result2<*> {
        val store = part1 as LocalStore
        if (!value.forceFetch) store.getNav().let { saved -> if (saved.isNotEmpty()) return Success(saved) }
        val result = (part2 as ConfigurationRepository).localSource.getCasinoNavigation()
        if (result is Failure) return result
        val items = (result as Success).data.orEmpty()
        performSuspending(store.local.database, false, true) { connection ->
            connection.prepare("DELETE FROM casino_navigation").use { it.step() }
            RoomInsertAdapter(7).insert(connection, items)
        }
        return Success(items)
    }

    /** The stored casino navigation, its pages (ViewModelActionCoroutine kind 9). */
    suspend fun load(): Result2<List<be.evvaria.meridianbet.core.room.model.CasinoPageModel>> = Success((part1 as LocalStore).getNav())

    /** Kind 4's casino data source (its third part). */
    val dataSource get() = part3

    companion object {
        /** A casino page refreshed (app.singleevent.ui.ViewModelActionCoroutine kind 3): its sections fetched into the store. */
        suspend fun refreshPage(useCase: CasinoNavigationUseCase, pageId: Long) =
            (useCase.dataSource as CasinoDataSource).fetchSectionsByPage(FetchCasinoSectionsByPageValue(pageId.toInt()))
    }
}
