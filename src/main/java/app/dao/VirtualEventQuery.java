/*
 * Runs one of three statements, chosen by mode. Mode 0 marks a notification as shown in a popup,
 * mode 1 lists virtual events of a subtype after a time, and any other mode fetches one matching
 * event id. key and time supply the bound values in every case.
 */
package app.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.room.model.VirtualEventModel;

import java.util.ArrayList;

import kotlin.Unit;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.functions.Function1;

public final class VirtualEventQuery implements Function1 {
    public final String key;

    public final int mode;
    public final long time;

    /**
     * The two-argument form sets mode 2, which falls to the default branch and returns one id or
     * null.
     */
    public VirtualEventQuery(String str, long j) {
        this.mode = 2;
        this.key = str;
        this.time = j;
    }

    public VirtualEventQuery(int i, String str, long j) {
        this.mode = i;
        this.time = j;
        this.key = str;
    }

    /**
     * Mode 0 returns Unit, mode 1 an ArrayList of events, and any other mode a Long or null.
     */
    @Override
    public final Object invoke(Object connection) {
        switch (mode) {
            case 0:
                final long j = time;
                final String str = key;
                // Here key is the notification id and time is the popup time.
                SQLiteStatement prepare = ((SQLiteConnection) connection).prepare("UPDATE notification SET isAlreadyShownInPopup = 1, showingInPopupTime = ? where id  = ?");
                try {
                    prepare.bindLong(1, j);

                    prepare.bindText(2, str);
                    prepare.step();
                    return Unit.INSTANCE;
                } finally {
                    prepare.close();
                }
            case 1:
                final long j2 = time;

                // Matches only start times strictly later than time; equal start times are left
                // out.
                SQLiteStatement prepare2 = ((SQLiteConnection) connection).prepare("SELECT * FROM virtual_event where startTime > ? and subtype = ? ORDER BY startTime asc");
                try {
                    prepare2.bindLong(1, j2);
                    prepare2.bindText(2, key);

                    int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "id");

                    int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "code");

                    int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "drawId");


                    int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "state");


                    int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "subtype");

                    int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "startTime");

                    ArrayList arrayList = new ArrayList();

                    // Every event column is read without a null check.
                    while (prepare2.step()) {
                        arrayList.add(new VirtualEventModel(prepare2.getLong(columnIndex), prepare2.getText(columnIndex2), prepare2.getText(columnIndex3), prepare2.getText(columnIndex4), prepare2.getText(columnIndex5), prepare2.getLong(columnIndex6)));
                    }
                    return arrayList;
                } finally {
                    prepare2.close();
                }
            default:
                // Placeholders come in the opposite order from mode 1, so key binds first and time
                // second.
                SQLiteStatement prepare3 = ((SQLiteConnection) connection).prepare("SELECT id FROM virtual_event where subtype = ? and startTime > ? limit 1");
                try {
                    prepare3.bindText(1, key);
                    prepare3.bindLong(2, time);
                    // Null when no row matches or the id is NULL; otherwise the id boxed as a
                    // Long.
                    return (!prepare3.step() || prepare3.isNull(0)) ? null : prepare3.getLong(0);
                } finally {
                    prepare3.close();
                }
        }
    }
}
