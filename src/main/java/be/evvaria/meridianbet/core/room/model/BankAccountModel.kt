package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Row of the "bank_account" table. */
@Entity(tableName = "bank_account")
data class BankAccountModel(
    @PrimaryKey var bankAccountNumber: String,
    var bankAccountId: Long,
    var bankId: Long,
    var bankAccountName: String?,
    var iban: String?,
    var primary: Boolean,
    var verified: Boolean,
    var orderIndex: Int,
    var verificationStatus: String?,
)
