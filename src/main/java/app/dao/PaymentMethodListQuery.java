/*
 * Turns rows of the payment_methods table into model objects, with the SQL and the result type
 * fixed by the kind given at construction. Each branch prepares its statement on the supplied
 * connection, resolves every column index by name once, then steps row by row. Integer flags
 * become booleans, and several text columns are decoded through static TypeConverters2 calls, some
 * of which must not return null. All three branches close their statement in a finally block, so
 * it is released both on normal return and when a row aborts the query with an exception.
 */
package app.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.modelui.PaymentMethodUI;
import be.evvaria.meridianbet.core.room.model.CurrencyModel;
import be.evvaria.meridianbet.core.room.model.DepositAmountRangeModel;
import be.evvaria.meridianbet.core.room.model.PaymentModel;

import converters.TypeConverters2;

import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Reads payment methods: kind 0 the withdrawal methods, kind 1 the deposit methods,
 * any other kind every row as a PaymentModel.
 */
public final class PaymentMethodListQuery implements Function1 {
    /**
     * Supplies the converters field read on every row; a null owner is accepted by the constructor
     * but throws NullPointerException on the first row read, not before.
     */
    public final PaymentMethodRepository owner;
    /**
     * 0 and 1 pick the filtered, ordered queries; every other value, negatives included, picks the
     * unfiltered query in the default branch.
     */
    public final int kind;

