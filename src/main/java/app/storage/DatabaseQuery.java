/*
 * Wraps one long value and an integer key as a Kotlin Function1 whose invoke runs a single storage
 * operation chosen by the key. Most keys treat the invoke argument as an androidx
 * SQLiteConnection: they prepare one SQL statement, bind the long to its only parameter, read the
 * rows into model objects or lists, and close the statement in a finally block. Key 0 instead
 * writes the long into a MutablePreferences, and key 1 just returns it. Both fields are final, so
 * the key and value are fixed at construction. The caller has to pass an object of the type the
 * key expects, or the cast inside invoke throws ClassCastException.
 */
package app.storage;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.modelui.RegionUI;
import be.evvaria.meridianbet.core.room.model.GameModel;
import be.evvaria.meridianbet.core.room.model.LeagueModel;
import be.evvaria.meridianbet.core.room.model.LeagueOutrightModel;
import be.evvaria.meridianbet.core.room.model.RegionModel;
import be.evvaria.meridianbet.core.room.model.RegionOutrightModel;
import be.evvaria.meridianbet.core.room.model.SportModel;
import be.evvaria.meridianbet.core.room.model.VirtualEventModel;

import kotlin.Unit;

import converters.TypeConverters2;

import app.dao.GameDao;


import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.SQLiteConnectionUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/**
 * Runs one of several single-argument queries or updates, selected by {@code key}.
 */
public final class DatabaseQuery implements Function1 {
    /**
     * Selects the branch of invoke. Keys with no case of their own, such as 18 or -1, fall to the
     * default branch, which runs the same virtual_event lookup as key 17. Keys 9 and 10 share the
     * league lookup.
     */
    public final int key;
    /**
     * The one value every branch uses. It is bound as the single ? parameter of each SQL
     * statement, written as the preference value by key 0, and returned unchanged by key 1.
     */
    public final long argument;

    /**
     * The parameter order is (value, key): new DatabaseQuery(millis, 0) gives key 0 with argument
     * millis.
     */
    public DatabaseQuery(long argument, int n) {
        this.key = n;
        this.argument = argument;
    }

