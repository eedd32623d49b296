package bankaccount

import be.evvaria.meridianbet.core.modelui.BankAccountUI
import okhttp3.MultipartBody

/** What a row of the bank accounts list (BankAccountAdapter) hands to BankAccountsFragment (BankFragmentHandler 0). */
sealed class BankAccountEvent

/** The row was tapped: the account's sheet opens. */
class BankAccountClicked(@JvmField val account: BankAccountUI) : BankAccountEvent()

/** "Choose document" on the account with this id: the file picker opens for it. */
class DocumentSelected(@JvmField val documentId: Long) : BankAccountEvent()

/** The rows are drawn again without an attached file. */
object RefreshAccounts : BankAccountEvent()

/** Upload the document attached to the account with this id. */
class BankAccountSelection(@JvmField val documentId: Long, @JvmField val file: MultipartBody.Part) : BankAccountEvent()
