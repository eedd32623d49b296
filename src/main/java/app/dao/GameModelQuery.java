/*
 * Turns the rows of one prepared SQL statement into GameModel objects, acting as a function from
 * an SQLiteConnection to a list. The constructor captures the SQL text, a single id, a list of
 * further ids, the owning DAO and a branch selector. invoke prepares the statement, binds the ids,
 * finds each column by name, steps through every row and builds one GameModel per row. The
 * statement is closed on every exit path. The four branches have the same shape and differ only in
 * how list values are converted before binding, while the SQL text carries any difference in the
 * query itself.
 */
package app.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.room.model.GameModel;
import be.evvaria.meridianbet.core.room.model.SelectionModel;

import androidx.room.util.SQLiteStatementUtil;
import converters.TypeConverters2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Runs one of four GameModel queries on the given connection. The first parameter is the
 * bound id, the remaining ones are the ids from the list; query type 0 binds them as ints.
 */
public final class GameModelQuery implements Function1<SQLiteConnection, Object> {
    /**
     * Owning DAO; each row reads its typeConverters field before converting the selections text.
     */
    public final GameDao2 dao;
    /**
     * Placeholder numbering must match the binding done in invoke: with eventIds of size 3,
     * placeholder 1 receives eventId and placeholders 2, 3 and 4 receive the list values in
     * iteration order.
     */
    public final String sql;
    /**
     * Values 0, 1 and 2 pick their own case; any other value, including negatives, runs the
     * default branch.
     */
    public final int queryType;
    /**
     * Bound at placeholder 1 in every branch, before any list value.
     */
    public final long eventId;
    /**
     * Read only when invoke runs, through a fresh iterator; an empty list leaves placeholder 1 as
     * the only bound value, and a null list makes iterator() throw NullPointerException before any
     * row is read.
     */
    public final List<? extends Number> eventIds;

    /**
     * Stores the arguments as given, with no copy or validation, so the list seen by invoke is the
     * same object the caller passed in.
     */
    public GameModelQuery(String sql, long eventId, List<? extends Number> eventIds, GameDao2 dao, int queryType) {
        this.queryType = queryType;
        this.sql = sql;
        this.eventId = eventId;
        this.eventIds = eventIds;
        this.dao = dao;
    }

