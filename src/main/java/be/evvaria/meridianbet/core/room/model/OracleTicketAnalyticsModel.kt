package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Row of the "oracle_ticket_analytics_cache" table. */
@Entity(tableName = "oracle_ticket_analytics_cache")
data class OracleTicketAnalyticsModel(
    @PrimaryKey var id: Long,
    var ticketId: String,
    var timestamp: Long,
)
