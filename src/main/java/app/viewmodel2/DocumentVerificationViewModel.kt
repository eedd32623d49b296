package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel
import config.ConfigStore
import be.evvaria.meridianbet.core.usecase.model.ChooseVerificationDocumentValue
import be.evvaria.meridianbet.core.usecase.model.CreateBankAccountValue
import gd.AccountUseCase
import documents.DocumentLogger as ChooseDocumentUseCase
import gd.DocumentUseCase
import gd.VerificationUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.viewmodel2.LiveDataSwitcher as DocumentLiveDataMapper
import result.Result2
import result.Success
import okhttp3.MultipartBody
import resource.Resource

/**
 * Several constructor parameters share a use-case type, so passing them in the wrong order still
 * compiles.
 */
class DocumentVerificationViewModel constructor(
    val accountsUseCase: AccountUseCase,
    val accountsDetailUseCase: AccountUseCase,
    val documentsUseCase: DocumentUseCase,
    val uploadUseCase: DocumentUseCase,
    val verifyUseCase: AccountUseCase,
    val dispatcherProvider: VerificationUseCase,
    val logger: VerificationUseCase,
    val bankAccountMapper: ChooseDocumentUseCase,
    val documentSelectUseCase: AccountUseCase
) : ViewModel() {

    val accountsLiveData = MutableLiveData<Resource<Any?>>()

    val documentsLiveData = MutableLiveData<Any?>()

    val selectedLiveData = MutableLiveData<Any?>()

    val uploadLiveData = MutableLiveData<Any?>()

    val errorLiveData = MutableLiveData<Throwable>()

    var documents: List<BankAccountUI> = emptyList()

    /**
     * -1 means no document is selected yet.
     */
    var selectedDocumentId = -1L

    val documentIdLiveData = MutableLiveData<Unit>()
    /**
     * Each new value in documentIdLiveData swaps the source of documentsResult through the
     * mapper's case 0.
     */
    val documentsResult: LiveData<*> = documentIdLiveData.switchMap(DocumentLiveDataMapper(this, 0))

    val fileLiveData = MutableLiveData<Any?>()
    /**
     * Each new value in fileLiveData swaps the source of accountsResult through the mapper's case
     * 1.
     */
    val accountsResult: LiveData<*> = fileLiveData.switchMap(DocumentLiveDataMapper(this, 1))

    fun loadDocuments() {
        viewModelScope.launch(Dispatchers.IO) { documentsLiveData.postValue(Resource(fetchDocuments())) }
    }

    /**
     * Returns a new list and leaves documents unchanged, so the caller must store the result if it
     * wants to keep it.
     */
    fun attachFileToAccounts(documentId: String, accountId: Long, file: MultipartBody.Part?): ArrayList<BankAccountUI> {
        val value = ChooseVerificationDocumentValue(documentId, documents, accountId, file)
        // Only the account the document was chosen for gets the file attached.
        return value.list.mapTo(ArrayList()) { account ->
            if (account.bankAccountId == value.bankAccountId) {
                account.copy(isDocumentChosen = true, fileName = value.fileName, file = value.file)
            } else {
                // Non-matching accounts are kept as the same instance, and the account order is
                // preserved.
                account
            }
        }
    }

    /** The account the document picker was opened for and the rows with the picked file, as CallbackAdapter 9 names them. */
    val documentType: Long get() = selectedDocumentId
    fun buildDocuments(documentId: String, accountId: Long, file: MultipartBody.Part?): ArrayList<BankAccountUI> = attachFileToAccounts(documentId, accountId, file)

    /** Posted to (re)load the bank configuration (ChooseBankDialogFragment, loadPage). */
    val loadBanks = MutableLiveData<Unit>()

    /** The bank configuration (mobile/v1/configuration/bank: the banks, maxNumberOfBankAccounts, canDeleteBankAccount), per loadBanks. */
    val banksData: LiveData<Resource<Any?>> = loadBanks.switchMap { liveData(Dispatchers.IO) { emit(Resource(accountsUseCase.getBankConfiguration())) } }

    /** The user's bank accounts (v1/account/bank-account), as the bank account screens read them (reloadAccounts' job posts them). */
    val bankAccountsData = MutableLiveData<Resource<List<BankAccountUI>>>()

    /** The answer of a document upload for one account (BankFragmentHandler's upload). */
    val uploadDocumentResult = MutableLiveData<Resource<Any?>>()

    /** Loads the bank accounts screen: the bank configuration and the accounts. */
    fun loadPage() {
        loadBanks.postValue(Unit)
        reloadAccounts()
    }

    /** The withdraw form's name for [documentsResult] (the documents reloaded when a withdraw method is bound). */
    @Suppress("UNCHECKED_CAST")
    val documentsState: LiveData<Resource<Any?>> get() = documentsResult as LiveData<Resource<Any?>>

    /** The player's verification status (ViewModelActionCoroutine kind 15 posts it); verificationState is the withdraw form's name. */
    val verificationStatus = MutableLiveData<Resource<Any?>>()
    val verificationState get() = verificationStatus
    val verificationStatusUseCase get() = accountsUseCase

    /** The answer of deleting one bank account (the bank account sheet's confirm). */
    val deleteAccountResult = MutableLiveData<Resource<Any?>>()

    /** The answer of making the picked account the primary one (the bank account sheet's approve). */
    val updateAccountResult = MutableLiveData<Resource<Any?>>()

    /** The upload of the document picked for one bank account (SuspendingLoader kind 5, BankFragmentHandler's BankAccountSelection). */
    val uploadBankAccountDocument: AccountUseCase get() = accountsUseCase

    fun deleteBankAccount(accountId: Long) {
        viewModelScope.launch(Dispatchers.IO) { deleteAccountResult.postValue(Resource(accountsUseCase.deleteBankAccount(accountId))) }
    }

    fun updateBankAccount(request: CreateBankAccountValue) {
        viewModelScope.launch(Dispatchers.IO) { updateAccountResult.postValue(Resource(accountsUseCase.updateBankAccount(request))) }
    }

    /** The player's bank accounts with their documents (v1/account/bank-account), kept as [documents] for attachFileToAccounts. */
    suspend fun fetchDocuments(): Result2<List<BankAccountUI>> =
        accountsUseCase.getBankAccounts().also { if (it is Success) documents = it.data }

    /** The served initial configuration (the withdraw form's add-account sheet reads its bank account type there). */
    fun getInitialConfiguration(): InitialConfigurationModel? = ConfigStore.initialConfiguration

    fun reloadAccounts() {
        viewModelScope.launch(Dispatchers.IO) { bankAccountsData.postValue(Resource(fetchDocuments())) }
    }

    /** Adds an account (the add-bank-account forms' performAddNewBankAccount): the answer goes to accountsLiveData. */
    fun createBankAccount(request: CreateBankAccountValue) {
        viewModelScope.launch(Dispatchers.IO) { accountsLiveData.postValue(Resource(accountsUseCase.createBankAccount(request))) }
    }
}
