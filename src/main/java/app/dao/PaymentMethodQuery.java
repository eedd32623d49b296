/*
 * Looks up one row of the payment_methods table on the connection passed to invoke and decodes it
 * into a model object. The type fixed at construction picks the query and the result: 0 matches id
 * and builds a PaymentModel, 1 matches paymentProviderId and builds a PaymentMethodUI, and any
 * other value matches id and builds a PaymentMethodUI. Each branch prepares a statement, binds the
 * stored string, resolves column indexes by name, steps once and decodes every column, using
 * static TypeConverters2 methods for the list, range and map columns. No matching row gives null,
 * and the statement is closed on every path once prepared.
 */
package app.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.modelui.PaymentMethodUI;
import be.evvaria.meridianbet.core.room.model.CurrencyModel;
import be.evvaria.meridianbet.core.room.model.DepositAmountRangeModel;
import be.evvaria.meridianbet.core.room.model.PaymentModel;

import converters.TypeConverters2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

import androidx.room.util.SQLiteStatementUtil;

public final class PaymentMethodQuery implements Function1 {
    /**
     * Chooses the branch in invoke: 0, 1, or any other value for the default branch; it is fixed
     * at construction.
     */
    public final int type;
    /**
     * The one value bound into each query; types 0 and default compare it with the id column and
     * only type 1 compares it with paymentProviderId.
     */
    public final String paymentProviderId;
    /**
     * Only its converters field is read, and the conversions themselves go through static
     * TypeConverters2 methods.
     */
    public final PaymentMethodRepository repository;

