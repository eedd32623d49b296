package app.mapper

import be.evvaria.meridianbet.core.room.model.CasinoPageModel

/**
 * Maps casino pages to the casino_navigation rows that LocalStore.insertGrouped stores (DaoInsertAction 3 on
 * DataRefresher.repository = NavigationDao, insert adapter 7): each page is stored under the key as its internalUrl,
 * the value that the casino_navigation reads select by.
 */
object ModelMapper {
    fun mapWithKey(key: String, list: ArrayList<Any?>): ArrayList<Any?> =
        list.mapTo(ArrayList()) { (it as CasinoPageModel).copy(internalUrl = key) }
}
