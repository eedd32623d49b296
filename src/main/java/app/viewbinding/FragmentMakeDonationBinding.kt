/*
 * Holds the make-donation layout root and looks up all its child views in the constructor, through
 * property initializers that run in declaration order. inflate creates the tree, adds it to parent
 * only when asked and parent is non-null, and passes the root in. Whatever view is passed,
 * construction fails with IllegalArgumentException from requireViewById as soon as one id is
 * missing.
 */
package app.viewbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import be.evvaria.meridianbet.shared.ui.view.widget.donate.DonateAmountWidget
import be.evvaria.meridianbet.shared.ui.view.widget.donate.DonateButton
import co.codemind.meridianbet.com.cy.R

/** Binding of fragment_make_donation, the make-donation dialog (donation.MakeDonationFragment). */
class FragmentMakeDonationBinding(private val rootView: View) : ViewBinding {
    /** The dialog header: its title and its close (action) button. */
    class Header(view: View) {
        /**
         * Both lookups search only inside the header view, so text_view_title here is the header's
         * title, separate from text_view_title_donation below.
         */
        @JvmField val titleText: TextView = view.requireViewById(R.id.text_view_title)
        @JvmField val actionButton: ImageView = view.requireViewById(R.id.image_view_close)
    }

    /**
     * The header view is found on the root first and then handed to Header, which resolves its two
     * children in turn.
     */
    @JvmField val header = Header(rootView.requireViewById(R.id.header))
    @JvmField val imageViewMain: ImageView = rootView.requireViewById(R.id.image_view_main)
    @JvmField val textViewTitleDonation: TextView = rootView.requireViewById(R.id.text_view_title_donation)
    @JvmField val webViewDescription: WebView = rootView.requireViewById(R.id.web_view_description)
    @JvmField val textViewDonatedFundsLabel: TextView = rootView.requireViewById(R.id.text_view_donated_funds_label)
    @JvmField val textViewDonatedFunds: TextView = rootView.requireViewById(R.id.text_view_donated_funds)
    @JvmField val textViewListDonators: TextView = rootView.requireViewById(R.id.text_view_list_donators)
    @JvmField val recyclerViewDonators: RecyclerView = rootView.requireViewById(R.id.recycler_view_donators)
    @JvmField val textViewAvaliable: TextView = rootView.requireViewById(R.id.text_view_avaliable)
    @JvmField val textViewAvaliableMoney: TextView = rootView.requireViewById(R.id.text_view_avaliable_money)
    @JvmField val amountYouWantToDeposit: TextView = rootView.requireViewById(R.id.amount_you_want_to_deposit)
    @JvmField val minAmount: TextView = rootView.requireViewById(R.id.min_amount)
    @JvmField val btnFirstAmount: Button = rootView.requireViewById(R.id.btn_first_amount)
    @JvmField val btnSecondAmount: Button = rootView.requireViewById(R.id.btn_second_amount)
    @JvmField val btnThirdAmount: Button = rootView.requireViewById(R.id.btn_third_amount)
    @JvmField val btnFourthAmount: Button = rootView.requireViewById(R.id.btn_fourth_amount)
    @JvmField val inputAmount: DonateAmountWidget = rootView.requireViewById(R.id.input_amount)
    @JvmField val checkboxAnonymous: CheckBox = rootView.requireViewById(R.id.checkbox_anonymous)
    @JvmField val textViewAnonymous: TextView = rootView.requireViewById(R.id.text_view_anonymous)
    @JvmField val buttonDonate: DonateButton = rootView.requireViewById(R.id.button_donate)

    /**
     * Returns the view passed to the constructor, the same object every lookup above ran on.
     */
    override fun getRoot(): View = rootView

    companion object {
        /**
         * JvmStatic lets Java call FragmentMakeDonationBinding.inflate without going through
         * Companion.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentMakeDonationBinding {
            // attachToRoot false lets parent shape the layout parameters without adding the view
            // during inflation. The add happens on the next line when requested.
            val view = inflater.inflate(R.layout.fragment_make_donation, parent, false)
            if (attachToParent) parent?.addView(view)
            return FragmentMakeDonationBinding(view)
        }
    }
}
