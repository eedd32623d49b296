/*
 * Groups several unrelated data jobs behind one class, where the integer type picks the job
 * runTask performs and how the untyped first and second slots are cast. Each constructor fixes the
 * type and fills the slots: the casino constructor puts the launcher builder in first and the
 * casino repository in second, and the general constructor takes both from the caller. The suspend
 * methods read from a remote service or Room queries, then map the data into UI models or write it
 * locally, and wrap the outcome in Success or Failure. A remote Failure's error is passed through
 * unchanged. Callers must put objects of the cast types into the slots, or the casts throw
 * ClassCastException.
 */
package app.casino

import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import app.viewmodel2.call
import be.evvaria.meridianbet.core.api.dto.request.ReadAllNotificationsRequest
import be.evvaria.meridianbet.core.api.dto.request.ResetPasswordRequest
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoGamesPayload
import be.evvaria.meridianbet.core.modelui.ChooseUserAccountUI
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderUI
import be.evvaria.meridianbet.core.modelui.HomeMissions
import be.evvaria.meridianbet.core.modelui.LaunchCasinoGameUI
import be.evvaria.meridianbet.core.modelui.OutrightFirstSport
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.modelui.TopSportsUI
import be.evvaria.meridianbet.core.modelui.missions.MissionsTiersUI
import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressReportModel
import be.evvaria.meridianbet.core.room.model.MissionPointsModel
import be.evvaria.meridianbet.core.room.model.NavigationItemModel
import be.evvaria.meridianbet.core.room.model.NotificationModel
import be.evvaria.meridianbet.core.usecase.model.GetGamesByEventValue
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue as LaunchCasinoGameValue
import be.evvaria.meridianbet.core.usecase.model.ResetPasswordValue
import be.evvaria.meridianbet.core.usecase.model.SaveUserMissionPointsValue
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import config.ConfigStore as AppConfig
import dao.DeleteByIdsStatement
import dao.GroupGameHeadersQuery
import app.dao.PromotionProgressQuery
import dao.TopSportsQuery
import androidx.room.util.appendPlaceholders
import errors.ValidationFailedError
import flows.EventGamesFlowBlock
import app.sync.ArenaStreamEventsRepository as NotificationCenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import casino.launcher.GameLauncherHtmlBuilder
import missions.MissionRepository as MissionsComponent
import constants.NotificationTypes
import app.betting.LocalStore as CasinoRepository
import app.betting.BatchRepository as EventGamesRepository
import app.betting.BalanceHolder as GroupGameHeaderRepository
import app.betting.ProfileBundle
import app.betting.ConfigurationRepository as NavigationRepository
import app.betting.TransactionBundle
import app.betting.ConfigBundle as PasswordRepository
import app.betting.TicketRepository as PromotionProgressRepository
import app.betting.BatchRepository as TopSportsRepository
import result.Failure
import result.Result2
import result.Success
import casino.launcher.GameLauncherHtmlBuilder as SoftswissHtmlBuilder
import sorting.ItemComparator
import sport.removedItems
import registration.validators.ProfileRepository as PasswordValidator

class AppRepository {
    /**
     * Kind selector. runTask handles 0, 1 and 3 itself and sends every other value to the
     * notification branch.
     */
    val type: Int
    /**
     * Untyped collaborator slots whose meaning depends on type, and each method casts them as it
     * needs. For kind 0, for example, first is the promotion progress repository and second is the
     * casino repository.
     */
    var first: Any? = null
    var second: Any? = null

    /**
     * Kind 8, the sign-in's credential vault (ViewModelComponentImpl.createSignInInteractor sets both; SignInInteractor reads them):
     * the keystore store the saved credentials go to, and the holder of the accounts saved before.
     */
    @JvmField var sampleStore: Any? = null
    @JvmField var listenerHolder: Any? = null

    /**
     * Kind 8 form, which leaves both slots null.
     */
    constructor() {
        type = 8
    }

    constructor(type: Int, first: Any?, second: Any?) {
        this.type = type
        this.first = first
        this.second = second
    }

    /**
     * Kind 6: launchCasinoGame reads the casino repository from second and the builder used for
     * SOFTSWISS payloads from first.
     */
    constructor(
        casinoRepository: CasinoRepository,
        goldenRaceBuilder: Any?,
        bitvilleBuilder: Any?,
        softswissBuilder: SoftswissHtmlBuilder
    ) {
        type = 6
        this.second = casinoRepository
        this.first = softswissBuilder
    }

    suspend fun getGamesByEvent(value: GetGamesByEventValue): Flow<Any?> {
        // Reads the stored group-game headers for the event. Only the first header's template ids
        // are passed on to select games, and an event with no headers gives an empty id list.
        val headerDao = (second as GroupGameHeaderRepository).balanceStore.database
        val headers = performSuspending(
            headerDao.database, true, false, GroupGameHeadersQuery(value.eventId, headerDao, 1)
        ) as List<GroupGameHeaderUI>
        val templateIds = if (headers.isNotEmpty()) headers[0].templatesIds else emptyList()
        val gamesSource = (first as EventGamesRepository).batch
        // The flow's upstream work runs on Dispatchers.IO, so a collector on the main thread does
        // not block on the database.
        return flow(EventGamesFlowBlock(gamesSource, value.eventId, templateIds, null, 1)).flowOn(Dispatchers.IO)
    }

