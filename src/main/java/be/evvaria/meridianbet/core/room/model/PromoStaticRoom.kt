package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Row of the "promo_static" table. */
@Entity(tableName = "promo_static")
data class PromoStaticRoom(
    @PrimaryKey var primaryKey: String,
    var id: Long,
    var name: String,
    var url: String,
    var locale: String,
)
