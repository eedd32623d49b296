package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity

/** Row of the "casino_providers" table. */
@Entity(tableName = "casino_providers", primaryKeys = ["providerId", "pageId"])
data class CasinoProvidersModel(
    var providerId: Long,
    var providerName: String,
    var slugUrl: String,
    var pageId: Long,
    var isSelected: Boolean,
)
