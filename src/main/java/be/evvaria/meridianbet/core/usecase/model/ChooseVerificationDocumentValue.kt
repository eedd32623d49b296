package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.modelui.BankAccountUI
import okhttp3.MultipartBody

/**
 * A verification document picked for one bank account (DocumentVerificationViewModel.attachFileToAccounts): the file's name,
 * the accounts shown, the account it is for and the upload part (null when none is picked).
 */
data class ChooseVerificationDocumentValue(
    val fileName: String,
    val list: List<BankAccountUI>,
    val bankAccountId: Long,
    val file: MultipartBody.Part?,
)
