package app.phonenumbers

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.viewbinding.ActionButtonWidget
import app.viewbinding.PaymentProviderRowBinding
import sport.ResourceNames
import be.evvaria.meridianbet.common.R

/** A row of PhoneNumberAdapter: a saved number, or the add-new row ("new"). */
abstract class PhoneNumberViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(number: String)
}

/**
 * A saved number: the name text shows it, the icon marks the adapter's selected number; a tap selects it. With an editable
 * list the arrow icon forgets the number (the adapter's delete listener), otherwise it is hidden.
 */
class PhoneNumberRowViewHolder(private val adapter: PhoneNumberAdapter, private val binding: PaymentProviderRowBinding) :
    PhoneNumberViewHolder(binding.root) {
    override fun bind(number: String) {
        binding.nameText.text = number
        binding.icon.visibility = if (number == adapter.selectedNumber) View.VISIBLE else View.INVISIBLE
        binding.arrowIcon.visibility = if (adapter.isEditable) View.VISIBLE else View.GONE
        binding.arrowIcon.setOnClickListener { adapter.onDeleteListener(number) }
        binding.root.setOnClickListener {
            adapter.selectedNumber = number
            adapter.notifyDataSetChanged()
            adapter.onSelectListener(number)
        }
    }
}

/** The add-new row: its title asks for a new number; a tap selects "new" (the widget then shows the number input). */
class NewPhoneNumberViewHolder(private val adapter: PhoneNumberAdapter, private val binding: ActionButtonWidget) :
    PhoneNumberViewHolder(binding.rootView) {
    override fun bind(number: String) {
        binding.textViewName.text = ResourceNames.translator(binding.rootView.context).invoke(R.string.lp_new_phone_number)
        binding.rootView.setOnClickListener {
            adapter.selectedNumber = number
            adapter.notifyDataSetChanged()
            adapter.onSelectListener(number)
        }
    }
}
