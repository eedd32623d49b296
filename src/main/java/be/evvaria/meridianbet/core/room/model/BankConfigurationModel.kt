package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Row of the "bank_configuration" table. */
@Entity(tableName = "bank_configuration")
data class BankConfigurationModel(
    @PrimaryKey var id: Long,
    var maxNumberOfBankAccounts: Int,
    var enableDeletionOfSavedBankAccounts: Boolean?,
    var listOfBanks: List<BankConfigItemModel>,
    var requestDocumentVerification: Boolean?,
)
