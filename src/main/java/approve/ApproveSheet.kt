package approve

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import co.codemind.meridianbet.com.cy.R
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet asking the user to approve an action (NavigationController.showApproveSheet): an
 * icon, a title, a message and two buttons. The approve button is labelled [amountText] and runs
 * [onApprove]; the other is labelled [currencyText] and only closes the sheet.
 */
class ApproveSheet : BottomSheetDialogFragment() {
    var title: String = ""
    var message: String = ""
    var amountText: String = ""
    var currencyText: String = ""
    var iconRes: Int = 0
    var onApprove: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_approve, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.requireViewById<ImageView>(view, R.id.image_view_approve_icon).apply {
            if (iconRes != 0) setImageResource(iconRes) else visibility = View.GONE
        }
        ViewCompat.requireViewById<TextView>(view, R.id.text_view_approve_title).text = title
        ViewCompat.requireViewById<TextView>(view, R.id.text_view_approve_message).text = message
        ViewCompat.requireViewById<Button>(view, R.id.button_approve).apply {
            text = amountText
            setOnClickListener {
                dismiss()
                onApprove()
            }
        }
        ViewCompat.requireViewById<Button>(view, R.id.button_approve_cancel).apply {
            text = currencyText
            setOnClickListener { dismiss() }
        }
    }
}