    /**
     * Looks up the sport row whose id equals argument and maps it to a SportModel, returning null
     * when no row matches; only the first row is read. The parameter must be a SQLiteConnection.
     * Column positions are resolved by name before stepping, so a renamed or dropped column throws
     * from getColumnIndexOrThrow rather than reading the wrong column, and the finally block still
     * closes the statement on that path.
     */
    private final Object querySportById(Object argument) {
        SQLiteStatement _stmt = ((SQLiteConnection)argument).prepare("SELECT * FROM sport where id = ?");
        try {
            SportModel _result = null;

            long queryArgument = this.argument;

            // SQLite parameters are numbered from 1, so index 1 fills the single ? in the query.
            _stmt.bindLong(1, queryArgument);
            final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _cursorIndexOfEventCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventCount");
            final int _cursorIndexOfLiveOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liveOrderIndex");
            final int _cursorIndexOfStandardOrderIndex =
                    SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "standardOrderIndex");
            final int _cursorIndexOfShowStandardSport =
                    SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showStandardSport");
            final int _cursorIndexOfStandardActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "standardActive");
            final int _cursorIndexOfLiveActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liveActive");
            final int _cursorIndexOfOnlyOutrightLive =
                    SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "onlyOutrightLive");
            final int _cursorIndexOfOnlyOutrightStandard =
                    SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "onlyOutrightStandard");
            final int _cursorIndexOfTotalEventCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalEventCount");

            // step returns true when a row is available. A false first step means no match, which
            // yields null here rather than the exception thrown by key 17.
            if (_stmt.step()) {
                // The constructor values are placeholders; the setters below overwrite every
                // field, so only the column values decide the result.
                SportModel _date = new SportModel(0L, "", 0, 0L, 0L, false, false, false, false, false, 0L);
                _date.setId(_stmt.getLong(_cursorIndexOfId));
                _date.setName(_stmt.getText(_cursorIndexOfName));
                // The (int) cast keeps the low 32 bits of the stored long. For example, 4294967301
                // becomes 5, so counts above Integer.MAX_VALUE wrap.
                _date.setEventCount((int) (_stmt.getLong(_cursorIndexOfEventCount)));
                _date.setLiveOrderIndex((int) (_stmt.getLong(_cursorIndexOfLiveOrderIndex)));
                _date.setStandardOrderIndex((int) (_stmt.getLong(_cursorIndexOfStandardOrderIndex)));
                // Booleans are stored as integers: any nonzero value, such as 2 or -1, maps to
                // true, and only 0 maps to false. The int cast comes first, so a stored 4294967296
                // truncates to 0 and reads as false.
                _date.setShowStandardSport(((int) _stmt.getLong(_cursorIndexOfShowStandardSport) != 0));
                _date.setStandardActive(((int) _stmt.getLong(_cursorIndexOfStandardActive) != 0));
                _date.setLiveActive(((int) _stmt.getLong(_cursorIndexOfLiveActive) != 0));

                _date.setOnlyOutrightLive(((int) _stmt.getLong(_cursorIndexOfOnlyOutrightLive) != 0));
                _date.setOnlyOutrightStandard(((int) _stmt.getLong(_cursorIndexOfOnlyOutrightStandard) != 0));
                _date.setTotalEventCount((int)_stmt.getLong(_cursorIndexOfTotalEventCount));
                _result = _date;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.key) {
            case 0:
                ((MutablePreferences) object).set(PreferencesKeys.longKey("fire-global"), this.argument);

                return null;
            case 17:
                // Fetches the virtual_event row with id = argument and builds the
                // VirtualEventModel in one constructor call. Unlike the sport, region and league
                // lookups, an empty result throws IllegalStateException instead of returning null,
                // so a missing id surfaces as an exception.
                SQLiteStatement _stmt_17 = ((SQLiteConnection) object).prepare("SELECT * FROM virtual_event where id = ?");
                try {
                    SQLiteStatement statement = _stmt_17;
                    long queryArgument = this.argument;
                    statement.bindLong(1, queryArgument);
                    final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_17, "id");
                    final int _cursorIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_17, "code");
                    final int _cursorIndexOfDrawId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_17, "drawId");
                    final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_17, "state");
                    final int _cursorIndexOfSubtype = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_17, "subtype");
                    final int _cursorIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_17, "startTime");
                    final VirtualEventModel _result;
                    if (_stmt_17.step()) {
                        final long _tmpId;
                        _tmpId = _stmt_17.getLong(_cursorIndexOfId);
                        final String _tmpCode;
                        _tmpCode = _stmt_17.getText(_cursorIndexOfCode);
                        final String _tmpDrawId;
                        _tmpDrawId = _stmt_17.getText(_cursorIndexOfDrawId);
                        final String _tmpState;
                        _tmpState = _stmt_17.getText(_cursorIndexOfState);
                        final String _tmpSubtype;
                        _tmpSubtype = _stmt_17.getText(_cursorIndexOfSubtype);
                        final long _tmpStartTime;
                        _tmpStartTime = _stmt_17.getLong(_cursorIndexOfStartTime);
                        _result = new VirtualEventModel(_tmpId,_tmpCode,_tmpDrawId,_tmpState,_tmpSubtype,_tmpStartTime);
                    } else {
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'be.evvaria.meridianbet.core.room.model.VirtualEventModel'.");
                    }
                    return _result;
                } finally {
                    _stmt_17.close();
                }
            case 16:
                // Delegates to querySportById and passes the same object on as the connection, so
                // key 16 returns a SportModel or null.
                return querySportById(object);
            case 15:
                SQLiteStatement _stmt_15;
                // Lists the region_outright rows for sportId = argument, ordered by orderNumber
                // ascending. An unknown sport gives an empty list, not null. Each row is built
                // from placeholder values and then overwritten by setters.
                _stmt_15 = ((SQLiteConnection) object).prepare("SELECT * FROM region_outright where sportId = ? ORDER BY orderNumber");
                try {
                    SQLiteStatement statement = _stmt_15;
                    long queryArgument = this.argument;
                    statement.bindLong(1, queryArgument);
                    final int _cursorIndexOfRegionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_15, "regionId");
                    final int _cursorIndexOfSportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_15, "sportId");
                    final int _cursorIndexOfRegionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_15, "regionName");
                    final int _cursorIndexOfOrderNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_15, "orderNumber");
                    final int _cursorIndexOfIconName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_15, "iconName");
                    final List<RegionOutrightModel> _result = new ArrayList<RegionOutrightModel>();
                    while (_stmt_15.step()) {
                        RegionOutrightModel _date = new RegionOutrightModel(0L, 0L, "", 0, "");
                        _date.setRegionId(_stmt_15.getLong(_cursorIndexOfRegionId));
                        _date.setSportId(_stmt_15.getLong(_cursorIndexOfSportId));
                        _date.setRegionName(_stmt_15.getText(_cursorIndexOfRegionName));
                        _date.setOrderNumber((int) (_stmt_15.getLong(_cursorIndexOfOrderNumber)));
                        _date.setIconName(_stmt_15.getText(_cursorIndexOfIconName));
                        _result.add(_date);
                    }
                    return _result;
                } finally {
                    _stmt_15.close();
                }
            case 14:
                SQLiteStatement _stmt_14;
                // Runs the same filter and ordering as key 13 (only the keyword case differs), but
                // builds lighter RegionUI items from four columns instead of full RegionModel
                // objects.
                _stmt_14 = ((SQLiteConnection) object).prepare("SELECT * FROM region WHERE sportId = ? ORDER BY orderNumber");
                try {
                    SQLiteStatement statement = _stmt_14;
                    long queryArgument = this.argument;
                    statement.bindLong(1, queryArgument);
                    final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_14, "id");
                    final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_14, "name");
                    final int _cursorIndexOfSportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_14, "sportId");
                    final int _cursorIndexOfIconName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_14, "iconName");
                    final List<RegionUI> _result = new ArrayList<RegionUI>();
                    while (_stmt_14.step()) {
                        final long _tmpId = _stmt_14.getLong(_cursorIndexOfId);
                        final String _tmpName;
                        _tmpName = _stmt_14.getText(_cursorIndexOfName);
                        final long _tmpSportId = _stmt_14.getLong(_cursorIndexOfSportId);
                        final String _tmpIconName;
                        _tmpIconName = _stmt_14.getText(_cursorIndexOfIconName);
                        // RegionUI takes iconName before sportId, the reverse of the order the
                        // columns are read above. The argument order has to follow RegionUI's
                        // parameters, not the table's column order, or the two values land in the
                        // wrong fields.
                        final RegionUI _item = new RegionUI(_tmpId,_tmpName,_tmpIconName,_tmpSportId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt_14.close();
                }
            case 12:
                // Single region by id; it returns null when no row matches. Only the first row is
                // read, and a nonzero isOutright sets outright to true.
                SQLiteStatement _stmt_12 = ((SQLiteConnection) object).prepare("SELECT * FROM region where id = ?");
                try {
                    SQLiteStatement statement = _stmt_12;
                    long queryArgument = this.argument;
                    statement.bindLong(1, queryArgument);
                    final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_12, "id");
                    final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_12, "name");
                    final int _cursorIndexOfSportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_12, "sportId");
                    final int _cursorIndexOfIconName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_12, "iconName");
                    final int _cursorIndexOfOrderNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_12, "orderNumber");
                    final int _cursorIndexOfOutrightOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_12, "outrightOrder");
                    final int _cursorIndexOfIsOutright = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_12, "isOutright");
                    final RegionModel _result;
                    if (_stmt_12.step()) {
                        _result = new RegionModel(0L, "", 0L, "", 0, 0, false);
                        _result.setId(_stmt_12.getLong(_cursorIndexOfId));
                        _result.setName(_stmt_12.getText(_cursorIndexOfName));
                        _result.setSportId(_stmt_12.getLong(_cursorIndexOfSportId));
                        _result.setIconName(_stmt_12.getText(_cursorIndexOfIconName));
                        _result.setOrderNumber(((int) (_stmt_12.getLong(_cursorIndexOfOrderNumber))));
                        _result.setOutrightOrder(((int) (_stmt_12.getLong(_cursorIndexOfOutrightOrder))));
                        _result.setOutright(((int) _stmt_12.getLong(_cursorIndexOfIsOutright) != 0));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _stmt_12.close();
                }
            case 13:
                SQLiteStatement _stmt_13;
                // Full RegionModel list for one sport, including orderNumber, outrightOrder and
                // the isOutright flag. The SQL ORDER BY fixes the list order, and ArrayList keeps
                // rows in the order they were stepped.
                _stmt_13 = ((SQLiteConnection) object).prepare("SELECT * FROM region where sportId = ? ORDER BY orderNumber");
                try {
                    SQLiteStatement statement = _stmt_13;
                    long queryArgument = this.argument;
                    statement.bindLong(1, queryArgument);
                    final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_13, "id");
                    final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_13, "name");
                    final int _cursorIndexOfSportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_13, "sportId");
                    final int _cursorIndexOfIconName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_13, "iconName");
                    final int _cursorIndexOfOrderNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_13, "orderNumber");
                    final int _cursorIndexOfOutrightOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_13, "outrightOrder");
                    final int _cursorIndexOfIsOutright = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_13, "isOutright");
                    final List<RegionModel> _result = new ArrayList<RegionModel>();
                    while (_stmt_13.step()) {
                        final RegionModel _item = new RegionModel(0L, "", 0L, "", 0, 0, false);
                        _item.setId(_stmt_13.getLong(_cursorIndexOfId));
                        _item.setName(_stmt_13.getText(_cursorIndexOfName));
                        _item.setSportId(_stmt_13.getLong(_cursorIndexOfSportId));
                        _item.setIconName(_stmt_13.getText(_cursorIndexOfIconName));
                        _item.setOrderNumber(((int) (_stmt_13.getLong(_cursorIndexOfOrderNumber))));
                        _item.setOutrightOrder(((int) (_stmt_13.getLong(_cursorIndexOfOutrightOrder))));
                        _item.setOutright(((int) _stmt_13.getLong(_cursorIndexOfIsOutright) != 0));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt_13.close();
                }
            case 11:
                SQLiteStatement _stmt_11;
                // favoriteLeague DESC puts rows with a nonzero favorite value first, then sorts by
                // orderNumber ascending within each group. For example, rows (favorite 0, order 1)
                // and (favorite 1, order 5) come back with the order-5 favorite first.
                _stmt_11 = ((SQLiteConnection) object).prepare("SELECT * FROM league_outright where regionId = ? ORDER BY favoriteLeague DESC, orderNumber");
                try {
                    SQLiteStatement statement = _stmt_11;
                    long queryArgument = this.argument;
                    statement.bindLong(1, queryArgument);
                    final int _cursorIndexOfLeagueId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_11, "leagueId");
                    final int _cursorIndexOfLeagueName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_11, "leagueName");
                    final int _cursorIndexOfRegionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_11, "regionId");
                    final int _cursorIndexOfOrderNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_11, "orderNumber");
                    final int _cursorIndexOfFavoriteLeague = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_11, "favoriteLeague");
                    final int _cursorIndexOfSportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_11, "sportId");
                    final List<LeagueOutrightModel> _result = new ArrayList<LeagueOutrightModel>();
                    while (_stmt_11.step()) {
                        final long _tmpLeagueId = _stmt_11.getLong(_cursorIndexOfLeagueId);
                        final String _tmpLeagueName = _stmt_11.getText(_cursorIndexOfLeagueName);
                        final long _tmpRegionId = _stmt_11.getLong(_cursorIndexOfRegionId);
                        final int _tmpOrderNumber = (int) (_stmt_11.getLong(_cursorIndexOfOrderNumber));
                        final boolean _tmpFavoriteLeague;
                        final int _tmpFavoriteLeagueValue = (int) (_stmt_11.getLong(_cursorIndexOfFavoriteLeague));
                        _tmpFavoriteLeague = _tmpFavoriteLeagueValue != 0;
                        final long _tmpSportId = _stmt_11.getLong(_cursorIndexOfSportId);
                        final LeagueOutrightModel _item = new LeagueOutrightModel(_tmpLeagueId,_tmpLeagueName,_tmpRegionId,_tmpOrderNumber,_tmpFavoriteLeague,_tmpSportId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt_11.close();
                }
            case 9:
            case 10:
                // Keys 9 and 10 both run this league-by-id lookup, which returns null when no row
                // matches. Each of isLoading, isOutright, favoriteLeague and isBetbooster is read
                // as an integer, and any nonzero value becomes true.
                SQLiteStatement _stmt_9 = ((SQLiteConnection) object).prepare("SELECT * FROM league where id = ?");
                try {
                    SQLiteStatement statement = _stmt_9;
                    long queryArgument = this.argument;
                    statement.bindLong(1, queryArgument);
                    final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_9, "id");
                    final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_9, "name");
                    final int _cursorIndexOfEventCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_9, "eventCount");
                    final int _cursorIndexOfRegionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_9, "regionId");
                    final int _cursorIndexOfSportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_9, "sportId");
                    final int _cursorIndexOfOrderNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_9, "orderNumber");
                    final int _cursorIndexOfIsLoading = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_9, "isLoading");
                    final int _cursorIndexOfOutrightOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_9, "outrightOrder");
                    final int _cursorIndexOfIsOutright = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_9, "isOutright");
                    final int _cursorIndexOfFavoriteLeague = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_9, "favoriteLeague");
                    final int _cursorIndexOfIsBetbooster = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_9, "isBetbooster");
                    final LeagueModel _result;
                    if (_stmt_9.step()) {
                        final long _tmpId;
                        _tmpId = _stmt_9.getLong(_cursorIndexOfId);
                        final String _tmpName;
                        _tmpName = _stmt_9.getText(_cursorIndexOfName);
                        final int _tmpEventCount;
                        _tmpEventCount = (int) (_stmt_9.getLong(_cursorIndexOfEventCount));
                        final long _tmpRegionId;
                        _tmpRegionId = _stmt_9.getLong(_cursorIndexOfRegionId);
                        final long _tmpSportId;
                        _tmpSportId = _stmt_9.getLong(_cursorIndexOfSportId);
                        final int _tmpOrderNumber;
                        _tmpOrderNumber = (int) (_stmt_9.getLong(_cursorIndexOfOrderNumber));
                        final boolean _tmpIsLoading;
                        final int _tmpIsLoadingValue = (int) (_stmt_9.getLong(_cursorIndexOfIsLoading));
                        _tmpIsLoading = _tmpIsLoadingValue != 0;
                        final int _tmpOutrightOrder;
                        _tmpOutrightOrder = (int) (_stmt_9.getLong(_cursorIndexOfOutrightOrder));
                        final boolean _tmpIsOutright;
                        final int _tmpIsOutrightValue = (int) (_stmt_9.getLong(_cursorIndexOfIsOutright));
                        _tmpIsOutright = _tmpIsOutrightValue != 0;
                        final boolean _tmpFavoriteLeague;
                        final int _tmpFavoriteLeagueValue = (int) (_stmt_9.getLong(_cursorIndexOfFavoriteLeague));
                        _tmpFavoriteLeague = _tmpFavoriteLeagueValue != 0;
                        final boolean _tmpIsBetbooster;
                        final int _tmpIsBetboosterValue = (int) (_stmt_9.getLong(_cursorIndexOfIsBetbooster));
                        _tmpIsBetbooster = _tmpIsBetboosterValue != 0;
                        _result = new LeagueModel(_tmpId,_tmpName,_tmpEventCount,_tmpRegionId,_tmpSportId,_tmpOrderNumber,_tmpIsLoading,_tmpOutrightOrder,_tmpIsOutright,_tmpFavoriteLeague,_tmpIsBetbooster);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _stmt_9.close();
                }
            case 8:
                // Deletes every event_game_group_header row for event id argument. Matching zero
                // rows is not an error, and the outcome of step is not inspected.
                SQLiteStatement _stmt_8 = ((SQLiteConnection) object).prepare("DELETE FROM event_game_group_header WHERE eventId = ?");
                try {
                    SQLiteStatement statement = _stmt_8;
                    long queryArgument = this.argument;
                    statement.bindLong(1, queryArgument);

                    _stmt_8.step();
                } finally {
                    _stmt_8.close();
                }
                // Unit.INSTANCE is returned after the finally block has closed the statement. It
                // gives Kotlin callers the Unit value a Function1 for a side effect is expected to
                // produce.
                return Unit.INSTANCE;
            case 7:
                // Only gameId is selected, so getLong(0) reads the single result column by
                // position and needs no name lookup. Each id is boxed into a List<Long>, and the
                // list is empty when the event has no games.
                SQLiteStatement _stmt_7 = ((SQLiteConnection) object).prepare("SELECT gameId FROM game where eventId = ?");
                try {
                    SQLiteStatement statement;
                    long queryArgument = this.argument;
                    statement = _stmt_7;
                    statement.bindLong(1, queryArgument);
                    final List<Long> _result = new ArrayList<Long>();
                    while (_stmt_7.step()) {
                        final long _item;
                        _item = _stmt_7.getLong(0);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt_7.close();
                }
            case 6:
                SQLiteStatement _stmt_6;
                // Builds a GameModel for every game row of event id argument. Four columns are
                // checked with isNull first (overUnderHandicapValue, marketGroupName, parentGroup
                // and favourite), so SQL NULL stays null; the other text columns are read
                // directly.
                _stmt_6 = ((SQLiteConnection) object).prepare("SELECT * FROM game where eventId = ?");
                try {
                    SQLiteStatement statement = _stmt_6;
                    long queryArgument = this.argument;
                    statement.bindLong(1, queryArgument);
                    final int _cursorIndexOfGameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_6, "gameId");
                    final int _cursorIndexOfHasOverUnderHandicap = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_6, "hasOverUnderHandicap");
                    final int _cursorIndexOfOverUnderHandicapValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_6, "overUnderHandicapValue");
                    final int _cursorIndexOfOverUnderHandicapName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_6, "overUnderHandicapName");
                    final int _cursorIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_6, "active");
                    final int _cursorIndexOfGameName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_6, "gameName");
                    final int _cursorIndexOfSelections = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_6, "selections");
                    final int _cursorIndexOfSelectionsSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_6, "selectionsSize");
                    final int _cursorIndexOfTemplateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_6, "templateId");
                    final int _cursorIndexOfOrderNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_6, "orderNumber");
                    final int _cursorIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_6, "eventId");
                    final int _cursorIndexOfOutrightId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_6, "outrightId");
                    final int _cursorIndexOfMarketGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_6, "marketGroupName");
                    final int _cursorIndexOfMarketType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_6, "marketType");
                    final int _cursorIndexOfParentGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_6, "parentGroup");
                    final int _cursorIndexOfFavourite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_6, "favourite");
                    final int _cursorIndexOfBetBuilder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_6, "betBuilder");
                    final int _cursorIndexOfHasEarlyPayout = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_6, "hasEarlyPayout");
                    final int _cursorIndexOfGameSelectionSearchTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_6, "gameSelectionSearchTag");
                    final int _cursorIndexOfSportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_6, "sportId");
                    final List<GameModel> _result = new ArrayList<GameModel>();
                    while (_stmt_6.step()) {
                        final long _tmpGameId = _stmt_6.getLong(_cursorIndexOfGameId);
                        final boolean _tmpHasOverUnderHandicap = (int) (_stmt_6.getLong(_cursorIndexOfHasOverUnderHandicap)) != 0;
                        // The isNull check keeps SQL NULL as a Java null Double instead of the 0.0
                        // that getDouble would give.
                        final Double _tmpOverUnderHandicapValue = _stmt_6.isNull(_cursorIndexOfOverUnderHandicapValue) ? null : _stmt_6.getDouble(_cursorIndexOfOverUnderHandicapValue);
                        final String _tmpOverUnderHandicapName = _stmt_6.getText(_cursorIndexOfOverUnderHandicapName);
                        final boolean _tmpActive = (int) (_stmt_6.getLong(_cursorIndexOfActive)) != 0;
                        final String _tmpGameName = _stmt_6.getText(_cursorIndexOfGameName);
                        // Selections are stored as text and converted back to a list
                        final List _tmpSelections = TypeConverters2.toSelectionList(_stmt_6.isNull(_cursorIndexOfSelections) ? null : _stmt_6.getText(_cursorIndexOfSelections));
                        // The converter receives null when the column is NULL. If it returns null,
                        // the whole query fails with IllegalStateException and the rows already
                        // collected are discarded, because the list is never returned.
                        if (_tmpSelections == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                        }
                        final int _tmpSelectionsSize = (int) (_stmt_6.getLong(_cursorIndexOfSelectionsSize));
                        final long _tmpTemplateId = _stmt_6.getLong(_cursorIndexOfTemplateId);
                        final int _tmpOrderNumber = (int) (_stmt_6.getLong(_cursorIndexOfOrderNumber));
                        final long _tmpEventId = _stmt_6.getLong(_cursorIndexOfEventId);
                        final String _tmpOutrightId = _stmt_6.getText(_cursorIndexOfOutrightId);
                        final String _tmpMarketGroupName = _stmt_6.isNull(_cursorIndexOfMarketGroupName) ? null : _stmt_6.getText(_cursorIndexOfMarketGroupName);
                        final String _tmpMarketType = _stmt_6.getText(_cursorIndexOfMarketType);
                        final String _tmpParentGroup = _stmt_6.isNull(_cursorIndexOfParentGroup) ? null : _stmt_6.getText(_cursorIndexOfParentGroup);
                        // favourite has three states: NULL maps to null, 0 to false, and any other
                        // value to true.
                        final Integer _tmpFavouriteValue = _stmt_6.isNull(_cursorIndexOfFavourite) ? null : (int) (_stmt_6.getLong(_cursorIndexOfFavourite));
                        final Boolean _tmpFavourite = _tmpFavouriteValue == null ? null : _tmpFavouriteValue != 0;
                        final boolean _tmpBetBuilder = (int) (_stmt_6.getLong(_cursorIndexOfBetBuilder)) != 0;
                        final boolean _tmpHasEarlyPayout = (int) (_stmt_6.getLong(_cursorIndexOfHasEarlyPayout)) != 0;
                        final String _tmpGameSelectionSearchTag = _stmt_6.getText(_cursorIndexOfGameSelectionSearchTag);
                        final long _tmpSportId = _stmt_6.getLong(_cursorIndexOfSportId);
                        // The twenty values must follow GameModel's constructor parameter order.
                        // Several neighbours share a type (long, String, boolean), so a swap would
                        // compile and silently misplace fields.
                        _result.add(new GameModel(_tmpGameId, _tmpHasOverUnderHandicap, _tmpOverUnderHandicapValue, _tmpOverUnderHandicapName, _tmpActive, _tmpGameName, _tmpSelections, _tmpSelectionsSize, _tmpTemplateId, _tmpOrderNumber, _tmpEventId, _tmpOutrightId, _tmpMarketGroupName, _tmpMarketType, _tmpParentGroup,
                                _tmpFavourite, _tmpBetBuilder, _tmpHasEarlyPayout, _tmpGameSelectionSearchTag, _tmpSportId));
                    }
                    return _result;
                } finally {
                    _stmt_6.close();
                }
            case 4:
                // Deletes the type-2 events for sportId = argument and returns the changed-row
                // count read from the connection. That read has to come after step and before any
                // other statement runs on the same connection, or it reports a different
                // statement's changes.
                SQLiteStatement _stmt_4 = ((SQLiteConnection) object).prepare("DELETE FROM event where type = 2 AND sportId = ?");
                try {
                    SQLiteStatement statement = _stmt_4;
                    long queryArgument = this.argument;
                    statement.bindLong(1, queryArgument);
                    _stmt_4.step();
                    return SQLiteConnectionUtil.getTotalChangedRows((SQLiteConnection)object);
                } finally {
                    _stmt_4.close();
                }
            case 5 :
                // Same as key 4 but for type-1 events. It removes exactly the rows whose ids key 3
                // lists for the same sport.
                SQLiteStatement _stmt_5 = ((SQLiteConnection) object).prepare("DELETE FROM event where type = 1 AND sportId = ?");
                try {
                    SQLiteStatement statement = _stmt_5;
                    long queryArgument = this.argument;
                    statement.bindLong(1, queryArgument);
                    _stmt_5.step();
                    return SQLiteConnectionUtil.getTotalChangedRows((SQLiteConnection)object);
                } finally {
                    _stmt_5.close();
                }
            case 3 :
                // Returns the ids of type-1 events for the sport. There is no ORDER BY, so the
                // list order is whatever SQLite produces.
                SQLiteStatement _stmt_3 = ((SQLiteConnection) object).prepare("SELECT id FROM event where type = 1 AND sportId = ? ");
                try {
                    SQLiteStatement statement = _stmt_3;
                    long queryArgument = this.argument;
                    statement.bindLong(1, queryArgument);
                    final List<Long> _result = new ArrayList<Long>();
                    while (_stmt_3.step()) {
                        final long _item;
                        _item = _stmt_3.getLong(0);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt_3.close();
                }
            case 2 :
                // Deletes the bank_account rows whose bankAccountId equals argument and returns
                // Unit.INSTANCE once the statement is closed; zero matches is not an error.
                SQLiteStatement _stmt_2 = ((SQLiteConnection) object).prepare("DELETE FROM bank_account where bankAccountId = ?");
                try {
                    SQLiteStatement statement = _stmt_2;
                    long queryArgument = this.argument;
                    statement.bindLong(1, queryArgument);
                    _stmt_2.step();
                } finally {
                    _stmt_2.close();
                }
                return Unit.INSTANCE;
            case 1 :
                // Returns argument boxed as a Long without touching object, so this is the only
                // key that never casts the invoke argument.
                return this.argument;
            default:
                // Any key not matched above lands here and behaves exactly like key 17, throwing
                // IllegalStateException when no virtual_event has the given id.
                SQLiteStatement _stmt = ((SQLiteConnection) object).prepare("SELECT * FROM virtual_event where id = ?");
                try {
                    SQLiteStatement statement = _stmt;
                    long queryArgument = this.argument;
                    statement.bindLong(1, queryArgument);

                    final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int _cursorIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "code");
                    final int _cursorIndexOfDrawId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drawId");
                    final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
                    final int _cursorIndexOfSubtype = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtype");
                    final int _cursorIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startTime");

                    if (_stmt.step()) {
                        final long _tmpId = _stmt.getLong(_cursorIndexOfId);
                        final String _tmpCode;
                        _tmpCode = _stmt.getText(_cursorIndexOfCode);
                        final String _tmpDrawId;
                        _tmpDrawId = _stmt.getText(_cursorIndexOfDrawId);
                        final String _tmpState;
                        _tmpState = _stmt.getText(_cursorIndexOfState);
                        final String _tmpSubtype;
                        _tmpSubtype = _stmt.getText(_cursorIndexOfSubtype);
                        final long _tmpStartTime;
                        _tmpStartTime = _stmt.getLong(_cursorIndexOfStartTime);
                        final VirtualEventModel _result = new VirtualEventModel(_tmpId, _tmpCode, _tmpDrawId, _tmpState, _tmpSubtype, _tmpStartTime);
                        return _result;

                    } else {
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'be.evvaria.meridianbet.core.room.model.VirtualEventModel'.");
                    }
                } finally {
                    _stmt.close();
                }
        }
    }

    /**
     * Fixes key to 6, so invoke runs the games-by-event query with argument as the event id and
     * returns a List<GameModel>.
     */
    public DatabaseQuery(long argument, GameDao gameDao) {
        this.key = 6;
        this.argument = argument;
    }
}
