/*
 * Runs one of several jobs, picked by the kind number, behind a single (Any?) -> Any? function
 * object. The jobs are a street-field place pick, four database reads that turn rows into event,
 * notification or ticket-with-items lists, and a keyboard hookup for an expanded bet view. The
 * constructor stores first, second and third, which hold each job's fixed inputs; they are cast to
 * the expected types only when invoke runs, and the invoke argument supplies the per-call input,
 * such as a place prediction or an open SQLiteConnection. Every read prepares its sql on that
 * connection, binds arguments, steps through rows and closes the statement in a finally block. The
 * ticket read steps over one statement twice, with a DAO call in between, and the fallback job
 * writes shared static state in OpenTicketPanels.
 */
package androidx.lifecycle

import androidx.room.util.getColumnIndexOrThrow
import androidx.collection.ArrayMap
import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteConnection
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoPredictionModel
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.room.model.EventBetRadarModel
import be.evvaria.meridianbet.core.room.model.EventGroupModel
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.room.model.EventPosition
import be.evvaria.meridianbet.core.room.model.EventResultModel
import be.evvaria.meridianbet.core.room.model.NotificationModel
import be.evvaria.meridianbet.core.room.model.TicketItemWithDrawModel
import be.evvaria.meridianbet.core.room.model.TicketModel
import be.evvaria.meridianbet.core.room.model.TicketWithItemsModel
import be.evvaria.meridianbet.shared.ui.view.widget.mybets.MyBetsExpandedView
import be.evvaria.meridianbet.shared.ui.view.widget.registration.StreetWidget
import callbacks.Action
import converters.TypeConverters2
import app.dao.TicketDao
import app.dao.EventDaoImpl
import events.PlaceSelected
import statements.StatementColumns
import app.ui2.ViewUtils
import app.viewbinding.ExpandedViewBinding
import ticket2.OpenTicketPanels

/**
 * The app kinds that built files construct are here (11 AppRepository's unread-notifications read, 15 My Bets' keyboard,
 * 8 the street field's picked place),
 * with the two Room reads that compile beside them (9, 10); the other app kinds are in j_2Jobs.kt and the library
 * internals merged beside them in j_2Internals.kt (both left out of the build).
 */