    suspend fun launchCasinoGame(value: LaunchCasinoGameValue): Result2<LaunchCasinoGameUI> {
        val casinoRepository = second as CasinoRepository
        // A remote Failure returns right away with its error, so no payload handling runs.
        val result = casinoRepository.remote.launchGame(value)
        if (result is Failure) {
            return Failure(result.error)
        }
        val payload = (result as Success<*>).data as CasinoGamesPayload?
        if (payload != null) {
            // responseType picks how the launcher page is made: HTML arrives ready-made, three
            // provider types are built from sdkParams, and any other type, or a null payload,
            // falls through to the url result below.
            when (payload.responseType) {
                "HTML" -> {
                    // Removes escaping from quotes by turning each backslash-quote pair into a
                    // plain quote, so <a href=\"x\"> becomes <a href="x">. A null html gives an
                    // empty page.
                    val html = (payload.html ?: "").replace("\\\"", "\"")
                    return Success(LaunchCasinoGameUI(html = html))
                }
                "GOLDEN_RACE" -> {
                    val html = GameLauncherHtmlBuilder.goldenRaceHtml(payload.sdkParams)
                    return Success(LaunchCasinoGameUI(html = html))
                }
                "SOFTSWISS" -> {
                    val html = (first as SoftswissHtmlBuilder).buildLauncherHtml(payload.sdkParams)
                    return Success(LaunchCasinoGameUI(html = html))
                }
                "BITVILLE" -> {
                    val html = GameLauncherHtmlBuilder.bitvilleHtml(payload.sdkParams)
                    return Success(LaunchCasinoGameUI(html = html))
                }
            }
        }
        // Any other response type opens the game by its url
        return Success(LaunchCasinoGameUI(url = payload?.url ?: ""))
    }

    suspend fun resetPassword(value: ResetPasswordValue): Result2<Unit> {
        val validator = first as PasswordValidator
        // Validation runs before any network call. A rejected password returns
        // ValidationFailedError wrapping the validator's message, and no request is sent.
        val error = validator.validate(RegistrationFilledRow(value = value.newPassword))
        if (error != null) {
            return Failure(ValidationFailedError(error))
        }
        val passwordRepository = second as PasswordRepository
        val request = ResetPasswordRequest(
            value.resetCode, value.accountId.toLong(),
            value.newPassword, value.newRepeatedPassword
        )
        // The reset succeeds only if the remote call does, and a Failure's error is returned
        // unchanged.
        val result = passwordRepository.config.resetPassword(request)
        if (result is Failure) {
            return Failure(result.error)
        }
        return Success(Unit)
    }

    suspend fun saveUserMissionPoints(value: SaveUserMissionPointsValue): Result2<Unit> {
        val missions = second as MissionsComponent
        // Tier lookup is best-effort. If the lookup fails, the points are saved without tier
        // details, and if no tier matches, the fields fall back to empty strings and 0.
        val result = missions.tiers()
        if (result is Success<*>) {
            val tiers = result.data as List<MissionsTiersUI>?
            val tier = tiers?.firstOrNull { it.type == value.data.tier }
            value.data.currentTierImageUrl = tier?.imageUrl ?: ""
            value.data.fromPoints = tier?.fromPoints ?: 0L
            value.data.toPoints = tier?.toPoints ?: 0L
            value.data.tierName = tier?.name ?: ""
        }
        (first as ProfileBundle).settings.insertMissionPoints(value.data)
        return Success(Unit)
    }

