package be.evvaria.meridianbet.core.usecase.model

import okhttp3.MultipartBody

/** A document picked for one bank account, uploaded by DocumentVerificationViewModel.uploadBankAccountDocument (SuspendingLoader kind 5). */
data class UploadBankAccountDocumentValue(val bankAccountId: Long, val file: MultipartBody.Part)
