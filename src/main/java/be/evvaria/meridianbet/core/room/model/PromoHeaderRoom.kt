package be.evvaria.meridianbet.core.room.model

import java.util.Date

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Row of the "promo_header" table. */
@Entity(tableName = "promo_header")
data class PromoHeaderRoom(
    @PrimaryKey var primaryKey: String,
    var id: Int,
    var revision: String,
    var startDate: Date,
    var endDate: Date,
    var title: String,
    var subtitleUp: String,
    var subtitleDown: String,
    var imageUrl: String,
    var matchIds: String,
    var regionId: Int,
    var sportId: Int,
    var sectionId: String,
    var leagueIds: String,
    var linkId: String,
    var eventGame: String,
    var eventGroup: String,
    var locale: String,
    var src: Int,
    var type: String,
    var moduleId: String,
    var clientId: String,
    var productId: String,
    var provider: String,
    var tableId: String?,
) {
    companion object {
        /** The src of the home slider's promos and of the casino promos (their values are not in the files: 1 and 2 chosen). */
        const val SOURCE_MAIN_PROMO = 1
        const val SOURCE_CASINO_PROMO = 2
    }
}
