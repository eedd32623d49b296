/*
 * Shows a bottom sheet listing banks for the user to pick from. onCreateView binds the layout's
 * four required views into AvailabilityLimitsBinding and attaches a show listener. onViewCreated
 * then sets the header text, installs a BankListAdapter that reports picks through
 * BankConfigCallback kind 0, observes the ViewModel's bank list with kind 1 and finally asks the
 * ViewModel to load banks. The ViewModel is created lazily in the same way as in the bank account
 * sheet, with its factory coming from ChooseBankFactoryProvider.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.adapters.BankListAdapter
import observers.observeResource
import app.owners.OwnerProducer
import app.deposit.ViewModelStoreAndExtrasProvider as ViewModelFactory
import app.ui.BankSheetDialogFragment
import app.ui.BankConfigCallback
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.viewbinding.AvailabilityLimitsBinding
import be.evvaria.meridianbet.core.modelui.event.BankConfigItemUI
import app.viewmodel2.DocumentVerificationViewModel
import co.codemind.meridianbet.com.cy.R
import sport.ResourceNames

class ChooseBankDialogFragment : BankSheetDialogFragment() {

    val viewModel: ViewModelLazy<DocumentVerificationViewModel>
    @JvmField var binding: AvailabilityLimitsBinding? = null
    /**
     * Passed to the adapter when it is created, so it must be set before the view is created to
     * take effect; it stays -1 otherwise.
     */
    var selectedBankId: Long = -1L
    var adapter: BankListAdapter? = null
    @JvmField var frame: FrameLayout? = null
    /** Told of the bank picked in the list (BankConfigCallback kind 0), before the sheet closes. */
    @JvmField var onBankSelected: ((BankConfigItemUI) -> Unit)? = null

    init {
        val fragmentProducer = OwnerProducer(this, 8)
        val lazy = lazy(LazyThreadSafetyMode.NONE, OwnerProducer(fragmentProducer, 9) as () -> ViewModelStoreOwner)

        viewModel = ViewModelLazy(
            viewModelClass = DocumentVerificationViewModel::class,
            storeProducer  = ViewModelFactory(lazy, 12) as () -> ViewModelStore,
            factoryProducer = ChooseBankFactoryProvider(this, lazy),
            extrasProducer  = ViewModelFactory(lazy, 13) as () -> CreationExtras
        )
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_bottom_choose_bank, container, false)
        // missingId always holds the id being checked, so the exception names the first view not
        // found; e.g. a found recycler but a missing header reports the header's resource name.
        var missingId = R.id.recycler_view_banks
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view_banks)
        if (recyclerView != null) {
            missingId = R.id.text_view_header
            val textView = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_header)
            if (textView != null) {
                missingId = R.id.view
                val divider = ViewBindings.findChildViewById<View>(view, R.id.view)
                if (divider != null) {
                    missingId = R.id.view_header
                    val headerView = ViewBindings.findChildViewById<View>(view, R.id.view_header)
                    if (headerView != null) {
                        this.binding = AvailabilityLimitsBinding(
                            view as ConstraintLayout,
                            recyclerView,
                            textView,
                            divider,
                            headerView
                        )
                        // The show listener is attached only if the dialog already exists when the
                        // view is created.
                        val dialog0 = dialog
                        if (dialog0 != null) {
                            dialog0.setOnShowListener(DialogShowListener(this, 0))
                        }
                        // Reached only when all four views were found; any missing view falls
                        // through to the exception below.
                        return this.binding!!.root
                    }
                }
            }
        }

        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val views = binding!!
        val instance = ResourceNames.instance
        val context = requireContext()
        val textViewHeader = views.textViewHeader

        val bankChoose = be.evvaria.meridianbet.common.R.string.bank_choose
        // The header text comes from ResourceNames.resolveResourceName with the shared bank_choose
        // string, not from this module's resources.
        val name = ResourceNames.resolveResourceName(bankChoose, context)
        textViewHeader.text = name

        val recycler = views.recyclerViewBanks as RecyclerView

        if (recycler.adapter == null) {
            recycler.adapter = BankListAdapter(selectedBankId, BankConfigCallback(this, 0))
        }
        val lazyViewModel = viewModel
        observeResource(this, lazyViewModel.value.banksData, BankConfigCallback(this, 1)::invoke)

        val value = lazyViewModel.value
        // Posting Unit to loadBanks triggers the bank list load, whose result arrives through the
        // banksData observer above.
        value.loadBanks.postValue(Unit)
    }
}
