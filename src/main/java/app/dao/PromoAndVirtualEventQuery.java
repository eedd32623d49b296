/*
 * Answers two reads when invoke receives an SQLiteConnection. Kinds 0 and 1 list, as PromoModelUI
 * objects, the promo headers of a locale and source whose end date is after the timestamp. Every
 * other kind lists the ids of virtual events of a subtype that start after the timestamp, capped
 * by number. Both queries reuse the three fields with different meanings: text is the locale or
 * the subtype, and number is the source or the row limit. Each branch closes its statement in
 * finally.
 */
package app.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.modelui.PromoModelUI;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import androidx.room.util.SQLiteStatementUtil;

public final class PromoAndVirtualEventQuery implements Function1 {
    /**
     * Fixed at construction; the three-argument constructor sets 2, which falls to the virtual
     * event query, while the four-argument constructor takes the kind from its caller.
     */
    public final int kind;
    public final long timestamp;
    public final String text;
    public final int number;

    /**
     * Parameters come in the order number, text, timestamp, the reverse of the four-argument
     * constructor, so each argument must match the position it is passed in.
     */
    public PromoAndVirtualEventQuery(int number, String text, long timestamp) {
        this.kind = 2;
        this.timestamp = timestamp;
        this.text = text;
        this.number = number;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                String locale = this.text;
                int src = this.number;
                long endDate = this.timestamp;
                // endDate > ? is strict: with timestamp 1000, a header ending at 1001 is kept and
                // one ending at 1000 is dropped. Results follow id ascending.
                SQLiteStatement prepare = ((SQLiteConnection) obj).prepare("SELECT * FROM promo_header WHERE locale = ? AND src = ? AND endDate > ? ORDER BY id");
                try {
                    prepare.bindText(1, locale);
                    prepare.bindLong(2, src);
                    prepare.bindLong(3, endDate);
                    // Column positions are looked up by name once, so the mapping does not depend
                    // on the table's column order.
                    int primaryKeyIndex = SQLiteStatementUtil.getColumnIndex(prepare, "primaryKey");
                    int titleIndex = SQLiteStatementUtil.getColumnIndex(prepare, "title");
                    int subtitleUpIndex = SQLiteStatementUtil.getColumnIndex(prepare, "subtitleUp");
                    int subtitleDownIndex = SQLiteStatementUtil.getColumnIndex(prepare, "subtitleDown");
                    int imageUrlIndex = SQLiteStatementUtil.getColumnIndex(prepare, "imageUrl");
                    int linkIdIndex = SQLiteStatementUtil.getColumnIndex(prepare, "linkId");
                    int providerIndex = SQLiteStatementUtil.getColumnIndex(prepare, "provider");
                    ArrayList arrayList = new ArrayList();
                    while (prepare.step()) {
                        String primaryKey = prepare.getText(primaryKeyIndex);
                        String title = prepare.getText(titleIndex);
                        String subtitleUp = prepare.getText(subtitleUpIndex);
                        String subtitleDown = prepare.getText(subtitleDownIndex);
                        String imageUrl = prepare.getText(imageUrlIndex);
                        String linkId = prepare.getText(linkIdIndex);
                        String provider = prepare.getText(providerIndex);
                        // PromoModelUI takes its arguments in a different order from the reads
                        // above: image URL and link id come right after the primary key, then
                        // title, both subtitles and provider.
                        arrayList.add(new PromoModelUI(primaryKey, imageUrl, linkId, title, subtitleUp, subtitleDown, provider));
                    }
                    return arrayList;
                } finally {
                    prepare.close();
                }
            }
            // Identical to kind 0, so both kinds return the same list for the same fields.
            case 1: {
                String locale = this.text;
                int src = this.number;
                long endDate = this.timestamp;
                SQLiteStatement prepare = ((SQLiteConnection) obj).prepare("SELECT * FROM promo_header WHERE locale = ? AND src = ? AND endDate > ? ORDER BY id");
                try {
                    prepare.bindText(1, locale);
                    prepare.bindLong(2, src);
                    prepare.bindLong(3, endDate);
                    int primaryKeyIndex = SQLiteStatementUtil.getColumnIndex(prepare, "primaryKey");
                    int titleIndex = SQLiteStatementUtil.getColumnIndex(prepare, "title");
                    int subtitleUpIndex = SQLiteStatementUtil.getColumnIndex(prepare, "subtitleUp");
                    int subtitleDownIndex = SQLiteStatementUtil.getColumnIndex(prepare, "subtitleDown");
                    int imageUrlIndex = SQLiteStatementUtil.getColumnIndex(prepare, "imageUrl");
                    int linkIdIndex = SQLiteStatementUtil.getColumnIndex(prepare, "linkId");
                    int providerIndex = SQLiteStatementUtil.getColumnIndex(prepare, "provider");
                    ArrayList arrayList = new ArrayList();
                    while (prepare.step()) {
                        String primaryKey = prepare.getText(primaryKeyIndex);
                        String title = prepare.getText(titleIndex);
                        String subtitleUp = prepare.getText(subtitleUpIndex);
                        String subtitleDown = prepare.getText(subtitleDownIndex);
                        String imageUrl = prepare.getText(imageUrlIndex);
                        String linkId = prepare.getText(linkIdIndex);
                        String provider = prepare.getText(providerIndex);
                        arrayList.add(new PromoModelUI(primaryKey, imageUrl, linkId, title, subtitleUp, subtitleDown, provider));
                    }
                    return arrayList;
                } finally {
                    prepare.close();
                }
            }
            default: {
                long startTime = this.timestamp;
                String subtype = this.text;
                int limit = this.number;
                // startTime > ? is strict, and LIMIT binds number: 0 gives an empty list, while a
                // negative limit removes the cap in SQLite.
                SQLiteStatement prepare = ((SQLiteConnection) obj).prepare("SELECT id FROM virtual_event where startTime > ? and subtype = ? limit ?");
                try {
                    prepare.bindLong(1, startTime);
                    prepare.bindText(2, subtype);
                    prepare.bindLong(3, limit);
                    ArrayList arrayList = new ArrayList();
                    while (prepare.step()) {
                        // Only the id column is selected, so each row yields one Long in result
                        // order; no match yields an empty list.
                        arrayList.add(Long.valueOf(prepare.getLong(0)));
                    }
                    return arrayList;
                } finally {
                    prepare.close();
                }
            }
        }
    }

    /**
     * Kind selects the query: 0 or 1 reads promo headers, and any other value reads virtual event
     * ids.
     */
    public PromoAndVirtualEventQuery(long timestamp, String text, int number, int kind) {
        this.kind = kind;
        this.timestamp = timestamp;
        this.text = text;
        this.number = number;
    }
}
