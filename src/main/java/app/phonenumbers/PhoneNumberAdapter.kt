/*
 * Lists phone numbers as plain strings in a RecyclerView. The entry "new" renders an add-number
 * row, and every other string renders a selectable number row. The adapter holds selectedNumber,
 * the isEditable flag, and select and delete listeners that receive the number string. The add row
 * is built by inflating row_phone_number_new by hand and checking its required children before
 * wrapping them in an ActionButtonWidget.
 */
package app.phonenumbers

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.braratro.ItemDiffCallback
import app.jalvedor.ticket.ViewInflater
import app.viewbinding.ActionButtonWidget
import app.viewbinding.PaymentProviderRowBinding
import co.codemind.meridianbet.com.cy.R

class PhoneNumberAdapter(val isEditable: Boolean,
                         @JvmField
                         var selectedNumber: String?,
                         val onSelectListener: (String) -> Unit,
                         val onDeleteListener: (String) -> Unit):
    ListAdapter<String, RecyclerView.ViewHolder>(DIFF_CALLBACK){

    /** The number chosen in the list ("" before any choice). */
    val value: String
        get() = selectedNumber.orEmpty()

    companion object {
        @JvmField
        val DIFF_CALLBACK = ItemDiffCallback(17) as DiffUtil.ItemCallback<String>
    }
    /**
     * The cast needs both holder kinds from onCreateViewHolder to extend PhoneNumberViewHolder, or
     * ClassCastException is thrown.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PhoneNumberViewHolder).bind(getItem(position))
    }

    /**
     * Only the exact string "new" gets type 3. Every real number, and the empty string, gets type
     * 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when(getItem(position)){
            "new"-> 3
            else -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                PhoneNumberRowViewHolder(this, PaymentProviderRowBinding.inflate(LayoutInflater.from(parent.context), parent))
            }
            3 -> {
                val view = ViewInflater.inflate(parent, R.layout.row_phone_number_new, parent, false)
                // Tracks which required child is missing for the error message
                var missingId = R.id.text_view_title
                // Checks run in a fixed order, and missingId always names the child about to be
                // checked, so any failure reports the first absent view.
                val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_title)
                if (titleView != null) {
                    // For example, if the title is found but the select-card image is absent, the
                    // exception message names view_select_card.
                    missingId = R.id.view_select_card
                    if (ViewBindings.findChildViewById<ImageView>(view, R.id.view_select_card) != null) {
                        // The cast needs the row layout's root to be a ConstraintLayout; any other
                        // root throws ClassCastException.
                        val layout = view as ConstraintLayout
                        // The select-card image is only checked for presence; the widget receives
                        // just the root and the title.
                        return NewPhoneNumberViewHolder(this, ActionButtonWidget(layout, titleView, 7))
                    }
                }
                // Reached only when a required child is absent. The message carries the full
                // resource name of the first missing id.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> {
                // Unknown view types fall back to the normal number row.
                PhoneNumberRowViewHolder(this, PaymentProviderRowBinding.inflate(LayoutInflater.from(parent.context), parent))
            }
        }
    }
}