    suspend fun runTask(): Result2<*> {
        return when (type) {
            0 -> {
                val casinoRepository = second as CasinoRepository
                // Kind 0 syncs promotion progress: it saves the remote reports, then deletes local
                // reports that the remote list no longer contains.
                val result = (first as PromotionProgressRepository).service.getProgressReports()
                if (result is Failure) {
                    return Failure(result.error)
                }
                val reports = (result as Success<*>).data as List<CasinoPromotionProgressReportModel>?
                if (reports != null) {
                    casinoRepository.saveProgressReports(reports)
                }
                // A null remote list counts as empty, so every stored report is then treated as
                // stale and deleted.
                val remoteReports = reports ?: emptyList()
                val promotionDao = casinoRepository.local.promotionProgressDao
                // Local reports that are no longer among the remote ones
                val staleReports = removedItems(
                    performBlocking(
                        promotionDao.database, true, false, PromotionProgressQuery(promotionDao, 0)
                    ) as List<CasinoPromotionProgressReportModel>,
                    remoteReports
                )
                val ids = staleReports.map { it.playerPromotionId }
                val deleteDao = casinoRepository.local.promotionProgressDao
                val builder = StringBuilder()
                // The IN list gets one placeholder per stale id: three ids give IN (?,?,?), and
                // DeleteByIdsStatement binds the ids in order.
                builder.append("DELETE FROM casino_promotion_progress_report WHERE playerPromotionId in (")
                appendPlaceholders(builder, ids.size)
                val sql = builder.append(")").toString()
                performSuspending(deleteDao.database, false, true, DeleteByIdsStatement(1, sql, ids))
                Success(Unit)
            }
            1 -> {
                // Kind 1 builds the home list in a fixed order: an optional outright entry, then
                // an optional missions card, then all top sports.
                val items = ArrayList<Any>()
                val topSportsDao = (first as TopSportsRepository).batch.gameQueries
                val topSports = performSuspending(
                    topSportsDao.__db, true, false, TopSportsQuery(21)
                ) as List<TopSportsUI>
                val navigationItems =
                    (second as NavigationRepository).loadLimits() as Iterable<NavigationItemModel>
                val leagues = navigationItems.filter { it.leagueId > 0 }
                // The outright entry needs at least one navigation item with a positive leagueId
                // and a non-empty top sports list. Sorting does not change the count, so only the
                // filter decides.
                if (leagues.sortedWith(ItemComparator(5)).isNotEmpty() && topSports.isNotEmpty()) {
                    val firstSport = topSports[0]
                    // Only a SportUI first entry is converted. Any other first entry means no
                    // outright entry is added.
                    if (firstSport is SportUI) {
                        items.add(
                            OutrightFirstSport(
                                firstSport.id, firstSport.name,
                                firstSport.eventCount, firstSport.onlyOutrightLive, firstSport.onlyOutrightStandard,
                                firstSport.totalEventCount
                            )
                        )
                    }
                }
                val configuration = AppConfig.initialConfiguration
                // The missions card is added only when the initial configuration is loaded and has
                // missions enabled.
                if (configuration != null && configuration.enableMissions) {
                    items.add(HomeMissions(-1L))
                }
                items.addAll(topSports)
                Success(items)
            }
            3 -> {
                // Kind 3: a failed or empty points fetch is ignored, and the task still returns
                // Success. second must be an AppRepository whose own slots suit
                // saveUserMissionPoints.
                val result = (first as ProfileBundle).profile.getMissionPoints()
                if (result is Success<*>) {
                    val points = result.data as MissionPointsModel?
                    if (points != null) {
                        (second as AppRepository).saveUserMissionPoints(SaveUserMissionPointsValue(points))
                    }
                }
                Success(Unit)
            }
            else -> {
                // Any other kind marks all unread notifications as seen remotely, then triggers
                // the notification center held in second.
                val notificationRepository = first as TransactionBundle
                val statuses = NotificationTypes.unreadStatuses
                val notificationDao = notificationRepository.filters.database
                val builder = StringBuilder()
                builder.append("SELECT * FROM notification WHERE status in (")
                appendPlaceholders(builder, statuses.size)
                val sql = builder.append(")").toString()
                val notifications = performSuspending(
                    notificationDao.database, true, false,
                    androidx.lifecycle.j_2(sql, statuses, notificationDao, 11)
                ) as List<NotificationModel>
                // Ids that do not parse as Long are dropped instead of failing the task, so "12"
                // is sent and "abc" is not.
                val ids = notifications.mapNotNull { it.id.toLongOrNull() }
                val result = call { notificationRepository.transactions.api.markNotificationsSeen(ReadAllNotificationsRequest(ids)) }
                if (result is Failure) {
                    return Failure(result.error)
                }
                // The two-second pause and the call on second happen only after a successful
                // request, because a Failure has already returned.
                delay(2000L)
                (second as NotificationCenter).invokeSuspend()
                Success(Unit)
            }
        }
    }

    companion object {
        /**
         * Builds one string holding the signed-in credentials followed by every other saved
         * account, for the credential store.
         */
        @JvmStatic
        fun buildSavedAccountsKey(
            credentials: SignInValue,
            accounts: List<ChooseUserAccountUI>
        ): String {
            val sb = StringBuilder()
            // The current credentials go first, and each username and password is followed by its
            // own separator token.
            sb.append(credentials.username).append(";%\$#!")
                .append(credentials.password).append(";\$###!")

            val accountsListToSave = ArrayList<ChooseUserAccountUI>()

            // Accounts with the signed-in username are skipped. Saving user a with accounts [a, b]
            // gives a's new pair then b's, with a's old entry dropped, and an empty list gives
            // only the current pair.
            for (acc in accounts) {
                if (acc.username != credentials.username) {
                    accountsListToSave.add(acc)
                }
            }

            for (acc in accountsListToSave) {
                sb.append(acc.username).append(";%\$#!")
                    .append(acc.password).append(";\$###!")
            }
            return sb.toString()
        }
    }
}