    /**
     * Each call prepares a new statement on the given connection and returns a new ArrayList of
     * GameModel, typed as Object to satisfy Function1, so one instance can be invoked more than
     * once.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(SQLiteConnection connection) {
        // Declared once and assigned in each branch; every branch closes it in its own finally
        // block.
        SQLiteStatement _stmt;
        switch (this.queryType) {
            // The only branch that narrows list values to int before binding.
            case 0: {
                _stmt = connection.prepare(this.sql);
                // The try opens right after prepare, so the statement is closed whether mapping
                // returns normally or throws.
                try {
                    _stmt.bindLong(1, this.eventId);
                    // Parameter numbers are 1-based and placeholder 1 is already taken by eventId,
                    // so list values start at 2.
                    Iterator<? extends Number> it = this.eventIds.iterator();
                    int index = 2;
                    while (it.hasNext()) {
                        // intValue keeps only the low 32 bits before the value is widened again
                        // for bindLong: 3000000000L binds as -1294967296, while a value such as 42
                        // binds unchanged.
                        _stmt.bindLong(index, it.next().intValue());
                        index++;
                    }
                    // Every column is located by name once, before the row loop, so the SELECT
                    // list may order or add columns freely while the per-row reads stay
                    // index-based.
                    int gameIdIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "gameId");
                    int hasOverUnderHandicapIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "hasOverUnderHandicap");
                    int overUnderHandicapValueIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "overUnderHandicapValue");
                    int overUnderHandicapNameIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "overUnderHandicapName");
                    int activeIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "active");
                    int gameNameIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "gameName");
                    int selectionsIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "selections");
                    int selectionsSizeIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "selectionsSize");
                    int templateIdIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "templateId");
                    int orderNumberIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "orderNumber");
                    int eventIdIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "eventId");
                    int outrightIdIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "outrightId");
                    int marketGroupNameIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "marketGroupName");
                    int marketTypeIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "marketType");
                    int parentGroupIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "parentGroup");
                    int favouriteIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "favourite");
                    int betBuilderIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "betBuilder");
                    int hasEarlyPayoutIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "hasEarlyPayout");
                    int gameSelectionSearchTagIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "gameSelectionSearchTag");
                    int sportIdIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "sportId");
                    // Filled in row order; a query that yields no rows returns this list empty
                    // rather than null.
                    ArrayList games = new ArrayList();
                    // step moves to the next row and returns false once the rows are exhausted,
                    // which ends the loop.
                    while (_stmt.step()) {
                        long gameId = _stmt.getLong(gameIdIndex);
                        // SQLite stores booleans as integers: 0 reads as false and any other
                        // value, such as 1 or 2, reads as true.
                        boolean hasOverUnderHandicap = ((int) _stmt.getLong(hasOverUnderHandicapIndex)) != 0;
                        // Checked for NULL first because getDouble would report a NULL column as
                        // 0.0, which would be indistinguishable from a real handicap of zero.
                        Double overUnderHandicapValue = _stmt.isNull(overUnderHandicapValueIndex) ? null : Double.valueOf(_stmt.getDouble(overUnderHandicapValueIndex));
                        // Read without a NULL check, unlike the nullable text columns further
                        // down.
                        String overUnderHandicapName = _stmt.getText(overUnderHandicapNameIndex);
                        boolean active = ((int) _stmt.getLong(activeIndex)) != 0;
                        String gameName = _stmt.getText(gameNameIndex);
                        // A NULL column is passed on as null instead of being read as text.
                        String nullableText = _stmt.isNull(selectionsIndex) ? null : _stmt.getText(selectionsIndex);
                        TypeConverters2 typeConverters = this.dao.typeConverters;
                        // Turns the stored text into a list of SelectionModel; whatever this
                        // returns decides whether the row is accepted.
                        List<SelectionModel> selections = TypeConverters2.toSelectionList(nullableText);
                        if (selections != null) {
                            // Arguments are positional and must follow the GameModel constructor
                            // order. selectionsSize and orderNumber are cast to int.
                            // marketGroupName and parentGroup keep NULL as null. favourite has
                            // three states: NULL gives null, 0 gives false and any other value
                            // gives true.
                            games.add(new GameModel(gameId, hasOverUnderHandicap, overUnderHandicapValue, overUnderHandicapName, active, gameName, selections, (int) _stmt.getLong(selectionsSizeIndex), _stmt.getLong(templateIdIndex), (int) _stmt.getLong(orderNumberIndex), _stmt.getLong(eventIdIndex), _stmt.getText(outrightIdIndex), _stmt.isNull(marketGroupNameIndex) ? null : _stmt.getText(marketGroupNameIndex), _stmt.getText(marketTypeIndex), _stmt.isNull(parentGroupIndex) ? null : _stmt.getText(parentGroupIndex), _stmt.isNull(favouriteIndex) ? null : Boolean.valueOf(((int) _stmt.getLong(favouriteIndex)) != 0), ((int) _stmt.getLong(betBuilderIndex)) != 0, ((int) _stmt.getLong(hasEarlyPayoutIndex)) != 0, _stmt.getText(gameSelectionSearchTagIndex), _stmt.getLong(sportIdIndex)));
                        } else {
                            // A single row whose selections convert to null aborts the whole call:
                            // rows already collected are discarded, and the finally block still
                            // closes the statement.
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                        }
                    }
                    // Returned from inside try, so the finally close runs after the list is built
                    // and before the caller receives it.
                    return games;
                } finally {
                    // Runs on normal return and on any exception from binding, column lookup,
                    // conversion or construction.
                    _stmt.close();
                }
            }
            // Same mapping as case 0, but list values are bound as full longs, so 3000000000L
            // reaches the statement unchanged.
            case 1: {
                _stmt = connection.prepare(this.sql);
                try {
                    // As in every branch, eventId fills placeholder 1, ahead of the list values.
                    _stmt.bindLong(1, this.eventId);
                    Iterator<? extends Number> it = this.eventIds.iterator();
                    int index = 2;
                    while (it.hasNext()) {
                        // longValue keeps the full 64-bit value; a Double element in the list
                        // would lose its fractional part here.
                        _stmt.bindLong(index, it.next().longValue());
                        index++;
                    }
                    // Resolved once per call, so each row pays only for index reads.
                    int gameIdIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "gameId");
                    int hasOverUnderHandicapIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "hasOverUnderHandicap");
                    int overUnderHandicapValueIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "overUnderHandicapValue");
                    int overUnderHandicapNameIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "overUnderHandicapName");
                    int activeIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "active");
                    int gameNameIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "gameName");
                    int selectionsIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "selections");
                    int selectionsSizeIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "selectionsSize");
                    int templateIdIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "templateId");
                    int orderNumberIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "orderNumber");
                    int eventIdIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "eventId");
                    int outrightIdIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "outrightId");
                    int marketGroupNameIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "marketGroupName");
                    int marketTypeIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "marketType");
                    int parentGroupIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "parentGroup");
                    int favouriteIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "favourite");
                    int betBuilderIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "betBuilder");
                    int hasEarlyPayoutIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "hasEarlyPayout");
                    int gameSelectionSearchTagIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "gameSelectionSearchTag");
                    int sportIdIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "sportId");
                    // Builds a fresh list on each invoke, so results from earlier calls are never
                    // shared.
                    ArrayList games = new ArrayList();
                    while (_stmt.step()) {
                        long gameId = _stmt.getLong(gameIdIndex);
                        // Any non-zero integer maps to true; only 0 maps to false.
                        boolean hasOverUnderHandicap = ((int) _stmt.getLong(hasOverUnderHandicapIndex)) != 0;
                        Double overUnderHandicapValue = _stmt.isNull(overUnderHandicapValueIndex) ? null : Double.valueOf(_stmt.getDouble(overUnderHandicapValueIndex));
                        String overUnderHandicapName = _stmt.getText(overUnderHandicapNameIndex);
                        boolean active = ((int) _stmt.getLong(activeIndex)) != 0;
                        String gameName = _stmt.getText(gameNameIndex);
                        // NULL selections text stays null and is rejected after conversion by the
                        // check below.
                        String nullableText = _stmt.isNull(selectionsIndex) ? null : _stmt.getText(selectionsIndex);
                        TypeConverters2 typeConverters = this.dao.typeConverters;
                        List<SelectionModel> selections = TypeConverters2.toSelectionList(nullableText);
                        if (selections != null) {
                            // Same positional order and narrowing casts as case 0; an order
                            // mismatch would silently place values in the wrong GameModel fields.
                            games.add(new GameModel(gameId, hasOverUnderHandicap, overUnderHandicapValue, overUnderHandicapName, active, gameName, selections, (int) _stmt.getLong(selectionsSizeIndex), _stmt.getLong(templateIdIndex), (int) _stmt.getLong(orderNumberIndex), _stmt.getLong(eventIdIndex), _stmt.getText(outrightIdIndex), _stmt.isNull(marketGroupNameIndex) ? null : _stmt.getText(marketGroupNameIndex), _stmt.getText(marketTypeIndex), _stmt.isNull(parentGroupIndex) ? null : _stmt.getText(parentGroupIndex), _stmt.isNull(favouriteIndex) ? null : Boolean.valueOf(((int) _stmt.getLong(favouriteIndex)) != 0), ((int) _stmt.getLong(betBuilderIndex)) != 0, ((int) _stmt.getLong(hasEarlyPayoutIndex)) != 0, _stmt.getText(gameSelectionSearchTagIndex), _stmt.getLong(sportIdIndex)));
                        } else {
                            // Aborts the entire result on the first row with null selections; no
                            // partial list is returned.
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                        }
                    }
                    return games;
                } finally {
                    // Releases the statement even when the row mapping throws.
                    _stmt.close();
                }
            }
            // Code identical to case 1; any difference in behaviour comes only from the SQL text
            // the caller supplied.
            case 2: {
                _stmt = connection.prepare(this.sql);
                try {
                    // The first placeholder always receives eventId, whatever the branch.
                    _stmt.bindLong(1, this.eventId);
                    Iterator<? extends Number> it = this.eventIds.iterator();
                    int index = 2;
                    while (it.hasNext()) {
                        // List values keep their full long range here as well.
                        _stmt.bindLong(index, it.next().longValue());
                        index++;
                    }
                    int gameIdIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "gameId");
                    int hasOverUnderHandicapIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "hasOverUnderHandicap");
                    int overUnderHandicapValueIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "overUnderHandicapValue");
                    int overUnderHandicapNameIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "overUnderHandicapName");
                    int activeIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "active");
                    int gameNameIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "gameName");
                    int selectionsIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "selections");
                    int selectionsSizeIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "selectionsSize");
                    int templateIdIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "templateId");
                    int orderNumberIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "orderNumber");
                    int eventIdIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "eventId");
                    int outrightIdIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "outrightId");
                    int marketGroupNameIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "marketGroupName");
                    int marketTypeIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "marketType");
                    int parentGroupIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "parentGroup");
                    int favouriteIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "favourite");
                    int betBuilderIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "betBuilder");
                    int hasEarlyPayoutIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "hasEarlyPayout");
                    int gameSelectionSearchTagIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "gameSelectionSearchTag");
                    int sportIdIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "sportId");
                    // Collects one GameModel per stepped row, in the order the statement yields
                    // them.
                    ArrayList games = new ArrayList();
                    while (_stmt.step()) {
                        long gameId = _stmt.getLong(gameIdIndex);
                        boolean hasOverUnderHandicap = ((int) _stmt.getLong(hasOverUnderHandicapIndex)) != 0;
                        // A NULL handicap value becomes null rather than 0.0.
                        Double overUnderHandicapValue = _stmt.isNull(overUnderHandicapValueIndex) ? null : Double.valueOf(_stmt.getDouble(overUnderHandicapValueIndex));
                        String overUnderHandicapName = _stmt.getText(overUnderHandicapNameIndex);
                        boolean active = ((int) _stmt.getLong(activeIndex)) != 0;
                        String gameName = _stmt.getText(gameNameIndex);
                        String nullableText = _stmt.isNull(selectionsIndex) ? null : _stmt.getText(selectionsIndex);
                        TypeConverters2 typeConverters = this.dao.typeConverters;
                        // The conversion result is tested for null before any further column of
                        // the row is used.
                        List<SelectionModel> selections = TypeConverters2.toSelectionList(nullableText);
                        if (selections != null) {
                            // The favourite column alone maps NULL to null among the boolean-like
                            // columns; betBuilder and hasEarlyPayout are always true or false.
                            games.add(new GameModel(gameId, hasOverUnderHandicap, overUnderHandicapValue, overUnderHandicapName, active, gameName, selections, (int) _stmt.getLong(selectionsSizeIndex), _stmt.getLong(templateIdIndex), (int) _stmt.getLong(orderNumberIndex), _stmt.getLong(eventIdIndex), _stmt.getText(outrightIdIndex), _stmt.isNull(marketGroupNameIndex) ? null : _stmt.getText(marketGroupNameIndex), _stmt.getText(marketTypeIndex), _stmt.isNull(parentGroupIndex) ? null : _stmt.getText(parentGroupIndex), _stmt.isNull(favouriteIndex) ? null : Boolean.valueOf(((int) _stmt.getLong(favouriteIndex)) != 0), ((int) _stmt.getLong(betBuilderIndex)) != 0, ((int) _stmt.getLong(hasEarlyPayoutIndex)) != 0, _stmt.getText(gameSelectionSearchTagIndex), _stmt.getLong(sportIdIndex)));
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                        }
                    }
                    // The rows come back in the order produced by the statement; no sorting or
                    // filtering happens here.
                    return games;
                } finally {
                    // Closing here is the branch's only cleanup, and it runs on every exit path.
                    _stmt.close();
                }
            }
            // Handles every queryType outside 0 to 2, with the same long binding as cases 1 and 2.
            default: {
                _stmt = connection.prepare(this.sql);
                try {
                    // Placeholder 1 again takes eventId, so the SQL must place that parameter
                    // first.
                    _stmt.bindLong(1, this.eventId);
                    Iterator<? extends Number> it = this.eventIds.iterator();
                    int index = 2;
                    while (it.hasNext()) {
                        // Bound as longs, so each list element keeps its full 64-bit range.
                        _stmt.bindLong(index, it.next().longValue());
                        index++;
                    }
                    // Looked up by name, as in the other branches, before the first step.
                    int gameIdIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "gameId");
                    int hasOverUnderHandicapIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "hasOverUnderHandicap");
                    int overUnderHandicapValueIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "overUnderHandicapValue");
                    int overUnderHandicapNameIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "overUnderHandicapName");
                    int activeIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "active");
                    int gameNameIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "gameName");
                    int selectionsIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "selections");
                    int selectionsSizeIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "selectionsSize");
                    int templateIdIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "templateId");
                    int orderNumberIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "orderNumber");
                    int eventIdIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "eventId");
                    int outrightIdIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "outrightId");
                    int marketGroupNameIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "marketGroupName");
                    int marketTypeIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "marketType");
                    int parentGroupIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "parentGroup");
                    int favouriteIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "favourite");
                    int betBuilderIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "betBuilder");
                    int hasEarlyPayoutIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "hasEarlyPayout");
                    int gameSelectionSearchTagIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "gameSelectionSearchTag");
                    int sportIdIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "sportId");
                    ArrayList games = new ArrayList();
                    // An empty result skips this loop and returns an empty list.
                    while (_stmt.step()) {
                        long gameId = _stmt.getLong(gameIdIndex);
                        boolean hasOverUnderHandicap = ((int) _stmt.getLong(hasOverUnderHandicapIndex)) != 0;
                        Double overUnderHandicapValue = _stmt.isNull(overUnderHandicapValueIndex) ? null : Double.valueOf(_stmt.getDouble(overUnderHandicapValueIndex));
                        String overUnderHandicapName = _stmt.getText(overUnderHandicapNameIndex);
                        boolean active = ((int) _stmt.getLong(activeIndex)) != 0;
                        String gameName = _stmt.getText(gameNameIndex);
                        String nullableText = _stmt.isNull(selectionsIndex) ? null : _stmt.getText(selectionsIndex);
                        TypeConverters2 typeConverters = this.dao.typeConverters;
                        // A null result here makes the whole call throw on the next check.
                        List<SelectionModel> selections = TypeConverters2.toSelectionList(nullableText);
                        if (selections != null) {
                            // Same positional argument order as the other branches; when changing
                            // GameModel's constructor, update all four copies together.
                            games.add(new GameModel(gameId, hasOverUnderHandicap, overUnderHandicapValue, overUnderHandicapName, active, gameName, selections, (int) _stmt.getLong(selectionsSizeIndex), _stmt.getLong(templateIdIndex), (int) _stmt.getLong(orderNumberIndex), _stmt.getLong(eventIdIndex), _stmt.getText(outrightIdIndex), _stmt.isNull(marketGroupNameIndex) ? null : _stmt.getText(marketGroupNameIndex), _stmt.getText(marketTypeIndex), _stmt.isNull(parentGroupIndex) ? null : _stmt.getText(parentGroupIndex), _stmt.isNull(favouriteIndex) ? null : Boolean.valueOf(((int) _stmt.getLong(favouriteIndex)) != 0), ((int) _stmt.getLong(betBuilderIndex)) != 0, ((int) _stmt.getLong(hasEarlyPayoutIndex)) != 0, _stmt.getText(gameSelectionSearchTagIndex), _stmt.getLong(sportIdIndex)));
                        } else {
                            // Any row with null selections fails the whole call with
                            // IllegalStateException.
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                        }
                    }
                    // The list is returned only after every row has mapped without error.
                    return games;
                } finally {
                    // The statement is closed before control leaves invoke, whether by return or
                    // by exception.
                    _stmt.close();
                }
            }
        }
    }
}
