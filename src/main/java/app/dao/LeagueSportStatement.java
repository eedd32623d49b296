/*
 * Runs caller-supplied SQL against the SQLiteConnection passed to invoke, binding the argument
 * list into its placeholders; kind decides how the arguments are bound and what comes back. Kinds
 * 0 and 3 bind numbers, and kinds 2, 5 and any other value bind strings; all of these step once
 * and return Unit. Kind 1 binds numbers and maps rows to LeagueModel objects by column name, and
 * kind 4 binds numbers and maps rows to SportUI objects by column position. Every branch closes
 * the statement in finally, so a failed bind or read still releases it.
 */
package app.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.modelui.SportUI;
import be.evvaria.meridianbet.core.room.model.LeagueModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.room.util.SQLiteStatementUtil;

public final class LeagueSportStatement implements Function1 {
    public final int kind;
    public final String sql;
    /**
     * One value per ? placeholder, in placeholder order. The branch decides whether each element
     * is read as a Number or a String, so a mismatched element fails with ClassCastException.
     */
    public final List args;

    public LeagueSportStatement(int kind, String sql, List args) {
        this.kind = kind;
        this.sql = sql;
        this.args = args;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                List list = this.args;
                SQLiteStatement prepare = ((SQLiteConnection) obj).prepare(this.sql);
                try {
                    // Placeholders are numbered from 1, so args [7, 9] bind 7 to the first
                    // placeholder and 9 to the second.
                    Iterator it = list.iterator();
                    int i = 1;
                    while (it.hasNext()) {
                        // Elements may be any Number, such as Integer or Long; longValue widens
                        // them before binding.
                        prepare.bindLong(i, ((Number) it.next()).longValue());
                        i++;
                    }
                    // A single step executes the statement, and no row is read, so this branch
                    // suits statements whose result is not needed.
                    prepare.step();
                    return Unit.INSTANCE;
                } finally {
                    prepare.close();
                }
            }
            case 1: {
                List list = this.args;
                SQLiteStatement prepare = ((SQLiteConnection) obj).prepare(this.sql);
                try {
                    Iterator it = list.iterator();
                    int i = 1;
                    while (it.hasNext()) {
                        prepare.bindLong(i, ((Number) it.next()).longValue());
                        i++;
                    }
                    // Column positions are looked up by name, so the caller's SQL must return
                    // columns with these names; their order in the result does not matter.
                    int idIndex = SQLiteStatementUtil.getColumnIndex(prepare, "id");
                    int nameIndex = SQLiteStatementUtil.getColumnIndex(prepare, "name");
                    int eventCountIndex = SQLiteStatementUtil.getColumnIndex(prepare, "eventCount");
                    int regionIdIndex = SQLiteStatementUtil.getColumnIndex(prepare, "regionId");
                    int sportIdIndex = SQLiteStatementUtil.getColumnIndex(prepare, "sportId");
                    int orderNumberIndex = SQLiteStatementUtil.getColumnIndex(prepare, "orderNumber");
                    int isLoadingIndex = SQLiteStatementUtil.getColumnIndex(prepare, "isLoading");
                    int outrightOrderIndex = SQLiteStatementUtil.getColumnIndex(prepare, "outrightOrder");
                    int isOutrightIndex = SQLiteStatementUtil.getColumnIndex(prepare, "isOutright");
                    int favoriteLeagueIndex = SQLiteStatementUtil.getColumnIndex(prepare, "favoriteLeague");
                    int isBetboosterIndex = SQLiteStatementUtil.getColumnIndex(prepare, "isBetbooster");
                    ArrayList arrayList = new ArrayList();
                    while (prepare.step()) {
                        long id = prepare.getLong(idIndex);
                        String name = prepare.getText(nameIndex);
                        int eventCount = (int) prepare.getLong(eventCountIndex);
                        long regionId = prepare.getLong(regionIdIndex);
                        long sportId = prepare.getLong(sportIdIndex);
                        int orderNumber = (int) prepare.getLong(orderNumberIndex);
                        // Integer flags are narrowed to int and tested against zero, so 0 is false
                        // and any other value is true.
                        boolean isLoading = ((int) prepare.getLong(isLoadingIndex)) != 0;
                        int outrightOrder = (int) prepare.getLong(outrightOrderIndex);
                        boolean isOutright = ((int) prepare.getLong(isOutrightIndex)) != 0;
                        boolean favoriteLeague = ((int) prepare.getLong(favoriteLeagueIndex)) != 0;
                        boolean isBetbooster = ((int) prepare.getLong(isBetboosterIndex)) != 0;
                        arrayList.add(new LeagueModel(id, name, eventCount, regionId, sportId, orderNumber, isLoading, outrightOrder, isOutright, favoriteLeague, isBetbooster));
                    }
                    // The list keeps the row order of the caller's SQL and is empty when no row
                    // matches.
                    return arrayList;
                } finally {
                    prepare.close();
                }
            }
            case 2: {
                List list = this.args;
                SQLiteStatement prepare = ((SQLiteConnection) obj).prepare(this.sql);
                try {
                    Iterator it = list.iterator();
                    int i = 1;
                    while (it.hasNext()) {
                        // String branches bind each element as text; a non-String element throws
                        // ClassCastException before the statement runs.
                        prepare.bindText(i, (String) it.next());
                        i++;
                    }
                    prepare.step();
                    return Unit.INSTANCE;
                } finally {
                    prepare.close();
                }
            }
            case 3: {
                List list = this.args;
                SQLiteStatement prepare = ((SQLiteConnection) obj).prepare(this.sql);
                try {
                    Iterator it = list.iterator();
                    int i = 1;
                    while (it.hasNext()) {
                        prepare.bindLong(i, ((Number) it.next()).longValue());
                        i++;
                    }
                    prepare.step();
                    return Unit.INSTANCE;
                } finally {
                    prepare.close();
                }
            }
            case 4: {
                List list = this.args;
                SQLiteStatement prepare = ((SQLiteConnection) obj).prepare(this.sql);
                try {
                    Iterator it = list.iterator();
                    int i = 1;
                    while (it.hasNext()) {
                        prepare.bindLong(i, ((Number) it.next()).longValue());
                        i++;
                    }
                    // Unlike kind 1, columns here are read by position, so the caller's SELECT
                    // must list id, name, count, the two flags and order in exactly that sequence.
                    ArrayList arrayList = new ArrayList();
                    while (prepare.step()) {
                        long id = prepare.getLong(0);
                        String name = prepare.getText(1);
                        // Count and order are narrowed from long to int, and the two flags become
                        // true for any nonzero value.
                        int count = (int) prepare.getLong(2);
                        boolean firstFlag = ((int) prepare.getLong(3)) != 0;
                        boolean secondFlag = ((int) prepare.getLong(4)) != 0;
                        int order = (int) prepare.getLong(5);
                        // Rows are added in result order, so no matching row yields an empty list.
                        arrayList.add(new SportUI(id, name, count, firstFlag, secondFlag, order));
                    }
                    return arrayList;
                } finally {
                    prepare.close();
                }
            }
            case 5: {
                List list = this.args;
                SQLiteStatement prepare = ((SQLiteConnection) obj).prepare(this.sql);
                try {
                    Iterator it = list.iterator();
                    int i = 1;
                    while (it.hasNext()) {
                        // Same text binding as kind 2; the statement runs once and returns Unit.
                        prepare.bindText(i, (String) it.next());
                        i++;
                    }
                    prepare.step();
                    return Unit.INSTANCE;
                } finally {
                    prepare.close();
                }
            }
            // Every kind above 5 or below 0 takes this branch, binding text as kinds 2 and 5 do.
            default: {
                List list = this.args;
                SQLiteStatement prepare = ((SQLiteConnection) obj).prepare(this.sql);
                try {
                    Iterator it = list.iterator();
                    int i = 1;
                    while (it.hasNext()) {
                        prepare.bindText(i, (String) it.next());
                        i++;
                    }
                    prepare.step();
                    return Unit.INSTANCE;
                } finally {
                    prepare.close();
                }
            }
        }
    }
}
