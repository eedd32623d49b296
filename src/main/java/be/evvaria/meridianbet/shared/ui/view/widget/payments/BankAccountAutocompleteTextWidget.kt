/*
 * Shows one selected bank account and a list of all accounts that can be opened and closed to
 * choose from. setAccounts must follow onFinishInflate, which creates the lateinit binding. It
 * builds the adapter once, preselects the given account or else the first one, and fills the list.
 * Every selection, including that preselection, resets the error styling and passes the account to
 * event, and a pick made in the list also closes it.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.payments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapters.BankAccountDropdownAdapter
import app.ui2.ViewUtils
import app.viewbinding.BankAccountAutocompleteBinding
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import sport.ResourceNames

class BankAccountAutocompleteTextWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = NONE
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: BankAccountAutocompleteBinding

    companion object {
        const val NONE = 0
    }

    var selectedAccountUI: BankAccountUI? = null
    var recyclerVisible: Boolean = false

    var event: ((Event?) -> Unit)? = null

    val translator = ResourceNames.translator(context)

    var list: List<BankAccountUI> = listOf()

    override fun onFinishInflate() {
        val view = LayoutInflater.from(context).inflate( co.codemind.meridianbet.com.cy.R.layout.widget_bank_account_autocomplete_item, this, false)
        addView(view)
        binding = BankAccountAutocompleteBinding.bind(view)
        super.onFinishInflate()
    }

    fun setAccounts(accounts: List<BankAccountUI>, selectedAccount: BankAccountUI?){
        this.list = accounts
        selectedAccountUI = selectedAccount
        // The adapter is built only once, with the first selected account, and later calls update
        // its selectedAccount instead. With an empty list nothing is preselected and
        // selectedAccountUI keeps the passed value.
        if (binding.recyclerViewValues.adapter == null) {
            binding.recyclerViewValues.adapter = BankAccountDropdownAdapter(selectedAccount) {
                selectAccount(it, true)
            }
        }
       if(list.isNotEmpty()){
           val selected = selectedAccountUI ?: list[0]
           selectAccount(selected, false)
           selectedAccountUI = selected

           (binding.recyclerViewValues.adapter as? BankAccountDropdownAdapter)?.selectedAccount = selected
       }
        (binding.recyclerViewValues.adapter as? BankAccountDropdownAdapter)?.submitList(list)

        // Each call replaces the previous click listener, so one tap toggles the list once.
        binding.textViewSelectedValue.setOnClickListener {
            toggleRecyclerView()
        }
    }

    private fun toggleRecyclerView() {
        recyclerVisible = !recyclerVisible
        ViewUtils.setVisible(binding.recyclerViewValues, recyclerVisible)
        // Opening shows the down arrow and the keyboard, and closing shows the right arrow.
        binding.imageViewArrow.setImageDrawable(context.getDrawable(if(recyclerVisible) R.drawable.ic_arrow_down_theme else R.drawable.ic_arrow_right_theme))

        if(recyclerVisible){
            ViewUtils.showKeyboard(context, binding.recyclerViewValues)
        }
    }


    private fun selectAccount(item: BankAccountUI, requestEvent: Boolean){
        binding.textViewErrorMessage.text = ""
        binding.textViewErrorMessage.setTextColor(context.getColor(R.color.secondary_text_color))

        binding.textViewSelectedValue.setBackgroundResource(R.drawable.background_edit_text_unfocused)

        // A pick from the list toggles it again, closing it when it was open. Preselection from
        // setAccounts leaves its visibility alone.
        if(requestEvent){
            toggleRecyclerView()
        }
        selectedAccountUI = item
        binding.textViewSelectedValue.text = item.bankAccountName

        event?.invoke(item)
    }

}
