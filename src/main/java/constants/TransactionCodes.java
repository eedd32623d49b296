/*
 * Holds two static name-to-number tables that are filled once at class load; LinkedHashMap keeps
 * the entries in insertion order when iterated.
 */
package constants;

import java.util.LinkedHashMap;

public abstract class TransactionCodes {

    public static final LinkedHashMap transactionCodes = new LinkedHashMap();
    public static final LinkedHashMap periodCodes = new LinkedHashMap();

    static {
        transactionCodes.put("DEPOSIT", 100);
        transactionCodes.put("WAGER", 200);
        transactionCodes.put("LOSS", 300);
        periodCodes.put("DAILY", 1);
        periodCodes.put("WEEKLY", 2);
        periodCodes.put("MONTHLY", 3);
    }
}
