/*
 * Runs a prepared SQL query whose placeholders are filled from three string lists, then maps each
 * returned row into a notification model of 49 columns. The lists fill consecutive runs of
 * placeholders, and the two counts decide where the second and third runs begin. Column positions
 * are looked up by name once, before stepping, and reused for every row. Currency, integer-list
 * and game-list columns go through static converters, and a null result from any of them aborts
 * the whole read with an exception. The statement is closed in finally, and rows come back in the
 * order the query yields them.
 */
package app.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.room.model.CurrencyModel;
import be.evvaria.meridianbet.core.room.model.NotificationModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import converters.TypeConverters2;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.functions.Function1;

public final class NotificationQuery implements Function1 {
    /**
     * Holder whose converters field is read for each row; the conversions themselves are called
     * statically.
     */
    public final NotificationDaoHolder2 dao;

    /**
     * SQL prepared anew on each invoke. Its placeholders must line up with the three binding runs
     * described below.
     */
    public final String sql;

    /**
     * Strings bound first, from placeholder 1 upward.
     */
    public final List typeValues;

    /**
     * Length of the first run. The second run starts right after this count, whatever typeValues
     * actually holds.
     */
    public final int typeCount;

    public final List statusValues;

    /**
     * Length of the second run. The third run starts right after it.
     */
    public final int statusCount;

    /**
     * Strings bound last, in list order.
     */
    public final List idValues;

    /**
     * Parameters arrive in binding order, with the owning holder last. The lists are stored as
     * given, so invoke reads them as they stand when it runs.
     */
    public NotificationQuery(String str, List list, int i, List list2, int i2, List list3, NotificationDaoHolder2 dao) {
        this.sql = str;
        this.typeValues = list;
        this.typeCount = i;
        this.statusValues = list2;
        this.statusCount = i2;
        this.idValues = list3;
        this.dao = dao;
    }

    /**
     * Takes a SQLiteConnection and returns an ArrayList of NotificationModel, which is empty when
     * no row matches.
     */
    @Override
    public final Object invoke(Object connection) {

        List typeValues = this.typeValues;
        int typeCount = this.typeCount;
        List statusValues = this.statusValues;
        int statusCount = this.statusCount;
        List list = this.idValues;
        NotificationDaoHolder2 dao = this.dao;
        // The statement is prepared before the try, so a failing prepare leaves nothing to close.
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare(this.sql);

        try {

            // SQLite placeholders are 1-based.
            int i = 1;

            for (Object element : typeValues) {
                statement.bindText(i, (String) element);
                i++;
            }

            // Each list fills its own run of placeholders; runs start after the given counts
            int i3 = typeCount + 1;

            Iterator it = statusValues.iterator();

            // A separate cursor leaves i3 unchanged, so it can still be used to compute where the
            // third run starts.
            int i6 = i3;

            while (it.hasNext()) {
                statement.bindText(i6, (String) it.next());
                i6++;
            }

            // Example: with typeCount 2 and statusCount 3, types bind at 1 and 2 and statuses at 3
            // to 5; i3 is 3, so ids start at 6.
            int i7 = i3 + statusCount;

            for (String str : (List<String>) list) {
                statement.bindText(i7, str);
                i7++;
            }

            // Each lookup throws if the result has no column of that name, so a schema mismatch
            // fails before any row is read.
            int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");

            int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "casinoPromotionId");

            int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bulkId");

            int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "accountId");

