package app.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import be.evvaria.meridianbet.core.room.model.AccountBalancesModel
import be.evvaria.meridianbet.core.room.model.BalanceLimitsModel
import be.evvaria.meridianbet.core.room.model.DurationConfigurationModel
import be.evvaria.meridianbet.core.room.model.LimitConfigurationModel
import be.evvaria.meridianbet.core.room.model.LimitAvailabilityPeriodDataModel
import be.evvaria.meridianbet.core.room.model.LimitAvailabilityPeriodModel
import be.evvaria.meridianbet.core.room.model.PauseDurationConfigurationModel
import com.google.gson.Gson
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.room.model.ExternalAccountInfoModel
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import be.evvaria.meridianbet.core.room.model.SumSubDataModel

/**
 * One of the merged Room query blocks: [kind] picks the statement, [owner] is the DAO that a kind reads from.
 * Written are the kinds that the app's jobs reach: 8 reads the stored account (AccountFacade.loadAll; the start
 * reads its currency, cash-out flag and id from it), 13 empties the notification table
 * (NotificationRepository.deleteAllNotifications), 26 reads the stored ticket of the ticket DAO [owner]
 * (app.betting.TicketRepository.clearCache: its callers read one ticket's id / subStatus), 27 empties the ticket table
 * (TicketRepository.refreshCache), 5 reads the limit configuration of the limit_configuration DAO [owner]
 * (SportEventStore; ConfigurationRepository.loadSettings, ConfigObserver; LambdaDispatcher kind 20 is the same read).
 * 14 empties oracle_ticket_analytics_cache (ProfileUpdater.refresh on the oracle analytics DAO; no file names its
 * statement: the one table of that DAO that nothing else deletes from). 3 reads the stored limit availability periods
 * (ConfigObserver; no file holds its statement), by their order.
 */
class ConnectionError(val owner: Any?, val kind: Int) : (Any?) -> Any? {

    constructor(kind: Int) : this(null, kind)

    override fun invoke(connection: Any?): Any? {
        val statement = (connection as SQLiteConnection).prepare(
            when (kind) {
                3 -> "SELECT * FROM limit_availability_period ORDER BY orderIndex"
                5 -> "SELECT * FROM limit_configuration where id = 1"
                8 -> "SELECT * FROM my_account"
                13 -> "DELETE FROM notification"
                14 -> "DELETE FROM oracle_ticket_analytics_cache"
                26 -> "SELECT * FROM ticket LIMIT 1"
                27 -> "DELETE FROM ticket"
                else -> throw UnsupportedOperationException("ConnectionError kind $kind")
            }
        )
        try {
            if (kind == 13 || kind == 14 || kind == 27) {
                statement.step()
                return Unit
            }
            if (kind == 26) return (owner as TicketDao).readTickets(statement).firstOrNull()
            if (kind == 3) return readPeriods(statement)
            if (kind == 5) return if (statement.step()) readLimits(statement) else null
            return if (statement.step()) readAccount(statement) else null
        } finally {
            statement.close()
        }
    }

    /** The limit_availability_period rows; a period whose columns are NULL was absent, as RoomInsertAdapter binds it. */
    private fun readPeriods(s: SQLiteStatement): List<LimitAvailabilityPeriodModel> {
        fun col(name: String) = getColumnIndexOrThrow(s, name)
        fun longOrNull(name: String) = col(name).let { if (s.isNull(it)) null else s.getLong(it) }
        fun period(p: String) = if (s.isNull(col(p + "repeatsEveryWeek"))) null else LimitAvailabilityPeriodDataModel(
            s.getLong(col(p + "repeatsEveryWeek")) != 0L, s.getText(col(p + "availabilityType")),
            longOrNull(p + "activeOnSpecificTimeStartTimeInMinutes"), longOrNull(p + "activeOnSpecificTimeEndTimeInMinutes"),
            longOrNull(p + "createdTimestamp"), longOrNull(p + "startTimeUTC"),
        )
        val rows = ArrayList<LimitAvailabilityPeriodModel>()
        while (s.step()) rows.add(LimitAvailabilityPeriodModel(s.getText(col("dayOfWeek")), s.getLong(col("orderIndex")).toInt(), period("c_"), period("n_")))
        return rows
    }