class j_2(
    val first: Any?, val second: Any?, val third: Any?, val kind: Int
) : (Any?) -> Any? {

    /**
     * Alternate constructor that takes kind first and second before first, then reorders them into
     * the primary constructor's layout. For example, (10, ids, sql, null, true) stores sql as
     * first and ids as second, which is the layout the kind-10 branch casts. The Boolean does not
     * reach any stored field.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int, second: Any?, first: Any?, third: Any?, flag: Boolean) : this(first, second, third, kind)

    /**
     * Builds the kind-8 street-pick job. The optional callback goes into first, the widget into
     * second and the manual-entry action into third, matching the casts in the kind-8 branch. The
     * callback may be null, and that branch tolerates this.
     */
    constructor(
        streetWidget: StreetWidget, onEnterManually: Action, onPlaceSelected: ((Any?) -> Any?)?
    ) : this(onPlaceSelected, streetWidget, onEnterManually, 8)

    /**
     * Dispatches on kind and returns either Unit for the UI jobs or an ArrayList of models for the
     * database jobs. Nothing is validated at construction, so a wrong type in first, second, third
     * or p1 surfaces as ClassCastException only here. Generic casts such as List<Long> are
     * unchecked on their elements, so a mismatch there fails later, at the first use of an
     * element.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Kinds 8 to 12 have their own branch; every other value, negatives included, falls to the
        // else branch, so a wrong kind number shows up as a failed TicketUI cast rather than as a
        // missing case.
        when (kind) {
            // Handles a place prediction chosen in the street field, passed as p1. The four casts
            // run before the first widget call, so a wrong argument type throws without leaving
            // the widget half updated.
            8 -> {
                val streetWidget = second as StreetWidget
                val onEnterManually = third as Action
                // The nullable function type in the cast lets a stored null pass through as null
                // instead of throwing, which is why the callback is invoked with a safe call
                // further down.
                val setStreet = first as ((Any?) -> Any?)?
                val prediction = p1 as GeoPredictionModel
                // The widget calls follow a fixed order: the focus listener is reset with false
                // and autocomplete mode is set before any text changes, so both are in place when
                // the new text arrives.
                streetWidget.resetFocusListener(false)
                streetWidget.setAutoCompleteMode()
                // The manual-entry action runs on every pick, not only when the user types, and it
                // runs before setText, so any text it might put into the widget is then replaced
                // by the prediction's text.
                onEnterManually.invoke()
                // A prediction with no structuredFormatting, or with a null main_text, sets the
                // field to an empty string rather than keeping the old text.
                streetWidget.setText(prediction.structuredFormatting?.main_text ?: "")
                // The callback gets a PlaceSelected event with the place id, or with an empty id
                // when placeId is null. When no callback is stored, no event is sent, but all the
                // widget changes above still happen.
                setStreet?.invoke(PlaceSelected(prediction.placeId ?: ""))
                // Unit is returned so that the branch value fits the (Any?) -> Any? signature;
                // this job produces no data for the caller.
                return Unit
            }
            // Reads events through a RoomRawQuery. The query object binds its own arguments and
            // the DAO maps each row, so this branch never deals with column names or types itself.
            9 -> {
                // first holds the sql text that is prepared below, and second holds the query
                // whose binder fills that sql's placeholders; the two must describe the same
                // statement.
                val sql = first as String
                val query = second as RoomRawQuery
                // The DAO is used only for its row reader; it gets the live statement and is never
                // handed the connection.
                val dao = third as EventDaoImpl
                val connection = p1 as SQLiteConnection
                // prepare compiles the sql on the caller's connection. This branch owns the
                // resulting statement and releases it in the finally block on success, on an empty
                // result and on an exception alike.
                val statement = connection.prepare(sql)
                try {
                    // The query's binding function runs once on the fresh statement before the
                    // first step, so every placeholder already holds its value when rows are
                    // produced.
                    query.getBindingFunction().invoke(statement)
                    // Rows are appended in the order the statement yields them; the list is built
                    // fresh on each invoke.
                    val result = ArrayList<EventModel>()
                    // step returns true for each row and false once rows run out. With no matching
                    // rows the body never runs and an empty list is returned.
                    while (statement.step()) {
                        // readEvent receives the statement positioned on the current row. Whatever
                        // it reads must come from that row, because the next step moves on and the
                        // earlier row's values are gone.
                        result.add(dao.readEvent(statement))
                    }
                    // The return sits inside the try, so the finally block still closes the
                    // statement after the list has been built.
                    return result
                } finally {
                    // close runs even when binding, stepping or readEvent throws, so the statement
                    // does not outlive this call. The exception still propagates to the caller.
                    statement.close()
                }
            }
            // Reads full event rows for a list of numeric ids and maps every column by name
            // itself. The result feeds EventModel's positional constructor, including the nested
            // group, market, bet-radar, result and outright-position parts.
            10 -> {
                val sql = first as String
                // The cast does not check element types. A list of strings passes here and fails
                // with ClassCastException only when bindLong unboxes its first element.
                val ids = second as List<Long>
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare(sql)
                try {
                    // SQLite parameters are 1-based, so ids [7, 9] bind 7 to ?1 and 9 to ?2. An
                    // empty list binds nothing, and the sql needs one placeholder for each id in
                    // the list.
                    var argIndex = 1
                    for (id in ids) {
                        statement.bindLong(argIndex, id)
                        argIndex++
                    }
                    // Each column index is looked up once, before the row loop, and reused for
                    // every row. getColumnIndexOrThrow throws when the result has no column of
                    // that name, so a renamed or dropped column fails here before any row is read.
                    val _cursorIndexOfId = getColumnIndexOrThrow(statement, "id")
                    val _cursorIndexOfSportId = getColumnIndexOrThrow(statement, "sportId")
                    val _cursorIndexOfLeagueId = getColumnIndexOrThrow(statement, "leagueId")
                    val _cursorIndexOfRegionId = getColumnIndexOrThrow(statement, "regionId")
                    val _cursorIndexOfRegionIconName = getColumnIndexOrThrow(statement, "regionIconName")
                    val _cursorIndexOfCode = getColumnIndexOrThrow(statement, "code")
                    val _cursorIndexOfType = getColumnIndexOrThrow(statement, "type")
                    val _cursorIndexOfSportLabel = getColumnIndexOrThrow(statement, "sportLabel")
                    val _cursorIndexOfLeagueLabel = getColumnIndexOrThrow(statement, "leagueLabel")
                    val _cursorIndexOfRegionLabel = getColumnIndexOrThrow(statement, "regionLabel")
                    val _cursorIndexOfPeriodDuration = getColumnIndexOrThrow(statement, "periodDuration")
                    val _cursorIndexOfStartTime = getColumnIndexOrThrow(statement, "startTime")
                    val _cursorIndexOfHomeTeam = getColumnIndexOrThrow(statement, "homeTeam")
                    val _cursorIndexOfAwayTeam = getColumnIndexOrThrow(statement, "awayTeam")
                    val _cursorIndexOfState = getColumnIndexOrThrow(statement, "state")
                    val _cursorIndexOfOrderBySportFilter = getColumnIndexOrThrow(statement, "orderBySportFilter")
                    val _cursorIndexOfSelectedIndex = getColumnIndexOrThrow(statement, "selectedIndex")
                    val _cursorIndexOfGroups = getColumnIndexOrThrow(statement, "groups")
                    val _cursorIndexOfOfferType = getColumnIndexOrThrow(statement, "offerType")
                    val _cursorIndexOfStatisticsURL = getColumnIndexOrThrow(statement, "statisticsURL")
                    val _cursorIndexOfFlags = getColumnIndexOrThrow(statement, "flags")
                    val _cursorIndexOfIsTopLive = getColumnIndexOrThrow(statement, "isTopLive")
                    val _cursorIndexOfSetEventOrder = getColumnIndexOrThrow(statement, "setEventOrder")
                    val _cursorIndexOfIsTopStandard = getColumnIndexOrThrow(statement, "isTopStandard")
                    val _cursorIndexOfMatchTime = getColumnIndexOrThrow(statement, "matchTime")
                    val _cursorIndexOfPeriodDescription = getColumnIndexOrThrow(statement, "periodDescription")
                    val _cursorIndexOfFavorite = getColumnIndexOrThrow(statement, "favorite")
                    val _cursorIndexOfPositions = getColumnIndexOrThrow(statement, "positions")
                    val _cursorIndexOfOutrightId = getColumnIndexOrThrow(statement, "outrightId")
                    val _cursorIndexOfConfiguredPositions = getColumnIndexOrThrow(statement, "configuredPositions")
                    val _cursorIndexOfIsOverlayVisible = getColumnIndexOrThrow(statement, "isOverlayVisible")
                    val _cursorIndexOfOrderStandard = getColumnIndexOrThrow(statement, "orderStandard")
                    val _cursorIndexOfMatchTrackerAvailable = getColumnIndexOrThrow(statement, "matchTrackerAvailable")
                    val _cursorIndexOfArenaStreamId = getColumnIndexOrThrow(statement, "arenaStreamId")
                    val _cursorIndexOfIsInFrontArenaStreamId = getColumnIndexOrThrow(statement, "isInFrontArenaStreamId")
                    val _cursorIndexOfTotalGoals = getColumnIndexOrThrow(statement, "totalGoals")
                    val _cursorIndexOfNumberOfVisibleSelections = getColumnIndexOrThrow(statement, "numberOfVisibleSelections")
                    val _cursorIndexOfTopMatch = getColumnIndexOrThrow(statement, "topMatch")
                    val _cursorIndexOfTopLeagueIndex = getColumnIndexOrThrow(statement, "topLeagueIndex")
                    val _cursorIndexOfHasEarlyPayout = getColumnIndexOrThrow(statement, "hasEarlyPayout")
                    val _cursorIndexOfAntepost = getColumnIndexOrThrow(statement, "antepost")
                    val _cursorIndexOfOverrideOrderNumber = getColumnIndexOrThrow(statement, "overrideOrderNumber")
                    val _cursorIndexOfFeaturedIndex = getColumnIndexOrThrow(statement, "featuredIndex")
                    val _cursorIndexOfBetBoosterLeague = getColumnIndexOrThrow(statement, "betBoosterLeague")
                    val _cursorIndexOfFromEarlyPayoutApi = getColumnIndexOrThrow(statement, "fromEarlyPayoutApi")
                    // Columns prefixed with group_, market_, bet_radar_, result_ or position_ feed
                    // nested objects whose own fields repeat names such as name and selections.
                    // The prefix keeps their indexes apart from each other and from the top-level
                    // columns.
                    val _cursorIndexOfGroupName = getColumnIndexOrThrow(statement, "group_name")
                    val _cursorIndexOfGroupOverUnder = getColumnIndexOrThrow(statement, "group_overUnder")
                    val _cursorIndexOfGroupHandicap = getColumnIndexOrThrow(statement, "group_handicap")
                    val _cursorIndexOfGroupIsSelected = getColumnIndexOrThrow(statement, "group_isSelected")
                    val _cursorIndexOfGroupSelections = getColumnIndexOrThrow(statement, "group_selections")
                    val _cursorIndexOfGroupContainsTemplateWithVariableMarketName = getColumnIndexOrThrow(statement, "group_containsTemplateWithVariableMarketName")
                    val _cursorIndexOfMarketName = getColumnIndexOrThrow(statement, "market_name")
                    val _cursorIndexOfMarketOverUnder = getColumnIndexOrThrow(statement, "market_overUnder")
                    val _cursorIndexOfMarketHandicap = getColumnIndexOrThrow(statement, "market_handicap")
                    val _cursorIndexOfMarketIsSelected = getColumnIndexOrThrow(statement, "market_isSelected")
                    val _cursorIndexOfMarketSelections = getColumnIndexOrThrow(statement, "market_selections")
                    val _cursorIndexOfMarketContainsTemplateWithVariableMarketName = getColumnIndexOrThrow(statement, "market_containsTemplateWithVariableMarketName")
                    val _cursorIndexOfBetRadarBetRadarId = getColumnIndexOrThrow(statement, "bet_radar_betRadarId")
                    val _cursorIndexOfBetRadarLocale = getColumnIndexOrThrow(statement, "bet_radar_locale")
                    val _cursorIndexOfBetRadarType = getColumnIndexOrThrow(statement, "bet_radar_type")
                    val _cursorIndexOfBetRadarName = getColumnIndexOrThrow(statement, "bet_radar_name")
                    val _cursorIndexOfBetRadarIsUnifiedOutright = getColumnIndexOrThrow(statement, "bet_radar_isUnifiedOutright")
                    val _cursorIndexOfResultScore = getColumnIndexOrThrow(statement, "result_score")
                    val _cursorIndexOfResultPeriodScores = getColumnIndexOrThrow(statement, "result_periodScores")
                    val _cursorIndexOfResultRedCards = getColumnIndexOrThrow(statement, "result_redCards")
                    val _cursorIndexOfResultYellowCards = getColumnIndexOrThrow(statement, "result_yellowCards")
                    val _cursorIndexOfResultCorners = getColumnIndexOrThrow(statement, "result_corners")
                    val _cursorIndexOfResultServingIndex = getColumnIndexOrThrow(statement, "result_servingIndex")
                    val _cursorIndexOfPositionName = getColumnIndexOrThrow(statement, "position_name")
                    val _cursorIndexOfPositionSelectionsName = getColumnIndexOrThrow(statement, "position_selectionsName")
                    val _cursorIndexOfPositionContainsTemplateWithVariableMarketName = getColumnIndexOrThrow(statement, "position_containsTemplateWithVariableMarketName")
                    // Holds the mapped events in step order; it is returned only if every row maps
                    // without an error.
                    val _result = ArrayList<EventModel>()
                    // Every value is copied out of the statement into locals before step moves on,
                    // so the model built at the end of the body holds no reference to the
                    // statement.
                    while (statement.step()) {
                        val _item: EventModel
                        val _tmpId: Long
                        // Non-null columns are read directly with getLong or getText. SQLite turns
                        // NULL into 0 for integer reads, so only the isNull guards on the nullable
                        // fields keep a missing value apart from a real zero.
                        _tmpId = statement.getLong(_cursorIndexOfId)
                        val _tmpSportId: Long
                        _tmpSportId = statement.getLong(_cursorIndexOfSportId)
                        val _tmpLeagueId: Long
                        _tmpLeagueId = statement.getLong(_cursorIndexOfLeagueId)
                        val _tmpRegionId: Long
                        _tmpRegionId = statement.getLong(_cursorIndexOfRegionId)
                        // regionIconName is guarded by isNull and stays a real null for a SQL
                        // NULL. The label and team columns around it are read without a guard and
                        // are treated as always present.
                        val _tmpRegionIconName: String?
                        if (statement.isNull(_cursorIndexOfRegionIconName)) {
                            _tmpRegionIconName = null
                        } else {
                            _tmpRegionIconName = statement.getText(_cursorIndexOfRegionIconName)
                        }
                        val _tmpCode: String
                        _tmpCode = statement.getText(_cursorIndexOfCode)
                        val _tmpType: Int
                        // Integer columns come back as Long and are narrowed with toInt, which
                        // keeps only the low 32 bits; a stored 4294967297 would read as 1.
                        _tmpType = statement.getLong(_cursorIndexOfType).toInt()
                        val _tmpSportLabel: String
                        _tmpSportLabel = statement.getText(_cursorIndexOfSportLabel)
                        val _tmpLeagueLabel: String
                        _tmpLeagueLabel = statement.getText(_cursorIndexOfLeagueLabel)
                        val _tmpRegionLabel: String
                        _tmpRegionLabel = statement.getText(_cursorIndexOfRegionLabel)
                        val _tmpPeriodDuration: String?
                        if (statement.isNull(_cursorIndexOfPeriodDuration)) {
                            _tmpPeriodDuration = null
                        } else {
                            _tmpPeriodDuration = statement.getText(_cursorIndexOfPeriodDuration)
                        }
                        val _tmpStartTime: Long
                        _tmpStartTime = statement.getLong(_cursorIndexOfStartTime)
                        val _tmpHomeTeam: String
                        _tmpHomeTeam = statement.getText(_cursorIndexOfHomeTeam)
                        val _tmpAwayTeam: String
                        _tmpAwayTeam = statement.getText(_cursorIndexOfAwayTeam)
                        val _tmpState: String
                        _tmpState = statement.getText(_cursorIndexOfState)
                        val _tmpOrderBySportFilter: Int
                        _tmpOrderBySportFilter = statement.getLong(_cursorIndexOfOrderBySportFilter).toInt()
                        val _tmpSelectedIndex: Int
                        _tmpSelectedIndex = statement.getLong(_cursorIndexOfSelectedIndex).toInt()
                        val _tmpGroups: String?
                        if (statement.isNull(_cursorIndexOfGroups)) {
                            _tmpGroups = null
                        } else {
                            _tmpGroups = statement.getText(_cursorIndexOfGroups)
                        }
                        // groups is stored as text and turned into a list by
                        // TypeConverters2.toEventGroups. The column itself may be NULL, but the
                        // converted list is required, so a null from the converter stops the whole
                        // read.
                        val _tmpGroups_1: List<EventGroupModel>?
                        _tmpGroups_1 = TypeConverters2.toEventGroups(_tmpGroups)
                        if (_tmpGroups_1 == null) {
                            // error throws IllegalStateException, which leaves the row loop at
                            // once. The finally block still closes the statement, and the caller
                            // gets the exception instead of a partial list.
                            error("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.EventGroupModel>', but it was NULL.")
                        }
                        val _tmpOfferType: String
                        _tmpOfferType = statement.getText(_cursorIndexOfOfferType)
                        val _tmpStatisticsURL: String?
                        if (statement.isNull(_cursorIndexOfStatisticsURL)) {
                            _tmpStatisticsURL = null
                        } else {
                            _tmpStatisticsURL = statement.getText(_cursorIndexOfStatisticsURL)
                        }
                        val _tmpFlags: String?
                        if (statement.isNull(_cursorIndexOfFlags)) {
                            _tmpFlags = null
                        } else {
                            _tmpFlags = statement.getText(_cursorIndexOfFlags)
                        }
                        // flags takes the same text-to-list path as groups, through toStringList;
                        // a null result is fatal for the read in the same way.
                        val _tmpFlags_1: List<String>?
                        _tmpFlags_1 = TypeConverters2.toStringList(_tmpFlags)
                        if (_tmpFlags_1 == null) {
                            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
                        }
                        val _tmpIsTopLive: Boolean
                        // Booleans are stored as integers, and any non-zero value is true, so 1
                        // and 2 both read as true and only 0 reads as false.
                        _tmpIsTopLive = statement.getLong(_cursorIndexOfIsTopLive).toInt() != 0
                        val _tmpSetEventOrder: Int
                        _tmpSetEventOrder = statement.getLong(_cursorIndexOfSetEventOrder).toInt()
                        val _tmpIsTopStandard: Boolean
                        _tmpIsTopStandard = statement.getLong(_cursorIndexOfIsTopStandard).toInt() != 0
                        val _tmpMatchTime: String?
                        if (statement.isNull(_cursorIndexOfMatchTime)) {
                            _tmpMatchTime = null
                        } else {
                            _tmpMatchTime = statement.getText(_cursorIndexOfMatchTime)
                        }
                        val _tmpPeriodDescription: String?
                        if (statement.isNull(_cursorIndexOfPeriodDescription)) {
                            _tmpPeriodDescription = null
                        } else {
                            _tmpPeriodDescription = statement.getText(_cursorIndexOfPeriodDescription)
                        }
                        val _tmpFavorite: Boolean
                        _tmpFavorite = statement.getLong(_cursorIndexOfFavorite).toInt() != 0
                        val _tmpPositions: String?
                        if (statement.isNull(_cursorIndexOfPositions)) {
                            _tmpPositions = null
                        } else {
                            _tmpPositions = statement.getText(_cursorIndexOfPositions)
                        }
                        // positions converts to a list of EventPosition. This list is separate
                        // from the single outright position built further down from the position_
                        // columns.
                        val _tmpPositions_1: List<EventPosition>?
                        _tmpPositions_1 = TypeConverters2.toEventPositions(_tmpPositions)
                        if (_tmpPositions_1 == null) {
                            error("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.EventPosition>', but it was NULL.")
                        }
                        // outrightId is read as non-null text even though its neighbours
                        // arenaStreamId, matchTime and periodDescription are guarded as nullable.
                        val _tmpOutrightId: String
                        _tmpOutrightId = statement.getText(_cursorIndexOfOutrightId)
                        val _tmpConfiguredPositions: Boolean
                        _tmpConfiguredPositions = statement.getLong(_cursorIndexOfConfiguredPositions).toInt() != 0
                        val _tmpIsOverlayVisible: Boolean
                        _tmpIsOverlayVisible = statement.getLong(_cursorIndexOfIsOverlayVisible).toInt() != 0
                        val _tmpOrderStandard: Int
                        _tmpOrderStandard = statement.getLong(_cursorIndexOfOrderStandard).toInt()
                        val _tmpMatchTrackerAvailable: Int
                        _tmpMatchTrackerAvailable = statement.getLong(_cursorIndexOfMatchTrackerAvailable).toInt()
                        val _tmpArenaStreamId: String?
                        if (statement.isNull(_cursorIndexOfArenaStreamId)) {
                            _tmpArenaStreamId = null
                        } else {
                            _tmpArenaStreamId = statement.getText(_cursorIndexOfArenaStreamId)
                        }
                        val _tmpIsInFrontArenaStreamId: Boolean
                        _tmpIsInFrontArenaStreamId = statement.getLong(_cursorIndexOfIsInFrontArenaStreamId).toInt() != 0
                        val _tmpTotalGoals: Int
                        _tmpTotalGoals = statement.getLong(_cursorIndexOfTotalGoals).toInt()
                        val _tmpNumberOfVisibleSelections: Int
                        _tmpNumberOfVisibleSelections = statement.getLong(_cursorIndexOfNumberOfVisibleSelections).toInt()
                        val _tmpTopMatch: Boolean
                        _tmpTopMatch = statement.getLong(_cursorIndexOfTopMatch).toInt() != 0
                        val _tmpTopLeagueIndex: Int
                        _tmpTopLeagueIndex = statement.getLong(_cursorIndexOfTopLeagueIndex).toInt()
                        val _tmpHasEarlyPayout: Boolean
                        _tmpHasEarlyPayout = statement.getLong(_cursorIndexOfHasEarlyPayout).toInt() != 0
                        val _tmpAntepost: Boolean
                        _tmpAntepost = statement.getLong(_cursorIndexOfAntepost).toInt() != 0
                        val _tmpOverrideOrderNumber: Int
                        _tmpOverrideOrderNumber = statement.getLong(_cursorIndexOfOverrideOrderNumber).toInt()
                        val _tmpFeaturedIndex: Int
                        _tmpFeaturedIndex = statement.getLong(_cursorIndexOfFeaturedIndex).toInt()
                        val _tmpBetBoosterLeague: Boolean
                        _tmpBetBoosterLeague = statement.getLong(_cursorIndexOfBetBoosterLeague).toInt() != 0
                        val _tmpFromEarlyPayoutApi: Boolean
                        _tmpFromEarlyPayoutApi = statement.getLong(_cursorIndexOfFromEarlyPayoutApi).toInt() != 0
                        // An embedded group is null only when all six group_ columns are NULL. A
                        // row where only group_handicap holds 1.5 still produces a group, with
                        // overUnder null and handicap 1.5.
                        val _tmpGroup: EventGroupModel?
                        if (statement.isNull(_cursorIndexOfGroupName)
                            && statement.isNull(_cursorIndexOfGroupOverUnder)
                            && statement.isNull(_cursorIndexOfGroupHandicap)
                            && statement.isNull(_cursorIndexOfGroupIsSelected)
                            && statement.isNull(_cursorIndexOfGroupSelections)
                            && statement.isNull(_cursorIndexOfGroupContainsTemplateWithVariableMarketName)
                        ) {
                            _tmpGroup = null
                        } else {
                            val _tmpName: String
                            // name has no isNull guard, unlike overUnder and handicap next to it;
                            // the code expects a name whenever any group column is set.
                            _tmpName = statement.getText(_cursorIndexOfGroupName)
                            val _tmpOverUnder: Double?
                            if (statement.isNull(_cursorIndexOfGroupOverUnder)) {
                                _tmpOverUnder = null
                            } else {
                                _tmpOverUnder = statement.getDouble(_cursorIndexOfGroupOverUnder)
                            }
                            val _tmpHandicap: Double?
                            if (statement.isNull(_cursorIndexOfGroupHandicap)) {
                                _tmpHandicap = null
                            } else {
                                _tmpHandicap = statement.getDouble(_cursorIndexOfGroupHandicap)
                            }
                            val _tmpIsSelected: Boolean
                            _tmpIsSelected = statement.getLong(_cursorIndexOfGroupIsSelected).toInt() != 0
                            val _tmpSelections: String?
                            if (statement.isNull(_cursorIndexOfGroupSelections)) {
                                _tmpSelections = null
                            } else {
                                _tmpSelections = statement.getText(_cursorIndexOfGroupSelections)
                            }
                            // The selections text converts to a list of selection models. The
                            // converted list is required, so even a group that is otherwise
                            // complete aborts the read when the converter yields null.
                            val _tmpSelections_1 = TypeConverters2.toSelections(_tmpSelections)
                            if (_tmpSelections_1 == null) {
                                error("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.")
                            }
                            val _tmpContainsTemplateWithVariableMarketName: Boolean
                            _tmpContainsTemplateWithVariableMarketName = statement.getLong(_cursorIndexOfGroupContainsTemplateWithVariableMarketName).toInt() != 0
                            // The arguments follow EventGroupModel's parameter order: name,
                            // overUnder, handicap, isSelected, selections, then the template flag.
                            _tmpGroup = EventGroupModel(_tmpName, _tmpOverUnder, _tmpHandicap, _tmpIsSelected, _tmpSelections_1, _tmpContainsTemplateWithVariableMarketName)
                        }
                        // The market columns repeat the group layout under the market_ prefix and
                        // build a second, independent EventGroupModel by the same all-NULL rule,
                        // so an event can have a group, a market, both or neither.
                        val _tmpMarket: EventGroupModel?
                        if (statement.isNull(_cursorIndexOfMarketName)
                            && statement.isNull(_cursorIndexOfMarketOverUnder)
                            && statement.isNull(_cursorIndexOfMarketHandicap)
                            && statement.isNull(_cursorIndexOfMarketIsSelected)
                            && statement.isNull(_cursorIndexOfMarketSelections)
                            && statement.isNull(_cursorIndexOfMarketContainsTemplateWithVariableMarketName)
                        ) {
                            _tmpMarket = null
                        } else {
                            val _tmpName_1: String
                            _tmpName_1 = statement.getText(_cursorIndexOfMarketName)
                            val _tmpOverUnder_1: Double?
                            if (statement.isNull(_cursorIndexOfMarketOverUnder)) {
                                _tmpOverUnder_1 = null
                            } else {
                                _tmpOverUnder_1 = statement.getDouble(_cursorIndexOfMarketOverUnder)
                            }
                            val _tmpHandicap_1: Double?
                            if (statement.isNull(_cursorIndexOfMarketHandicap)) {
                                _tmpHandicap_1 = null
                            } else {
                                _tmpHandicap_1 = statement.getDouble(_cursorIndexOfMarketHandicap)
                            }
                            val _tmpIsSelected_1: Boolean
                            _tmpIsSelected_1 = statement.getLong(_cursorIndexOfMarketIsSelected).toInt() != 0
                            val _tmpSelections_2: String?
                            if (statement.isNull(_cursorIndexOfMarketSelections)) {
                                _tmpSelections_2 = null
                            } else {
                                _tmpSelections_2 = statement.getText(_cursorIndexOfMarketSelections)
                            }
                            val _tmpSelections_3 = TypeConverters2.toSelections(_tmpSelections_2)
                            if (_tmpSelections_3 == null) {
                                error("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.")
                            }
                            val _tmpContainsTemplateWithVariableMarketName_1: Boolean
                            _tmpContainsTemplateWithVariableMarketName_1 = statement.getLong(_cursorIndexOfMarketContainsTemplateWithVariableMarketName).toInt() != 0
                            _tmpMarket = EventGroupModel(_tmpName_1, _tmpOverUnder_1, _tmpHandicap_1, _tmpIsSelected_1, _tmpSelections_3, _tmpContainsTemplateWithVariableMarketName_1)
                        }
                        // Bet-radar data is null only when its five columns are all NULL. Once any
                        // of them is set, id, locale, type and name are read as non-null values.
                        val _tmpBetRadar: EventBetRadarModel?
                        if (statement.isNull(_cursorIndexOfBetRadarBetRadarId)
                            && statement.isNull(_cursorIndexOfBetRadarLocale)
                            && statement.isNull(_cursorIndexOfBetRadarType)
                            && statement.isNull(_cursorIndexOfBetRadarName)
                            && statement.isNull(_cursorIndexOfBetRadarIsUnifiedOutright)
                        ) {
                            _tmpBetRadar = null
                        } else {
                            val _tmpBetRadarId: Long
                            // betRadarId is read with getLong without a guard, so in a partly
                            // filled bet-radar row a NULL id reads as 0.
                            _tmpBetRadarId = statement.getLong(_cursorIndexOfBetRadarBetRadarId)
                            val _tmpLocale: String
                            _tmpLocale = statement.getText(_cursorIndexOfBetRadarLocale)
                            val _tmpType_1: String
                            _tmpType_1 = statement.getText(_cursorIndexOfBetRadarType)
                            val _tmpName_2: String
                            _tmpName_2 = statement.getText(_cursorIndexOfBetRadarName)
                            val _tmpIsUnifiedOutright: Boolean
                            _tmpIsUnifiedOutright = statement.getLong(_cursorIndexOfBetRadarIsUnifiedOutright).toInt() != 0
                            _tmpBetRadar = EventBetRadarModel(_tmpBetRadarId, _tmpLocale, _tmpType_1, _tmpName_2, _tmpIsUnifiedOutright)
                        }
                        // The result is built from six result_ columns. Score, period scores, red
                        // cards, yellow cards and corners arrive as text and are converted, while
                        // servingIndex stays a plain nullable Int.
                        val _tmpResult: EventResultModel?
                        if (statement.isNull(_cursorIndexOfResultScore)
                            && statement.isNull(_cursorIndexOfResultPeriodScores)
                            && statement.isNull(_cursorIndexOfResultRedCards)
                            && statement.isNull(_cursorIndexOfResultYellowCards)
                            && statement.isNull(_cursorIndexOfResultCorners)
                            && statement.isNull(_cursorIndexOfResultServingIndex)
                        ) {
                            _tmpResult = null
                        } else {
                            val _tmpScore: String?
                            if (statement.isNull(_cursorIndexOfResultScore)) {
                                _tmpScore = null
                            } else {
                                _tmpScore = statement.getText(_cursorIndexOfResultScore)
                            }
                            // The score text converts to a List<Int>, and a null conversion aborts
                            // the read like the other required lists.
                            val _tmpScore_1: List<Int>?
                            _tmpScore_1 = TypeConverters2.toIntList(_tmpScore)
                            if (_tmpScore_1 == null) {
                                error("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.")
                            }
                            val _tmpPeriodScores: String?
                            if (statement.isNull(_cursorIndexOfResultPeriodScores)) {
                                _tmpPeriodScores = null
                            } else {
                                _tmpPeriodScores = statement.getText(_cursorIndexOfResultPeriodScores)
                            }
                            // toNestedIntLists yields a List<List<Int>>, the only nested list
                            // among the result fields; null is again fatal.
                            val _tmpPeriodScores_1: List<List<Int>>?
                            _tmpPeriodScores_1 = TypeConverters2.toNestedIntLists(_tmpPeriodScores)
                            if (_tmpPeriodScores_1 == null) {
                                error("Expected NON-NULL 'kotlin.collections.List<kotlin.collections.List<kotlin.Int>>', but it was NULL.")
                            }
                            val _tmpRedCards: String?
                            if (statement.isNull(_cursorIndexOfResultRedCards)) {
                                _tmpRedCards = null
                            } else {
                                _tmpRedCards = statement.getText(_cursorIndexOfResultRedCards)
                            }
                            val _tmpRedCards_1: List<Int>?
                            _tmpRedCards_1 = TypeConverters2.toIntList(_tmpRedCards)
                            if (_tmpRedCards_1 == null) {
                                error("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.")
                            }
                            val _tmpYellowCards: String?
                            if (statement.isNull(_cursorIndexOfResultYellowCards)) {
                                _tmpYellowCards = null
                            } else {
                                _tmpYellowCards = statement.getText(_cursorIndexOfResultYellowCards)
                            }
                            val _tmpYellowCards_1: List<Int>?
                            _tmpYellowCards_1 = TypeConverters2.toIntList(_tmpYellowCards)
                            if (_tmpYellowCards_1 == null) {
                                error("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.")
                            }
                            val _tmpCorners: String?
                            if (statement.isNull(_cursorIndexOfResultCorners)) {
                                _tmpCorners = null
                            } else {
                                _tmpCorners = statement.getText(_cursorIndexOfResultCorners)
                            }
                            val _tmpCorners_1: List<Int>?
                            _tmpCorners_1 = TypeConverters2.toIntList(_tmpCorners)
                            if (_tmpCorners_1 == null) {
                                error("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.")
                            }
                            // servingIndex is the one result field that stays nullable after
                            // reading, so a result with every list present can still have no
                            // serving index.
                            val _tmpServingIndex: Int?
                            if (statement.isNull(_cursorIndexOfResultServingIndex)) {
                                _tmpServingIndex = null
                            } else {
                                val _tmp_10: Int
                                _tmp_10 = statement.getLong(_cursorIndexOfResultServingIndex).toInt()
                                _tmpServingIndex = _tmp_10
                            }
                            _tmpResult = EventResultModel(_tmpScore_1, _tmpPeriodScores_1, _tmpRedCards_1, _tmpYellowCards_1, _tmpCorners_1, _tmpServingIndex)
                        }
                        // The outright position uses only three position_ columns. It is null when
                        // all three are NULL; otherwise it carries a name, a converted list of
                        // selection names and the template flag.
                        val _tmpOutrightPosition: EventPosition?
                        if (statement.isNull(_cursorIndexOfPositionName)
                            && statement.isNull(_cursorIndexOfPositionSelectionsName)
                            && statement.isNull(_cursorIndexOfPositionContainsTemplateWithVariableMarketName)
                        ) {
                            _tmpOutrightPosition = null
                        } else {
                            val _tmpName_3: String
                            _tmpName_3 = statement.getText(_cursorIndexOfPositionName)
                            val _tmpSelectionsName: String?
                            if (statement.isNull(_cursorIndexOfPositionSelectionsName)) {
                                _tmpSelectionsName = null
                            } else {
                                _tmpSelectionsName = statement.getText(_cursorIndexOfPositionSelectionsName)
                            }
                            // The selection-name list converts through toStringList, the same
                            // converter used for flags, and must not come back null.
                            val _tmpSelectionsName_1: List<String>?
                            _tmpSelectionsName_1 = TypeConverters2.toStringList(_tmpSelectionsName)
                            if (_tmpSelectionsName_1 == null) {
                                error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
                            }
                            val _tmpContainsTemplateWithVariableMarketName_2: Boolean
                            _tmpContainsTemplateWithVariableMarketName_2 = statement.getLong(_cursorIndexOfPositionContainsTemplateWithVariableMarketName).toInt() != 0
                            _tmpOutrightPosition = EventPosition(_tmpName_3, _tmpSelectionsName_1, _tmpContainsTemplateWithVariableMarketName_2)
                        }
                        // EventModel is built positionally, and its parameter order differs from
                        // the column order: group and market come right after orderBySportFilter
                        // and before selectedIndex. Swapping two arguments of the same type, such
                        // as two Booleans or two Ints, still compiles, so any edit here must
                        // follow the constructor's declared order.
                        _item = EventModel(_tmpId, _tmpSportId, _tmpLeagueId, _tmpRegionId, _tmpRegionIconName, _tmpCode,
                            _tmpType, _tmpSportLabel, _tmpLeagueLabel, _tmpRegionLabel, _tmpPeriodDuration, _tmpStartTime,
                            _tmpHomeTeam, _tmpAwayTeam, _tmpState, _tmpOrderBySportFilter, _tmpGroup, _tmpMarket, _tmpSelectedIndex, _tmpGroups_1, _tmpOfferType, _tmpStatisticsURL, _tmpFlags_1, _tmpIsTopLive, _tmpSetEventOrder, _tmpIsTopStandard, _tmpMatchTime, _tmpPeriodDescription, _tmpBetRadar, _tmpResult, _tmpFavorite, _tmpOutrightPosition, _tmpPositions_1, _tmpOutrightId, _tmpConfiguredPositions, _tmpIsOverlayVisible, _tmpOrderStandard, _tmpMatchTrackerAvailable, _tmpArenaStreamId, _tmpIsInFrontArenaStreamId, _tmpTotalGoals, _tmpNumberOfVisibleSelections, _tmpTopMatch, _tmpTopLeagueIndex, _tmpHasEarlyPayout, _tmpAntepost, _tmpOverrideOrderNumber, _tmpFeaturedIndex, _tmpBetBoosterLeague, _tmpFromEarlyPayoutApi)
                        // One model is added per row. Duplicate ids in the input list do not add
                        // rows by themselves; the row count depends only on what the sql returns.
                        _result.add(_item)
                    }
                    // Returns all mapped events; no matching rows gives an empty list.
                    return _result
                } finally {
                    statement.close()
                }
            }
            // Reads notifications for a list of string ids, bound as text parameters, and maps
            // every row into a NotificationModel by column name.
            11 -> {
                val sql = first as String
                // Holds the ids bound below. The element type is not checked, so a non-string
                // element fails with ClassCastException at bindText, after any earlier ids have
                // been bound.
                val query = second as List<String>
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare(sql)
                try {
                    // Binding works as in the numeric-id read but uses bindText; for example ["a",
                    // "b"] puts "a" in ?1 and "b" in ?2.
                    var argIndex = 1
                    for (id in query) {
                        statement.bindText(argIndex, id)
                        argIndex++
                    }
                    // Column indexes are resolved once, before the loop, and a missing column
                    // throws here. The id column here holds text, not a number.
                    val _cursorIndexOfId = getColumnIndexOrThrow(statement, "id")
                    val _cursorIndexOfCasinoPromotionId = getColumnIndexOrThrow(statement, "casinoPromotionId")
                    val _cursorIndexOfBulkId = getColumnIndexOrThrow(statement, "bulkId")
                    val _cursorIndexOfAccountId = getColumnIndexOrThrow(statement, "accountId")
                    val _cursorIndexOfAcceptDeadline = getColumnIndexOrThrow(statement, "acceptDeadline")
                    val _cursorIndexOfExpireDeadline = getColumnIndexOrThrow(statement, "expireDeadline")
                    val _cursorIndexOfHeadline = getColumnIndexOrThrow(statement, "headline")
                    val _cursorIndexOfBody = getColumnIndexOrThrow(statement, "body")
                    val _cursorIndexOfSentTime = getColumnIndexOrThrow(statement, "sentTime")
                    val _cursorIndexOfAmount = getColumnIndexOrThrow(statement, "amount")
                    val _cursorIndexOfCurrency = getColumnIndexOrThrow(statement, "currency")
                    val _cursorIndexOfCompanyId = getColumnIndexOrThrow(statement, "companyId")
                    val _cursorIndexOfCompanyIds = getColumnIndexOrThrow(statement, "companyIds")
                    val _cursorIndexOfMarketId = getColumnIndexOrThrow(statement, "marketId")
                    val _cursorIndexOfMarketIds = getColumnIndexOrThrow(statement, "marketIds")
                    val _cursorIndexOfBetshopId = getColumnIndexOrThrow(statement, "betshopId")
                    val _cursorIndexOfBetshopIds = getColumnIndexOrThrow(statement, "betshopIds")
                    val _cursorIndexOfScheduledTime = getColumnIndexOrThrow(statement, "scheduledTime")
                    val _cursorIndexOfMinPricePerItemFrom = getColumnIndexOrThrow(statement, "minPricePerItemFrom")
                    val _cursorIndexOfMinPricePerItemTo = getColumnIndexOrThrow(statement, "minPricePerItemTo")
                    val _cursorIndexOfMinNumberOfWinnerItemsFrom = getColumnIndexOrThrow(statement, "minNumberOfWinnerItemsFrom")
                    val _cursorIndexOfMinNumberOfWinnerItemsTo = getColumnIndexOrThrow(statement, "minNumberOfWinnerItemsTo")
                    val _cursorIndexOfMaxPayoutFrom = getColumnIndexOrThrow(statement, "maxPayoutFrom")
                    val _cursorIndexOfMaxPayoutTo = getColumnIndexOrThrow(statement, "maxPayoutTo")
                    val _cursorIndexOfPayinFrom = getColumnIndexOrThrow(statement, "payinFrom")
                    val _cursorIndexOfPayinTo = getColumnIndexOrThrow(statement, "payinTo")
                    val _cursorIndexOfNumberOfCombinationsFrom = getColumnIndexOrThrow(statement, "numberOfCombinationsFrom")
                    val _cursorIndexOfNumberOfCombinationsTo = getColumnIndexOrThrow(statement, "numberOfCombinationsTo")
                    val _cursorIndexOfStatus = getColumnIndexOrThrow(statement, "status")
                    val _cursorIndexOfCancelTime = getColumnIndexOrThrow(statement, "cancelTime")
                    val _cursorIndexOfIsPending = getColumnIndexOrThrow(statement, "isPending")
                    val _cursorIndexOfAttachment = getColumnIndexOrThrow(statement, "attachment")
                    val _cursorIndexOfDefinitionId = getColumnIndexOrThrow(statement, "definitionId")
                    val _cursorIndexOfName = getColumnIndexOrThrow(statement, "name")
                    val _cursorIndexOfActive = getColumnIndexOrThrow(statement, "active")
                    val _cursorIndexOfHidden = getColumnIndexOrThrow(statement, "hidden")
                    val _cursorIndexOfType = getColumnIndexOrThrow(statement, "type")
                    val _cursorIndexOfMissionId = getColumnIndexOrThrow(statement, "missionId")
                    val _cursorIndexOfTier = getColumnIndexOrThrow(statement, "tier")
                    val _cursorIndexOfPoints = getColumnIndexOrThrow(statement, "points")
                    val _cursorIndexOfMissionType = getColumnIndexOrThrow(statement, "missionType")
                    val _cursorIndexOfTierName = getColumnIndexOrThrow(statement, "tierName")
                    val _cursorIndexOfIsAlreadyShownInPopup = getColumnIndexOrThrow(statement, "isAlreadyShownInPopup")
                    val _cursorIndexOfShowingInPopupTime = getColumnIndexOrThrow(statement, "showingInPopupTime")
                    val _cursorIndexOfCasinoPageId = getColumnIndexOrThrow(statement, "casinoPageId")
                    val _cursorIndexOfSlugUrl = getColumnIndexOrThrow(statement, "slugUrl")
                    val _cursorIndexOfMissionName = getColumnIndexOrThrow(statement, "missionName")
                    val _cursorIndexOfTypeUITab = getColumnIndexOrThrow(statement, "typeUITab")
                    val _cursorIndexOfGarreLinGames = getColumnIndexOrThrow(statement, "garreLinGames")
                    val _result = ArrayList<NotificationModel>()
                    while (statement.step()) {
                        val _item: NotificationModel
                        val _tmpId: String
                        _tmpId = statement.getText(_cursorIndexOfId)
                        // Nullable integers are read in two steps, isNull first and then getLong
                        // narrowed to Int, so NULL maps to null and 7 maps to 7 instead of both
                        // becoming values.
                        val _tmpCasinoPromotionId: Int?
                        if (statement.isNull(_cursorIndexOfCasinoPromotionId)) {
                            _tmpCasinoPromotionId = null
                        } else {
                            val _tmp: Int
                            _tmp = statement.getLong(_cursorIndexOfCasinoPromotionId).toInt()
                            _tmpCasinoPromotionId = _tmp
                        }
                        val _tmpBulkId: String?
                        if (statement.isNull(_cursorIndexOfBulkId)) {
                            _tmpBulkId = null
                        } else {
                            _tmpBulkId = statement.getText(_cursorIndexOfBulkId)
                        }
                        val _tmpAccountId: Int
                        // accountId is a required Int; it has no guard, and a NULL would read as
                        // 0.
                        _tmpAccountId = statement.getLong(_cursorIndexOfAccountId).toInt()
                        val _tmpAcceptDeadline: Long
                        _tmpAcceptDeadline = statement.getLong(_cursorIndexOfAcceptDeadline)
                        val _tmpExpireDeadline: Long
                        _tmpExpireDeadline = statement.getLong(_cursorIndexOfExpireDeadline)
                        val _tmpHeadline: String
                        _tmpHeadline = statement.getText(_cursorIndexOfHeadline)
                        val _tmpBody: String
                        _tmpBody = statement.getText(_cursorIndexOfBody)
                        val _tmpSentTime: Long
                        _tmpSentTime = statement.getLong(_cursorIndexOfSentTime)
                        val _tmpAmount: Double
                        // amount is read with getDouble without a null guard, so under SQLite's
                        // conversion rules a NULL amount reads as 0.0.
                        _tmpAmount = statement.getDouble(_cursorIndexOfAmount)
                        val _tmpCurrency: CurrencyModel
                        // The currency column may be NULL at the storage level; what decides
                        // success is whether toCurrency turns the text into a model.
                        val _tmp_1: String?
                        if (statement.isNull(_cursorIndexOfCurrency)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = statement.getText(_cursorIndexOfCurrency)
                        }
                        // The elvis with error makes a null conversion fatal for the whole
                        // notification read, whatever the column held.
                        _tmpCurrency = TypeConverters2.toCurrency(_tmp_1) ?: error("Expected NON-NULL 'be.evvaria.meridianbet.core.room.model.CurrencyModel', but it was NULL.")
                        val _tmpCompanyId: Int
                        _tmpCompanyId = statement.getLong(_cursorIndexOfCompanyId).toInt()
                        val _tmpCompanyIds: List<Int>
                        val _tmp_2: String?
                        if (statement.isNull(_cursorIndexOfCompanyIds)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = statement.getText(_cursorIndexOfCompanyIds)
                        }
                        // companyIds, marketIds and betshopIds each pair a single id column with a
                        // text list column. Each list goes through toIntList and must convert to a
                        // non-null list.
                        _tmpCompanyIds = TypeConverters2.toIntList(_tmp_2) ?: error("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.")
                        val _tmpMarketId: Int
                        _tmpMarketId = statement.getLong(_cursorIndexOfMarketId).toInt()
                        val _tmpMarketIds: List<Int>
                        val _tmp_3: String?
                        if (statement.isNull(_cursorIndexOfMarketIds)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = statement.getText(_cursorIndexOfMarketIds)
                        }
                        _tmpMarketIds = TypeConverters2.toIntList(_tmp_3) ?: error("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.")
                        val _tmpBetshopId: Int
                        _tmpBetshopId = statement.getLong(_cursorIndexOfBetshopId).toInt()
                        val _tmpBetshopIds: List<Int>
                        val _tmp_4: String?
                        if (statement.isNull(_cursorIndexOfBetshopIds)) {
                            _tmp_4 = null
                        } else {
                            _tmp_4 = statement.getText(_cursorIndexOfBetshopIds)
                        }
                        _tmpBetshopIds = TypeConverters2.toIntList(_tmp_4) ?: error("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.")
                        val _tmpScheduledTime: Long
                        _tmpScheduledTime = statement.getLong(_cursorIndexOfScheduledTime)
                        // The range bounds (min price per item, winner items, max payout, payin,
                        // combinations) come as nullable From and To pairs, so one side can be set
                        // while the other is null; for example, payinFrom 10.0 with payinTo null.
                        val _tmpMinPricePerItemFrom: Double?
                        if (statement.isNull(_cursorIndexOfMinPricePerItemFrom)) {
                            _tmpMinPricePerItemFrom = null
                        } else {
                            _tmpMinPricePerItemFrom = statement.getDouble(_cursorIndexOfMinPricePerItemFrom)
                        }
                        val _tmpMinPricePerItemTo: Double?
                        if (statement.isNull(_cursorIndexOfMinPricePerItemTo)) {
                            _tmpMinPricePerItemTo = null
                        } else {
                            _tmpMinPricePerItemTo = statement.getDouble(_cursorIndexOfMinPricePerItemTo)
                        }
                        val _tmpMinNumberOfWinnerItemsFrom: Int?
                        if (statement.isNull(_cursorIndexOfMinNumberOfWinnerItemsFrom)) {
                            _tmpMinNumberOfWinnerItemsFrom = null
                        } else {
                            val _tmp_5: Int
                            _tmp_5 = statement.getLong(_cursorIndexOfMinNumberOfWinnerItemsFrom).toInt()
                            _tmpMinNumberOfWinnerItemsFrom = _tmp_5
                        }
                        val _tmpMinNumberOfWinnerItemsTo: Int?
                        if (statement.isNull(_cursorIndexOfMinNumberOfWinnerItemsTo)) {
                            _tmpMinNumberOfWinnerItemsTo = null
                        } else {
                            val _tmp_6: Int
                            _tmp_6 = statement.getLong(_cursorIndexOfMinNumberOfWinnerItemsTo).toInt()
                            _tmpMinNumberOfWinnerItemsTo = _tmp_6
                        }
                        val _tmpMaxPayoutFrom: Double?
                        if (statement.isNull(_cursorIndexOfMaxPayoutFrom)) {
                            _tmpMaxPayoutFrom = null
                        } else {
                            _tmpMaxPayoutFrom = statement.getDouble(_cursorIndexOfMaxPayoutFrom)
                        }
                        val _tmpMaxPayoutTo: Double?
                        if (statement.isNull(_cursorIndexOfMaxPayoutTo)) {
                            _tmpMaxPayoutTo = null
                        } else {
                            _tmpMaxPayoutTo = statement.getDouble(_cursorIndexOfMaxPayoutTo)
                        }
                        val _tmpPayinFrom: Double?
                        if (statement.isNull(_cursorIndexOfPayinFrom)) {
                            _tmpPayinFrom = null
                        } else {
                            _tmpPayinFrom = statement.getDouble(_cursorIndexOfPayinFrom)
                        }
                        val _tmpPayinTo: Double?
                        if (statement.isNull(_cursorIndexOfPayinTo)) {
                            _tmpPayinTo = null
                        } else {
                            _tmpPayinTo = statement.getDouble(_cursorIndexOfPayinTo)
                        }
                        val _tmpNumberOfCombinationsFrom: Int?
                        if (statement.isNull(_cursorIndexOfNumberOfCombinationsFrom)) {
                            _tmpNumberOfCombinationsFrom = null
                        } else {
                            val _tmp_7: Int
                            _tmp_7 = statement.getLong(_cursorIndexOfNumberOfCombinationsFrom).toInt()
                            _tmpNumberOfCombinationsFrom = _tmp_7
                        }
                        val _tmpNumberOfCombinationsTo: Int?
                        if (statement.isNull(_cursorIndexOfNumberOfCombinationsTo)) {
                            _tmpNumberOfCombinationsTo = null
                        } else {
                            val _tmp_8: Int
                            _tmp_8 = statement.getLong(_cursorIndexOfNumberOfCombinationsTo).toInt()
                            _tmpNumberOfCombinationsTo = _tmp_8
                        }
                        val _tmpStatus: String
                        _tmpStatus = statement.getText(_cursorIndexOfStatus)
                        val _tmpCancelTime: Long
                        // cancelTime is a non-null Long read without a guard, so a NULL cancel
                        // time reads as 0.
                        _tmpCancelTime = statement.getLong(_cursorIndexOfCancelTime)
                        val _tmpIsPending: Boolean
                        // isPending, active and hidden use the non-zero rule: a stored 0 gives
                        // false and any other integer gives true.
                        _tmpIsPending = statement.getLong(_cursorIndexOfIsPending).toInt() != 0
                        val _tmpAttachment: String
                        _tmpAttachment = statement.getText(_cursorIndexOfAttachment)
                        val _tmpDefinitionId: String
                        _tmpDefinitionId = statement.getText(_cursorIndexOfDefinitionId)
                        val _tmpName: String
                        _tmpName = statement.getText(_cursorIndexOfName)
                        val _tmpActive: Boolean
                        _tmpActive = statement.getLong(_cursorIndexOfActive).toInt() != 0
                        val _tmpHidden: Boolean
                        _tmpHidden = statement.getLong(_cursorIndexOfHidden).toInt() != 0
                        val _tmpType: String
                        _tmpType = statement.getText(_cursorIndexOfType)
                        // missionId, tier, points, missionType and tierName are all nullable and
                        // guarded, so a notification with no mission data keeps each of them null.
                        val _tmpMissionId: Int?
                        if (statement.isNull(_cursorIndexOfMissionId)) {
                            _tmpMissionId = null
                        } else {
                            val _tmp_9: Int
                            _tmp_9 = statement.getLong(_cursorIndexOfMissionId).toInt()
                            _tmpMissionId = _tmp_9
                        }
                        val _tmpTier: String?
                        if (statement.isNull(_cursorIndexOfTier)) {
                            _tmpTier = null
                        } else {
                            _tmpTier = statement.getText(_cursorIndexOfTier)
                        }
                        val _tmpPoints: Int?
                        if (statement.isNull(_cursorIndexOfPoints)) {
                            _tmpPoints = null
                        } else {
                            val _tmp_10: Int
                            _tmp_10 = statement.getLong(_cursorIndexOfPoints).toInt()
                            _tmpPoints = _tmp_10
                        }
                        val _tmpMissionType: String?
                        if (statement.isNull(_cursorIndexOfMissionType)) {
                            _tmpMissionType = null
                        } else {
                            _tmpMissionType = statement.getText(_cursorIndexOfMissionType)
                        }
                        val _tmpTierName: String?
                        if (statement.isNull(_cursorIndexOfTierName)) {
                            _tmpTierName = null
                        } else {
                            _tmpTierName = statement.getText(_cursorIndexOfTierName)
                        }
                        // isAlreadyShownInPopup has three states: NULL stays null, 0 becomes false
                        // and any other integer, such as 1, becomes true, so null, false and true
                        // stay distinct.
                        val _tmpIsAlreadyShownInPopup: Boolean?
                        val _tmp_11: Int?
                        if (statement.isNull(_cursorIndexOfIsAlreadyShownInPopup)) {
                            _tmp_11 = null
                        } else {
                            _tmp_11 = statement.getLong(_cursorIndexOfIsAlreadyShownInPopup).toInt()
                        }
                        _tmpIsAlreadyShownInPopup = _tmp_11?.let { it != 0 }
                        // showingInPopupTime stays a nullable Long, so a missing time is null
                        // rather than 0.
                        val _tmpShowingInPopupTime: Long?
                        if (statement.isNull(_cursorIndexOfShowingInPopupTime)) {
                            _tmpShowingInPopupTime = null
                        } else {
                            _tmpShowingInPopupTime = statement.getLong(_cursorIndexOfShowingInPopupTime)
                        }
                        // casinoPageId follows the same nullable Int pattern as casinoPromotionId.
                        val _tmpCasinoPageId: Int?
                        if (statement.isNull(_cursorIndexOfCasinoPageId)) {
                            _tmpCasinoPageId = null
                        } else {
                            val _tmp_12: Int
                            _tmp_12 = statement.getLong(_cursorIndexOfCasinoPageId).toInt()
                            _tmpCasinoPageId = _tmp_12
                        }
                        val _tmpSlugUrl: String?
                        if (statement.isNull(_cursorIndexOfSlugUrl)) {
                            _tmpSlugUrl = null
                        } else {
                            _tmpSlugUrl = statement.getText(_cursorIndexOfSlugUrl)
                        }
                        val _tmpMissionName: String?
                        if (statement.isNull(_cursorIndexOfMissionName)) {
                            _tmpMissionName = null
                        } else {
                            _tmpMissionName = statement.getText(_cursorIndexOfMissionName)
                        }
                        // typeUITab is required text with no guard.
                        val _tmpTypeUITab: String
                        _tmpTypeUITab = statement.getText(_cursorIndexOfTypeUITab)
                        // The garreLinGames text is read as nullable, but the converted list must
                        // exist; a null conversion throws before the model is built.
                        val _tmp_13: String?
                        if (statement.isNull(_cursorIndexOfGarreLinGames)) {
                            _tmp_13 = null
                        } else {
                            _tmp_13 = statement.getText(_cursorIndexOfGarreLinGames)
                        }
                        val _tmpGarreLinGames = TypeConverters2.toGarreLinGames(_tmp_13) ?: error("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.api.dto.response.GarreLinGameUI>', but it was NULL.")
                        // NotificationModel is built positionally in column order. A change to its
                        // constructor's parameter order needs the same change here, and neighbours
                        // of the same type, such as the From and To pairs, would swap silently.
                        _item = NotificationModel(_tmpId, _tmpCasinoPromotionId, _tmpBulkId, _tmpAccountId,
                            _tmpAcceptDeadline, _tmpExpireDeadline, _tmpHeadline, _tmpBody, _tmpSentTime, _tmpAmount,
                            _tmpCurrency, _tmpCompanyId, _tmpCompanyIds, _tmpMarketId, _tmpMarketIds,
                            _tmpBetshopId, _tmpBetshopIds, _tmpScheduledTime, _tmpMinPricePerItemFrom,
                            _tmpMinPricePerItemTo, _tmpMinNumberOfWinnerItemsFrom, _tmpMinNumberOfWinnerItemsTo,
                            _tmpMaxPayoutFrom, _tmpMaxPayoutTo, _tmpPayinFrom, _tmpPayinTo, _tmpNumberOfCombinationsFrom,
                            _tmpNumberOfCombinationsTo, _tmpStatus, _tmpCancelTime, _tmpIsPending, _tmpAttachment,
                            _tmpDefinitionId, _tmpName, _tmpActive, _tmpHidden, _tmpType, _tmpMissionId, _tmpTier,
                            _tmpPoints, _tmpMissionType, _tmpTierName, _tmpIsAlreadyShownInPopup,
                            _tmpShowingInPopupTime, _tmpCasinoPageId, _tmpSlugUrl, _tmpMissionName, _tmpTypeUITab,
                            _tmpGarreLinGames)
                        // One model per row, added in step order.
                        _result.add(_item)
                    }
                    // Returns the notifications in the order the sql yields them; no matches gives
                    // an empty list.
                    return _result
                } finally {
                    statement.close()
                }
            }
            // Reads tickets together with their items. A nullable list of string ids is bound,
            // ticket rows are read twice from one statement, and the TicketDao fills each ticket's
            // item list in between.
            12 -> {
                val sql = first as String
                // The id list may be null, and this is the only read here that accepts a missing
                // argument list.
                val query = second as List<String>?
                val dao = third as TicketDao
                val connection = p1 as SQLiteConnection
                // One prepared statement serves both passes and the item load, and it is closed
                // once in the finally block.
                val statement = connection.prepare(sql)
                try {
                    // A null list binds SQL NULL to the first parameter, so the sql needs at least
                    // that placeholder. An empty list binds nothing at all.
                    if (query == null) {
                        statement.bindNull(1)
                    } else {
                        var argIndex = 1
                        for (id in query) {
                            statement.bindText(argIndex, id)
                            argIndex++
                        }
                    }
                    // Indexes come from StatementColumns.columnIndex instead of
                    // getColumnIndexOrThrow. They are resolved once, before both passes, and
                    // reused by each.
                    val _cursorIndexOfId = StatementColumns.columnIndex(statement, "id")
                    val _cursorIndexOfForcedMode = StatementColumns.columnIndex(statement, "forcedMode")
                    val _cursorIndexOfBetwin = StatementColumns.columnIndex(statement, "betwin")
                    val _cursorIndexOfBonusAmount = StatementColumns.columnIndex(statement, "bonusAmount")
                    val _cursorIndexOfBonusTotal = StatementColumns.columnIndex(statement, "bonusTotal")
                    val _cursorIndexOfHappyHourBonusAmount = StatementColumns.columnIndex(statement, "happyHourBonusAmount")
                    val _cursorIndexOfBonuses = StatementColumns.columnIndex(statement, "bonuses")
                    val _cursorIndexOfMaximumBetwin = StatementColumns.columnIndex(statement, "maximumBetwin")
                    val _cursorIndexOfMaximumBetwinTax = StatementColumns.columnIndex(statement, "maximumBetwinTax")
                    val _cursorIndexOfMaximumPrice = StatementColumns.columnIndex(statement, "maximumPrice")
                    val _cursorIndexOfMinimumBetWinWithBonuses = StatementColumns.columnIndex(statement, "minimumBetWinWithBonuses")
                    val _cursorIndexOfMaximumPotentialPayout = StatementColumns.columnIndex(statement, "maximumPotentialPayout")
                    val _cursorIndexOfMinimumPotentialPayout = StatementColumns.columnIndex(statement, "minimumPotentialPayout")
                    val _cursorIndexOfMinimumBetwin = StatementColumns.columnIndex(statement, "minimumBetwin")
                    val _cursorIndexOfMinimumBetwinTax = StatementColumns.columnIndex(statement, "minimumBetwinTax")
                    val _cursorIndexOfMinimumPrice = StatementColumns.columnIndex(statement, "minimumPrice")
                    val _cursorIndexOfNumberOfCombinations = StatementColumns.columnIndex(statement, "numberOfCombinations")
                    val _cursorIndexOfPayin = StatementColumns.columnIndex(statement, "payin")
                    val _cursorIndexOfPayinTax = StatementColumns.columnIndex(statement, "payinTax")
                    val _cursorIndexOfPayout = StatementColumns.columnIndex(statement, "payout")
                    val _cursorIndexOfStake = StatementColumns.columnIndex(statement, "stake")
                    val _cursorIndexOfIsCurrent = StatementColumns.columnIndex(statement, "isCurrent")
                    val _cursorIndexOfIsTemporary = StatementColumns.columnIndex(statement, "isTemporary")
                    val _cursorIndexOfIsScanned = StatementColumns.columnIndex(statement, "isScanned")
                    val _cursorIndexOfMinimumWins = StatementColumns.columnIndex(statement, "minimumWins")
                    val _cursorIndexOfMaximumWins = StatementColumns.columnIndex(statement, "maximumWins")
                    val _cursorIndexOfTimestamp = StatementColumns.columnIndex(statement, "timestamp")
                    val _cursorIndexOfStatus = StatementColumns.columnIndex(statement, "status")
                    val _cursorIndexOfSubStatus = StatementColumns.columnIndex(statement, "subStatus")
                    val _cursorIndexOfIsReport = StatementColumns.columnIndex(statement, "isReport")
                    val _cursorIndexOfTicketType = StatementColumns.columnIndex(statement, "ticketType")
                    val _cursorIndexOfTemporaryTicketCode = StatementColumns.columnIndex(statement, "temporaryTicketCode")
                    val _cursorIndexOfCashOutAmount = StatementColumns.columnIndex(statement, "cashOutAmount")
                    val _cursorIndexOfNumberOfCombinationsForSystem = StatementColumns.columnIndex(statement, "numberOfCombinationsForSystem")
                    // The local name drops the "is" that the column and the model property carry;
                    // the string literal is what selects the column.
                    val _cursorIndexOfBonusAccountChoose = StatementColumns.columnIndex(statement, "isBonusAccountChoose")
                    val _cursorIndexOfSportBonusAccountChoose = StatementColumns.columnIndex(statement, "isSportBonusAccountChoose")
                    val _cursorIndexOfMaximumBetwinSetByAlarm = StatementColumns.columnIndex(statement, "maximumBetwinSetByAlarm")
                    val _cursorIndexOfViolatedConstraints = StatementColumns.columnIndex(statement, "violatedConstraints")
                    val _cursorIndexOfHasChangesInStatus = StatementColumns.columnIndex(statement, "hasChangesInStatus")
                    val _cursorIndexOfAutomaticCashOutAmount = StatementColumns.columnIndex(statement, "automaticCashOutAmount")
                    val _cursorIndexOfMaxAutomaticCashOutAmount = StatementColumns.columnIndex(statement, "maxAutomaticCashOutAmount")
                    val _cursorIndexOfMinAutomaticCashOutAmount = StatementColumns.columnIndex(statement, "minAutomaticCashOutAmount")
                    val _cursorIndexOfSplitTicket = StatementColumns.columnIndex(statement, "splitTicket")
                    val _cursorIndexOfRecommendedSplitTicketNumber = StatementColumns.columnIndex(statement, "recommendedSplitTicketNumber")
                    val _cursorIndexOfChosenSplitTicketNumber = StatementColumns.columnIndex(statement, "chosenSplitTicketNumber")
                    val _cursorIndexOfForceUpdatePayin = StatementColumns.columnIndex(statement, "forceUpdatePayin")
                    val _cursorIndexOfIsTicketReportExpanded = StatementColumns.columnIndex(statement, "isTicketReportExpanded")
                    val _cursorIndexOfIsTicketDetailsCollected = StatementColumns.columnIndex(statement, "isTicketDetailsCollected")
                    val _cursorIndexOfScrollToItem = StatementColumns.columnIndex(statement, "scrollToItem")
                    // First pass collects the ticket ids so their items can be loaded in one go
                    val _collectionItems = ArrayMap<String, ArrayList<TicketItemWithDrawModel>>()
                    // Each distinct ticket id gets exactly one empty list. containsKey skips
                    // repeats, so two rows with id "T1" leave one entry in the map.
                    while (statement.step()) {
                        val _tmpIndexKey: String
                        // Only the id is read in this pass; every other column is left for the
                        // second loop.
                        _tmpIndexKey = statement.getText(_cursorIndexOfId)
                        if (!_collectionItems.containsKey(_tmpIndexKey)) {
                            _collectionItems[_tmpIndexKey] = ArrayList<TicketItemWithDrawModel>()
                        }
                    }
                    // reset rewinds the statement to before its first row and keeps the bound ids,
                    // so the second loop sees the same rows again without binding anything twice.
                    statement.reset()
                    // loadItems receives the same connection and the id-keyed map and runs between
                    // the passes, so the lists it fills are in place before any
                    // TicketWithItemsModel is built.
                    dao.loadItems(connection, _collectionItems)
                    val _result = ArrayList<TicketWithItemsModel>()
                    // Second pass: each row builds a fresh TicketModel through its no-argument
                    // constructor and then assigns its properties one by one, using the same
                    // indexes as the first pass.
                    while (statement.step()) {
                        val _item: TicketWithItemsModel
                        val _tmpTicket: TicketModel
                        _tmpTicket = TicketModel()
                        // The id is read here for the ticket and read again below for the map
                        // lookup; both reads come from the same row.
                        _tmpTicket.id = statement.getText(_cursorIndexOfId)
                        _tmpTicket.forcedMode = statement.getLong(_cursorIndexOfForcedMode).toInt()
                        // Nullable doubles use an inline isNull check, so a NULL betwin stays null
                        // instead of becoming 0.0.
                        _tmpTicket.betwin = if (statement.isNull(_cursorIndexOfBetwin)) null else statement.getDouble(_cursorIndexOfBetwin)
                        _tmpTicket.bonusAmount = if (statement.isNull(_cursorIndexOfBonusAmount)) null else statement.getDouble(_cursorIndexOfBonusAmount)
                        _tmpTicket.bonusTotal = if (statement.isNull(_cursorIndexOfBonusTotal)) null else statement.getDouble(_cursorIndexOfBonusTotal)
                        _tmpTicket.happyHourBonusAmount = if (statement.isNull(_cursorIndexOfHappyHourBonusAmount)) null else statement.getDouble(_cursorIndexOfHappyHourBonusAmount)
                        val _tmp: String?
                        if (statement.isNull(_cursorIndexOfBonuses)) {
                            _tmp = null
                        } else {
                            _tmp = statement.getText(_cursorIndexOfBonuses)
                        }
                        // bonuses must convert to a non-null list, otherwise the read aborts with
                        // IllegalStateException from error and the statement is still closed.
                        _tmpTicket.bonuses = TypeConverters2.toTicketBonuses(_tmp) ?: error("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.TicketBonusModel>', but it was NULL.")
                        // maximumBetwin through minimumPrice are read without null checks, so NULL
                        // values come back as 0.0.
                        _tmpTicket.maximumBetwin = statement.getDouble(_cursorIndexOfMaximumBetwin)
                        _tmpTicket.maximumBetwinTax = statement.getDouble(_cursorIndexOfMaximumBetwinTax)
                        _tmpTicket.maximumPrice = statement.getDouble(_cursorIndexOfMaximumPrice)
                        _tmpTicket.minimumBetWinWithBonuses = statement.getDouble(_cursorIndexOfMinimumBetWinWithBonuses)
                        _tmpTicket.maximumPotentialPayout = statement.getDouble(_cursorIndexOfMaximumPotentialPayout)
                        _tmpTicket.minimumPotentialPayout = statement.getDouble(_cursorIndexOfMinimumPotentialPayout)
                        _tmpTicket.minimumBetwin = statement.getDouble(_cursorIndexOfMinimumBetwin)
                        _tmpTicket.minimumBetwinTax = statement.getDouble(_cursorIndexOfMinimumBetwinTax)
                        _tmpTicket.minimumPrice = statement.getDouble(_cursorIndexOfMinimumPrice)
                        _tmpTicket.numberOfCombinations = statement.getLong(_cursorIndexOfNumberOfCombinations).toInt()
                        _tmpTicket.payin = statement.getDouble(_cursorIndexOfPayin)
                        // payinTax is nullable while payin next to it is not, so a ticket can
                        // carry a payin of 5.0 with no tax value at all.
                        _tmpTicket.payinTax = if (statement.isNull(_cursorIndexOfPayinTax)) null else statement.getDouble(_cursorIndexOfPayinTax)
                        _tmpTicket.payout = statement.getDouble(_cursorIndexOfPayout)
                        _tmpTicket.stake = statement.getDouble(_cursorIndexOfStake)
                        _tmpTicket.isCurrent = statement.getLong(_cursorIndexOfIsCurrent).toInt() != 0
                        _tmpTicket.isTemporary = statement.getLong(_cursorIndexOfIsTemporary).toInt() != 0
                        _tmpTicket.isScanned = statement.getLong(_cursorIndexOfIsScanned).toInt() != 0
                        _tmpTicket.minimumWins = statement.getLong(_cursorIndexOfMinimumWins).toInt()
                        _tmpTicket.maximumWins = statement.getLong(_cursorIndexOfMaximumWins).toInt()
                        // timestamp keeps the full Long and is not narrowed.
                        _tmpTicket.timestamp = statement.getLong(_cursorIndexOfTimestamp)
                        // status, subStatus and ticketType are required text columns without
                        // guards.
                        _tmpTicket.status = statement.getText(_cursorIndexOfStatus)
                        _tmpTicket.subStatus = statement.getText(_cursorIndexOfSubStatus)
                        _tmpTicket.isReport = statement.getLong(_cursorIndexOfIsReport).toInt() != 0
                        _tmpTicket.ticketType = statement.getText(_cursorIndexOfTicketType)
                        _tmpTicket.temporaryTicketCode = if (statement.isNull(_cursorIndexOfTemporaryTicketCode)) null else statement.getText(_cursorIndexOfTemporaryTicketCode)
                        // cashOutAmount and maximumBetwinSetByAlarm use the inline null check, so
                        // a missing amount stays null.
                        _tmpTicket.cashOutAmount = if (statement.isNull(_cursorIndexOfCashOutAmount)) null else statement.getDouble(_cursorIndexOfCashOutAmount)
                        _tmpTicket.numberOfCombinationsForSystem = statement.getLong(_cursorIndexOfNumberOfCombinationsForSystem).toInt()
                        _tmpTicket.isBonusAccountChoose = statement.getLong(_cursorIndexOfBonusAccountChoose).toInt() != 0
                        _tmpTicket.isSportBonusAccountChoose = statement.getLong(_cursorIndexOfSportBonusAccountChoose).toInt() != 0
                        _tmpTicket.maximumBetwinSetByAlarm = if (statement.isNull(_cursorIndexOfMaximumBetwinSetByAlarm)) null else statement.getDouble(_cursorIndexOfMaximumBetwinSetByAlarm)
                        val _tmp_1: String?
                        if (statement.isNull(_cursorIndexOfViolatedConstraints)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = statement.getText(_cursorIndexOfViolatedConstraints)
                        }
                        // violatedConstraints takes the converter result as it is. Unlike bonuses,
                        // a null from the converter is stored rather than raising an error.
                        _tmpTicket.violatedConstraints = TypeConverters2.toViolatedConstraints(_tmp_1)
                        _tmpTicket.hasChangesInStatus = statement.getLong(_cursorIndexOfHasChangesInStatus).toInt() != 0
                        // All three automatic cash-out amounts are nullable doubles, so each can
                        // be absent on its own.
                        _tmpTicket.automaticCashOutAmount = if (statement.isNull(_cursorIndexOfAutomaticCashOutAmount)) null else statement.getDouble(_cursorIndexOfAutomaticCashOutAmount)
                        _tmpTicket.maxAutomaticCashOutAmount = if (statement.isNull(_cursorIndexOfMaxAutomaticCashOutAmount)) null else statement.getDouble(_cursorIndexOfMaxAutomaticCashOutAmount)
                        _tmpTicket.minAutomaticCashOutAmount = if (statement.isNull(_cursorIndexOfMinAutomaticCashOutAmount)) null else statement.getDouble(_cursorIndexOfMinAutomaticCashOutAmount)
                        // splitTicket and the flags after it use the non-zero rule, where 0 gives
                        // false and any other integer gives true.
                        _tmpTicket.splitTicket = statement.getLong(_cursorIndexOfSplitTicket).toInt() != 0
                        _tmpTicket.recommendedSplitTicketNumber = statement.getLong(_cursorIndexOfRecommendedSplitTicketNumber).toInt()
                        // chosenSplitTicketNumber is a nullable Int: NULL stays null and 3 reads
                        // as 3. recommendedSplitTicketNumber above has no such guard.
                        _tmpTicket.chosenSplitTicketNumber = if (statement.isNull(_cursorIndexOfChosenSplitTicketNumber)) null else statement.getLong(_cursorIndexOfChosenSplitTicketNumber).toInt()
                        _tmpTicket.forceUpdatePayin = statement.getLong(_cursorIndexOfForceUpdatePayin).toInt() != 0
                        _tmpTicket.isTicketReportExpanded = statement.getLong(_cursorIndexOfIsTicketReportExpanded).toInt() != 0
                        _tmpTicket.isTicketDetailsCollected = statement.getLong(_cursorIndexOfIsTicketDetailsCollected).toInt() != 0
                        _tmpTicket.scrollToItem = statement.getLong(_cursorIndexOfScrollToItem).toInt() != 0
                        val _tmpKey: String
                        _tmpKey = statement.getText(_cursorIndexOfId)
                        // getValue throws NoSuchElementException for an absent key. The first pass
                        // inserted every id these rows carry, so rows that share an id are given
                        // the same list object.
                        val _tmpItemsCollection = _collectionItems.getValue(_tmpKey)
                        _item = TicketWithItemsModel(_tmpTicket, _tmpItemsCollection)
                        _result.add(_item)
                    }
                    // Returns one TicketWithItemsModel per row, in step order; a repeated id in
                    // the rows produces repeated entries.
                    return _result
                } finally {
                    // close runs after both passes and the item load, or at once if any of them
                    // throws.
                    statement.close()
                }
            }
            else -> {
                // Any kind not handled above is treated as the keyboard job for an expanded bet
                // view. first must be a TicketUI, second an ExpandedViewBinding and third a
                // MyBetsExpandedView.
                val ticket = first as TicketUI
                val state = second as ExpandedViewBinding
                val widget = third as MyBetsExpandedView
                // The ticket id goes into the shared OpenTicketPanels.keyboardTicketId before the
                // keyboard is shown. The value remains in that shared object after this call
                // returns, and the next run of this branch overwrites it.
                OpenTicketPanels.keyboardTicketId = ticket.ticketId
                // The keyboard comes from the binding, so it belongs to the same expanded view
                // that the binding was inflated for.
                val keyboard = state.keyboard
                // The keyboard is made visible first and then given the same inputConnection that
                // the widget holds.
                ViewUtils.setVisible(keyboard, true)
                keyboard.inputConnection = widget.inputConnection
                // Returns Unit; the effects are the shared ticket id, the keyboard's visibility
                // and its input connection.
                return Unit
            }
        }
    }
}
