package app.dao

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import app.casino.CasinoLocalDataSource
import be.evvaria.meridianbet.core.room.model.CasinoGameModel

/** The casino_games store as CasinoGamesFetcher reads it (DataRefresher.casinoGameDao): its rows are read as the casino's local source reads them. */
class CasinoGameDao(@JvmField val db: RoomDatabase) {
    fun read(connection: SQLiteConnection, sql: String, vararg args: Long): List<CasinoGameModel> =
        CasinoLocalDataSource(db).readGames(connection, sql, *args)
}
