/*
 * Holds one of four single-statement operations on the event, game and league tables, picked by
 * kind, and runs it when invoke receives an SQLiteConnection. Each branch binds id and value into
 * the placeholders, then either steps once or loops over the rows, and closes the statement in
 * finally. The updates return Unit, while kind 2 returns a list of game ids.
 */
package app.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventUpdate implements Function1 {
    public final int kind;
    public final long id;
    public final int value;

    /**
     * The two constructors differ only in parameter order, (value, id, kind) versus (id, value,
     * kind); both fill the same fields.
     */
    public EventUpdate(int value, long id, int kind) {
        this.kind = kind;
        this.value = value;
        this.id = id;
    }

    public EventUpdate(long id, int value, int kind) {
        this.kind = kind;
        this.id = id;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                int available = this.value;
                long eventId = this.id;
                SQLiteStatement prepare = ((SQLiteConnection) obj).prepare("UPDATE event SET matchTrackerAvailable = ? WHERE id = ?");
                try {
                    prepare.bindLong(1, available);
                    prepare.bindLong(2, eventId);
                    prepare.step();
                    return Unit.INSTANCE;
                } finally {
                    prepare.close();
                }
            }
            case 1: {
                long sportId = this.id;
                int type = this.value;
                // Among events of the given type, rows with the given sport get isOverlayVisible 1
                // and all others get 0. For example, type 3 and sport 5 set a sport 5 event to 1
                // and a sport 7 event to 0, while events of other types keep their value.
                SQLiteStatement prepare = ((SQLiteConnection) obj).prepare("UPDATE event SET isOverlayVisible = case when sportId = ? then 1 else 0 end where type = ?");
                try {
                    prepare.bindLong(1, sportId);
                    prepare.bindLong(2, type);
                    prepare.step();
                    return Unit.INSTANCE;
                } finally {
                    prepare.close();
                }
            }
            case 2: {
                long eventId = this.id;
                int templateId = this.value;
                SQLiteStatement prepare = ((SQLiteConnection) obj).prepare("SELECT gameId FROM game where eventId = ? and templateId = ?");
                try {
                    prepare.bindLong(1, eventId);
                    prepare.bindLong(2, templateId);
                    ArrayList arrayList = new ArrayList();
                    // Collects the first column of every matching row; no match gives an empty
                    // list, not null.
                    while (prepare.step()) {
                        arrayList.add(Long.valueOf(prepare.getLong(0)));
                    }
                    return arrayList;
                } finally {
                    prepare.close();
                }
            }
            // Any kind other than 0, 1 or 2 lands here and updates the league table, with id
            // naming the league.
            default: {
                int loading = this.value;
                long leagueId = this.id;
                SQLiteStatement prepare = ((SQLiteConnection) obj).prepare("UPDATE league SET isLoading = ? WHERE id = ?");
                try {
                    prepare.bindLong(1, loading);
                    prepare.bindLong(2, leagueId);
                    prepare.step();
                    return Unit.INSTANCE;
                } finally {
                    prepare.close();
                }
            }
        }
    }
}
