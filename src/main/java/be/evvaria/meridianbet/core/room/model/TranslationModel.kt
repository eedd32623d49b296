package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Row of the "translation" table. */
@Entity(tableName = "translation")
data class TranslationModel(
    @PrimaryKey var key: String,
    var translation: String,
)
