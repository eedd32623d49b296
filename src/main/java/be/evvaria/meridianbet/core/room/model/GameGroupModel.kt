package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Row of the "game_group" table. */
@Entity(tableName = "game_group")
data class GameGroupModel(
    @PrimaryKey var id: String,
    var key: String,
    var sportId: Long,
    var groupName: String,
    var templateIds: List<Long>,
    var displayOrder: Int,
)
