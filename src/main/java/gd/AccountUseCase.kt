package gd

import api.service.BettingApi
import app.viewmodel2.call
import be.evvaria.meridianbet.core.api.dto.request.CreateBankAccountRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateBankAccountRequest
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import be.evvaria.meridianbet.core.modelui.event.BankConfigurationUI
import be.evvaria.meridianbet.core.usecase.model.CreateBankAccountValue
import be.evvaria.meridianbet.core.usecase.model.UploadBankAccountDocumentValue
import com.google.gson.Gson
import com.google.gson.JsonElement
import result.Result2
import result.map

/**
 * The player's bank accounts on the betting API (DocumentVerificationViewModel's account use cases): the bank configuration
 * (the banks, how many accounts, whether one may be deleted), the accounts, and adding, updating (making one the primary)
 * and deleting an account. The server wraps its data in "payload".
 */
class AccountUseCase(val api: BettingApi) {
    suspend fun getBankConfiguration(): Result2<BankConfigurationUI?> =
        call { api.getBankConfiguration() }.map { it?.payload?.let { payload -> Gson().fromJson(payload, BankConfigurationUI::class.java) } }

    suspend fun getBankAccounts(): Result2<List<BankAccountUI>> = call { api.getBankAccounts() }.map { accounts(it?.payload) }

    suspend fun createBankAccount(value: CreateBankAccountValue): Result2<JsonElement?> =
        call { api.createBankAccount(CreateBankAccountRequest(value.bankId, value.bankAccountName, value.bankAccountNumber, value.iban, value.primary)) }
            .map { it?.payload }

    suspend fun updateBankAccount(value: CreateBankAccountValue): Result2<JsonElement?> =
        call { api.updateBankAccount(value.bankAccountId ?: 0L,
            UpdateBankAccountRequest(value.bankId, value.bankAccountName, value.bankAccountNumber, value.iban, value.primary)) }
            .map { it?.payload }

    /** The document picked for one bank account (PUT v1/account/bank-account/{id}/upload-document); an empty answer is done: Unit, as BankFragmentHandler case 4 reads it. */
    suspend fun execute(value: UploadBankAccountDocumentValue): Result2<Unit> =
        call { api.uploadBankAccountDocument(value.bankAccountId, value.file) }.map { }

    /** Answers the accounts left. */
    suspend fun deleteBankAccount(accountId: Long): Result2<List<BankAccountUI>> = call { api.deleteBankAccount(accountId) }.map { accounts(it?.payload) }

    private fun accounts(payload: JsonElement?): List<BankAccountUI> =
        payload?.let { Gson().fromJson(it, Array<BankAccountUI>::class.java)?.toList() }.orEmpty()

    /**
     * The player's identity check status (ViewModelActionCoroutine kinds 15 and 18): the account's verificationStatus,
     * APPROVED once the account is verified, as the Sumsub screen's view model reads it.
     */
    suspend fun fetchStatus(): Result2<be.evvaria.meridianbet.core.modelui.SumSumCheckStatusUI?> = call { api.getMyAccount() }.map { response ->
        val account = response?.payload?.takeIf { it.isJsonObject }?.asJsonObject
        val status = account?.get("verificationStatus")?.takeIf { it.isJsonPrimitive }?.asString
        val verified = account?.get("verified")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false
        be.evvaria.meridianbet.core.modelui.SumSumCheckStatusUI(status ?: if (verified) "APPROVED" else null)
    }
}