    /**
     * Stores both arguments without checks; nothing is queried until invoke is called with a
     * connection.
     */
    public PaymentMethodListQuery(PaymentMethodRepository paymentMethodRepository, int i) {
        this.kind = i;
        this.owner = paymentMethodRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // The argument must be a SQLiteConnection or the cast throws before any statement
                // exists, so there is nothing to close on that path.
                SQLiteConnection connection = (SQLiteConnection) obj;
                // The filter matches only the stored value 1, while the mapping below treats any
                // non-zero value as true; a row storing 2 in withdrawal is therefore skipped here
                // even though it would read as true.
                SQLiteStatement statement = connection.prepare("SELECT * FROM payment_methods where withdrawal = 1 order by positionIndex asc ");
                try {
                    // Indices are looked up once by column name before stepping, so the per-row
                    // reads below do not depend on the column order that SELECT * yields.
                    int idColumn = SQLiteStatementUtil.columnIndexOf(statement, "id");
                    int accountIdColumn = SQLiteStatementUtil.columnIndexOf(statement, "accountId");
                    int providerIdColumn = SQLiteStatementUtil.columnIndexOf(statement, "paymentProviderId");
                    int displayNameColumn = SQLiteStatementUtil.columnIndexOf(statement, "displayName");
                    int imageColumn = SQLiteStatementUtil.columnIndexOf(statement, "image");
                    int depositColumn = SQLiteStatementUtil.columnIndexOf(statement, "deposit");
                    int withdrawalColumn = SQLiteStatementUtil.columnIndexOf(statement, "withdrawal");
                    int depositParamsColumn = SQLiteStatementUtil.columnIndexOf(statement, "paymentInputDepositParams");
                    int withdrawParamsColumn = SQLiteStatementUtil.columnIndexOf(statement, "paymentInputWithdrawParams");
                    int accountTypeColumn = SQLiteStatementUtil.columnIndexOf(statement, "paymentAccountType");
                    int visibleColumn = SQLiteStatementUtil.columnIndexOf(statement, "visible");
                    int instructionsColumn = SQLiteStatementUtil.columnIndexOf(statement, "instructions");
                    // The retail betshop, instructions, range and client-parameter columns are the
                    // nullable text columns handled with isNull checks further down.
                    int betshopInfosColumn = SQLiteStatementUtil.columnIndexOf(statement, "retailBetshopPaymentInfos");
                    int depositRangeColumn = SQLiteStatementUtil.columnIndexOf(statement, "depositAmountRange");
                    int withdrawalRangeColumn = SQLiteStatementUtil.columnIndexOf(statement, "withdrawalAmountRange");
                    int depositDecimalsColumn = SQLiteStatementUtil.columnIndexOf(statement, "allowDecimalsForDeposit");
                    int withdrawDecimalsColumn = SQLiteStatementUtil.columnIndexOf(statement, "allowDecimalsForWithdraw");
                    // positionIndex is both the sort key of the query and a value copied into each
                    // result.
                    int positionColumn = SQLiteStatementUtil.columnIndexOf(statement, "positionIndex");
                    int styleColumn = SQLiteStatementUtil.columnIndexOf(statement, "styleCSS");
                    int fakeColumn = SQLiteStatementUtil.columnIndexOf(statement, "isFake");
                    int bankTransferColumn = SQLiteStatementUtil.columnIndexOf(statement, "bankTransferType");
                    int amountlessColumn = SQLiteStatementUtil.columnIndexOf(statement, "allowAmountlessPayments");
                    int behaviourColumn = SQLiteStatementUtil.columnIndexOf(statement, "paymentBehaviourType");
                    int clientParamsColumn = SQLiteStatementUtil.columnIndexOf(statement, "paymentClientParameters");
                    // The three cm-prefixed columns are combined into one CurrencyModel per row
                    // just before the result object is built.
                    int currencyCodeColumn = SQLiteStatementUtil.columnIndexOf(statement, "cmnumericCode");
                    int currencyAlphaColumn = SQLiteStatementUtil.columnIndexOf(statement, "cmalphabeticCode");
                    int currencyRateColumn = SQLiteStatementUtil.columnIndexOf(statement, "cmrate");
                    // One entry is added per stepped row; an empty result set returns this list
                    // empty, not null.
                    ArrayList arrayList = new ArrayList();
                    // step returns true while a row is available and false after the last one,
                    // which ends the loop.
                    while (statement.step()) {
                        String id = statement.getText(idColumn);
                        String accountId = statement.getText(accountIdColumn);
                        String providerId = statement.getText(providerIdColumn);
                        String displayName = statement.getText(displayNameColumn);
                        String image = statement.getText(imageColumn);
                        // Flags are read as long, cast to int, then compared with 0: 0 gives
                        // false, 1 or 2 gives true; a long such as 4294967296 truncates to int 0
                        // and so reads as false.
                        boolean deposit = ((int) statement.getLong(depositColumn)) != 0;
                        boolean withdrawal = ((int) statement.getLong(withdrawalColumn)) != 0;
                        String depositParamsJson = statement.getText(depositParamsColumn);
                        // The owner's converters field is read on every row, while the conversions
                        // themselves are static TypeConverters2 calls.
                        TypeConverters2 converters = this.owner.converters;
                        // Both input-parameter columns go to the converter without an isNull
                        // check; a null result throws IllegalStateException, abandoning rows
                        // already collected, and the finally block still closes the statement.
                        List depositParams = TypeConverters2.toPaymentInputParameters(depositParamsJson);
                        if (depositParams == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.PaymentInputParameters>', but it was NULL.");
                        }
                        List withdrawParams = TypeConverters2.toPaymentInputParameters(statement.getText(withdrawParamsColumn));
                        if (withdrawParams == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.PaymentInputParameters>', but it was NULL.");
                        }
                        String accountType = statement.getText(accountTypeColumn);
                        boolean visible = ((int) statement.getLong(visibleColumn)) != 0;
                        // For nullable columns text is read only when isNull is false, so the
                        // converter receives Java null for SQL NULL; instructions must still
                        // convert to a non-null list or the whole query fails.
                        List instructions = TypeConverters2.toInstructions(statement.isNull(instructionsColumn) ? null : statement.getText(instructionsColumn));
                        if (instructions == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.InstructionsModel>', but it was NULL.");
                        }
                        // Same rule as instructions: SQL NULL is passed as null, and a null list
                        // from the converter aborts the query.
                        ArrayList betshopInfos = TypeConverters2.toRetailBetshopPaymentInfos(statement.isNull(betshopInfosColumn) ? null : statement.getText(betshopInfosColumn));
                        if (betshopInfos == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.RetailBetshopPaymentInfoModel>', but it was NULL.");
                        }
                        // Both amount ranges may stay null; unlike the lists above there is no
                        // check, so a missing range reaches the result as null.
                        DepositAmountRangeModel depositRange = TypeConverters2.toAmountRange(statement.isNull(depositRangeColumn) ? null : statement.getText(depositRangeColumn));
                        DepositAmountRangeModel withdrawalRange = TypeConverters2.toAmountRange(statement.isNull(withdrawalRangeColumn) ? null : statement.getText(withdrawalRangeColumn));
                        boolean depositDecimals = ((int) statement.getLong(depositDecimalsColumn)) != 0;
                        boolean withdrawDecimals = ((int) statement.getLong(withdrawDecimalsColumn)) != 0;
                        // positionIndex is read as long and truncated to int, matching how the
                        // flags are read.
                        int position = (int) statement.getLong(positionColumn);
                        String style = statement.getText(styleColumn);
                        boolean fake = ((int) statement.getLong(fakeColumn)) != 0;
                        // bankTransferType keeps SQL NULL as Java null rather than an empty
                        // string.
                        String bankTransferType = statement.isNull(bankTransferColumn) ? null : statement.getText(bankTransferColumn);
                        // Read in two steps so SQL NULL can be told apart from 0: NULL stays null,
                        // and a stored value is boxed as Integer.
                        Integer amountless = statement.isNull(amountlessColumn) ? null : Integer.valueOf((int) statement.getLong(amountlessColumn));
                        // Tri-state result: null when the column is NULL, false for 0, true for
                        // any other value; a stored 3 gives Boolean.TRUE.
                        Boolean allowAmountless;
                        if (amountless == null) {
                            allowAmountless = null;
                        } else {
                            Boolean amountlessFlag;
                            if (amountless.intValue() == 0) {
                                amountlessFlag = false;
                            } else {
                                amountlessFlag = true;
                            }
                            allowAmountless = amountlessFlag;
                        }
                        // Read without an isNull check, unlike the nullable text columns around
                        // it.
                        String behaviourType = statement.getText(behaviourColumn);
                        // The client-parameter map may be null; no check follows, so a NULL column
                        // or a null conversion passes straight into the result.
                        HashMap clientParams = TypeConverters2.toClientParameters(statement.isNull(clientParamsColumn) ? null : statement.getText(clientParamsColumn));
                        // The numeric currency code is read as long and cast to int, the same
                        // truncation as the other integer columns.
                        int currencyCode = (int) statement.getLong(currencyCodeColumn);
                        String currencyAlpha = statement.getText(currencyAlphaColumn);
                        // A NULL rate becomes a null Double rather than 0.0, so the CurrencyModel
                        // can tell a missing rate from a zero rate.
                        Double currencyRate = statement.isNull(currencyRateColumn) ? null : Double.valueOf(statement.getDouble(currencyRateColumn));
                        // Arguments are positional, with the CurrencyModel sixth between image and
                        // deposit; swapping two adjacent booleans or strings would still compile
                        // and silently move values between fields.
                        arrayList.add(new PaymentMethodUI(id, accountId, providerId, displayName, image, new CurrencyModel(currencyCode, currencyAlpha, currencyRate), deposit, withdrawal, depositParams, withdrawParams, accountType, visible, instructions, betshopInfos, depositRange, withdrawalRange, depositDecimals, withdrawDecimals, position, style, fake, bankTransferType, allowAmountless, behaviourType, clientParams));
                    }
                    // The return happens inside try, so the finally block closes the statement
                    // after the list is complete.
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            // Same column mapping as kind 0; only the WHERE clause differs.
            case 1: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Matches only deposit equal to 1, ordered by positionIndex ascending like kind 0,
                // so a stored 2 is skipped despite mapping to true.
                SQLiteStatement statement = connection.prepare("SELECT * FROM payment_methods where deposit = 1 order by positionIndex asc");
                try {
                    // Indices are resolved again for this statement, since each branch prepares
                    // its own statement and none are shared.
                    int idColumn = SQLiteStatementUtil.columnIndexOf(statement, "id");
                    int accountIdColumn = SQLiteStatementUtil.columnIndexOf(statement, "accountId");
                    int providerIdColumn = SQLiteStatementUtil.columnIndexOf(statement, "paymentProviderId");
                    int displayNameColumn = SQLiteStatementUtil.columnIndexOf(statement, "displayName");
                    int imageColumn = SQLiteStatementUtil.columnIndexOf(statement, "image");
                    int depositColumn = SQLiteStatementUtil.columnIndexOf(statement, "deposit");
                    int withdrawalColumn = SQLiteStatementUtil.columnIndexOf(statement, "withdrawal");
                    int depositParamsColumn = SQLiteStatementUtil.columnIndexOf(statement, "paymentInputDepositParams");
                    int withdrawParamsColumn = SQLiteStatementUtil.columnIndexOf(statement, "paymentInputWithdrawParams");
                    int accountTypeColumn = SQLiteStatementUtil.columnIndexOf(statement, "paymentAccountType");
                    int visibleColumn = SQLiteStatementUtil.columnIndexOf(statement, "visible");
                    int instructionsColumn = SQLiteStatementUtil.columnIndexOf(statement, "instructions");
                    int betshopInfosColumn = SQLiteStatementUtil.columnIndexOf(statement, "retailBetshopPaymentInfos");
                    int depositRangeColumn = SQLiteStatementUtil.columnIndexOf(statement, "depositAmountRange");
                    int withdrawalRangeColumn = SQLiteStatementUtil.columnIndexOf(statement, "withdrawalAmountRange");
                    int depositDecimalsColumn = SQLiteStatementUtil.columnIndexOf(statement, "allowDecimalsForDeposit");
                    int withdrawDecimalsColumn = SQLiteStatementUtil.columnIndexOf(statement, "allowDecimalsForWithdraw");
                    int positionColumn = SQLiteStatementUtil.columnIndexOf(statement, "positionIndex");
                    int styleColumn = SQLiteStatementUtil.columnIndexOf(statement, "styleCSS");
                    int fakeColumn = SQLiteStatementUtil.columnIndexOf(statement, "isFake");
                    int bankTransferColumn = SQLiteStatementUtil.columnIndexOf(statement, "bankTransferType");
                    int amountlessColumn = SQLiteStatementUtil.columnIndexOf(statement, "allowAmountlessPayments");
                    int behaviourColumn = SQLiteStatementUtil.columnIndexOf(statement, "paymentBehaviourType");
                    int clientParamsColumn = SQLiteStatementUtil.columnIndexOf(statement, "paymentClientParameters");
                    int currencyCodeColumn = SQLiteStatementUtil.columnIndexOf(statement, "cmnumericCode");
                    int currencyAlphaColumn = SQLiteStatementUtil.columnIndexOf(statement, "cmalphabeticCode");
                    int currencyRateColumn = SQLiteStatementUtil.columnIndexOf(statement, "cmrate");
                    ArrayList arrayList = new ArrayList();
                    // Same stepping rule as kind 0: no rows yields an empty list.
                    while (statement.step()) {
                        String id = statement.getText(idColumn);
                        String accountId = statement.getText(accountIdColumn);
                        String providerId = statement.getText(providerIdColumn);
                        String displayName = statement.getText(displayNameColumn);
                        String image = statement.getText(imageColumn);
                        // Any non-zero stored value reads as true after the int cast, as in kind
                        // 0.
                        boolean deposit = ((int) statement.getLong(depositColumn)) != 0;
                        boolean withdrawal = ((int) statement.getLong(withdrawalColumn)) != 0;
                        String depositParamsJson = statement.getText(depositParamsColumn);
                        TypeConverters2 converters = this.owner.converters;
                        // The same non-null rule applies: a null parameter list throws and leaves
                        // the statement to the finally block.
                        List depositParams = TypeConverters2.toPaymentInputParameters(depositParamsJson);
                        if (depositParams == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.PaymentInputParameters>', but it was NULL.");
                        }
                        List withdrawParams = TypeConverters2.toPaymentInputParameters(statement.getText(withdrawParamsColumn));
                        if (withdrawParams == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.PaymentInputParameters>', but it was NULL.");
                        }
                        String accountType = statement.getText(accountTypeColumn);
                        boolean visible = ((int) statement.getLong(visibleColumn)) != 0;
                        // Instructions and betshop infos must again convert to non-null lists,
                        // while a NULL column is passed to the converter as null.
                        List instructions = TypeConverters2.toInstructions(statement.isNull(instructionsColumn) ? null : statement.getText(instructionsColumn));
                        if (instructions == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.InstructionsModel>', but it was NULL.");
                        }
                        ArrayList betshopInfos = TypeConverters2.toRetailBetshopPaymentInfos(statement.isNull(betshopInfosColumn) ? null : statement.getText(betshopInfosColumn));
                        if (betshopInfos == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.RetailBetshopPaymentInfoModel>', but it was NULL.");
                        }
                        // Ranges may be null here as in kind 0, with no check.
                        DepositAmountRangeModel depositRange = TypeConverters2.toAmountRange(statement.isNull(depositRangeColumn) ? null : statement.getText(depositRangeColumn));
                        DepositAmountRangeModel withdrawalRange = TypeConverters2.toAmountRange(statement.isNull(withdrawalRangeColumn) ? null : statement.getText(withdrawalRangeColumn));
                        boolean depositDecimals = ((int) statement.getLong(depositDecimalsColumn)) != 0;
                        boolean withdrawDecimals = ((int) statement.getLong(withdrawDecimalsColumn)) != 0;
                        int position = (int) statement.getLong(positionColumn);
                        String style = statement.getText(styleColumn);
                        boolean fake = ((int) statement.getLong(fakeColumn)) != 0;
                        String bankTransferType = statement.isNull(bankTransferColumn) ? null : statement.getText(bankTransferColumn);
                        Integer amountless = statement.isNull(amountlessColumn) ? null : Integer.valueOf((int) statement.getLong(amountlessColumn));
                        // Same tri-state result as the if/else in kind 0, written as one
                        // expression: null stays null, 0 gives false, any other value true.
                        Boolean allowAmountless = amountless == null ? null : Boolean.valueOf(amountless.intValue() != 0);
                        String behaviourType = statement.getText(behaviourColumn);
                        // The client-parameter map may be null in the result.
                        HashMap clientParams = TypeConverters2.toClientParameters(statement.isNull(clientParamsColumn) ? null : statement.getText(clientParamsColumn));
                        int currencyCode = (int) statement.getLong(currencyCodeColumn);
                        String currencyAlpha = statement.getText(currencyAlphaColumn);
                        // A NULL rate stays null rather than becoming 0.0.
                        Double currencyRate = statement.isNull(currencyRateColumn) ? null : Double.valueOf(statement.getDouble(currencyRateColumn));
                        // Built with the same positional order as kind 0, producing
                        // PaymentMethodUI objects.
                        arrayList.add(new PaymentMethodUI(id, accountId, providerId, displayName, image, new CurrencyModel(currencyCode, currencyAlpha, currencyRate), deposit, withdrawal, depositParams, withdrawParams, accountType, visible, instructions, betshopInfos, depositRange, withdrawalRange, depositDecimals, withdrawDecimals, position, style, fake, bankTransferType, allowAmountless, behaviourType, clientParams));
                    }
                    // Returned from inside try; the statement is closed afterwards by finally.
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            // Every kind other than 0 and 1 reaches this branch.
            default: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                // No WHERE or ORDER BY: deposit and withdrawal rows alike are returned, in
                // whatever order SQLite yields them.
                SQLiteStatement statement = connection.prepare("SELECT * FROM payment_methods");
                try {
                    // Same by-name index lookup as the other branches, done once before the loop.
                    int idColumn = SQLiteStatementUtil.columnIndexOf(statement, "id");
                    int accountIdColumn = SQLiteStatementUtil.columnIndexOf(statement, "accountId");
                    int providerIdColumn = SQLiteStatementUtil.columnIndexOf(statement, "paymentProviderId");
                    int displayNameColumn = SQLiteStatementUtil.columnIndexOf(statement, "displayName");
                    int imageColumn = SQLiteStatementUtil.columnIndexOf(statement, "image");
                    int depositColumn = SQLiteStatementUtil.columnIndexOf(statement, "deposit");
                    int withdrawalColumn = SQLiteStatementUtil.columnIndexOf(statement, "withdrawal");
                    int depositParamsColumn = SQLiteStatementUtil.columnIndexOf(statement, "paymentInputDepositParams");
                    int withdrawParamsColumn = SQLiteStatementUtil.columnIndexOf(statement, "paymentInputWithdrawParams");
                    int accountTypeColumn = SQLiteStatementUtil.columnIndexOf(statement, "paymentAccountType");
                    int visibleColumn = SQLiteStatementUtil.columnIndexOf(statement, "visible");
                    int instructionsColumn = SQLiteStatementUtil.columnIndexOf(statement, "instructions");
                    int betshopInfosColumn = SQLiteStatementUtil.columnIndexOf(statement, "retailBetshopPaymentInfos");
                    int depositRangeColumn = SQLiteStatementUtil.columnIndexOf(statement, "depositAmountRange");
                    int withdrawalRangeColumn = SQLiteStatementUtil.columnIndexOf(statement, "withdrawalAmountRange");
                    int depositDecimalsColumn = SQLiteStatementUtil.columnIndexOf(statement, "allowDecimalsForDeposit");
                    int withdrawDecimalsColumn = SQLiteStatementUtil.columnIndexOf(statement, "allowDecimalsForWithdraw");
                    int positionColumn = SQLiteStatementUtil.columnIndexOf(statement, "positionIndex");
                    int styleColumn = SQLiteStatementUtil.columnIndexOf(statement, "styleCSS");
                    int fakeColumn = SQLiteStatementUtil.columnIndexOf(statement, "isFake");
                    int bankTransferColumn = SQLiteStatementUtil.columnIndexOf(statement, "bankTransferType");
                    int amountlessColumn = SQLiteStatementUtil.columnIndexOf(statement, "allowAmountlessPayments");
                    int behaviourColumn = SQLiteStatementUtil.columnIndexOf(statement, "paymentBehaviourType");
                    int clientParamsColumn = SQLiteStatementUtil.columnIndexOf(statement, "paymentClientParameters");
                    int currencyCodeColumn = SQLiteStatementUtil.columnIndexOf(statement, "cmnumericCode");
                    int currencyAlphaColumn = SQLiteStatementUtil.columnIndexOf(statement, "cmalphabeticCode");
                    int currencyRateColumn = SQLiteStatementUtil.columnIndexOf(statement, "cmrate");
                    ArrayList arrayList = new ArrayList();
                    // Steps every row of the table; an empty table gives an empty list.
                    while (statement.step()) {
                        String id = statement.getText(idColumn);
                        String accountId = statement.getText(accountIdColumn);
                        String providerId = statement.getText(providerIdColumn);
                        String displayName = statement.getText(displayNameColumn);
                        String image = statement.getText(imageColumn);
                        boolean deposit = ((int) statement.getLong(depositColumn)) != 0;
                        boolean withdrawal = ((int) statement.getLong(withdrawalColumn)) != 0;
                        String depositParamsJson = statement.getText(depositParamsColumn);
                        TypeConverters2 converters = this.owner.converters;
                        // A null deposit or withdraw parameter list throws IllegalStateException
                        // here too, discarding everything read so far.
                        List depositParams = TypeConverters2.toPaymentInputParameters(depositParamsJson);
                        if (depositParams == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.PaymentInputParameters>', but it was NULL.");
                        }
                        List withdrawParams = TypeConverters2.toPaymentInputParameters(statement.getText(withdrawParamsColumn));
                        if (withdrawParams == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.PaymentInputParameters>', but it was NULL.");
                        }
                        String accountType = statement.getText(accountTypeColumn);
                        boolean visible = ((int) statement.getLong(visibleColumn)) != 0;
                        // The nullable list columns follow the same rule: SQL NULL goes to the
                        // converter as null, and a null list aborts the read.
                        List instructions = TypeConverters2.toInstructions(statement.isNull(instructionsColumn) ? null : statement.getText(instructionsColumn));
                        if (instructions == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.InstructionsModel>', but it was NULL.");
                        }
                        ArrayList betshopInfos = TypeConverters2.toRetailBetshopPaymentInfos(statement.isNull(betshopInfosColumn) ? null : statement.getText(betshopInfosColumn));
                        if (betshopInfos == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.RetailBetshopPaymentInfoModel>', but it was NULL.");
                        }
                        DepositAmountRangeModel depositRange = TypeConverters2.toAmountRange(statement.isNull(depositRangeColumn) ? null : statement.getText(depositRangeColumn));
                        DepositAmountRangeModel withdrawalRange = TypeConverters2.toAmountRange(statement.isNull(withdrawalRangeColumn) ? null : statement.getText(withdrawalRangeColumn));
                        boolean depositDecimals = ((int) statement.getLong(depositDecimalsColumn)) != 0;
                        boolean withdrawDecimals = ((int) statement.getLong(withdrawDecimalsColumn)) != 0;
                        int position = (int) statement.getLong(positionColumn);
                        String style = statement.getText(styleColumn);
                        boolean fake = ((int) statement.getLong(fakeColumn)) != 0;
                        String bankTransferType = statement.isNull(bankTransferColumn) ? null : statement.getText(bankTransferColumn);
                        Integer amountless = statement.isNull(amountlessColumn) ? null : Integer.valueOf((int) statement.getLong(amountlessColumn));
                        // Tri-state flag as before: NULL gives null, 0 gives false, any other
                        // value true.
                        Boolean allowAmountless = amountless == null ? null : Boolean.valueOf(amountless.intValue() != 0);
                        String behaviourType = statement.getText(behaviourColumn);
                        HashMap clientParams = TypeConverters2.toClientParameters(statement.isNull(clientParamsColumn) ? null : statement.getText(clientParamsColumn));
                        int currencyCode = (int) statement.getLong(currencyCodeColumn);
                        String currencyAlpha = statement.getText(currencyAlphaColumn);
                        // The rate keeps SQL NULL as a null Double.
                        Double currencyRate = statement.isNull(currencyRateColumn) ? null : Double.valueOf(statement.getDouble(currencyRateColumn));
                        // The only branch building PaymentModel instead of PaymentMethodUI, with
                        // the same positional arguments in the same order.
                        arrayList.add(new PaymentModel(id, accountId, providerId, displayName, image, new CurrencyModel(currencyCode, currencyAlpha, currencyRate), deposit, withdrawal, depositParams, withdrawParams, accountType, visible, instructions, betshopInfos, depositRange, withdrawalRange, depositDecimals, withdrawDecimals, position, style, fake, bankTransferType, allowAmountless, behaviourType, clientParams));
                    }
                    // Returned inside try; finally then closes the statement.
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
        }
    }
}
