package app.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.view.children
import app.account.BankAccountsFragment
import be.evvaria.meridianbet.MeridianApp
import co.codemind.meridianbet.com.cy.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import result.Success
import testing.idleUntil
import testing.startApp

/** From the start, logged in: a document picked for a bank account on the player's bank accounts list (the row's choose button, CallbackAdapter 9) is uploaded by the row's upload button (SuspendingLoader kind 5). */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class BankAccountDocumentUploadTest {
    @Test
    fun anAttachedDocumentIsUploaded() = startApp {
        logIn()
        openFromMyAccount(3, "My bank accounts")
        val bank = { fragment("BANK_ACCOUNTS_FRAGMENT") as? BankAccountsFragment }
        val rows = { bank()?.binding?.recyclerAccounts?.children.orEmpty().toList() }
        // the list and the bank configuration loaded (the add button shows)
        assertTrue("the demo player's account", idleUntil { rows().size == 1 && bank()!!.binding.addButton.isShown })
        val viewModel = bank()!!.viewModel
        // the picker answers with a document from a content provider
        val document = Uri.parse("content://documents/statement.pdf")
        shadowOf(activity.contentResolver).registerInputStream(document, "%PDF-1.4".byteInputStream())
        rows().single().findViewById<View>(R.id.button_choose_document)!!.performClick()
        activity.activityResultRegistry.dispatchResult(shadowOf(activity).nextStartedActivityForResult.requestCode, Activity.RESULT_OK, Intent().setData(document))
        val upload = { rows().singleOrNull()?.findViewById<View>(R.id.button_upload) }
        assertTrue("the row's upload button", idleUntil { upload()?.isEnabled == true })
        upload()!!.performClick()
        assertTrue("the server's answer", idleUntil { viewModel.uploadDocumentResult.value?.result is Success })
    }
}
