package dao

import androidx.sqlite.SQLiteConnection
import app.dao.CasinoGameDao
import be.evvaria.meridianbet.core.room.model.CasinoGameModel

/**
 * CasinoGamesFetcher's casino_games reads, with the first commit's statements (app/dao/CasinoGameQuery kinds 0 and 1):
 * kind 0 a section's games ([first] the section, [second] the limit), kind 1 a game ([first]) in a section ([second]).
 */
class CasinoGamesPageQuery(private val first: Int, private val second: Int, private val dao: CasinoGameDao, private val kind: Int) :
    (SQLiteConnection) -> List<CasinoGameModel> {
    override fun invoke(connection: SQLiteConnection): List<CasinoGameModel> = dao.read(
        connection,
        if (kind == 0) "SELECT * FROM casino_games where sectionId = ? order by displayOrder LIMIT ?"
        else "SELECT * FROM casino_games where id = ? AND sectionId = ? LIMIT 1",
        first.toLong(), second.toLong(),
    )
}
