/*
 * Runs one SQLite operation on the SQLiteConnection passed to invoke, with d choosing the
 * operation and e supplying the single value bound into its SQL. The operations delete casino
 * games, casino sections, promo headers or virtual games by key, read casino providers or sections
 * for a page into model lists, and mark one navigation item as selected. Every case from 2 upward
 * prepares a statement, binds e at parameter 1, steps it and closes it in a finally block, so each
 * call owns and releases its statement. Deletes and the update return Unit, the promo header
 * delete returns its changed-row count, and reads return ArrayLists of models.
 */
package de.zalvenex.mobile.io.ktor.websocket;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;

import be.evvaria.meridianbet.core.room.model.CasinoProvidersModel;
import be.evvaria.meridianbet.core.room.model.CasinoSectionModel;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Holds no connection of its own, so one instance can be invoked again on any connection; the
 * connection's lifetime belongs to the caller.
 */
public final class a_2 implements Function1 {
    /**
     * Selects the operation: 0 and 1 yield null, 2 through 10 pick a query, and any other value
     * falls to the virtual_games delete.
     */
    public final int d;
    /**
     * Key bound into the chosen statement as a long, for example a section id, page id or promo
     * src.
     */
    public final int e;

    /**
     * Arguments arrive as (value, variant) but are stored as e = value and d = variant, so new
     * a_2(7, 3) reads the providers of page 7.
     */
    public a_2(int value, int variant) {
        this.d = variant;
        this.e = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // d selects the function this instance performs, e is the value it was created with
        switch (this.d) {
            // Cases 0 and 1 were library lambdas merged here: Ktor's WebSocketDeflateExtension.Config
            // compression check under an R8 name (Ktor is not in the build) and a Compose offset
            // (an IntOffset value, which Java can't box); nothing in the app builds them.
            case 0:
                // Returns null without touching obj, so these variants never cast it to a
                // connection.
                return null;
            case 1:
                return null;
            // Removes every casino_games row whose sectionId equals e; no matching row is not an
            // error and still yields Unit.
            case 2: {
                int sectionId = this.e;
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare("DELETE FROM casino_games WHERE sectionId = ?");
                try {
                    // SQLite parameters are 1-based, so index 1 is the single placeholder in the
                    // query.
                    statement.bindLong(1, sectionId);
                    statement.step();
                } finally {
                    // Closing in finally releases the statement even when bindLong or step throws,
                    // and the exception still reaches the caller.
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                int pageId = this.e;
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare("SELECT * FROM casino_providers where pageId = ?");
                try {
                    statement.bindLong(1, pageId);
                    // Column positions are looked up by name once, before any row is read, so the
                    // read does not depend on column order; a missing column throws before the
                    // list is built.
                    int providerIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerId");
                    int providerNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerName");
                    int slugUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "slugUrl");
                    int pageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pageId");
                    int isSelectedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isSelected");
                    ArrayList models = new ArrayList();
                    while (statement.step()) {
                        // Integer columns come back as long and are narrowed to int; isSelected is
                        // stored as 0 or 1 and any nonzero value becomes true, so 1 maps to true
                        // and 0 to false.
                        models.add(new CasinoProvidersModel((int) statement.getLong(providerIdIndex), statement.getText(providerNameIndex), statement.getText(slugUrlIndex), (int) statement.getLong(pageIdIndex), ((int) statement.getLong(isSelectedIndex)) != 0));
                    }
                    // Returns an empty list, not null, when no provider has this pageId.
                    return models;
                } finally {
                    statement.close();
                }
            }
            // Same query and row mapping as case 3, so both variants return equal lists for the
            // same page.
            case 4: {
                int pageId = this.e;
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare("SELECT * FROM casino_providers where pageId = ?");
                try {
                    statement.bindLong(1, pageId);
                    int providerIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerId");
                    int providerNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerName");
                    int slugUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "slugUrl");
                    int pageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pageId");
                    int isSelectedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isSelected");
                    ArrayList models = new ArrayList();
                    while (statement.step()) {
                        models.add(new CasinoProvidersModel((int) statement.getLong(providerIdIndex), statement.getText(providerNameIndex), statement.getText(slugUrlIndex), (int) statement.getLong(pageIdIndex), ((int) statement.getLong(isSelectedIndex)) != 0));
                    }
                    return models;
                } finally {
                    statement.close();
                }
            }
            // The extra isSelected = 1 filter means every model in the returned list has its
            // selected flag true.
            case 5: {
                int pageId = this.e;
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare("SELECT * FROM casino_providers where pageId = ? and isSelected = 1");
                try {
                    statement.bindLong(1, pageId);
                    int providerIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerId");
                    int providerNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerName");
                    int slugUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "slugUrl");
                    int pageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pageId");
                    int isSelectedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isSelected");
                    ArrayList models = new ArrayList();
                    while (statement.step()) {
                        models.add(new CasinoProvidersModel((int) statement.getLong(providerIdIndex), statement.getText(providerNameIndex), statement.getText(slugUrlIndex), (int) statement.getLong(pageIdIndex), ((int) statement.getLong(isSelectedIndex)) != 0));
                    }
                    return models;
                } finally {
                    statement.close();
                }
            }
            // Without an ORDER BY the row order is whatever SQLite yields; case 8 is the sorted
            // form of this read.
            case 6: {
                int pageId = this.e;
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare("SELECT * from casino_sections where pageId = ?");
                try {
                    statement.bindLong(1, pageId);
                    int sectionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sectionId");
                    int sectionNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sectionName");
                    int sectionTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "casinoPageSectionType");
                    int layoutTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "casinoPageSectionLayoutType");
                    int numberOfGamesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "numberOfGames");
                    int displayOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "displayOrder");
                    int pageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pageId");
                    int searchContentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isCasinoSearchContent");
                    ArrayList models = new ArrayList();
                    while (statement.step()) {
                        // isCasinoSearchContent may be NULL: NULL becomes a null Boolean, 0
                        // becomes FALSE and any other value TRUE, so the model can tell an unset
                        // flag from false.
                        models.add(new CasinoSectionModel((int) statement.getLong(sectionIdIndex), statement.getText(sectionNameIndex), statement.getText(sectionTypeIndex), statement.getText(layoutTypeIndex), (int) statement.getLong(numberOfGamesIndex), (int) statement.getLong(displayOrderIndex), (int) statement.getLong(pageIdIndex), statement.isNull(searchContentIndex) ? null : Boolean.valueOf(((int) statement.getLong(searchContentIndex)) != 0)));
                    }
                    return models;
                } finally {
                    statement.close();
                }
            }
            // Deletes the casino_sections rows with sectionId e; the games of that section are
            // removed separately by case 2.
            case 7: {
                int sectionId = this.e;
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare("DELETE from casino_sections where sectionId = ?");
                try {
                    statement.bindLong(1, sectionId);
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                int pageId = this.e;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Rows come back in ascending displayOrder, so sections with orders 3, 1, 2 are
                // returned as 1, 2, 3.
                SQLiteStatement statement = connection.prepare("SELECT * FROM casino_sections where pageId = ? order by displayOrder");
                try {
                    statement.bindLong(1, pageId);
                    int sectionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sectionId");
                    int sectionNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sectionName");
                    int sectionTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "casinoPageSectionType");
                    int layoutTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "casinoPageSectionLayoutType");
                    int numberOfGamesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "numberOfGames");
                    int displayOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "displayOrder");
                    int pageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pageId");
                    int searchContentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isCasinoSearchContent");
                    ArrayList models = new ArrayList();
                    while (statement.step()) {
                        models.add(new CasinoSectionModel((int) statement.getLong(sectionIdIndex), statement.getText(sectionNameIndex), statement.getText(sectionTypeIndex), statement.getText(layoutTypeIndex), (int) statement.getLong(numberOfGamesIndex), (int) statement.getLong(displayOrderIndex), (int) statement.getLong(pageIdIndex), statement.isNull(searchContentIndex) ? null : Boolean.valueOf(((int) statement.getLong(searchContentIndex)) != 0)));
                    }
                    return models;
                } finally {
                    statement.close();
                }
            }
            case 9: {
                int pageId = this.e;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // The statement has no WHERE clause, so it rewrites every row: with e = 5 and rows
                // whose pageId is 3, 5 and 7, isSelected becomes 0, 1 and 0, leaving at most the
                // matching rows selected.
                SQLiteStatement statement = connection.prepare("UPDATE navigation_item set isSelected = case pageId when ? then 1 else 0 end");
                try {
                    statement.bindLong(1, pageId);
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            // Unlike the other deletes, this one reports how many rows it removed.
            case 10: {
                int src = this.e;
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare("DELETE FROM promo_header WHERE src = ?");
                int changes;
                try {
                    statement.bindLong(1, src);
                    statement.step();
                    // The count is read from the same connection right after step and before
                    // close, so it reflects this delete; deleting an absent src gives 0.
                    changes = SQLiteConnectionUtil.getTotalChangedRows(connection);
                } finally {
                    statement.close();
                }
                return Integer.valueOf(changes);
            }
            // Reached for d = 11 and for any value not listed above, including negative ones.
            default: {
                int id = this.e;
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare("DELETE FROM virtual_games where id = ?");
                try {
                    statement.bindLong(1, id);
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
