/*
 * Dispatches one string argument to one of many operations chosen by an integer index, so a single
 * Function1 object can serve as many different callbacks. Indices 0 and 1 render the string as
 * HTML in a WebView. Indices 2 through 16 treat the call argument as an open SQLiteConnection and
 * run a parameterized statement with the string bound as text. Index 17 writes accessibility
 * semantics, and every other index compares the argument with the string. Each database branch
 * prepares, binds, steps and closes its statement inside try/finally, so the caller must keep the
 * connection open for the whole call, pass the argument type the index expects, and cast the Any?
 * result itself.
 */
package app.casino4

import androidx.room.util.getColumnIndex
import android.content.Context
import android.webkit.WebView
import androidx.sqlite.SQLiteConnection
import app.dao.TicketDao
import be.evvaria.meridianbet.core.modelui.PromoStaticUI
import be.evvaria.meridianbet.core.room.model.AnalyticsModel
import be.evvaria.meridianbet.core.room.model.BraraTroPricesModel
import be.evvaria.meridianbet.core.room.model.CasinoPageModel
import be.evvaria.meridianbet.core.room.model.SelectionModel
import be.evvaria.meridianbet.core.room.model.TicketFormattedResultsModel
import be.evvaria.meridianbet.core.room.model.TicketItemModel
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import converters.TypeConverters2

/**
 * Single-argument callback whose behaviour is selected by [queryIndex]; every branch
 * works with the same string argument [queryArg].
 */
