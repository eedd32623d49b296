/*
 * Reads the single bank configuration row from the SQLiteConnection passed to invoke and turns it
 * into a BankConfigurationModel, or null when the table is empty. The statement is prepared, its
 * column positions are looked up by name, one row is stepped and each column is converted. The
 * statement is closed in a finally block whether the read returns a model, returns null or throws.
 * Integer flag columns become nullable Booleans, and the listOfBanks column holds JSON that Gson
 * parses into a list of bank items.
 */
package app.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.room.model.BankConfigItemModel;
import be.evvaria.meridianbet.core.room.model.BankConfigurationModel;

import java.util.List;

import converters.TypeConverters2;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import androidx.room.util.SQLiteStatementUtil;

public final class BankConfigurationQuery implements Function1 {
    /**
     * Selects the switch branch in invoke; kind 0 and every other value run the same read, so the
     * result does not depend on it.
     */
    public final int kind;
    public final TransactionDao dao;

    public BankConfigurationQuery(TransactionDao transactionDao, int kind) {
        this.kind = kind;
        this.dao = transactionDao;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                TransactionDao transactionDao = this.dao;
                // LIMIT 1 returns at most one row; with no ORDER BY, a table holding several rows
                // yields whichever row SQLite returns first.
                SQLiteStatement prepare = ((SQLiteConnection) obj).prepare("SELECT * FROM bank_configuration limit 1");
                try {
                    // Column positions are resolved by name once, before stepping, so the mapping
                    // below does not depend on the table's column order.
                    int idIndex = SQLiteStatementUtil.getColumnIndex(prepare, "id");
                    int maxAccountsIndex = SQLiteStatementUtil.getColumnIndex(prepare, "maxNumberOfBankAccounts");
                    int enableDeletionIndex = SQLiteStatementUtil.getColumnIndex(prepare, "enableDeletionOfSavedBankAccounts");
                    int listOfBanksIndex = SQLiteStatementUtil.getColumnIndex(prepare, "listOfBanks");
                    int verificationIndex = SQLiteStatementUtil.getColumnIndex(prepare, "requestDocumentVerification");
                    // A false step means the table has no rows, and the read returns null instead
                    // of a model.
                    if (!prepare.step()) {
                        return null;
                    }
                    long id = prepare.getLong(idIndex);
                    int maxAccounts = (int) prepare.getLong(maxAccountsIndex);
                    // The deletion flag keeps three states: a NULL column stays null, 0 becomes
                    // false and any other value, such as 1 or 2, becomes true.
                    Number deletionFlag = prepare.isNull(enableDeletionIndex) ? null : Integer.valueOf((int) prepare.getLong(enableDeletionIndex));
                    Boolean enableDeletion = deletionFlag != null ? Boolean.valueOf(deletionFlag.intValue() != 0) : null;
                    String banksJson = prepare.isNull(listOfBanksIndex) ? null : prepare.getText(listOfBanksIndex);
                    TypeConverters2 converters = transactionDao.converters;
                    // listOfBanks holds a JSON array that Gson parses into BankConfigItemModel
                    // objects before it is turned into a list; a NULL column skips parsing and
                    // leaves banks null.
                    List<BankConfigItemModel> banks = banksJson == null ? null : ArraysKt.toList(new com.google.gson.Gson().fromJson(banksJson, BankConfigItemModel[].class));
                    // A missing bank list makes the read throw IllegalStateException rather than
                    // build a model without banks, and the finally block still closes the
                    // statement.
                    if (banks == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.BankConfigItemModel>', but it was NULL.");
                    }
                    // Document verification uses the same three-state rule as the deletion flag:
                    // NULL stays null, 0 becomes false, anything else becomes true.
                    Number verificationFlag = prepare.isNull(verificationIndex) ? null : Integer.valueOf((int) prepare.getLong(verificationIndex));
                    Boolean requestVerification = verificationFlag != null ? Boolean.valueOf(verificationFlag.intValue() != 0) : null;
                    return new BankConfigurationModel(id, maxAccounts, enableDeletion, banks, requestVerification);
                } finally {
                    prepare.close();
                }
            }
            // Same query and mapping as kind 0, used for every other kind value.
            default: {
                TransactionDao transactionDao = this.dao;
                SQLiteStatement prepare = ((SQLiteConnection) obj).prepare("SELECT * FROM bank_configuration limit 1");
                try {
                    int idIndex = SQLiteStatementUtil.getColumnIndex(prepare, "id");
                    int maxAccountsIndex = SQLiteStatementUtil.getColumnIndex(prepare, "maxNumberOfBankAccounts");
                    int enableDeletionIndex = SQLiteStatementUtil.getColumnIndex(prepare, "enableDeletionOfSavedBankAccounts");
                    int listOfBanksIndex = SQLiteStatementUtil.getColumnIndex(prepare, "listOfBanks");
                    int verificationIndex = SQLiteStatementUtil.getColumnIndex(prepare, "requestDocumentVerification");
                    if (!prepare.step()) {
                        return null;
                    }
                    long id = prepare.getLong(idIndex);
                    int maxAccounts = (int) prepare.getLong(maxAccountsIndex);
                    Number deletionFlag = prepare.isNull(enableDeletionIndex) ? null : Integer.valueOf((int) prepare.getLong(enableDeletionIndex));
                    Boolean enableDeletion = deletionFlag != null ? Boolean.valueOf(deletionFlag.intValue() != 0) : null;
                    String banksJson = prepare.isNull(listOfBanksIndex) ? null : prepare.getText(listOfBanksIndex);
                    TypeConverters2 converters = transactionDao.converters;
                    List<BankConfigItemModel> banks = banksJson == null ? null : ArraysKt.toList(new com.google.gson.Gson().fromJson(banksJson, BankConfigItemModel[].class));
                    if (banks == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.BankConfigItemModel>', but it was NULL.");
                    }
                    Number verificationFlag = prepare.isNull(verificationIndex) ? null : Integer.valueOf((int) prepare.getLong(verificationIndex));
                    Boolean requestVerification = verificationFlag != null ? Boolean.valueOf(verificationFlag.intValue() != 0) : null;
                    return new BankConfigurationModel(id, maxAccounts, enableDeletion, banks, requestVerification);
                } finally {
                    prepare.close();
                }
            }
        }
    }
}
