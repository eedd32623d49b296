/*
 * Lets the user search and pick a bet shop. Text typed in the field narrows the shop list by name,
 * and the chevron expands or collapses that list. A tap on a shop stores it in betShopUI and
 * reports it to withdrawEvent as a BetShopSelectedEvent. The binding is inflated when the object
 * is created, so setup, which provides the shops and the listener and registers the text watcher,
 * can be called right away. A null selection is reported when the field loses focus while the list
 * is collapsed and no shop is picked, and whenever updateState runs unfocused with no pick.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.payments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View.OnFocusChangeListener
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.AccountTextWatcher
import app.ui.BetShopAdapter
import app.ui.BetShopSelectedEvent
import app.ui2.ViewUtils
import app.viewbinding.InputBetShopBinding
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.BetShopUI

class InputBetShopWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = InputBetShopBinding.inflate(LayoutInflater.from(context), this)

    var event: ((Event?) -> Unit)? = null

    var expand: Boolean = false

    var betShopUI: BetShopUI? = null
    var hasFocus: Boolean = false
    var mValue = ""

    var withdrawEvent: ((Event?) -> Unit)? = null

    var betShops :  List<BetShopUI> = listOf()

    init {
        binding.chevron.setOnClickListener {
            expand = !expand
            updateState()
        }



        binding.internalEditText.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            this.hasFocus = hasFocus
            if (!hasFocus && betShopUI == null && !expand) {

                withdrawEvent?.invoke(BetShopSelectedEvent(null))

            }
        }


        if(binding.recycler.adapter == null){
            // A pick collapses the list, notifies the listener, writes the shop's name without
            // refiltering and drops focus, so a later focus loss finds betShopUI set and reports
            // nothing.
            binding.recycler.adapter = BetShopAdapter {
                expand = false
                betShopUI = it
                withdrawEvent?.invoke(BetShopSelectedEvent(it))

                setText(it.name.orEmpty())
                binding.internalEditText.clearFocus()
                updateState()
            }
        }

    }





    /** The withdraw form's way to hear the picks (the same listener [setup] takes). */
    fun setListener(listener: (Event?) -> Unit) {
        withdrawEvent = listener
    }

    /** The picked shop (WithdrawAutocompleteTextViewWidget's read; there is one once a pick was made). */
    val value: BetShopUI @JvmName("requirePicked") get() = betShopUI!!

    /** [setup] as WithdrawAutocompleteTextViewWidget calls it: no list is an empty one, and its listener hears the picks. */
    @JvmName("setupPicker")
    fun setup(hint: String, betShops: List<BetShopUI>?, event: Function1<Any, Unit>?) =
        setup(hint, betShops.orEmpty(), event?.let { listener -> { picked: Event? -> listener(picked as Any) } })

    fun setup(hint: String, betShops: List<BetShopUI>, withdrawEvent: ((Event?) -> Unit)?){
        this.withdrawEvent = withdrawEvent
        this.betShops = betShops

        // Filters with the current query, so text typed before a repeated setup stays applied to
        // the new list.
        filterBetShops()

        binding.internalEditText.setHintText(hint)
        // Removes any earlier registration first, so calling setup more than once keeps one watcher.
        binding.internalEditText.removeTextChangedListener(textWatcher)
        binding.internalEditText.addTextChangedListener(textWatcher)




    }


    private val textWatcher = AccountTextWatcher {
        mValue = binding.internalEditText.text.toString()
        filterBetShops() }
    val editText: EditText
        get() = binding.internalEditText

    fun getValue() = betShopUI

    fun updateState(){

        // Expanding clears the typed query so the whole list shows. Clearing the field also runs
        // the watcher, which filters again with the empty query.
        if(expand){
            binding.internalEditText.setText("")
            this.mValue = ""
            filterBetShops()
        }

        if(!hasFocus && betShopUI == null){
            withdrawEvent?.invoke(BetShopSelectedEvent(null))
        }

        updateStyle()
        ViewUtils.setVisible(binding.recycler, expand)

    }


    /**
     * Only the background signals an error, since the message is not displayed. A null error
     * restores the expand-based style.
     */
    fun showError(error: String?){
        error?.let {
            binding.internalEditText.background = binding.internalEditText.context.getDrawable(R.drawable.payment_row_red)
        } ?: run {
            updateStyle()
        }
    }






    /**
     * Matching is a case-insensitive substring search: the query "cen" keeps "Central", and an
     * empty query keeps every shop. A null name counts as empty.
     */
    private fun filterBetShops() {
        val filteredList = betShops.filter {
            it.name.orEmpty().lowercase().contains(mValue.lowercase())
        }

        filteredList.isEmpty()
         (binding.recycler.adapter as? BetShopAdapter)?.submitList(filteredList)
    }

    private fun updateStyle(){
        binding.chevron.setImageResource(if(expand) R.drawable.ic_arrow_bottom_black else R.drawable.ic_arrow_right_black)
        binding.internalEditText.background = context.getDrawable(if(!expand) R.drawable.withdraw_autocomplete_textview_deselected else R.drawable.withdraw_autocomplete_textview_selected)


    }

    fun setText(text: String){
        // The watcher is removed around the write so that setting a shop's name does not refilter
        // the list by that name. mValue is set by hand instead, and the cursor goes to the end.
        binding.internalEditText.removeTextChangedListener(textWatcher)
        mValue = text
        binding.internalEditText.setText(text)
        binding.internalEditText.setSelection(binding.internalEditText.length())
        binding.internalEditText.addTextChangedListener(textWatcher)
    }

}
