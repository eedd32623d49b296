package app.braratro

import android.view.View
import android.widget.Button

import be.evvaria.meridianbet.core.modelui.SelectionUI
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDetailsWidget

import com.sdk.getidlib.databinding.LayoutSignatureErrorGeneralBottomSheetBinding
import com.sdk.getidlib.ui.features.signature.SignatureFragment
import com.ixrevan.sns.internal.features.presentation.preview.photo.b_2
import com.ixrevan.sns.internal.features.presentation.preview.photo.d_2

import app.viewbinding.TicketDetailsBinding
import app.jalvedor.ticket.NoOpState
import app.matchdetails.PlayerMarketAdapter

// The kinds that R8 merged into DispatchingClickListener over classes that can't be had or that are other versions of
// built clicks: 1 (the GetID SDK's SignatureFragment and its binding) and 2 (the SNS SDK's shrunk preview.photo d_2/b_2),
// vendor SDKs that no registry serves and no file holds; 3, another version of TicketDetailsWidget's pay-in step buttons
// (a paymentButtons list with an "All" tag, an app.viewbinding.TicketDetailsBinding.paymentView, NoOpState sent), where
// the first commit's widget sets its step buttons' clicks as its own lambdas over `buttons` and binding.inputStake;
// 5, another version of PlayerMarketAdapter's row click (a `query` and a two-argument `onSelectionClick`), where the
// first commit's adapter runs its own lambda over its one-argument clickListener. No file constructs these kinds. Cut
// from app/braratro/DispatchingClickListener.kt unchanged; left out of the build.
// [kind] selects the click handler; [target] and [extra] are the objects it works on.
class DispatchingClickListenerInternals private constructor(
    val kind: Int,
    val index: Int,
    val target: Any?,
    val extra: Any?
) : View.OnClickListener {

    /**
     * Always builds kind 1, with position as the index, the binding as target and the fragment as
     * extra.
     */
    constructor(position: Int, binding: LayoutSignatureErrorGeneralBottomSheetBinding, owner: SignatureFragment) : this(1, position, binding, owner)

    override fun onClick(v: View) {
        when (kind) {
            1 -> SignatureFragment.E0(
                index, target as LayoutSignatureErrorGeneralBottomSheetBinding, extra as SignatureFragment,
                v
            )

            2 -> d_2.a(target as d_2, index, extra as b_2, v)
            3 -> {
                val holder = target as TicketDetailsBinding
                val widget = extra as TicketDetailsWidget
                // The "All" tag maps to a fixed amount; any other tag's text is used as the
                // payment value.
                holder.paymentView.setPaymentValue(
                    if ((widget.paymentButtons[index] as Button).tag == "All") "3627476"
                    else (widget.paymentButtons[index] as Button).tag.toString()
                )
                // NoOpState is sent to the listener after the payment value is set.
                widget.listener?.invoke(NoOpState)
            }
            5 -> {
                val adapter = target as PlayerMarketAdapter
                val selection = extra as SelectionUI
                // The query is cleared before the selection callback runs.
                adapter.query = ""
                adapter.onSelectionClick.invoke(selection, index)
            }
        }
    }
}