    /**
     * The lookup string comes first and the type last, unlike the field order.
     */
    public PaymentMethodQuery(String str, PaymentMethodRepository paymentMethodRepository, int i) {
        this.type = i;
        this.paymentProviderId = str;
        this.repository = paymentMethodRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts obj to SQLiteConnection itself, so any other argument fails with
        // ClassCastException before a statement is prepared.
        switch (this.type) {
            case 0: {
                SQLiteConnection _connection = (SQLiteConnection) obj;
                // Matches the id column; limit 1 plus a single step() means at most one row is
                // decoded.
                String sql = "SELECT * FROM payment_methods WHERE id = ? limit 1";
                final String str = this.paymentProviderId;
                final PaymentMethodRepository repository = this.repository;
                // Prepared before the try: if prepare throws there is nothing to close, and once
                // it returns the finally block owns closing it.
                final SQLiteStatement _stmt = _connection.prepare(sql);
                Object result;
                try {
                    // The query has one placeholder and SQLite numbers parameters from 1, so the
                    // string goes to parameter 1.
                    _stmt.bindText(1, str);
                    // Every index is resolved by name from the SELECT * result, so the table's
                    // column order does not matter; a missing column throws before step() runs.
                    final int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int accountIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
                    final int providerIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentProviderId");
                    final int displayNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayName");
                    final int imageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
                    final int depositIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deposit");
                    final int withdrawalIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "withdrawal");
                    final int depositParamsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentInputDepositParams");
                    final int withdrawParamsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentInputWithdrawParams");
                    final int accountTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentAccountType");
                    final int visibleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visible");
                    final int instructionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instructions");
                    final int betshopInfosIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retailBetshopPaymentInfos");
                    final int depositRangeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depositAmountRange");
                    final int withdrawalRangeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "withdrawalAmountRange");
                    final int decimalsDepositIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "allowDecimalsForDeposit");
                    final int decimalsWithdrawIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "allowDecimalsForWithdraw");
                    final int positionIndexIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "positionIndex");
                    final int styleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "styleCSS");
                    final int fakeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFake");
                    final int bankTransferTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bankTransferType");
                    final int amountlessIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "allowAmountlessPayments");
                    final int behaviourTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentBehaviourType");
                    final int clientParametersIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentClientParameters");
                    // These three cm-prefixed columns feed the CurrencyModel built after all other
                    // fields are read.
                    final int numericCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cmnumericCode");
                    final int alphabeticCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cmalphabeticCode");
                    final int rateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cmrate");
                    // Returns false when no row has this id, which skips decoding and leaves
                    // result null.
                    boolean step = _stmt.step();
                    // Starts null so that a NULL cmrate yields a CurrencyModel without a rate.
                    Double rate = null;
                    result = null;
                    if (step) {
                        // These text columns are read without isNull checks, unlike
                        // bankTransferType or the range columns below.
                        String id = _stmt.getText(idIndex);
                        String accountId = _stmt.getText(accountIdIndex);
                        String providerId = _stmt.getText(providerIdIndex);
                        String displayName = _stmt.getText(displayNameIndex);
                        String image = _stmt.getText(imageIndex);
                        // Booleans are stored as integers: 0 reads as false and any other value,
                        // such as 1 or 2, as true.
                        boolean deposit = (int) _stmt.getLong(depositIndex) != 0;
                        boolean withdrawal = (int) _stmt.getLong(withdrawalIndex) != 0;
                        String depositParamsText = _stmt.getText(depositParamsIndex);
                        TypeConverters2 converters = repository.converters;
                        // Both parameter lists are required; a null from the converter throws
                        // IllegalStateException, and the finally block still closes the statement.
                        List depositParams = TypeConverters2.toPaymentInputParameters(depositParamsText);
                        if (depositParams == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.PaymentInputParameters>', but it was NULL.");
                        }
                        // The withdraw list goes through the same converter and null check as the
                        // deposit list.
                        List withdrawParams = TypeConverters2.toPaymentInputParameters(_stmt.getText(withdrawParamsIndex));
                        if (withdrawParams == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.PaymentInputParameters>', but it was NULL.");
                        }
                        String accountType = _stmt.getText(accountTypeIndex);
                        boolean visible = (int) _stmt.getLong(visibleIndex) != 0;
                        // A SQL NULL is handed to the converter as Java null; the row loads only
                        // if the converter still returns a list, otherwise the check below throws.
                        List instructions = TypeConverters2.toInstructions(_stmt.isNull(instructionsIndex) ? null : _stmt.getText(instructionsIndex));
                        if (instructions == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.InstructionsModel>', but it was NULL.");
                        }
                        // Same rule as instructions: NULL text is passed on, and a null list from
                        // the converter aborts the read with IllegalStateException.
                        ArrayList betshopInfos = TypeConverters2.toRetailBetshopPaymentInfos(_stmt.isNull(betshopInfosIndex) ? null : _stmt.getText(betshopInfosIndex));
                        if (betshopInfos == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.RetailBetshopPaymentInfoModel>', but it was NULL.");
                        }
                        // Both ranges use the same converter and, unlike the lists above, are
                        // passed into the model even when null.
                        DepositAmountRangeModel depositRange = TypeConverters2.toDepositAmountRange(_stmt.isNull(depositRangeIndex) ? null
                                : _stmt.getText(depositRangeIndex));
                        DepositAmountRangeModel withdrawalRange = TypeConverters2.toDepositAmountRange(_stmt.isNull(withdrawalRangeIndex) ? null
                                : _stmt.getText(withdrawalRangeIndex));
                        // Decimal permissions are 0/1 flags read the same way as deposit and
                        // withdrawal.
                        boolean allowDecimalsForDeposit = (int) _stmt.getLong(decimalsDepositIndex) != 0;
                        boolean allowDecimalsForWithdraw = (int) _stmt.getLong(decimalsWithdrawIndex) != 0;
                        // The long is cast to int, keeping its low 32 bits; a stored value within
                        // int range, such as 3, passes unchanged.
                        int position = (int) _stmt.getLong(positionIndexIndex);
                        String styleCss = _stmt.getText(styleIndex);
                        boolean isFake = (int) _stmt.getLong(fakeIndex) != 0;
                        // Nullable: SQL NULL stays Java null and any text is kept as read.
                        String bankTransferType = _stmt.isNull(bankTransferTypeIndex) ? null : _stmt.getText(bankTransferTypeIndex);
                        Integer amountless;
                        // Three-valued: NULL gives null, 0 gives false and any other integer true,
                        // so a stored 1 ends up as Boolean.TRUE.
                        if (_stmt.isNull(amountlessIndex)) {
                            amountless = null;
                        } else {
                            amountless = (int) _stmt.getLong(amountlessIndex);
                        }
                        Boolean allowAmountlessPayments = amountless != null ? Boolean.valueOf(amountless.intValue() != 0) : null;
                        String behaviourType = _stmt.getText(behaviourTypeIndex);
                        // NULL is passed to the converter as null and its result goes into the
                        // model without a null check, unlike the lists above.
                        HashMap clientParameters = TypeConverters2.toClientParameters(_stmt.isNull(clientParametersIndex) ? null : _stmt.getText(clientParametersIndex));
                        // The numeric and alphabetic currency codes are read as required values;
                        // only the rate column below is checked for NULL.
                        int numericCode = (int) _stmt.getLong(numericCodeIndex);
                        String alphabeticCode = _stmt.getText(alphabeticCodeIndex);
                        // When cmrate is NULL, rate keeps its initial null.
                        if (!_stmt.isNull(rateIndex)) {
                            rate = _stmt.getDouble(rateIndex);
                            result = rate;
                        }
                        CurrencyModel currency = new CurrencyModel(numericCode, alphabeticCode, rate);
                        // Argument order follows the PaymentModel constructor, which takes the
                        // currency right after image even though its columns come last in the row.
                        result = new PaymentModel(id, accountId, providerId, displayName, image, currency, deposit, withdrawal,
                                depositParams, withdrawParams, accountType, visible, instructions, betshopInfos, depositRange,
                                withdrawalRange, allowDecimalsForDeposit, allowDecimalsForWithdraw, position, styleCss, isFake,
                                bankTransferType, allowAmountlessPayments, behaviourType, clientParameters);
                    }
                } finally {
                    // Runs on success and on every exception above, releasing the prepared
                    // statement.
                    _stmt.close();
                }
                // The decoded PaymentModel, or null when step() found no row.
                return result;
            }
            // Decodes exactly as type 0 but filters on paymentProviderId and builds a
            // PaymentMethodUI instead of a PaymentModel.
            case 1: {
                SQLiteConnection _connection2 = (SQLiteConnection) obj;
                // limit 1 keeps at most one row even when several payment methods share this
                // provider id.
                String sql2 = "SELECT * FROM payment_methods where paymentProviderId = ? limit 1";
                final String str2 = this.paymentProviderId;
                final PaymentMethodRepository repository = this.repository;
                // As in type 0, prepared before the try so only a statement that was actually
                // prepared is closed.
                final SQLiteStatement _stmt2 = _connection2.prepare(sql2);
                Object result;
                try {
                    // Here the stored string is compared with paymentProviderId rather than id.
                    _stmt2.bindText(1, str2);
                    // Same name-based index lookup as type 0; any missing column throws before the
                    // row is read.
                    final int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "id");
                    final int accountIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "accountId");
                    final int providerIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "paymentProviderId");
                    final int displayNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "displayName");
                    final int imageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "image");
                    final int depositIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "deposit");
                    final int withdrawalIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "withdrawal");
                    final int depositParamsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "paymentInputDepositParams");
                    final int withdrawParamsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "paymentInputWithdrawParams");
                    final int accountTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "paymentAccountType");
                    final int visibleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "visible");
                    final int instructionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "instructions");
                    final int betshopInfosIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "retailBetshopPaymentInfos");
                    final int depositRangeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "depositAmountRange");
                    final int withdrawalRangeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "withdrawalAmountRange");
                    final int decimalsDepositIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "allowDecimalsForDeposit");
                    final int decimalsWithdrawIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "allowDecimalsForWithdraw");
                    final int positionIndexIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "positionIndex");
                    final int styleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "styleCSS");
                    final int fakeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "isFake");
                    final int bankTransferTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "bankTransferType");
                    final int amountlessIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "allowAmountlessPayments");
                    final int behaviourTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "paymentBehaviourType");
                    final int clientParametersIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "paymentClientParameters");
                    final int numericCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "cmnumericCode");
                    final int alphabeticCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "cmalphabeticCode");
                    final int rateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "cmrate");
                    // false for a provider id with no rows, so the caller receives null.
                    boolean step = _stmt2.step();
                    Double rate = null;
                    result = null;
                    if (step) {
                        String id = _stmt2.getText(idIndex);
                        String accountId = _stmt2.getText(accountIdIndex);
                        String providerId = _stmt2.getText(providerIdIndex);
                        String displayName = _stmt2.getText(displayNameIndex);
                        String image = _stmt2.getText(imageIndex);
                        // Any non-zero integer means true; a stored deposit of 1 and withdrawal of
                        // 0 give true and false.
                        boolean deposit = (int) _stmt2.getLong(depositIndex) != 0;
                        boolean withdrawal = (int) _stmt2.getLong(withdrawalIndex) != 0;
                        String depositParamsText = _stmt2.getText(depositParamsIndex);
                        TypeConverters2 converters = repository.converters;
                        // A null list from the converter throws IllegalStateException for the
                        // deposit and the withdrawal parameters alike.
                        List depositParams = TypeConverters2.toPaymentInputParameters(depositParamsText);
                        if (depositParams == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.PaymentInputParameters>', but it was NULL.");
                        }
                        List withdrawParams = TypeConverters2.toPaymentInputParameters(_stmt2.getText(withdrawParamsIndex));
                        if (withdrawParams == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.PaymentInputParameters>', but it was NULL.");
                        }
                        String accountType = _stmt2.getText(accountTypeIndex);
                        boolean visible = (int) _stmt2.getLong(visibleIndex) != 0;
                        // instructions and betshopInfos may be NULL in the table but must convert
                        // to non-null lists.
                        List instructions = TypeConverters2.toInstructions(_stmt2.isNull(instructionsIndex) ? null : _stmt2.getText(instructionsIndex));
                        if (instructions == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.InstructionsModel>', but it was NULL.");
                        }
                        ArrayList betshopInfos = TypeConverters2.toRetailBetshopPaymentInfos(_stmt2.isNull(betshopInfosIndex) ? null : _stmt2.getText(betshopInfosIndex));
                        if (betshopInfos == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.RetailBetshopPaymentInfoModel>', but it was NULL.");
                        }
                        // Range texts may be NULL and the converted ranges may be null in the
                        // result.
                        DepositAmountRangeModel depositRange = TypeConverters2.toDepositAmountRange(_stmt2.isNull(depositRangeIndex) ? null
                                : _stmt2.getText(depositRangeIndex));
                        DepositAmountRangeModel withdrawalRange = TypeConverters2.toDepositAmountRange(_stmt2.isNull(withdrawalRangeIndex) ? null
                                : _stmt2.getText(withdrawalRangeIndex));
                        // Read as 0/1 flags like deposit and withdrawal.
                        boolean allowDecimalsForDeposit = (int) _stmt2.getLong(decimalsDepositIndex) != 0;
                        boolean allowDecimalsForWithdraw = (int) _stmt2.getLong(decimalsWithdrawIndex) != 0;
                        // The cast from long keeps the low 32 bits, so a stored 7 stays 7.
                        int position = (int) _stmt2.getLong(positionIndexIndex);
                        String styleCss = _stmt2.getText(styleIndex);
                        boolean isFake = (int) _stmt2.getLong(fakeIndex) != 0;
                        String bankTransferType = _stmt2.isNull(bankTransferTypeIndex) ? null : _stmt2.getText(bankTransferTypeIndex);
                        Integer amountless;
                        // Only this flag keeps a third null state; a stored 0 gives false and 5
                        // gives true.
                        if (_stmt2.isNull(amountlessIndex)) {
                            amountless = null;
                        } else {
                            amountless = (int) _stmt2.getLong(amountlessIndex);
                        }
                        Boolean allowAmountlessPayments = amountless != null ? Boolean.valueOf(amountless.intValue() != 0) : null;
                        String behaviourType = _stmt2.getText(behaviourTypeIndex);
                        // The converted map is passed on even if null.
                        HashMap clientParameters = TypeConverters2.toClientParameters(_stmt2.isNull(clientParametersIndex) ? null : _stmt2.getText(clientParametersIndex));
                        int numericCode = (int) _stmt2.getLong(numericCodeIndex);
                        String alphabeticCode = _stmt2.getText(alphabeticCodeIndex);
                        // The rate is optional: a row with numeric code 10 and a NULL rate yields
                        // a CurrencyModel with code 10 and rate null.
                        if (!_stmt2.isNull(rateIndex)) {
                            rate = _stmt2.getDouble(rateIndex);
                            result = rate;
                        }
                        CurrencyModel currency = new CurrencyModel(numericCode, alphabeticCode, rate);
                        // Same field order as the PaymentModel built in type 0, with the currency
                        // sixth.
                        result = new PaymentMethodUI(id, accountId, providerId, displayName, image, currency, deposit, withdrawal,
                                depositParams, withdrawParams, accountType, visible, instructions, betshopInfos, depositRange,
                                withdrawalRange, allowDecimalsForDeposit, allowDecimalsForWithdraw, position, styleCss, isFake,
                                bankTransferType, allowAmountlessPayments, behaviourType, clientParameters);
                    }
                } finally {
                    // Closes the statement whether the row decoded, was absent or failed to
                    // decode.
                    _stmt2.close();
                }
                // A PaymentMethodUI, or null when no row matched the provider id.
                return result;
            }
            // Taken for type 2 and every other value besides 0 and 1, e.g. 5; it looks up by id
            // like type 0 but returns a PaymentMethodUI like type 1.
            default: {
                SQLiteConnection _connection3 = (SQLiteConnection) obj;
                // Same id filter as type 0; only the letter case of the SQL keyword differs.
                String sql3 = "SELECT * FROM payment_methods where id = ? limit 1";
                final String str3 = this.paymentProviderId;
                final PaymentMethodRepository repository = this.repository;
                // Prepared outside the try so the finally block only ever closes a statement that
                // exists.
                final SQLiteStatement _stmt3 = _connection3.prepare(sql3);
                Object result;
                try {
                    // Binds the stored string as the id being looked for.
                    _stmt3.bindText(1, str3);
                    // Indexes come from the result's column names, as in the other branches.
                    final int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "id");
                    final int accountIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "accountId");
                    final int providerIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "paymentProviderId");
                    final int displayNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "displayName");
                    final int imageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "image");
                    final int depositIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "deposit");
                    final int withdrawalIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "withdrawal");
                    final int depositParamsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "paymentInputDepositParams");
                    final int withdrawParamsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "paymentInputWithdrawParams");
                    final int accountTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "paymentAccountType");
                    final int visibleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "visible");
                    final int instructionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "instructions");
                    final int betshopInfosIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "retailBetshopPaymentInfos");
                    final int depositRangeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "depositAmountRange");
                    final int withdrawalRangeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "withdrawalAmountRange");
                    final int decimalsDepositIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "allowDecimalsForDeposit");
                    final int decimalsWithdrawIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "allowDecimalsForWithdraw");
                    final int positionIndexIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "positionIndex");
                    final int styleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "styleCSS");
                    final int fakeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "isFake");
                    final int bankTransferTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "bankTransferType");
                    final int amountlessIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "allowAmountlessPayments");
                    final int behaviourTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "paymentBehaviourType");
                    final int clientParametersIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "paymentClientParameters");
                    final int numericCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "cmnumericCode");
                    final int alphabeticCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "cmalphabeticCode");
                    final int rateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "cmrate");
                    // No matching id leaves result null and skips all decoding.
                    boolean step = _stmt3.step();
                    Double rate = null;
                    result = null;
                    if (step) {
                        String id = _stmt3.getText(idIndex);
                        String accountId = _stmt3.getText(accountIdIndex);
                        String providerId = _stmt3.getText(providerIdIndex);
                        String displayName = _stmt3.getText(displayNameIndex);
                        String image = _stmt3.getText(imageIndex);
                        // deposit and withdrawal flags: any non-zero stored value is true.
                        boolean deposit = (int) _stmt3.getLong(depositIndex) != 0;
                        boolean withdrawal = (int) _stmt3.getLong(withdrawalIndex) != 0;
                        String depositParamsText = _stmt3.getText(depositParamsIndex);
                        TypeConverters2 converters = repository.converters;
                        // Required list; null throws IllegalStateException, and the statement is
                        // still closed.
                        List depositParams = TypeConverters2.toPaymentInputParameters(depositParamsText);
                        if (depositParams == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.PaymentInputParameters>', but it was NULL.");
                        }
                        List withdrawParams = TypeConverters2.toPaymentInputParameters(_stmt3.getText(withdrawParamsIndex));
                        if (withdrawParams == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.PaymentInputParameters>', but it was NULL.");
                        }
                        String accountType = _stmt3.getText(accountTypeIndex);
                        boolean visible = (int) _stmt3.getLong(visibleIndex) != 0;
                        // NULL text is converted too, and a null list aborts the read with
                        // IllegalStateException.
                        List instructions = TypeConverters2.toInstructions(_stmt3.isNull(instructionsIndex) ? null : _stmt3.getText(instructionsIndex));
                        if (instructions == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.InstructionsModel>', but it was NULL.");
                        }
                        ArrayList betshopInfos = TypeConverters2.toRetailBetshopPaymentInfos(_stmt3.isNull(betshopInfosIndex) ? null : _stmt3.getText(betshopInfosIndex));
                        if (betshopInfos == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.RetailBetshopPaymentInfoModel>', but it was NULL.");
                        }
                        // Nullable ranges, kept as the converter returns them.
                        DepositAmountRangeModel depositRange = TypeConverters2.toDepositAmountRange(_stmt3.isNull(depositRangeIndex) ? null
                                : _stmt3.getText(depositRangeIndex));
                        DepositAmountRangeModel withdrawalRange = TypeConverters2.toDepositAmountRange(_stmt3.isNull(withdrawalRangeIndex) ? null
                                : _stmt3.getText(withdrawalRangeIndex));
                        boolean allowDecimalsForDeposit = (int) _stmt3.getLong(decimalsDepositIndex) != 0;
                        boolean allowDecimalsForWithdraw = (int) _stmt3.getLong(decimalsWithdrawIndex) != 0;
                        // Position as stored, narrowed from long to int.
                        int position = (int) _stmt3.getLong(positionIndexIndex);
                        String styleCss = _stmt3.getText(styleIndex);
                        boolean isFake = (int) _stmt3.getLong(fakeIndex) != 0;
                        // Optional text: NULL stays null.
                        String bankTransferType = _stmt3.isNull(bankTransferTypeIndex) ? null : _stmt3.getText(bankTransferTypeIndex);
                        Integer amountless;
                        // NULL keeps allowAmountlessPayments null rather than false.
                        if (_stmt3.isNull(amountlessIndex)) {
                            amountless = null;
                        } else {
                            amountless = (int) _stmt3.getLong(amountlessIndex);
                        }
                        Boolean allowAmountlessPayments = amountless != null ? Boolean.valueOf(amountless.intValue() != 0) : null;
                        String behaviourType = _stmt3.getText(behaviourTypeIndex);
                        // Optional map, passed on without a null check.
                        HashMap clientParameters = TypeConverters2.toClientParameters(_stmt3.isNull(clientParametersIndex) ? null : _stmt3.getText(clientParametersIndex));
                        int numericCode = (int) _stmt3.getLong(numericCodeIndex);
                        String alphabeticCode = _stmt3.getText(alphabeticCodeIndex);
                        // Only the rate is optional in the currency; the two codes are read
                        // unconditionally above.
                        if (!_stmt3.isNull(rateIndex)) {
                            rate = _stmt3.getDouble(rateIndex);
                            result = rate;
                        }
                        CurrencyModel currency = new CurrencyModel(numericCode, alphabeticCode, rate);
                        // Builds the same PaymentMethodUI shape as type 1, with the currency
                        // assembled from the cm-prefixed columns.
                        result = new PaymentMethodUI(id, accountId, providerId, displayName, image, currency, deposit, withdrawal,
                                depositParams, withdrawParams, accountType, visible, instructions, betshopInfos, depositRange,
                                withdrawalRange, allowDecimalsForDeposit, allowDecimalsForWithdraw, position, styleCss, isFake,
                                bankTransferType, allowAmountlessPayments, behaviourType, clientParameters);
                    }
                } finally {
                    // Closes the statement on every path, including when a required list comes
                    // back null.
                    _stmt3.close();
                }
                // The PaymentMethodUI, or null when the id is absent.
                return result;
            }
        }
    }
}
