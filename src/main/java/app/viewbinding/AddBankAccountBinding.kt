/*
 * Binds a view tree that is already inflated: bind looks up each child by id under the given root
 * and passes them, with the root, to the constructor. If any id is not found, its `!!` throws
 * NullPointerException before the binding exists, so a returned binding has every field set. The
 * root is private and reachable only through getRoot.
 */
package app.viewbinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.SharedCustomEditText2
import co.codemind.meridianbet.com.cy.R

/** View binding of widget_add_bank_account (AddBankAccountWidget): bank prefix + middle + end parts of the account number, the name. */
class AddBankAccountBinding(
    private val rootView: View,
    val textViewAccountName: TextView,
    val editTextBankName: SharedCustomEditText2,
    val textViewAccountId: TextView,
    val textViewBankPrefix: TextView,
    val imageArrow: ImageView,
    val editTextAccountMiddle: SharedCustomEditText2,
    val editTextAccountEnd: SharedCustomEditText2,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Lets Java callers write AddBankAccountBinding.bind(view) directly instead of going
         * through Companion.
         */
        @JvmStatic
        fun bind(view: View) = AddBankAccountBinding(
            view, view.findViewById<TextView>(R.id.text_view_account_name)!!, view.findViewById<SharedCustomEditText2>(R.id.edit_text_bank_name)!!,
            view.findViewById<TextView>(R.id.text_view_account_id)!!, view.findViewById<TextView>(R.id.text_view_bank_prefix)!!,
            view.findViewById<ImageView>(R.id.image_arrow)!!, view.findViewById<SharedCustomEditText2>(R.id.edit_text_account_middle)!!,
            view.findViewById<SharedCustomEditText2>(R.id.edit_text_account_end)!!,
        )
    }
}
