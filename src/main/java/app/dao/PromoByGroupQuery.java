/*
 * Lists, as PromoModelUI objects, the promo headers of one event group, locale and source whose
 * end date is after a timestamp, when invoke receives an SQLiteConnection. It binds the four
 * filters, resolves column positions by name, converts each stepped row and closes the statement
 * in finally.
 */
package app.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.modelui.PromoModelUI;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import androidx.room.util.SQLiteStatementUtil;

public final class PromoByGroupQuery implements Function1 {
    public final String eventGroup;
    public final String locale;
    public final int src;
    public final long endDate;

    /**
     * Constructor order is eventGroup, locale, endDate, src, while the query binds src before
     * endDate.
     */
    public PromoByGroupQuery(String eventGroup, String locale, long endDate, int src) {
        this.eventGroup = eventGroup;
        this.locale = locale;
        this.src = src;
        this.endDate = endDate;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String eventGroup = this.eventGroup;
        String locale = this.locale;
        int src = this.src;
        long endDate = this.endDate;
        // All four filters must hold. endDate > ? is strict, so with timestamp 500 a header ending
        // at 500 is dropped and one ending at 501 is kept; rows come back by id ascending.
        SQLiteStatement prepare = ((SQLiteConnection) obj).prepare("SELECT * FROM promo_header WHERE eventGroup = ? AND locale = ? AND src = ? AND endDate > ? ORDER BY id");
        try {
            prepare.bindText(1, eventGroup);
            prepare.bindText(2, locale);
            prepare.bindLong(3, src);
            prepare.bindLong(4, endDate);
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
                // The model receives image URL and link id right after the primary key, ahead of
                // title and subtitles, unlike the read order above.
                arrayList.add(new PromoModelUI(primaryKey, imageUrl, linkId, title, subtitleUp, subtitleDown, provider));
            }
            // An empty list, never null, when no header matches.
            return arrayList;
        } finally {
            prepare.close();
        }
    }
}