    /** The limit_configuration row; its lists are JSON text, as RoomInsertAdapter 25 writes them. */
    private fun readLimits(s: SQLiteStatement): LimitConfigurationModel {
        fun col(name: String) = getColumnIndexOrThrow(s, name)
        fun flag(name: String) = s.getLong(col(name)) != 0L
        fun <T> list(name: String, type: Class<Array<T>>): List<T>? =
            col(name).let { if (s.isNull(it)) null else Gson().fromJson(s.getText(it), type).toList() }
        return LimitConfigurationModel(
            s.getLong(col("id")).toInt(), list("balanceLimits", Array<BalanceLimitsModel>::class.java),
            flag("timeoutLimit"), flag("selfExclusionLimit"), flag("sessionTimerLimit"), flag("availabilityPeriodLimit"),
            flag("pauseLimit"), list("timeoutDurationConfiguration", Array<DurationConfigurationModel>::class.java)!!,
            list("selfExclusionDurationConfiguration", Array<DurationConfigurationModel>::class.java)!!,
            list("pauseDurationConfiguration", Array<PauseDurationConfigurationModel>::class.java),
        )
    }

    /** The first my_account row, columns as the my_account insert (RoomInsertAdapter) binds them. */
    private fun readAccount(s: SQLiteStatement): MyAccountModel {
        fun col(name: String) = getColumnIndexOrThrow(s, name)
        fun text(name: String) = s.getText(col(name))
        fun textOrNull(name: String) = col(name).let { if (s.isNull(it)) null else s.getText(it) }
        fun longOrNull(name: String) = col(name).let { if (s.isNull(it)) null else s.getLong(it) }
        fun flag(name: String) = s.getLong(col(name)) != 0L
        fun flagOrNull(name: String) = longOrNull(name)?.let { it != 0L }
        val balances = if (s.isNull(col("balance_standardBalanceAmount"))) null else AccountBalancesModel(
            s.getDouble(col("balance_standardBalanceAmount")),
            s.getDouble(col("balance_bonusBalanceAmount")),
            s.getDouble(col("balance_casinoPromoBalanceAmount")),
            s.getDouble(col("balance_reservedMoneyAmount")),
            CurrencyModel(
                s.getLong(col("balance_currency_numericCode")).toInt(),
                text("balance_currency_alphabeticCode"),
                col("balance_currency_rate").let { if (s.isNull(it)) null else s.getDouble(it) },
            ),
        )
        val external = if (s.isNull(col("ea_provider"))) null
            else ExternalAccountInfoModel(text("ea_provider"), text("ea_providerId"), text("ea_status"))
        fun sumSub(prefix: String): SumSubDataModel? {
            val status = textOrNull(prefix + "status")
            val levelName = textOrNull(prefix + "levelName")
            return if (status == null && levelName == null) null else SumSubDataModel(status, levelName)
        }
        return MyAccountModel(
            s.getLong(col("accountId")), text("nickname"), text("firstName"), text("lastName"),
            text("loyaltyCardNumber"), textOrNull("personalId"), text("phone"), text("email"), text("street"),
            text("city"), text("postalCode"), textOrNull("gender"), text("notificationLanguage"),
            s.getDouble(col("defaultPayin")), text("country"), text("passportNumber"), text("birthdate"),
            flag("enableNotifications"), flag("enableAutomaticCashOut"), text("accountActivationMethod"),
            textOrNull("password"), flag("newsletterEmail"), flag("newsletterSms"), flag("newsletterPush"),
            flag("enablePayoutRetailTicketToOnlineAccount"), longOrNull("createTime"), flagOrNull("verified"),
            longOrNull("activeCasinoPromotionId")?.toInt(), flagOrNull("bonusAccountActive"), flag("isBalanceHidden"),
            longOrNull("lastFaceRecognitionTime"), textOrNull("checkInStatus"), textOrNull("checkInAppId"),
            longOrNull("checkInSuccessTime"), flagOrNull("acceptedTermsAndConditions"), longOrNull("verifiedUntil"),
            textOrNull("sumsubStatusDTO"), textOrNull("applicantId"), longOrNull("unicoFaceRecognitionTime")?.toInt(),
            textOrNull("unicoProcessId"), textOrNull("unicoStatus"), textOrNull("alienRegistrationCardNumber"),
            balances, external, sumSub("sumsub_id"), sumSub("sumsub_address"),
        )
    }
}
