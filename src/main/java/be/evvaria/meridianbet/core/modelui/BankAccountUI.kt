package be.evvaria.meridianbet.core.modelui

/**
 * A bank account of the user as the bank account screens and the withdraw drop-down show it
 * (built from bank_account rows in app/channel/SelectionFlow.kt, in this order). showVerifyButton
 * is set when the account still needs verification and verification is offered.
 */
data class BankAccountUI(
    val bankAccountNumber: String,
    val bankAccountId: Long,
    val bankId: Long,
    val bankAccountName: String?,
    val iban: String?,
    val primary: Boolean,
    val verified: Boolean,
    val orderIndex: Int,
    val verificationStatus: String?,
    val showVerifyButton: Boolean,
    val bankName: String? = null,
    val bankImageUrl: String? = null,
    val verificationMessage: String? = null,
    val isSelected: Boolean = false,
    val verificationEnabled: Boolean = false,
    /** The document picked for upload (DocumentVerificationViewModel.attachFileToAccounts), its name, and whether one is picked. */
    val isDocumentChosen: Boolean = false,
    val fileName: String? = null,
    val file: okhttp3.MultipartBody.Part? = null,
)
