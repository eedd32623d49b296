package app.ui

import android.view.View
import androidx.core.view.children
import app.account.BankAccountsFragment
import be.evvaria.meridianbet.MeridianApp
import co.codemind.meridianbet.com.cy.R
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.Success
import testing.idleUntil
import testing.startApp

/** From the start, logged in: a document attached to a bank account on the player's bank accounts list is uploaded by the row's upload button (SuspendingLoader kind 5). */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class BankAccountDocumentUploadTest {
    @Test
    fun anAttachedDocumentIsUploaded() = startApp {
        logIn()
        openFromMyAccount(3, "My bank accounts")
        val bank = { fragment("BANK_ACCOUNTS_FRAGMENT") as? BankAccountsFragment }
        val rows = { bank()?.binding?.recyclerAccounts?.children.orEmpty().toList() }
        assertTrue("the demo player's account", idleUntil { rows().size == 1 })
        val viewModel = bank()!!.viewModel
        // the document as the picker hands it on: attached to the account's row
        val file = MultipartBody.Part.createFormData("file", "statement.pdf", "%PDF-1.4".toRequestBody())
        val account = viewModel.documents.single().bankAccountId
        (bank()!!.binding!!.recyclerAccounts.adapter as bankaccount.BankAccountAdapter).submitList(viewModel.attachFileToAccounts("statement.pdf", account, file))
        val upload = { rows().singleOrNull()?.findViewById<View>(R.id.button_upload) }
        assertTrue("the row's upload button", idleUntil { upload()?.isEnabled == true })
        upload()!!.performClick()
        assertTrue("the server's answer", idleUntil { viewModel.uploadDocumentResult.value?.result is Success })
    }
}