class DatabaseQuery(
    val queryArg: String,
    val queryIndex: Int
) : Function1<Any?, Any?> {

    // The DAO holder is accepted but not kept.
    constructor(queryArg: String, casinoDatabaseDaos: TicketDao?, queryIndex: Int) : this(queryArg, queryIndex)

    /**
     * The result type depends on queryIndex: a WebView for 0; a nullable model for 2, 12 and 16; a
     * mutable list for 4, 10, 11 and 13; a Boolean for 19 and unknown indices; and Unit for the
     * rest. The cast at the top of each branch throws when p1 has the wrong type, and a null p1
     * also fails that cast, before any work is done.
     */
    override fun invoke(p1: Any?): Any? {
        // The when is exhaustive through its else, so an index with no branch of its own, such as
        // 18 or -1, never throws here. It falls through to the equality test at the end.
        return when (queryIndex) {
            0 -> {
                // Branch 0 needs an Android Context to build a new WebView. The view is not
                // attached to any parent here, so the caller must add it to a layout to show it.
                val context = p1 as Context
                val webView = WebView(context)
                // JavaScript is turned on before the HTML is loaded, so that scripts inside
                // queryArg run on this first load.
                webView.settings.javaScriptEnabled = true
                // 0x00000000 is ARGB with zero alpha, so the WebView is fully transparent.
                // Whatever sits behind it shows through any area the HTML leaves unpainted.
                webView.setBackgroundColor(0x00000000)
                // queryArg is loaded as the page content itself, not as a URL. With a null base
                // URL, relative links in the HTML have no site to resolve against. The declared
                // UTF-8 encoding states how the string's characters are to be read.
                webView.loadDataWithBaseURL(null, queryArg, "text/html", "UTF-8", null)
                // The new view is the branch result, so the caller receives the configured
                // WebView. Nothing else in this method keeps a reference to it.
                webView
            }
            1 -> {
                // Branch 1 reuses a WebView the caller already holds, for example one returned by
                // branch 0, and replaces its content with queryArg. Its JavaScript and background
                // settings stay as they were, since this branch changes neither.
                val webView = p1 as WebView
                webView.loadDataWithBaseURL(null, queryArg, "text/html", "UTF-8", null)
                // Unit is returned because this branch only updates the view; the WebView is not
                // handed back.
                Unit
            }
            2 -> {
                // From here through branch 16, p1 must be an open androidx.sqlite
                // SQLiteConnection. Each branch prepares its own statement and does not keep it
                // past the call.
                val _db = p1 as SQLiteConnection
                // limit 1 plus a single step means at most one cached analytics row is read for
                // the username. When several rows match, which one comes back is up to SQLite,
                // because there is no ORDER BY.
                val _sql = "SELECT * FROM analytics_cache where username = ? limit 1"
                // prepare compiles the SQL against this connection. It runs before the try, so if
                // it throws there is no statement to close.
                val _stmt = _db.prepare(_sql)
                try {
                    // SQLite placeholder positions start at 1, so the single ? is bound at index
                    // 1.
                    var _argIndex = 1
                    // Binding the name as a text parameter, instead of splicing it into the SQL
                    // string, keeps quotes or other characters in the username from changing the
                    // statement.
                    _stmt.bindText(_argIndex, queryArg)
                    // SELECT * leaves column order to the table definition. Each position is
                    // therefore looked up by name once, before stepping, and then reused for the
                    // row.
                    val _columnIndexOfId = getColumnIndex(_stmt, "id")
                    val _columnIndexOfUsername = getColumnIndex(_stmt, "username")
                    val _columnIndexOfTimestamp = getColumnIndex(_stmt, "timestamp")
                    // step returns true when a row is available and false when none matched. An
                    // unknown username therefore yields null rather than an exception.
                    val _result = if (_stmt.step()) {
                        val _tmpId: Long
                        // Non-nullable columns are read directly without an isNull check. Only
                        // columns that map to nullable model fields get that check, as branch 4
                        // shows.
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpUsername: String
                        _tmpUsername = _stmt.getText(_columnIndexOfUsername)
                        val _tmpTimestamp: Long
                        _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                        // The three values go to AnalyticsModel by position in id, username,
                        // timestamp order, so they must match its constructor parameters in that
                        // order.
                        AnalyticsModel(_tmpId, _tmpUsername, _tmpTimestamp)
                    } else {
                        // null, not an empty model, signals that no cache entry exists for the
                        // username.
                        null
                    }
                    // _result is the block's last expression, so it is the branch value, even
                    // though the finally block runs after it is computed.
                    _result
                } finally {
                    // close runs whether the row was found, was missing, or reading it threw. A
                    // failed read therefore never leaves a prepared statement open on the
                    // connection.
                    _stmt.close()
                }
            }
            3 -> {
                val _db = p1 as SQLiteConnection
                // Every row with this username is removed, not just the one branch 2 would read.
                // Having no matching row is not an error.
                val _sql = "DELETE FROM analytics_cache where username = ?"
                val _stmt = _db.prepare(_sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, queryArg)
                    // For a DELETE, a single step executes the whole statement. Its Boolean result
                    // is ignored because no rows come back.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                // Unit is returned after the finally block, so the caller learns nothing about how
                // many rows were deleted.
                Unit
            }
            // Branch 4 lists the casino navigation entries stored under one internalUrl.
            4 -> {
                val _db = p1 as SQLiteConnection
                // Rows come back sorted by displayOrder ascending. Rows with equal displayOrder
                // have no defined order among themselves, so any display that needs a stable order
                // cannot rely on it.
                val _sql = "SELECT * FROM casino_navigation WHERE internalUrl = ? ORDER BY displayOrder"
                val _stmt = _db.prepare(_sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, queryArg)
                    // All ten column positions are resolved by name before the loop, so each row
                    // only does positional reads.
                    val _columnIndexOfCasinoPageId = getColumnIndex(_stmt, "casinoPageId")
                    val _columnIndexOfCasinoNavigationItemType = getColumnIndex(_stmt, "casinoNavigationItemType")
                    val _columnIndexOfName = getColumnIndex(_stmt, "name")
                    val _columnIndexOfUrl = getColumnIndex(_stmt, "url")
                    val _columnIndexOfCasinoGameId = getColumnIndex(_stmt, "casinoGameId")
                    val _columnIndexOfImage = getColumnIndex(_stmt, "image")
                    val _columnIndexOfDisplayOrder = getColumnIndex(_stmt, "displayOrder")
                    val _columnIndexOfIndex = getColumnIndex(_stmt, "index")
                    val _columnIndexOfIsSelected = getColumnIndex(_stmt, "isSelected")
                    val _columnIndexOfInternalUrl = getColumnIndex(_stmt, "internalUrl")
                    // The list starts empty and stays empty when no navigation row has this
                    // internalUrl, so callers get an empty list rather than null.
                    val _result = mutableListOf<CasinoPageModel>()
                    // Each step advances to the next row, and the loop ends when step returns
                    // false after the last one.
                    while (_stmt.step()) {
                        val _item: CasinoPageModel
                        val _tmpCasinoPageId: Long
                        _tmpCasinoPageId = _stmt.getLong(_columnIndexOfCasinoPageId)
                        val _tmpCasinoNavigationItemType: String
                        _tmpCasinoNavigationItemType = _stmt.getText(_columnIndexOfCasinoNavigationItemType)
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpUrl: String?
                        if (_stmt.isNull(_columnIndexOfUrl)) {
                            _tmpUrl = null
                        } else {
                            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                        }
                        val _tmpCasinoGameId: Long
                        // casinoGameId is read as a non-null Long even though url and image beside
                        // it may be NULL.
                        _tmpCasinoGameId = _stmt.getLong(_columnIndexOfCasinoGameId)
                        val _tmpImage: String?
                        if (_stmt.isNull(_columnIndexOfImage)) {
                            _tmpImage = null
                        } else {
                            _tmpImage = _stmt.getText(_columnIndexOfImage)
                        }
                        val _tmpDisplayOrder: Int
                        // displayOrder and index are stored as 64-bit integers, but the model
                        // takes Int. toInt keeps the low 32 bits, so a stored 4294967297 would
                        // become 1.
                        _tmpDisplayOrder = _stmt.getLong(_columnIndexOfDisplayOrder).toInt()
                        val _tmpIndex: Int
                        _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
                        val _tmpIsSelected: Boolean
                        val _tmp: Int
                        // isSelected is stored as an integer. 0 becomes false, and any other
                        // value, such as 1 or 2, becomes true.
                        _tmp = _stmt.getLong(_columnIndexOfIsSelected).toInt()
                        _tmpIsSelected = _tmp != 0
                        val _tmpInternalUrl: String
                        // internalUrl is read back even though every returned row matched queryArg
                        // on this column in the WHERE clause.
                        _tmpInternalUrl = _stmt.getText(_columnIndexOfInternalUrl)
                        // Arguments are passed by position, so their order must match
                        // CasinoPageModel's constructor exactly. Swapping two String fields such
                        // as name and url would still compile but would put each value in the
                        // other's field.
                        _item = CasinoPageModel(_tmpCasinoPageId,_tmpCasinoNavigationItemType,_tmpName,_tmpUrl,_tmpCasinoGameId,_tmpImage,_tmpDisplayOrder,_tmpIndex,_tmpIsSelected,_tmpInternalUrl,)
                        _result.add(_item)
                    }
                    // The filled list is the branch value; finally then closes the statement
                    // before it is returned.
                    _result
                } finally {
                    _stmt.close()
                }
            }
            5 -> {
                val _db = p1 as SQLiteConnection
                // Removes the promotion report rows whose playerPromotionId equals the string. The
                // id is bound as text, whatever type the column declares.
                val _sql = "DELETE  FROM casino_promotion_report where playerPromotionId = ?"
                val _stmt = _db.prepare(_sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, queryArg)
                    // As in branch 3, one step runs the delete and its result is dropped.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                Unit
            }
            6 -> {
                val _db = p1 as SQLiteConnection
                // There is no WHERE clause, so every row in the table is updated. Rows whose
                // playerPromotionId equals queryArg get isExpanded = 1, and all others get 0. With
                // ids A, B, C and queryArg B, the flags become 0, 1, 0. With no matching id, every
                // row is collapsed.
                val _sql = "UPDATE casino_promotion_progress_report SET isExpanded = case when playerPromotionId = ? then 1 else 0 end  "
                val _stmt = _db.prepare(_sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, queryArg)
                    // The whole table is rewritten by this single step, so its cost grows with the
                    // table even when only one row's flag changes.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                Unit
            }
            7 -> {
                val _db = p1 as SQLiteConnection
                // The bound text is wrapped in % on both sides, so this deletes every navigation
                // item whose itemId contains it anywhere. For example, queryArg 12 removes itemIds
                // 12, 120 and a12b. A % or _ inside queryArg also acts as a LIKE wildcard, and
                // SQLite's LIKE ignores ASCII letter case by default.
                val _sql = "DELETE FROM navigation_item where itemId LIKE '%' || ? || '%' "
                val _stmt = _db.prepare(_sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, queryArg)
                    // Every matching row is removed by this one step, however many match.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                Unit
            }
            8 -> {
                val _db = p1 as SQLiteConnection
                // Flips visibility for every item in the category. A row with isVisible 1 becomes
                // 0, and any other value, 0 or NULL included, becomes 1. Two calls restore rows
                // that started at 0 or 1, but a row that started as NULL ends at 0.
                val _sql = "UPDATE navigation_item set isVisible = case isVisible when 1 then 0 else 1 end where categoryId = ?"
                val _stmt = _db.prepare(_sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, queryArg)
                    // The toggle is applied in this single step, so all rows of the category flip
                    // together.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                Unit
            }
            9 -> {
                val _db = p1 as SQLiteConnection
                // Removes cached deposit analytics rows by depositId, with the id bound as text.
                val _sql = "DELETE FROM oracle_deposit_analytics_cache where depositId = ?"
                val _stmt = _db.prepare(_sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, queryArg)
                    // Nothing is reported back about whether any row existed.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                Unit
            }
            // Branch 10 lists static promos for one locale.
            10 -> {
                val _db = p1 as SQLiteConnection
                // Only three columns are selected, in a fixed order, so the reads below can use
                // positions 0, 1 and 2 directly instead of looking them up by name. Results are
                // ordered by id ascending.
                val _sql = "SELECT id, name, url  FROM promo_static WHERE locale = ? order by id"
                val _stmt = _db.prepare(_sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, queryArg)
                    // An unknown locale yields an empty list, not null.
                    val _result = mutableListOf<PromoStaticUI>()
                    while (_stmt.step()) {
                        val _item: PromoStaticUI
                        val _tmpId: Int
                        // Column 0 is id, narrowed by toInt to the Int the model expects; only the
                        // low 32 bits are kept.
                        _tmpId = _stmt.getLong(0).toInt()
                        val _tmpName: String
                        // name and url are read with getText and no NULL check, matching the
                        // non-null String fields of PromoStaticUI.
                        _tmpName = _stmt.getText(1)
                        val _tmpUrl: String
                        _tmpUrl = _stmt.getText(2)
                        // The trailing comma after the last argument is allowed in Kotlin and has
                        // no effect.
                        _item = PromoStaticUI(_tmpId,_tmpName,_tmpUrl,)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            11 -> {
                val _db = p1 as SQLiteConnection
                // Branch 11 runs the same query and builds the same kind of list as branch 10, so
                // both indices return equal results for the same locale.
                val _sql = "SELECT id, name, url  FROM promo_static WHERE locale = ? order by id"
                val _stmt = _db.prepare(_sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, queryArg)
                    // A new mutable list is built on every call, so changing one returned list
                    // does not affect the list from a later call.
                    val _result = mutableListOf<PromoStaticUI>()
                    while (_stmt.step()) {
                        val _item: PromoStaticUI
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(0).toInt()
                        val _tmpName: String
                        _tmpName = _stmt.getText(1)
                        val _tmpUrl: String
                        _tmpUrl = _stmt.getText(2)
                        _item = PromoStaticUI(_tmpId,_tmpName,_tmpUrl,)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            12 -> {
                val _db = p1 as SQLiteConnection
                // Looks up one selection by its text id. Column positions are resolved by name
                // because SELECT * fixes no order.
                val _sql = "SELECT * FROM selection where id = ?"
                val _stmt = _db.prepare(_sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, queryArg)
                    val _columnIndexOfId = getColumnIndex(_stmt, "id")
                    val _columnIndexOfName = getColumnIndex(_stmt, "name")
                    val _columnIndexOfPrice = getColumnIndex(_stmt, "price")
                    val _columnIndexOfInTicket = getColumnIndex(_stmt, "inTicket")
                    val _columnIndexOfDisplayOrder = getColumnIndex(_stmt, "displayOrder")
                    val _columnIndexOfGameId = getColumnIndex(_stmt, "gameId")
                    val _columnIndexOfEventId = getColumnIndex(_stmt, "eventId")
                    val _columnIndexOfIsFake = getColumnIndex(_stmt, "isFake")
                    val _columnIndexOfOddsChange = getColumnIndex(_stmt, "oddsChange")
                    val _columnIndexOfState = getColumnIndex(_stmt, "state")
                    val _columnIndexOfEventState = getColumnIndex(_stmt, "eventState")
                    val _columnIndexOfGameName = getColumnIndex(_stmt, "gameName")
                    val _columnIndexOfGameTemplateId = getColumnIndex(_stmt, "gameTemplateId")
                    val _columnIndexOfOu = getColumnIndex(_stmt, "ou")
                    val _columnIndexOfHandicap = getColumnIndex(_stmt, "handicap")
                    val _columnIndexOfSelectionId = getColumnIndex(_stmt, "selectionId")
                    val _columnIndexOfBetRadarMarketId = getColumnIndex(_stmt, "betRadarMarketId")
                    val _columnIndexOfBetRadarSpecifier = getColumnIndex(_stmt, "betRadarSpecifier")
                    val _columnIndexOfBetRadarOutcomeId = getColumnIndex(_stmt, "betRadarOutcomeId")
                    // Only the first matching row is read, and a missing id gives null.
                    val _result = if (_stmt.step()) {
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpPrice: Double
                        // price is read as a double, and SQLite converts an integer-stored value
                        // such as 2 to 2.0 on this read.
                        _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
                        val _tmpInTicket: Boolean
                        val _tmp: Int
                        // inTicket and isFake are stored as integers and become Booleans by
                        // comparison with 0.
                        _tmp = _stmt.getLong(_columnIndexOfInTicket).toInt()
                        _tmpInTicket = _tmp != 0
                        val _tmpDisplayOrder: Int
                        _tmpDisplayOrder = _stmt.getLong(_columnIndexOfDisplayOrder).toInt()
                        val _tmpGameId: Long
                        _tmpGameId = _stmt.getLong(_columnIndexOfGameId)
                        val _tmpEventId: Long
                        _tmpEventId = _stmt.getLong(_columnIndexOfEventId)
                        val _tmpIsFake: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _stmt.getLong(_columnIndexOfIsFake).toInt()
                        _tmpIsFake = _tmp_1 != 0
                        val _tmpOddsChange: Int
                        // oddsChange stays a number: it is narrowed to Int with toInt rather than
                        // compared with 0.
                        _tmpOddsChange = _stmt.getLong(_columnIndexOfOddsChange).toInt()
                        val _tmpState: String
                        _tmpState = _stmt.getText(_columnIndexOfState)
                        val _tmpEventState: String
                        _tmpEventState = _stmt.getText(_columnIndexOfEventState)
                        val _tmpGameName: String?
                        if (_stmt.isNull(_columnIndexOfGameName)) {
                            _tmpGameName = null
                        } else {
                            _tmpGameName = _stmt.getText(_columnIndexOfGameName)
                        }
                        val _tmpGameTemplateId: Long?
                        if (_stmt.isNull(_columnIndexOfGameTemplateId)) {
                            _tmpGameTemplateId = null
                        } else {
                            // gameTemplateId, selectionId and betRadarMarketId keep their full
                            // 64-bit value as Long?, with no narrowing.
                            _tmpGameTemplateId = _stmt.getLong(_columnIndexOfGameTemplateId)
                        }
                        val _tmpOu: Double?
                        if (_stmt.isNull(_columnIndexOfOu)) {
                            _tmpOu = null
                        } else {
                            // ou and handicap are read as doubles, so fractional values such as
                            // 2.5 are kept intact.
                            _tmpOu = _stmt.getDouble(_columnIndexOfOu)
                        }
                        val _tmpHandicap: Double?
                        if (_stmt.isNull(_columnIndexOfHandicap)) {
                            _tmpHandicap = null
                        } else {
                            _tmpHandicap = _stmt.getDouble(_columnIndexOfHandicap)
                        }
                        val _tmpSelectionId: Long?
                        if (_stmt.isNull(_columnIndexOfSelectionId)) {
                            _tmpSelectionId = null
                        } else {
                            _tmpSelectionId = _stmt.getLong(_columnIndexOfSelectionId)
                        }
                        val _tmpBetRadarMarketId: Long?
                        if (_stmt.isNull(_columnIndexOfBetRadarMarketId)) {
                            _tmpBetRadarMarketId = null
                        } else {
                            _tmpBetRadarMarketId = _stmt.getLong(_columnIndexOfBetRadarMarketId)
                        }
                        val _tmpBetRadarSpecifier: String?
                        if (_stmt.isNull(_columnIndexOfBetRadarSpecifier)) {
                            _tmpBetRadarSpecifier = null
                        } else {
                            _tmpBetRadarSpecifier = _stmt.getText(_columnIndexOfBetRadarSpecifier)
                        }
                        val _tmpBetRadarOutcomeId: String?
                        if (_stmt.isNull(_columnIndexOfBetRadarOutcomeId)) {
                            _tmpBetRadarOutcomeId = null
                        } else {
                            _tmpBetRadarOutcomeId = _stmt.getText(_columnIndexOfBetRadarOutcomeId)
                        }
                        // All values go to SelectionModel by position, in the same order the
                        // columns were looked up, so that order must follow the constructor.
                        SelectionModel(_tmpId,_tmpName,_tmpPrice,_tmpInTicket,_tmpDisplayOrder,_tmpGameId,_tmpEventId,_tmpIsFake,_tmpOddsChange,_tmpState,_tmpEventState,_tmpGameName,_tmpGameTemplateId,_tmpOu,_tmpHandicap,_tmpSelectionId,_tmpBetRadarMarketId,_tmpBetRadarSpecifier,_tmpBetRadarOutcomeId,)
                    } else {
                        null
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            13 -> {
                val _db = p1 as SQLiteConnection
                // Loads every item of one ticket; an unknown ticketId gives an empty list. There
                // is no ORDER BY, so item order follows whatever order SQLite returns the rows in.
                val _sql = "SELECT * FROM ticket_item where ticketId = ?"
                val _stmt = _db.prepare(_sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, queryArg)
                    // Each ticket_item column position is looked up by name once, before the row
                    // loop. A column only has to keep its name, not its place in the table, for
                    // these reads to stay correct.
                    val _columnIndexOfId = getColumnIndex(_stmt, "id")
                    val _columnIndexOfBunker = getColumnIndex(_stmt, "bunker")
                    val _columnIndexOfRestBunkerFromSystem = getColumnIndex(_stmt, "restBunkerFromSystem")
                    val _columnIndexOfBunkerForStatus = getColumnIndex(_stmt, "bunkerForStatus")
                    val _columnIndexOfTicketId = getColumnIndex(_stmt, "ticketId")
                    val _columnIndexOfItemType = getColumnIndex(_stmt, "itemType")
                    val _columnIndexOfMaximumWins = getColumnIndex(_stmt, "maximumWins")
                    val _columnIndexOfMinimumWins = getColumnIndex(_stmt, "minimumWins")
                    val _columnIndexOfPayin = getColumnIndex(_stmt, "payin")
                    // group is an SQL keyword, but here it is only a string compared by
                    // getColumnIndex, so no quoting is needed; the same holds for index in branch
                    // 4.
                    val _columnIndexOfGroup = getColumnIndex(_stmt, "group")
                    val _columnIndexOfOrderInGroup = getColumnIndex(_stmt, "orderInGroup")
                    val _columnIndexOfGroupName = getColumnIndex(_stmt, "groupName")
                    val _columnIndexOfSelectionId = getColumnIndex(_stmt, "selectionId")
                    val _columnIndexOfAway = getColumnIndex(_stmt, "away")
                    val _columnIndexOfDrawId = getColumnIndex(_stmt, "drawId")
                    val _columnIndexOfEventCode = getColumnIndex(_stmt, "eventCode")
                    val _columnIndexOfEventId = getColumnIndex(_stmt, "eventId")
                    val _columnIndexOfEventStartTime = getColumnIndex(_stmt, "eventStartTime")
                    val _columnIndexOfEventTemplateId = getColumnIndex(_stmt, "eventTemplateId")
                    val _columnIndexOfGameTemplateId = getColumnIndex(_stmt, "gameTemplateId")
                    val _columnIndexOfHandicap = getColumnIndex(_stmt, "handicap")
                    val _columnIndexOfHandicapTrend = getColumnIndex(_stmt, "handicapTrend")
                    val _columnIndexOfHome = getColumnIndex(_stmt, "home")
                    val _columnIndexOfLeagueId = getColumnIndex(_stmt, "leagueId")
                    val _columnIndexOfLeagueName = getColumnIndex(_stmt, "leagueName")
                    val _columnIndexOfRegionId = getColumnIndex(_stmt, "regionId")
                    val _columnIndexOfRegionName = getColumnIndex(_stmt, "regionName")
                    val _columnIndexOfManuallyResulted = getColumnIndex(_stmt, "manuallyResulted")
                    val _columnIndexOfMarketId = getColumnIndex(_stmt, "marketId")
                    val _columnIndexOfMarketName = getColumnIndex(_stmt, "marketName")
                    val _columnIndexOfMultiplier = getColumnIndex(_stmt, "multiplier")
                    val _columnIndexOfName = getColumnIndex(_stmt, "name")
                    val _columnIndexOfOverUnder = getColumnIndex(_stmt, "overUnder")
                    val _columnIndexOfOverUnderTrend = getColumnIndex(_stmt, "overUnderTrend")
                    val _columnIndexOfPrice = getColumnIndex(_stmt, "price")
                    val _columnIndexOfPriceTrend = getColumnIndex(_stmt, "priceTrend")
                    val _columnIndexOfSelectedValues = getColumnIndex(_stmt, "selectedValues")
                    val _columnIndexOfSportId = getColumnIndex(_stmt, "sportId")
                    val _columnIndexOfSportName = getColumnIndex(_stmt, "sportName")
                    val _columnIndexOfStatus = getColumnIndex(_stmt, "status")
                    val _columnIndexOfSubmodule = getColumnIndex(_stmt, "submodule")
                    val _columnIndexOfAntepost = getColumnIndex(_stmt, "antepost")
                    val _columnIndexOfEventType = getColumnIndex(_stmt, "eventType")
                    val _columnIndexOfFormattedResult = getColumnIndex(_stmt, "formattedResult")
                    val _columnIndexOfMatchTime = getColumnIndex(_stmt, "matchTime")
                    val _columnIndexOfScreenTime = getColumnIndex(_stmt, "screenTime")
                    val _columnIndexOfPeriodDescription = getColumnIndex(_stmt, "periodDescription")
                    val _columnIndexOfEmptyBet = getColumnIndex(_stmt, "emptyBet")
                    val _columnIndexOfLive = getColumnIndex(_stmt, "live")
                    val _columnIndexOfResultedByCashout = getColumnIndex(_stmt, "resultedByCashout")
                    val _columnIndexOfCustomBetGroup = getColumnIndex(_stmt, "customBetGroup")
                    val _columnIndexOfListStatusesCustomBet = getColumnIndex(_stmt, "listStatusesCustomBet")
                    val _columnIndexOfBraraTro = getColumnIndex(_stmt, "braraTro")
                    val _columnIndexOfBraraTroGroup = getColumnIndex(_stmt, "braraTroGroup")
                    val _columnIndexOfBraraTroPrices = getColumnIndex(_stmt, "braraTroPrices")
                    val _columnIndexOfBraraTroStatus = getColumnIndex(_stmt, "braraTroStatus")
                    val _columnIndexOfListStatusesBraraTro = getColumnIndex(_stmt, "listStatusesBraraTro")
                    val _columnIndexOfDummy = getColumnIndex(_stmt, "dummy")
                    val _columnIndexOfTriggersNativeRegionAlarm = getColumnIndex(_stmt, "triggersNativeRegionAlarm")
                    val _columnIndexOfEarlyPayoutSelection = getColumnIndex(_stmt, "earlyPayoutSelection")
                    // Rows are appended in the order step returns them.
                    val _result = mutableListOf<TicketItemModel>()
                    while (_stmt.step()) {
                        val _item: TicketItemModel
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpBunker: Boolean
                        val _tmp: Int
                        // bunker, restBunkerFromSystem and bunkerForStatus are integer flags; each
                        // becomes true for any non-zero value.
                        _tmp = _stmt.getLong(_columnIndexOfBunker).toInt()
                        _tmpBunker = _tmp != 0
                        val _tmpRestBunkerFromSystem: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _stmt.getLong(_columnIndexOfRestBunkerFromSystem).toInt()
                        _tmpRestBunkerFromSystem = _tmp_1 != 0
                        val _tmpBunkerForStatus: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _stmt.getLong(_columnIndexOfBunkerForStatus).toInt()
                        _tmpBunkerForStatus = _tmp_2 != 0
                        val _tmpTicketId: String
                        _tmpTicketId = _stmt.getText(_columnIndexOfTicketId)
                        val _tmpItemType: String
                        _tmpItemType = _stmt.getText(_columnIndexOfItemType)
                        val _tmpMaximumWins: Int
                        // maximumWins and minimumWins are narrowed from Long to Int. Values beyond
                        // the Int range wrap, because only the low 32 bits are kept.
                        _tmpMaximumWins = _stmt.getLong(_columnIndexOfMaximumWins).toInt()
                        val _tmpMinimumWins: Int
                        _tmpMinimumWins = _stmt.getLong(_columnIndexOfMinimumWins).toInt()
                        val _tmpPayin: Double
                        // payin is read as a double with no NULL check, because the model field is
                        // a non-null Double.
                        _tmpPayin = _stmt.getDouble(_columnIndexOfPayin)
                        val _tmpGroup: Int
                        // group and orderInGroup are narrowed to Int like the other counters.
                        _tmpGroup = _stmt.getLong(_columnIndexOfGroup).toInt()
                        val _tmpOrderInGroup: Int
                        _tmpOrderInGroup = _stmt.getLong(_columnIndexOfOrderInGroup).toInt()
                        val _tmpGroupName: String
                        _tmpGroupName = _stmt.getText(_columnIndexOfGroupName)
                        val _tmpSelectionId: String
                        // selectionId is read as non-null text here, while branch 12 reads the
                        // selection table's own selectionId as a nullable Long.
                        _tmpSelectionId = _stmt.getText(_columnIndexOfSelectionId)
                        val _tmpAway: String?
                        if (_stmt.isNull(_columnIndexOfAway)) {
                            _tmpAway = null
                        } else {
                            _tmpAway = _stmt.getText(_columnIndexOfAway)
                        }
                        val _tmpDrawId: String?
                        if (_stmt.isNull(_columnIndexOfDrawId)) {
                            _tmpDrawId = null
                        } else {
                            _tmpDrawId = _stmt.getText(_columnIndexOfDrawId)
                        }
                        val _tmpEventCode: String
                        _tmpEventCode = _stmt.getText(_columnIndexOfEventCode)
                        val _tmpEventId: Long
                        _tmpEventId = _stmt.getLong(_columnIndexOfEventId)
                        val _tmpEventStartTime: Long
                        // eventStartTime keeps the full Long read from the column; no unit
                        // conversion happens here.
                        _tmpEventStartTime = _stmt.getLong(_columnIndexOfEventStartTime)
                        val _tmpEventTemplateId: Long
                        _tmpEventTemplateId = _stmt.getLong(_columnIndexOfEventTemplateId)
                        val _tmpGameTemplateId: Long
                        _tmpGameTemplateId = _stmt.getLong(_columnIndexOfGameTemplateId)
                        val _tmpHandicap: Double?
                        if (_stmt.isNull(_columnIndexOfHandicap)) {
                            _tmpHandicap = null
                        } else {
                            _tmpHandicap = _stmt.getDouble(_columnIndexOfHandicap)
                        }
                        val _tmpHandicapTrend: String?
                        if (_stmt.isNull(_columnIndexOfHandicapTrend)) {
                            _tmpHandicapTrend = null
                        } else {
                            _tmpHandicapTrend = _stmt.getText(_columnIndexOfHandicapTrend)
                        }
                        val _tmpHome: String
                        _tmpHome = _stmt.getText(_columnIndexOfHome)
                        val _tmpLeagueId: Long
                        _tmpLeagueId = _stmt.getLong(_columnIndexOfLeagueId)
                        val _tmpLeagueName: String
                        _tmpLeagueName = _stmt.getText(_columnIndexOfLeagueName)
                        val _tmpRegionId: Long
                        _tmpRegionId = _stmt.getLong(_columnIndexOfRegionId)
                        val _tmpRegionName: String?
                        if (_stmt.isNull(_columnIndexOfRegionName)) {
                            _tmpRegionName = null
                        } else {
                            _tmpRegionName = _stmt.getText(_columnIndexOfRegionName)
                        }
                        val _tmpManuallyResulted: Boolean
                        val _tmp_3: Int
                        // manuallyResulted and multiplier follow the same integer-to-Boolean rule:
                        // 0 is false and anything else is true.
                        _tmp_3 = _stmt.getLong(_columnIndexOfManuallyResulted).toInt()
                        _tmpManuallyResulted = _tmp_3 != 0
                        val _tmpMarketId: Long
                        _tmpMarketId = _stmt.getLong(_columnIndexOfMarketId)
                        val _tmpMarketName: String
                        _tmpMarketName = _stmt.getText(_columnIndexOfMarketName)
                        val _tmpMultiplier: Boolean
                        val _tmp_4: Int
                        _tmp_4 = _stmt.getLong(_columnIndexOfMultiplier).toInt()
                        _tmpMultiplier = _tmp_4 != 0
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpOverUnder: Double?
                        if (_stmt.isNull(_columnIndexOfOverUnder)) {
                            _tmpOverUnder = null
                        } else {
                            _tmpOverUnder = _stmt.getDouble(_columnIndexOfOverUnder)
                        }
                        val _tmpOverUnderTrend: String?
                        if (_stmt.isNull(_columnIndexOfOverUnderTrend)) {
                            _tmpOverUnderTrend = null
                        } else {
                            _tmpOverUnderTrend = _stmt.getText(_columnIndexOfOverUnderTrend)
                        }
                        val _tmpPrice: Double
                        _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
                        val _tmpPriceTrend: String?
                        if (_stmt.isNull(_columnIndexOfPriceTrend)) {
                            _tmpPriceTrend = null
                        } else {
                            _tmpPriceTrend = _stmt.getText(_columnIndexOfPriceTrend)
                        }
                        // selectedValues is first read as raw text, which may be null, before it
                        // is converted to a list.
                        val _tmp_5: String?
                        if (_stmt.isNull(_columnIndexOfSelectedValues)) {
                            _tmp_5 = null
                        } else {
                            _tmp_5 = _stmt.getText(_columnIndexOfSelectedValues)
                        }
                        val _tmpSelectedValues: List<String>
                        // TypeConverters2.toStringList turns the stored text into a list. If the
                        // converter yields null, error throws IllegalStateException. That stops
                        // the whole branch and discards the rows already built, while finally
                        // still closes the statement.
                        val _tmpSelectedValuesOrNull: List<String>? = TypeConverters2.toStringList(_tmp_5)
                        if (_tmpSelectedValuesOrNull == null) {
                            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
                        } else {
                            _tmpSelectedValues = _tmpSelectedValuesOrNull
                        }
                        val _tmpSportId: Long
                        _tmpSportId = _stmt.getLong(_columnIndexOfSportId)
                        val _tmpSportName: String?
                        if (_stmt.isNull(_columnIndexOfSportName)) {
                            _tmpSportName = null
                        } else {
                            _tmpSportName = _stmt.getText(_columnIndexOfSportName)
                        }
                        val _tmpStatus: String
                        // status, submodule and eventType are required text and are read without a
                        // NULL check.
                        _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                        val _tmpSubmodule: String
                        _tmpSubmodule = _stmt.getText(_columnIndexOfSubmodule)
                        val _tmpAntepost: Boolean
                        val _tmp_6: Int
                        // antepost uses the same non-zero test as the other flags.
                        _tmp_6 = _stmt.getLong(_columnIndexOfAntepost).toInt()
                        _tmpAntepost = _tmp_6 != 0
                        val _tmpEventType: String
                        _tmpEventType = _stmt.getText(_columnIndexOfEventType)
                        val _tmp_7: String?
                        if (_stmt.isNull(_columnIndexOfFormattedResult)) {
                            _tmp_7 = null
                        } else {
                            _tmp_7 = _stmt.getText(_columnIndexOfFormattedResult)
                        }
                        val _tmpFormattedResult: TicketFormattedResultsModel?
                        if (_tmp_7 == null) {
                            _tmpFormattedResult = null
                        } else {
                            // A new Gson instance parses the JSON into TicketFormattedResultsModel
                            // for every row that has a value. Malformed JSON makes Gson throw
                            // JsonSyntaxException, which ends the branch once finally has closed
                            // the statement.
                            val _tmpValue: TicketFormattedResultsModel = com.google.gson.Gson().fromJson(_tmp_7, TicketFormattedResultsModel::class.java) as TicketFormattedResultsModel
                            _tmpFormattedResult = _tmpValue
                        }
                        val _tmpMatchTime: String?
                        if (_stmt.isNull(_columnIndexOfMatchTime)) {
                            _tmpMatchTime = null
                        } else {
                            _tmpMatchTime = _stmt.getText(_columnIndexOfMatchTime)
                        }
                        val _tmpScreenTime: String?
                        if (_stmt.isNull(_columnIndexOfScreenTime)) {
                            _tmpScreenTime = null
                        } else {
                            _tmpScreenTime = _stmt.getText(_columnIndexOfScreenTime)
                        }
                        val _tmpPeriodDescription: String?
                        if (_stmt.isNull(_columnIndexOfPeriodDescription)) {
                            _tmpPeriodDescription = null
                        } else {
                            _tmpPeriodDescription = _stmt.getText(_columnIndexOfPeriodDescription)
                        }
                        val _tmpEmptyBet: Boolean
                        val _tmp_8: Int
                        // emptyBet, live and resultedByCashout are integer flags compared with 0.
                        _tmp_8 = _stmt.getLong(_columnIndexOfEmptyBet).toInt()
                        _tmpEmptyBet = _tmp_8 != 0
                        val _tmpLive: Boolean
                        val _tmp_9: Int
                        _tmp_9 = _stmt.getLong(_columnIndexOfLive).toInt()
                        _tmpLive = _tmp_9 != 0
                        val _tmpResultedByCashout: Boolean
                        val _tmp_10: Int
                        _tmp_10 = _stmt.getLong(_columnIndexOfResultedByCashout).toInt()
                        _tmpResultedByCashout = _tmp_10 != 0
                        val _tmpCustomBetGroup: Int?
                        if (_stmt.isNull(_columnIndexOfCustomBetGroup)) {
                            _tmpCustomBetGroup = null
                        } else {
                            _tmpCustomBetGroup = _stmt.getLong(_columnIndexOfCustomBetGroup).toInt()
                        }
                        val _tmp_11: String?
                        if (_stmt.isNull(_columnIndexOfListStatusesCustomBet)) {
                            _tmp_11 = null
                        } else {
                            _tmp_11 = _stmt.getText(_columnIndexOfListStatusesCustomBet)
                        }
                        val _tmpListStatusesCustomBet: List<String>?
                        _tmpListStatusesCustomBet = TypeConverters2.toStringList(_tmp_11)
                        val _tmpBraraTro: Boolean?
                        val _tmp_12: Int?
                        if (_stmt.isNull(_columnIndexOfBraraTro)) {
                            _tmp_12 = null
                        } else {
                            _tmp_12 = _stmt.getLong(_columnIndexOfBraraTro).toInt()
                        }
                        // braraTro has three states: NULL gives null, 0 gives false, and any other
                        // number gives true. let runs only when a value is present.
                        _tmpBraraTro = _tmp_12?.let{ it != 0 }
                        val _tmpBraraTroGroup: Int?
                        if (_stmt.isNull(_columnIndexOfBraraTroGroup)) {
                            _tmpBraraTroGroup = null
                        } else {
                            _tmpBraraTroGroup = _stmt.getLong(_columnIndexOfBraraTroGroup).toInt()
                        }
                        val _tmp_13: String?
                        if (_stmt.isNull(_columnIndexOfBraraTroPrices)) {
                            _tmp_13 = null
                        } else {
                            _tmp_13 = _stmt.getText(_columnIndexOfBraraTroPrices)
                        }
                        val _tmpBraraTroPrices: BraraTroPricesModel?
                        if (_tmp_13 == null) {
                            _tmpBraraTroPrices = null
                        } else {
                            // braraTroPrices is parsed from JSON into BraraTroPricesModel only
                            // when the column holds text, using the same per-row Gson pattern as
                            // formattedResult.
                            val _tmpValue_1: BraraTroPricesModel = com.google.gson.Gson().fromJson(_tmp_13, BraraTroPricesModel::class.java) as BraraTroPricesModel
                            _tmpBraraTroPrices = _tmpValue_1
                        }
                        val _tmpBraraTroStatus: String?
                        if (_stmt.isNull(_columnIndexOfBraraTroStatus)) {
                            _tmpBraraTroStatus = null
                        } else {
                            _tmpBraraTroStatus = _stmt.getText(_columnIndexOfBraraTroStatus)
                        }
                        val _tmp_14: String?
                        if (_stmt.isNull(_columnIndexOfListStatusesBraraTro)) {
                            _tmp_14 = null
                        } else {
                            _tmp_14 = _stmt.getText(_columnIndexOfListStatusesBraraTro)
                        }
                        val _tmpListStatusesBraraTro: List<String>?
                        _tmpListStatusesBraraTro = TypeConverters2.toStringList(_tmp_14)
                        val _tmpDummy: Boolean
                        val _tmp_15: Int
                        _tmp_15 = _stmt.getLong(_columnIndexOfDummy).toInt()
                        // dummy, triggersNativeRegionAlarm and earlyPayoutSelection end the row as
                        // non-null integer flags. dummy is also the column branch 15 checks to
                        // leave some rows untouched.
                        _tmpDummy = _tmp_15 != 0
                        val _tmpTriggersNativeRegionAlarm: Boolean
                        val _tmp_16: Int
                        _tmp_16 = _stmt.getLong(_columnIndexOfTriggersNativeRegionAlarm).toInt()
                        _tmpTriggersNativeRegionAlarm = _tmp_16 != 0
                        val _tmpEarlyPayoutSelection: Boolean
                        val _tmp_17: Int
                        _tmp_17 = _stmt.getLong(_columnIndexOfEarlyPayoutSelection).toInt()
                        _tmpEarlyPayoutSelection = _tmp_17 != 0
                        // Every value is passed by position, so the argument order must match
                        // TicketItemModel's constructor exactly. Adding a column means adding its
                        // lookup, its read and its argument, each in the matching place.
                        _item = TicketItemModel(_tmpId,_tmpBunker,_tmpRestBunkerFromSystem,_tmpBunkerForStatus,_tmpTicketId,_tmpItemType,_tmpMaximumWins,_tmpMinimumWins,_tmpPayin,_tmpGroup,_tmpOrderInGroup,_tmpGroupName,_tmpSelectionId,_tmpAway,_tmpDrawId,_tmpEventCode,_tmpEventId,_tmpEventStartTime,_tmpEventTemplateId,_tmpGameTemplateId,_tmpHandicap,_tmpHandicapTrend,_tmpHome,_tmpLeagueId,_tmpLeagueName,_tmpRegionId,_tmpRegionName,_tmpManuallyResulted,_tmpMarketId,_tmpMarketName,_tmpMultiplier,_tmpName,_tmpOverUnder,_tmpOverUnderTrend,_tmpPrice,_tmpPriceTrend,_tmpSelectedValues,_tmpSportId,_tmpSportName,_tmpStatus,_tmpSubmodule,_tmpAntepost,_tmpEventType,_tmpFormattedResult,_tmpMatchTime,_tmpScreenTime,_tmpPeriodDescription,_tmpEmptyBet,_tmpLive,_tmpResultedByCashout,_tmpCustomBetGroup,_tmpListStatusesCustomBet,_tmpBraraTro,_tmpBraraTroGroup,_tmpBraraTroPrices,_tmpBraraTroStatus,_tmpListStatusesBraraTro,_tmpDummy,_tmpTriggersNativeRegionAlarm,_tmpEarlyPayoutSelection,)
                        _result.add(_item)
                    }
                    // The list holds one model per matching row, in step order.
                    _result
                } finally {
                    // Closing in finally also covers the error and Gson exceptions that can be
                    // thrown partway through a row.
                    _stmt.close()
                }
            }
            14 -> {
                val _db = p1 as SQLiteConnection
                // Deletes the ticket row whose id equals the string; this statement touches only
                // the ticket table.
                val _sql = "DELETE FROM ticket where id = ?"
                val _stmt = _db.prepare(_sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, queryArg)
                    // One step runs the delete. A missing id changes nothing and raises no error.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                Unit
            }
            15 -> {
                val _db = p1 as SQLiteConnection
                // There are four placeholders: three flags, then ticketId. Only rows of that
                // ticket with dummy = 0 change, so dummy rows keep their flags.
                val _sql = "UPDATE ticket_item SET bunker = ?, restBunkerFromSystem = not ?, bunkerForStatus = not ? where ticketId = ? AND dummy = 0"
                val _stmt = _db.prepare(_sql)
                try {
                    var _argIndex = 1
                    // All three flag placeholders are bound to 0. bunker is set to 0, while not 0
                    // evaluates to 1 in SQLite, so restBunkerFromSystem and bunkerForStatus both
                    // become 1. For example, a row with bunker 1, rest 0 and status 0 ends as 0,
                    // 1, 1.
                    val _tmp: Int = 0
                    _stmt.bindLong(_argIndex, _tmp.toLong())
                    // _argIndex is set by hand before each bind, so the positions must follow the
                    // order of the ? marks in the SQL.
                    _argIndex = 2
                    val _tmp_1: Int = 0
                    _stmt.bindLong(_argIndex, _tmp_1.toLong())
                    _argIndex = 3
                    val _tmp_2: Int = 0
                    _stmt.bindLong(_argIndex, _tmp_2.toLong())
                    _argIndex = 4
                    // queryArg fills the fourth placeholder, the ticketId in the WHERE clause, not
                    // any of the flags.
                    _stmt.bindText(_argIndex, queryArg)
                    // All matching items are updated by this one step.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                Unit
            }
            16 -> {
                val _db = p1 as SQLiteConnection
                // Reads one ticket item by its own id, not by ticketId as branch 13 does. The
                // column lookups and reads below repeat branch 13's, but only the first row is
                // mapped.
                val _sql = "SELECT * FROM ticket_item where id = ?"
                val _stmt = _db.prepare(_sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, queryArg)
                    val _columnIndexOfId = getColumnIndex(_stmt, "id")
                    val _columnIndexOfBunker = getColumnIndex(_stmt, "bunker")
                    val _columnIndexOfRestBunkerFromSystem = getColumnIndex(_stmt, "restBunkerFromSystem")
                    val _columnIndexOfBunkerForStatus = getColumnIndex(_stmt, "bunkerForStatus")
                    val _columnIndexOfTicketId = getColumnIndex(_stmt, "ticketId")
                    val _columnIndexOfItemType = getColumnIndex(_stmt, "itemType")
                    val _columnIndexOfMaximumWins = getColumnIndex(_stmt, "maximumWins")
                    val _columnIndexOfMinimumWins = getColumnIndex(_stmt, "minimumWins")
                    val _columnIndexOfPayin = getColumnIndex(_stmt, "payin")
                    val _columnIndexOfGroup = getColumnIndex(_stmt, "group")
                    val _columnIndexOfOrderInGroup = getColumnIndex(_stmt, "orderInGroup")
                    val _columnIndexOfGroupName = getColumnIndex(_stmt, "groupName")
                    val _columnIndexOfSelectionId = getColumnIndex(_stmt, "selectionId")
                    val _columnIndexOfAway = getColumnIndex(_stmt, "away")
                    val _columnIndexOfDrawId = getColumnIndex(_stmt, "drawId")
                    val _columnIndexOfEventCode = getColumnIndex(_stmt, "eventCode")
                    val _columnIndexOfEventId = getColumnIndex(_stmt, "eventId")
                    val _columnIndexOfEventStartTime = getColumnIndex(_stmt, "eventStartTime")
                    val _columnIndexOfEventTemplateId = getColumnIndex(_stmt, "eventTemplateId")
                    val _columnIndexOfGameTemplateId = getColumnIndex(_stmt, "gameTemplateId")
                    val _columnIndexOfHandicap = getColumnIndex(_stmt, "handicap")
                    val _columnIndexOfHandicapTrend = getColumnIndex(_stmt, "handicapTrend")
                    val _columnIndexOfHome = getColumnIndex(_stmt, "home")
                    val _columnIndexOfLeagueId = getColumnIndex(_stmt, "leagueId")
                    val _columnIndexOfLeagueName = getColumnIndex(_stmt, "leagueName")
                    val _columnIndexOfRegionId = getColumnIndex(_stmt, "regionId")
                    val _columnIndexOfRegionName = getColumnIndex(_stmt, "regionName")
                    val _columnIndexOfManuallyResulted = getColumnIndex(_stmt, "manuallyResulted")
                    val _columnIndexOfMarketId = getColumnIndex(_stmt, "marketId")
                    val _columnIndexOfMarketName = getColumnIndex(_stmt, "marketName")
                    val _columnIndexOfMultiplier = getColumnIndex(_stmt, "multiplier")
                    val _columnIndexOfName = getColumnIndex(_stmt, "name")
                    val _columnIndexOfOverUnder = getColumnIndex(_stmt, "overUnder")
                    val _columnIndexOfOverUnderTrend = getColumnIndex(_stmt, "overUnderTrend")
                    val _columnIndexOfPrice = getColumnIndex(_stmt, "price")
                    val _columnIndexOfPriceTrend = getColumnIndex(_stmt, "priceTrend")
                    val _columnIndexOfSelectedValues = getColumnIndex(_stmt, "selectedValues")
                    val _columnIndexOfSportId = getColumnIndex(_stmt, "sportId")
                    val _columnIndexOfSportName = getColumnIndex(_stmt, "sportName")
                    val _columnIndexOfStatus = getColumnIndex(_stmt, "status")
                    val _columnIndexOfSubmodule = getColumnIndex(_stmt, "submodule")
                    val _columnIndexOfAntepost = getColumnIndex(_stmt, "antepost")
                    val _columnIndexOfEventType = getColumnIndex(_stmt, "eventType")
                    val _columnIndexOfFormattedResult = getColumnIndex(_stmt, "formattedResult")
                    val _columnIndexOfMatchTime = getColumnIndex(_stmt, "matchTime")
                    val _columnIndexOfScreenTime = getColumnIndex(_stmt, "screenTime")
                    val _columnIndexOfPeriodDescription = getColumnIndex(_stmt, "periodDescription")
                    val _columnIndexOfEmptyBet = getColumnIndex(_stmt, "emptyBet")
                    val _columnIndexOfLive = getColumnIndex(_stmt, "live")
                    val _columnIndexOfResultedByCashout = getColumnIndex(_stmt, "resultedByCashout")
                    val _columnIndexOfCustomBetGroup = getColumnIndex(_stmt, "customBetGroup")
                    val _columnIndexOfListStatusesCustomBet = getColumnIndex(_stmt, "listStatusesCustomBet")
                    val _columnIndexOfBraraTro = getColumnIndex(_stmt, "braraTro")
                    val _columnIndexOfBraraTroGroup = getColumnIndex(_stmt, "braraTroGroup")
                    val _columnIndexOfBraraTroPrices = getColumnIndex(_stmt, "braraTroPrices")
                    val _columnIndexOfBraraTroStatus = getColumnIndex(_stmt, "braraTroStatus")
                    val _columnIndexOfListStatusesBraraTro = getColumnIndex(_stmt, "listStatusesBraraTro")
                    val _columnIndexOfDummy = getColumnIndex(_stmt, "dummy")
                    val _columnIndexOfTriggersNativeRegionAlarm = getColumnIndex(_stmt, "triggersNativeRegionAlarm")
                    val _columnIndexOfEarlyPayoutSelection = getColumnIndex(_stmt, "earlyPayoutSelection")
                    // A single step decides the result: a matching row yields one TicketItemModel,
                    // and no row yields null.
                    val _result = if (_stmt.step()) {
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpBunker: Boolean
                        val _tmp: Int
                        // Flags are mapped as in branch 13: 0 is false and every other integer is
                        // true.
                        _tmp = _stmt.getLong(_columnIndexOfBunker).toInt()
                        _tmpBunker = _tmp != 0
                        val _tmpRestBunkerFromSystem: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _stmt.getLong(_columnIndexOfRestBunkerFromSystem).toInt()
                        _tmpRestBunkerFromSystem = _tmp_1 != 0
                        val _tmpBunkerForStatus: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _stmt.getLong(_columnIndexOfBunkerForStatus).toInt()
                        _tmpBunkerForStatus = _tmp_2 != 0
                        val _tmpTicketId: String
                        _tmpTicketId = _stmt.getText(_columnIndexOfTicketId)
                        val _tmpItemType: String
                        _tmpItemType = _stmt.getText(_columnIndexOfItemType)
                        val _tmpMaximumWins: Int
                        _tmpMaximumWins = _stmt.getLong(_columnIndexOfMaximumWins).toInt()
                        val _tmpMinimumWins: Int
                        _tmpMinimumWins = _stmt.getLong(_columnIndexOfMinimumWins).toInt()
                        val _tmpPayin: Double
                        _tmpPayin = _stmt.getDouble(_columnIndexOfPayin)
                        val _tmpGroup: Int
                        _tmpGroup = _stmt.getLong(_columnIndexOfGroup).toInt()
                        val _tmpOrderInGroup: Int
                        _tmpOrderInGroup = _stmt.getLong(_columnIndexOfOrderInGroup).toInt()
                        val _tmpGroupName: String
                        _tmpGroupName = _stmt.getText(_columnIndexOfGroupName)
                        val _tmpSelectionId: String
                        _tmpSelectionId = _stmt.getText(_columnIndexOfSelectionId)
                        val _tmpAway: String?
                        if (_stmt.isNull(_columnIndexOfAway)) {
                            _tmpAway = null
                        } else {
                            _tmpAway = _stmt.getText(_columnIndexOfAway)
                        }
                        val _tmpDrawId: String?
                        if (_stmt.isNull(_columnIndexOfDrawId)) {
                            _tmpDrawId = null
                        } else {
                            _tmpDrawId = _stmt.getText(_columnIndexOfDrawId)
                        }
                        val _tmpEventCode: String
                        _tmpEventCode = _stmt.getText(_columnIndexOfEventCode)
                        val _tmpEventId: Long
                        // eventId, eventStartTime, eventTemplateId and gameTemplateId are read as
                        // full Longs with no NULL check.
                        _tmpEventId = _stmt.getLong(_columnIndexOfEventId)
                        val _tmpEventStartTime: Long
                        _tmpEventStartTime = _stmt.getLong(_columnIndexOfEventStartTime)
                        val _tmpEventTemplateId: Long
                        _tmpEventTemplateId = _stmt.getLong(_columnIndexOfEventTemplateId)
                        val _tmpGameTemplateId: Long
                        _tmpGameTemplateId = _stmt.getLong(_columnIndexOfGameTemplateId)
                        val _tmpHandicap: Double?
                        if (_stmt.isNull(_columnIndexOfHandicap)) {
                            _tmpHandicap = null
                        } else {
                            _tmpHandicap = _stmt.getDouble(_columnIndexOfHandicap)
                        }
                        val _tmpHandicapTrend: String?
                        if (_stmt.isNull(_columnIndexOfHandicapTrend)) {
                            _tmpHandicapTrend = null
                        } else {
                            _tmpHandicapTrend = _stmt.getText(_columnIndexOfHandicapTrend)
                        }
                        val _tmpHome: String
                        _tmpHome = _stmt.getText(_columnIndexOfHome)
                        val _tmpLeagueId: Long
                        _tmpLeagueId = _stmt.getLong(_columnIndexOfLeagueId)
                        val _tmpLeagueName: String
                        _tmpLeagueName = _stmt.getText(_columnIndexOfLeagueName)
                        val _tmpRegionId: Long
                        _tmpRegionId = _stmt.getLong(_columnIndexOfRegionId)
                        val _tmpRegionName: String?
                        if (_stmt.isNull(_columnIndexOfRegionName)) {
                            _tmpRegionName = null
                        } else {
                            _tmpRegionName = _stmt.getText(_columnIndexOfRegionName)
                        }
                        val _tmpManuallyResulted: Boolean
                        val _tmp_3: Int
                        _tmp_3 = _stmt.getLong(_columnIndexOfManuallyResulted).toInt()
                        _tmpManuallyResulted = _tmp_3 != 0
                        val _tmpMarketId: Long
                        _tmpMarketId = _stmt.getLong(_columnIndexOfMarketId)
                        val _tmpMarketName: String
                        _tmpMarketName = _stmt.getText(_columnIndexOfMarketName)
                        val _tmpMultiplier: Boolean
                        val _tmp_4: Int
                        _tmp_4 = _stmt.getLong(_columnIndexOfMultiplier).toInt()
                        _tmpMultiplier = _tmp_4 != 0
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpOverUnder: Double?
                        if (_stmt.isNull(_columnIndexOfOverUnder)) {
                            _tmpOverUnder = null
                        } else {
                            _tmpOverUnder = _stmt.getDouble(_columnIndexOfOverUnder)
                        }
                        val _tmpOverUnderTrend: String?
                        if (_stmt.isNull(_columnIndexOfOverUnderTrend)) {
                            _tmpOverUnderTrend = null
                        } else {
                            _tmpOverUnderTrend = _stmt.getText(_columnIndexOfOverUnderTrend)
                        }
                        val _tmpPrice: Double
                        _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
                        val _tmpPriceTrend: String?
                        if (_stmt.isNull(_columnIndexOfPriceTrend)) {
                            _tmpPriceTrend = null
                        } else {
                            _tmpPriceTrend = _stmt.getText(_columnIndexOfPriceTrend)
                        }
                        val _tmp_5: String?
                        if (_stmt.isNull(_columnIndexOfSelectedValues)) {
                            _tmp_5 = null
                        } else {
                            _tmp_5 = _stmt.getText(_columnIndexOfSelectedValues)
                        }
                        val _tmpSelectedValues: List<String>
                        // As in branch 13, a null converter result for selectedValues throws. The
                        // caller then gets an exception rather than null, which keeps bad stored
                        // data distinct from a missing id.
                        val _tmpSelectedValuesOrNull: List<String>? = TypeConverters2.toStringList(_tmp_5)
                        if (_tmpSelectedValuesOrNull == null) {
                            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
                        } else {
                            _tmpSelectedValues = _tmpSelectedValuesOrNull
                        }
                        val _tmpSportId: Long
                        _tmpSportId = _stmt.getLong(_columnIndexOfSportId)
                        val _tmpSportName: String?
                        if (_stmt.isNull(_columnIndexOfSportName)) {
                            _tmpSportName = null
                        } else {
                            _tmpSportName = _stmt.getText(_columnIndexOfSportName)
                        }
                        val _tmpStatus: String
                        _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                        val _tmpSubmodule: String
                        _tmpSubmodule = _stmt.getText(_columnIndexOfSubmodule)
                        val _tmpAntepost: Boolean
                        val _tmp_6: Int
                        _tmp_6 = _stmt.getLong(_columnIndexOfAntepost).toInt()
                        _tmpAntepost = _tmp_6 != 0
                        val _tmpEventType: String
                        _tmpEventType = _stmt.getText(_columnIndexOfEventType)
                        val _tmp_7: String?
                        if (_stmt.isNull(_columnIndexOfFormattedResult)) {
                            _tmp_7 = null
                        } else {
                            _tmp_7 = _stmt.getText(_columnIndexOfFormattedResult)
                        }
                        val _tmpFormattedResult: TicketFormattedResultsModel?
                        if (_tmp_7 == null) {
                            _tmpFormattedResult = null
                        } else {
                            // formattedResult is parsed with a new Gson instance, and NULL text
                            // skips parsing.
                            val _tmpValue: TicketFormattedResultsModel = com.google.gson.Gson().fromJson(_tmp_7, TicketFormattedResultsModel::class.java) as TicketFormattedResultsModel
                            _tmpFormattedResult = _tmpValue
                        }
                        val _tmpMatchTime: String?
                        if (_stmt.isNull(_columnIndexOfMatchTime)) {
                            _tmpMatchTime = null
                        } else {
                            _tmpMatchTime = _stmt.getText(_columnIndexOfMatchTime)
                        }
                        val _tmpScreenTime: String?
                        if (_stmt.isNull(_columnIndexOfScreenTime)) {
                            _tmpScreenTime = null
                        } else {
                            _tmpScreenTime = _stmt.getText(_columnIndexOfScreenTime)
                        }
                        val _tmpPeriodDescription: String?
                        if (_stmt.isNull(_columnIndexOfPeriodDescription)) {
                            _tmpPeriodDescription = null
                        } else {
                            _tmpPeriodDescription = _stmt.getText(_columnIndexOfPeriodDescription)
                        }
                        val _tmpEmptyBet: Boolean
                        val _tmp_8: Int
                        _tmp_8 = _stmt.getLong(_columnIndexOfEmptyBet).toInt()
                        _tmpEmptyBet = _tmp_8 != 0
                        val _tmpLive: Boolean
                        val _tmp_9: Int
                        _tmp_9 = _stmt.getLong(_columnIndexOfLive).toInt()
                        _tmpLive = _tmp_9 != 0
                        val _tmpResultedByCashout: Boolean
                        val _tmp_10: Int
                        _tmp_10 = _stmt.getLong(_columnIndexOfResultedByCashout).toInt()
                        _tmpResultedByCashout = _tmp_10 != 0
                        val _tmpCustomBetGroup: Int?
                        if (_stmt.isNull(_columnIndexOfCustomBetGroup)) {
                            _tmpCustomBetGroup = null
                        } else {
                            _tmpCustomBetGroup = _stmt.getLong(_columnIndexOfCustomBetGroup).toInt()
                        }
                        val _tmp_11: String?
                        if (_stmt.isNull(_columnIndexOfListStatusesCustomBet)) {
                            _tmp_11 = null
                        } else {
                            _tmp_11 = _stmt.getText(_columnIndexOfListStatusesCustomBet)
                        }
                        val _tmpListStatusesCustomBet: List<String>?
                        _tmpListStatusesCustomBet = TypeConverters2.toStringList(_tmp_11)
                        val _tmpBraraTro: Boolean?
                        val _tmp_12: Int?
                        if (_stmt.isNull(_columnIndexOfBraraTro)) {
                            _tmp_12 = null
                        } else {
                            _tmp_12 = _stmt.getLong(_columnIndexOfBraraTro).toInt()
                        }
                        // braraTro uses the same three-state mapping: NULL to null, 0 to false,
                        // and other values to true.
                        _tmpBraraTro = _tmp_12?.let{ it != 0 }
                        val _tmpBraraTroGroup: Int?
                        if (_stmt.isNull(_columnIndexOfBraraTroGroup)) {
                            _tmpBraraTroGroup = null
                        } else {
                            _tmpBraraTroGroup = _stmt.getLong(_columnIndexOfBraraTroGroup).toInt()
                        }
                        val _tmp_13: String?
                        if (_stmt.isNull(_columnIndexOfBraraTroPrices)) {
                            _tmp_13 = null
                        } else {
                            _tmp_13 = _stmt.getText(_columnIndexOfBraraTroPrices)
                        }
                        val _tmpBraraTroPrices: BraraTroPricesModel?
                        if (_tmp_13 == null) {
                            _tmpBraraTroPrices = null
                        } else {
                            // braraTroPrices JSON is parsed only when the column is not NULL.
                            val _tmpValue_1: BraraTroPricesModel = com.google.gson.Gson().fromJson(_tmp_13, BraraTroPricesModel::class.java) as BraraTroPricesModel
                            _tmpBraraTroPrices = _tmpValue_1
                        }
                        val _tmpBraraTroStatus: String?
                        if (_stmt.isNull(_columnIndexOfBraraTroStatus)) {
                            _tmpBraraTroStatus = null
                        } else {
                            _tmpBraraTroStatus = _stmt.getText(_columnIndexOfBraraTroStatus)
                        }
                        val _tmp_14: String?
                        if (_stmt.isNull(_columnIndexOfListStatusesBraraTro)) {
                            _tmp_14 = null
                        } else {
                            _tmp_14 = _stmt.getText(_columnIndexOfListStatusesBraraTro)
                        }
                        val _tmpListStatusesBraraTro: List<String>?
                        _tmpListStatusesBraraTro = TypeConverters2.toStringList(_tmp_14)
                        val _tmpDummy: Boolean
                        val _tmp_15: Int
                        _tmp_15 = _stmt.getLong(_columnIndexOfDummy).toInt()
                        _tmpDummy = _tmp_15 != 0
                        val _tmpTriggersNativeRegionAlarm: Boolean
                        val _tmp_16: Int
                        _tmp_16 = _stmt.getLong(_columnIndexOfTriggersNativeRegionAlarm).toInt()
                        _tmpTriggersNativeRegionAlarm = _tmp_16 != 0
                        val _tmpEarlyPayoutSelection: Boolean
                        val _tmp_17: Int
                        _tmp_17 = _stmt.getLong(_columnIndexOfEarlyPayoutSelection).toInt()
                        _tmpEarlyPayoutSelection = _tmp_17 != 0
                        // The built model is the value of the if branch and so becomes _result.
                        TicketItemModel(_tmpId,_tmpBunker,_tmpRestBunkerFromSystem,_tmpBunkerForStatus,_tmpTicketId,_tmpItemType,_tmpMaximumWins,_tmpMinimumWins,_tmpPayin,_tmpGroup,_tmpOrderInGroup,_tmpGroupName,_tmpSelectionId,_tmpAway,_tmpDrawId,_tmpEventCode,_tmpEventId,_tmpEventStartTime,_tmpEventTemplateId,_tmpGameTemplateId,_tmpHandicap,_tmpHandicapTrend,_tmpHome,_tmpLeagueId,_tmpLeagueName,_tmpRegionId,_tmpRegionName,_tmpManuallyResulted,_tmpMarketId,_tmpMarketName,_tmpMultiplier,_tmpName,_tmpOverUnder,_tmpOverUnderTrend,_tmpPrice,_tmpPriceTrend,_tmpSelectedValues,_tmpSportId,_tmpSportName,_tmpStatus,_tmpSubmodule,_tmpAntepost,_tmpEventType,_tmpFormattedResult,_tmpMatchTime,_tmpScreenTime,_tmpPeriodDescription,_tmpEmptyBet,_tmpLive,_tmpResultedByCashout,_tmpCustomBetGroup,_tmpListStatusesCustomBet,_tmpBraraTro,_tmpBraraTroGroup,_tmpBraraTroPrices,_tmpBraraTroStatus,_tmpListStatusesBraraTro,_tmpDummy,_tmpTriggersNativeRegionAlarm,_tmpEarlyPayoutSelection,)
                    } else {
                        null
                    }
                    _result
                } finally {
                    // The statement closes on every path, including when no row matched.
                    _stmt.close()
                }
            }
            17 -> {
                // An image's semantics: the text is its content description and its role is Image.
                val _connection = p1 as SemanticsPropertyReceiver
                _connection.contentDescription = queryArg
                _connection.role = Role.Image
                // Unit is returned; the only effect is on the receiver's semantics properties.
                Unit
            }
            // Index 19 and every index without its own branch return whether p1 equals queryArg.
            // Because queryArg is a non-null String, a null p1 gives false. True normally needs p1
            // to be a String with the same characters: "abc" matches, but a StringBuilder holding
            // abc does not.
            19 -> p1 == queryArg
            else -> p1 == queryArg
        }
    }
}
