package app.mapper

import be.evvaria.meridianbet.core.room.model.CasinoGameModel
import be.evvaria.meridianbet.core.room.model.CasinoSectionGamesCrossRef

/**
 * Maps casino games to the casino_sections_games rows that LocalStore.insertGrouped stores (DaoInsertAction 3,
 * DatabaseHolder's insert adapter 12): one (section, game) row per game, the section id given as the key.
 */
object ModelMapper {
    fun mapWithKey(key: String, list: ArrayList<Any?>): ArrayList<Any?> =
        list.mapTo(ArrayList()) { CasinoSectionGamesCrossRef(key.toLong(), (it as CasinoGameModel).id.toLong()) }
}
