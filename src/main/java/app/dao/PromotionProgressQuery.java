/*
 * Reads every row of casino_promotion_progress_report, maps each row into a progress report model
 * of 15 columns and returns them as an ArrayList. Both switch branches prepare the same query and
 * map the same columns in the same way, so mode does not change the result. Column positions are
 * resolved by name once per call. The currency text goes through a static converter, and a null
 * conversion aborts the read. The statement is closed in finally however the branch ends.
 */
package app.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressReportModel;
import be.evvaria.meridianbet.core.room.model.CurrencyModel;

import java.util.ArrayList;

import converters.TypeConverters2;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.functions.Function1;

public final class PromotionProgressQuery implements Function1 {
    /**
     * Picks a branch: 0 takes the first and every other value the second; both read identically.
     */
    public final int mode;
    /**
     * Supplies the converters field that is read for each row.
     */
    public final PromotionDaoHolder owner;

    public PromotionProgressQuery(PromotionDaoHolder owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * Expects a SQLiteConnection and returns an ArrayList, which is empty when the table has no
     * rows.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                PromotionDaoHolder promotionDaoHolder = owner;
                // With no WHERE or ORDER BY, every row comes back in the order SQLite returns it.
                SQLiteStatement prepare = ((SQLiteConnection) obj).prepare("SELECT * FROM casino_promotion_progress_report");
                try {

                    // Each lookup throws if the column is missing, before any row is read.
                    int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "playerPromotionId");

                    int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "accountId");

                    int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "promotionStatus");

                    int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "promotionState");

                    int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "promotionId");

                    int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "promotionName");

                    int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "participationStartedTime");

                    int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "participationUntilTime");

                    int columnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "rolloverCount");

                    int columnIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "participationPercentageProgress");

                    int columnIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "participationReleasedFunds");


                    int columnIndex12 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "bonusAmount");

                    int columnIndex13 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "currency");

                    int columnIndex14 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "playerInvestedAmount");

                    int columnIndex15 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "isExpanded");

                    ArrayList arrayList = new ArrayList();


                    while (prepare.step()) {


                        String text = prepare.getText(columnIndex);


                        long j = prepare.getLong(columnIndex2);

                        String text2 = prepare.getText(columnIndex3);


                        String text3 = prepare.getText(columnIndex4);


                        // The (int) cast keeps only the low 32 bits of the stored long.
                        int i = (int) prepare.getLong(columnIndex5);

                        String text4 = prepare.getText(columnIndex6);


                        long j2 = prepare.getLong(columnIndex7);


                        long j3 = prepare.getLong(columnIndex8);


                        int i2 = (int) prepare.getLong(columnIndex9);


                        double d = prepare.getDouble(columnIndex10);

                        // Starts as null so that a NULL currency column reaches the converter as
                        // null.
                        String str = null;

                        // Released funds is the only nullable number in this model; NULL maps to
                        // null, not 0.0.
                        Double valueOf = prepare.isNull(columnIndex11) ? null : prepare.getDouble(columnIndex11);


                        double d2 = prepare.getDouble(columnIndex12);

                        if (!prepare.isNull(columnIndex13)) {
                            str = prepare.getText(columnIndex13);
                        }

                        TypeConverters2 converters = promotionDaoHolder.converters;

                        // A null conversion ends the read with IllegalStateException, and the
                        // finally block still closes the statement.
                        CurrencyModel value = TypeConverters2.toCurrency(str);

                        if (value == null) {
                            throw new IllegalStateException("Expected NON-NULL 'be.evvaria.meridianbet.core.room.model.CurrencyModel', but it was NULL.");
                        }

                        double d3 = prepare.getDouble(columnIndex14);


                        // The last argument is isExpanded, stored as an integer: 0 is false and
                        // any other value is true.
                        arrayList.add(new CasinoPromotionProgressReportModel(text, j, text2, text3, i,
                                text4, j2, j3, i2, d, valueOf, d2, value, d3, ((int) prepare.getLong(columnIndex15)) != 0));
                    }
                    // Returning from inside the try still runs finally, so the statement is closed
                    // before the caller gets the list.
                    return arrayList;
                } finally {
                    prepare.close();
                }
            // Repeats the first branch step for step with renamed locals. Any change to the column
            // mapping has to be made in both branches to keep them matching.
            default:
                PromotionDaoHolder promotionDaoHolder2 = owner;

                SQLiteStatement prepare2 = ((SQLiteConnection) obj).prepare("SELECT * FROM casino_promotion_progress_report");
                try {

                    int columnIndex16 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "playerPromotionId");

                    int columnIndex17 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "accountId");

                    int columnIndex18 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "promotionStatus");

                    int columnIndex19 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "promotionState");

                    int columnIndex20 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "promotionId");

                    int columnIndex21 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "promotionName");

                    int columnIndex22 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "participationStartedTime");

                    int columnIndex23 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "participationUntilTime");

                    int columnIndex24 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "rolloverCount");

                    int columnIndex25 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "participationPercentageProgress");

                    int columnIndex26 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "participationReleasedFunds");


                    int columnIndex27 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "bonusAmount");

                    int columnIndex28 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "currency");

                    int columnIndex29 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "playerInvestedAmount");

                    int columnIndex30 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "isExpanded");

                    ArrayList arrayList2 = new ArrayList();

                    while (prepare2.step()) {
                        String text5 = prepare2.getText(columnIndex16);

                        long j4 = prepare2.getLong(columnIndex17);

                        String text6 = prepare2.getText(columnIndex18);

                        String text7 = prepare2.getText(columnIndex19);

                        int i3 = (int) prepare2.getLong(columnIndex20);

                        String text8 = prepare2.getText(columnIndex21);

                        long j5 = prepare2.getLong(columnIndex22);

                        long j6 = prepare2.getLong(columnIndex23);


                        int i4 = (int) prepare2.getLong(columnIndex24);


                        double d4 = prepare2.getDouble(columnIndex25);

                        // Same null default for currency as in the first branch.
                        String str2 = null;

                        Double valueOf2 = prepare2.isNull(columnIndex26) ? null : prepare2.getDouble(columnIndex26);


                        double d5 = prepare2.getDouble(columnIndex27);

                        if (!prepare2.isNull(columnIndex28)) {
                            str2 = prepare2.getText(columnIndex28);
                        }

                        TypeConverters2 converters2 = promotionDaoHolder2.converters;

                        CurrencyModel value2 = TypeConverters2.toCurrency(str2);

                        if (value2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'be.evvaria.meridianbet.core.room.model.CurrencyModel', but it was NULL.");
                        }

                        double d6 = prepare2.getDouble(columnIndex29);


                        // Built with the same argument order as the first branch.
                        arrayList2.add(new CasinoPromotionProgressReportModel(text5, j4, text6, text7, i3,
                                text8, j5, j6, i4, d4, valueOf2, d5, value2, d6, ((int) prepare2.getLong(columnIndex30)) != 0));
                    }
                    return arrayList2;
                } finally {
                    // Closes only this branch's statement.
                    prepare2.close();
                }
        }
    }
}
