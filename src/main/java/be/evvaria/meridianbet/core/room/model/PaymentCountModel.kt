package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Row of the "payment_count" table. */
@Entity(tableName = "payment_count")
data class PaymentCountModel(
    @PrimaryKey var id: String,
    var isSuccess: Boolean,
)
