package bankaccount

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui2.ViewUtils
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import co.codemind.meridianbet.com.cy.R

/**
 * The user's bank accounts (BankAccountsFragment): one row per account with its verification state and, while the
 * account asks for verification, the document to upload for it. Every row event goes to [onEvent].
 */
class BankAccountAdapter(private val onEvent: (BankAccountEvent) -> Any?) :
    ListAdapter<BankAccountUI, BankAccountBinding>(DIFF_CALLBACK) {

    /** The upload of a row's attached document (also ClickDispatcher2 kind 2's callback). */
    val onFileSelected: (BankAccountSelection) -> Any? = onEvent

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankAccountBinding =
        BankAccountBinding(BankAccountBinding.Views(LayoutInflater.from(parent.context).inflate(R.layout.row_bank_account, parent, false)))

    override fun onBindViewHolder(holder: BankAccountBinding, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            name.text = item.bankName ?: item.bankAccountName
            number.text = item.iban ?: item.bankAccountNumber
            status.text = item.verificationMessage ?: item.verificationStatus
            ViewUtils.setVisible(uploadGroup, item.showVerifyButton)
            ViewUtils.setVisible(uploadedText, false)
            fileName.text = item.fileName
            ViewUtils.setVisible(fileName, item.isDocumentChosen)
            uploadButton.isEnabled = item.file != null
            root.setOnClickListener { onEvent(BankAccountClicked(item)) }
            chooseButton.setOnClickListener { onEvent(DocumentSelected(item.bankAccountId)) }
            // ClickDispatcher2 kind 2's job (that dispatcher is OUT): hand the attached file on, show the upload as sent.
            uploadButton.setOnClickListener {
                item.file?.let { onFileSelected(BankAccountSelection(item.bankAccountId, it)) }
                ViewUtils.setVisible(uploadedText, true)
                uploadGroup.visibility = View.GONE
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BankAccountUI>() {
            override fun areItemsTheSame(oldItem: BankAccountUI, newItem: BankAccountUI) = oldItem.bankAccountId == newItem.bankAccountId
            override fun areContentsTheSame(oldItem: BankAccountUI, newItem: BankAccountUI) = oldItem == newItem
        }
    }
}

/** A row of BankAccountAdapter (row_bank_account). */
class BankAccountBinding(@JvmField val binding: Views) : RecyclerView.ViewHolder(binding.root) {
    class Views(@JvmField val root: View) {
        @JvmField val name: TextView = root.requireViewById(R.id.text_view_bank_name)
        @JvmField val number: TextView = root.requireViewById(R.id.text_view_account_number)
        @JvmField val status: TextView = root.requireViewById(R.id.text_view_status)
        @JvmField val uploadGroup: View = root.requireViewById(R.id.upload_group)
        @JvmField val chooseButton: Button = root.requireViewById(R.id.button_choose_document)
        @JvmField val fileName: TextView = root.requireViewById(R.id.text_view_file_name)
        @JvmField val uploadButton: Button = root.requireViewById(R.id.button_upload)
        @JvmField val uploadedText: TextView = root.requireViewById(R.id.uploaded_text)
    }
}