            int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "acceptDeadline");

            int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "expireDeadline");

            int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "headline");

            int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "body");

            int columnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sentTime");

            int columnIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "amount");

            int columnIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "currency");

            int columnIndex12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "companyId");

            int columnIndex13 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "companyIds");

            int columnIndex14 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "marketId");

            int columnIndex15 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "marketIds");

            int columnIndex16 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "betshopId");

            int columnIndex17 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "betshopIds");

            int columnIndex18 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "scheduledTime");

            int columnIndex19 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minPricePerItemFrom");

            int columnIndex20 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minPricePerItemTo");

            int columnIndex21 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minNumberOfWinnerItemsFrom");

            int columnIndex22 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minNumberOfWinnerItemsTo");

            int columnIndex23 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "maxPayoutFrom");

            int columnIndex24 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "maxPayoutTo");

            int columnIndex25 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "payinFrom");

            int columnIndex26 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "payinTo");

            int columnIndex27 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "numberOfCombinationsFrom");

            int columnIndex28 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "numberOfCombinationsTo");

            int columnIndex29 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");

            int columnIndex30 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cancelTime");

            int columnIndex31 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isPending");

            int columnIndex32 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "attachment");

            int columnIndex33 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "definitionId");

            int columnIndex34 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");

            int columnIndex35 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "active");

            int columnIndex36 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hidden");

            int columnIndex37 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");

            int columnIndex38 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "missionId");

            int columnIndex39 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tier");

            int columnIndex40 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "points");

            int columnIndex41 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "missionType");

            int columnIndex42 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tierName");

            int columnIndex43 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isAlreadyShownInPopup");

            int columnIndex44 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "showingInPopupTime");

            int columnIndex45 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "casinoPageId");

            int columnIndex46 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "slugUrl");

            int columnIndex47 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "missionName");

            int columnIndex48 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "typeUITab");

            int columnIndex49 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "garreLinGames");

            // Filled in query order; it is returned empty when step yields no row.
            ArrayList arrayList = new ArrayList();

            while (statement.step()) {
                // Columns read without an isNull check are treated as required. Nullable columns
                // map to null only through that check.
                String text = statement.getText(columnIndex);

                // The (int) cast keeps only the low 32 bits of the stored long. The same cast
                // applies to every int field below.
                Integer valueOf = !statement.isNull(columnIndex2) ? (int) statement.getLong(columnIndex2) : null;

                String text2 = statement.isNull(columnIndex3) ? null : statement.getText(columnIndex3);

                int i8 = (int) statement.getLong(columnIndex4);

                long j = statement.getLong(columnIndex5);

                long j2 = statement.getLong(columnIndex6);

                String text3 = statement.getText(columnIndex7);

                String text4 = statement.getText(columnIndex8);

                long j3 = statement.getLong(columnIndex9);

                double d = statement.getDouble(columnIndex10);

                String text5 = statement.isNull(columnIndex11) ? null : statement.getText(columnIndex11);

                TypeConverters2 converters = dao.converters;

                // A NULL currency column reaches the converter as null. If the converter yields
                // null, the whole read fails with IllegalStateException.
                CurrencyModel value = TypeConverters2.toCurrency(text5);

                if (value == null) {
                    throw new IllegalStateException("Expected NON-NULL 'be.evvaria.meridianbet.core.room.model.CurrencyModel', but it was NULL.");
                }

                int i9 = (int) statement.getLong(columnIndex12);

                String text6 = statement.isNull(columnIndex13) ? null : statement.getText(columnIndex13);

                // Each id-list column must convert to a non-null list, under the same rule as
                // currency.
                List intList = TypeConverters2.toIntList(text6);

                if (intList == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
                }

                int i10 = (int) statement.getLong(columnIndex14);

                String text7 = statement.isNull(columnIndex15) ? null : statement.getText(columnIndex15);

                List intList2 = TypeConverters2.toIntList(text7);
                if (intList2 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
                }

                int i11 = (int) statement.getLong(columnIndex16);

                String text8 = statement.isNull(columnIndex17) ? null : statement.getText(columnIndex17);


                List intList3 = TypeConverters2.toIntList(text8);

                if (intList3 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
                }


                long j4 = statement.getLong(columnIndex18);


                Double valueOf2 = statement.isNull(columnIndex19) ? null : statement.getDouble(columnIndex19);


                Double valueOf3 = statement.isNull(columnIndex20) ? null : statement.getDouble(columnIndex20);


                Integer valueOf4 = statement.isNull(columnIndex21) ? null : (int) statement.getLong(columnIndex21);


                Integer valueOf5 = statement.isNull(columnIndex22) ? null : (int) statement.getLong(columnIndex22);


                Double valueOf6 = statement.isNull(columnIndex23) ? null : statement.getDouble(columnIndex23);


                Double valueOf7 = statement.isNull(columnIndex24) ? null : statement.getDouble(columnIndex24);


                Double valueOf8 = statement.isNull(columnIndex25) ? null : statement.getDouble(columnIndex25);


                Double valueOf9 = statement.isNull(columnIndex26) ? null : statement.getDouble(columnIndex26);


                Integer valueOf10 = statement.isNull(columnIndex27) ? null : (int) statement.getLong(columnIndex27);


                Integer valueOf11 = statement.isNull(columnIndex28) ? null : (int) statement.getLong(columnIndex28);


                String text9 = statement.getText(columnIndex29);


                long j5 = statement.getLong(columnIndex30);


                // Stored as an integer: 0 is false, and any other value, such as 1 or -1, is true.
                boolean z = ((int) statement.getLong(columnIndex31)) != 0;


                String text10 = statement.getText(columnIndex32);


                String text11 = statement.getText(columnIndex33);


                String text12 = statement.getText(columnIndex34);


                boolean z2 = ((int) statement.getLong(columnIndex35)) != 0;


                boolean z3 = ((int) statement.getLong(columnIndex36)) != 0;


                String text13 = statement.getText(columnIndex37);


                Integer valueOf12 = statement.isNull(columnIndex38) ? null : (int) statement.getLong(columnIndex38);


                String text14 = statement.isNull(columnIndex39) ? null : statement.getText(columnIndex39);


                Integer valueOf13 = statement.isNull(columnIndex40) ? null : (int) statement.getLong(columnIndex40);


                String text15 = statement.isNull(columnIndex41) ? null : statement.getText(columnIndex41);


                String text16 = statement.isNull(columnIndex42) ? null : statement.getText(columnIndex42);


                Integer valueOf15 = statement.isNull(columnIndex43) ? null : (int) statement.getLong(columnIndex43);


                // Nullable flag: NULL stays null, 0 becomes false, and any other value becomes
                // true.
                Boolean valueOf14 = valueOf15 == null ? null : valueOf15.intValue() != 0;


                // Kept as a nullable Long, so a missing time stays distinct from 0.
                Long valueOf16 = statement.isNull(columnIndex44) ? null : statement.getLong(columnIndex44);


                Integer valueOf17 = statement.isNull(columnIndex45) ? null : (int) statement.getLong(columnIndex45);


                String text17 = statement.isNull(columnIndex46) ? null : statement.getText(columnIndex46);


                String text18 = statement.isNull(columnIndex47) ? null : statement.getText(columnIndex47);

                // Read without a null check, unlike the neighboring text columns.
                String text19 = statement.getText(columnIndex48);


                String text20 = statement.isNull(columnIndex49) ? null : statement.getText(columnIndex49);

                // Follows the same non-null rule as the other converted columns.
                List garreLinGames = TypeConverters2.toGarreLinGames(text20);

                if (garreLinGames == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.api.dto.response.GarreLinGameUI>', but it was NULL.");
                }

                // Arguments follow the column order looked up above.
                arrayList.add(new NotificationModel(text, valueOf, text2, i8, j, j2, text3, text4, j3, d, value, i9, intList, i10, intList2, i11, intList3, j4, valueOf2, valueOf3, valueOf4, valueOf5, valueOf6, valueOf7, valueOf8, valueOf9, valueOf10, valueOf11, text9, j5, z, text10, text11, text12, z2, z3, text13, valueOf12, text14, valueOf13, text15, text16, valueOf14, valueOf16, valueOf17, text17, text18, text19, garreLinGames));
            }

            return arrayList;
        } finally {
            // Runs on success and on every exception, including the converter failures above.
            statement.close();
        }
    }
}
