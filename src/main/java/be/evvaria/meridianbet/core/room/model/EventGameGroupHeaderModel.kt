/*
 * Stores group headers in "event_game_group_header". The composite key of eventId and groupName
 * allows only one row for each event and group name pair.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity

@Entity(tableName = "event_game_group_header", primaryKeys = ["eventId", "groupName"])
data class EventGameGroupHeaderModel(
    var eventId:Long,
    var groupName:String,
    var templatesIds:List<Long>,
    var isNew:Boolean = false,
    var displayOrder:Int,
)
