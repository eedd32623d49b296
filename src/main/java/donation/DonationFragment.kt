/*
 * Shows donation operations in a dialog-styled fragment. onCreateView inflates the layout and
 * binds its header, recycler and heading text by hand. onViewCreated then sets the texts and the
 * adapter and observes the view model before asking it to load the operations.
 */
package donation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.donation.DonationAdapter
import app.viewbinding.BottomBarItemBinding as CardHeaderBinding
import app.viewbinding.HeaderItemBinding
import app.viewmodel2.DonationViewModel
import be.evvaria.meridianbet.common.R
import co.codemind.meridianbet.com.cy.R as AppR
import app.payment2.ViewModelStoreExtrasLambda as ViewModelProducer
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

class DonationFragment : BaseDialogFragment() {

    lateinit var binding: HeaderItemBinding

    /**
     * Resolves, without locking, to this fragment, so the view model lives in this fragment's own
     * store.
     */
    private val ownerProvider: Lazy<ViewModelStoreOwner> =
        lazy(LazyThreadSafetyMode.NONE) { this }

    /**
     * Created on first access, with the store and creation extras from ViewModelProducer codes 6
     * and 7 and the factory from DonationFragmentViewModelFactory.
     */
    val viewModel: DonationViewModel by ViewModelLazy(
        DonationViewModel::class,
        ViewModelProducer(ownerProvider, 6) as () -> ViewModelStore,
        DonationFragmentViewModelFactory(
            this,
            ownerProvider
        ),
        ViewModelProducer(ownerProvider, 7) as () -> CreationExtras
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is created, which is why it is done in
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(AppR.layout.fragment_donations, container, false)

        // id of the first required child that is missing, reported in the exception below
        var missingId = AppR.id.header
        // Each lookup runs only if the one before it succeeded, and missingId moves forward first,
        // so the exception names the first child not found. The root must also be a
        // ConstraintLayout, or the cast throws.
        val viewHeader = ViewBindings.findChildViewById<View>(v, AppR.id.header)
        if (viewHeader != null) {
            val viewHeaderBinding = CardHeaderBinding.bind(viewHeader)

            missingId = AppR.id.recycler_view_donations
            val recyclerViewDonations =
                ViewBindings.findChildViewById<RecyclerView>(v, AppR.id.recycler_view_donations)
            if (recyclerViewDonations != null) {

                missingId = AppR.id.text_view_choose_donation
                val textViewChooseDonation =
                    ViewBindings.findChildViewById<TextView>(v, AppR.id.text_view_choose_donation)
                if (textViewChooseDonation != null) {
                    val layout = v as ConstraintLayout
                    binding = HeaderItemBinding(
                        layout,
                        viewHeaderBinding, recyclerViewDonations,
                        textViewChooseDonation,
                        2
                    )
                    return layout
                }
            }
        }

        throw NullPointerException(
            "Missing required view with ID: ".plus(v.resources.getResourceName(missingId))
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An adapter with a DonationHost of code 0 is attached only when the recycler has none.
        // The live data observer below is a DonationHost of code 1.
        if ((binding.recyclerView as RecyclerView).adapter == null) {
            (binding.recyclerView as RecyclerView).adapter = DonationAdapter(DonationHost(this, 0))
        }

        (binding.chooseText as TextView).text = getLocalizedString(R.string.label_choose_action_donate_funds)
        (binding.header as CardHeaderBinding).nameView.text = getLocalizedString(R.string.label_donate_funds)
        (binding.header as CardHeaderBinding).iconView.setOnClickListener { dismiss() }

        viewModel.liveData.observe(
            viewLifecycleOwner, DonationHost(this, 1)::invoke
        )

        // Runs after observe is registered, so the loaded operations reach that observer.
        viewModel.getDonatableOperations()
    }
}
