package de.zalvenex.mobile.io.ktor.websocket

import androidx.room.util.getTotalChangedRows
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import be.evvaria.meridianbet.core.room.model.CasinoProvidersModel
import be.evvaria.meridianbet.core.room.model.CasinoSectionModel

/**
 * The Room queries of the merged lambda holder [a_2], under the name LocalStore gives them (a_2's other
 * branches are Ktor and Compose lambdas and stay out with it). Arguments are (value, variant) as in a_2:
 * [variant] picks the query, with a_2's numbers, and [value] is the id it works on.
 */
class CasinoQueryFunction(private val value: Int, private val variant: Int) : (SQLiteConnection) -> Any {

    override fun invoke(connection: SQLiteConnection): Any = when (variant) {
        2 -> execute(connection, "DELETE FROM casino_games WHERE sectionId = ?")
        3, 4 -> providers(connection, "SELECT * FROM casino_providers where pageId = ?")
        5 -> providers(connection, "SELECT * FROM casino_providers where pageId = ? and isSelected = 1")
        6 -> sections(connection, "SELECT * from casino_sections where pageId = ?")
        7 -> execute(connection, "DELETE from casino_sections where sectionId = ?")
        8 -> sections(connection, "SELECT * FROM casino_sections where pageId = ? order by displayOrder")
        9 -> execute(connection, "UPDATE navigation_item set isSelected = case pageId when ? then 1 else 0 end")
        // The number of promo_header rows removed, read right after the delete.
        10 -> connection.prepare("DELETE FROM promo_header WHERE src = ?").use {
            it.bindLong(1, value.toLong())
            it.step()
            getTotalChangedRows(connection)
        }
        else -> execute(connection, "DELETE FROM virtual_games where id = ?")
    }

    private fun execute(connection: SQLiteConnection, sql: String) {
        connection.prepare(sql).use {
            it.bindLong(1, value.toLong())
            it.step()
        }
    }

    private fun providers(connection: SQLiteConnection, sql: String): List<CasinoProvidersModel> =
        connection.prepare(sql).use { statement ->
            statement.bindLong(1, value.toLong())
            val providerId = getColumnIndexOrThrow(statement, "providerId")
            val providerName = getColumnIndexOrThrow(statement, "providerName")
            val slugUrl = getColumnIndexOrThrow(statement, "slugUrl")
            val pageId = getColumnIndexOrThrow(statement, "pageId")
            val isSelected = getColumnIndexOrThrow(statement, "isSelected")
            val models = ArrayList<CasinoProvidersModel>()
            while (statement.step()) {
                models.add(
                    CasinoProvidersModel(
                        statement.getLong(providerId), statement.getText(providerName), statement.getText(slugUrl),
                        statement.getLong(pageId), statement.getLong(isSelected) != 0L,
                    )
                )
            }
            models
        }

    private fun sections(connection: SQLiteConnection, sql: String): List<CasinoSectionModel> =
        connection.prepare(sql).use { statement ->
            statement.bindLong(1, value.toLong())
            val models = ArrayList<CasinoSectionModel>()
            while (statement.step()) models.add(section(statement))
            models
        }

    private fun section(statement: SQLiteStatement): CasinoSectionModel {
        val searchContent = getColumnIndexOrThrow(statement, "isCasinoSearchContent")
        return CasinoSectionModel(
            statement.getLong(getColumnIndexOrThrow(statement, "sectionId")),
            statement.getText(getColumnIndexOrThrow(statement, "sectionName")),
            statement.getText(getColumnIndexOrThrow(statement, "casinoPageSectionType")),
            statement.getText(getColumnIndexOrThrow(statement, "casinoPageSectionLayoutType")),
            statement.getLong(getColumnIndexOrThrow(statement, "numberOfGames")),
            statement.getLong(getColumnIndexOrThrow(statement, "displayOrder")).toInt(),
            statement.getLong(getColumnIndexOrThrow(statement, "pageId")),
            if (statement.isNull(searchContent)) null else statement.getLong(searchContent) != 0L,
        )
    }
}
