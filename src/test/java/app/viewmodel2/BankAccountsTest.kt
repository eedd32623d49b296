package app.viewmodel2

import androidx.test.core.app.ApplicationProvider
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import be.evvaria.meridianbet.core.modelui.event.BankConfigurationUI
import be.evvaria.meridianbet.core.usecase.model.CreateBankAccountValue
import documents.DocumentLogger
import gd.AccountUseCase
import gd.DocumentUseCase
import gd.VerificationUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.Success
import testing.StandIn
import testing.StandInApplication

@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class)
class BankAccountsTest {
    @Test
    fun anAddedBankAccountIsListedCanBecomeThePrimaryOneAndTheOtherIsDeleted() {
        val app = ApplicationProvider.getApplicationContext<StandInApplication>()
        StandIn.logIn(app)
        // the bank account screens' view model, with its account use cases on the betting API (ServiceFactory case 1's shape)
        val accounts = AccountUseCase(StandIn.bettingApi(app))
        val vm = DocumentVerificationViewModel(accounts, accounts, DocumentUseCase(), DocumentUseCase(), accounts,
            VerificationUseCase(), VerificationUseCase(), DocumentLogger(0), accounts)

        // the bank sheet's list of banks comes from the bank configuration
        vm.loadBanks.postValue(Unit)
        vm.banksData.observeForever {}
        val banks = (StandIn.await(vm.banksData).result as Success).data as BankConfigurationUI
        val bank = banks.listOfBanks!!.first()

        // the add-bank-account form's save (the demo player already holds a primary account): listed after it, not primary
        vm.createBankAccount(CreateBankAccountValue(null, bank.id, "Demo", bank.prefix + "0000000002", null, false))
        assertTrue(StandIn.await(vm.accountsLiveData).result is Success)
        vm.reloadAccounts()
        var list = (StandIn.await(vm.bankAccountsData) { (it.result as? Success)?.data?.size == 2 }.result as Success).data
        assertEquals(listOf(true, false), list.map(BankAccountUI::primary))

        // the bank account sheet's approve makes the picked account the primary one
        val second = list[1]
        vm.updateBankAccount(CreateBankAccountValue(second.bankAccountId, second.bankId, second.bankAccountName, second.bankAccountNumber, second.iban, true))
        StandIn.await(vm.updateAccountResult)
        vm.reloadAccounts()
        list = (StandIn.await(vm.bankAccountsData) { (it.result as? Success)?.data?.get(1)?.primary == true }.result as Success).data
        assertEquals(listOf(false, true), list.map(BankAccountUI::primary))

        // the sheet's confirm deletes the account: the answer holds the accounts left
        vm.deleteBankAccount(list[0].bankAccountId)
        val left = (StandIn.await(vm.deleteAccountResult).result as Success).data as List<*>
        assertEquals(listOf(second.bankAccountId), left.map { (it as BankAccountUI).bankAccountId })
    }
}
