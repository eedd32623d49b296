package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.lifecycleScope
import app.casino5.MyAccountAdapter
import app.dao.getAccountNavigation
import app.viewmodel2.DepositWithdrawViewModel
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.lifecycle.observeResult
import app.viewbinding.BottomBarItemBinding
import app.viewbinding.MyAccountFragmentBinding
import app.viewmodel2.UserViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MyAccountRowUI

/**
 * The "my account" menu (menu id 1018): one row per account screen; a row click goes to the host's
 * onMenuItemClicked as a non-selectable item (MenuEventHandler 0); for the signed-in account the rows
 * are the stored my-account navigation (MenuEventHandler 1).
 */
class AccountFragment : HiltDialogBaseSix() {
    lateinit var binding: MyAccountFragmentBinding

    /** Closes the profile dialog that opened this menu when a row leaves for a full screen (row 53). */
    @JvmField
    var dismissProfileDialogIfNeeded: (() -> Unit)? = null

    // The activity's user: the menu is shown for the signed-in account.
    private val userViewModel: UserViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MyAccountFragmentBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val header = binding.cardviewHeader as BottomBarItemBinding
        header.nameView.text = getLocalizedString(R.string.my_account)
        header.iconView.setOnClickListener { dismiss() }
        (binding.recyclerMenu as RecyclerView).adapter = MyAccountAdapter(MenuEventHandler(this, 0))
        val rows = MenuEventHandler(this, 1)
        // The rows are the server's my-account navigation as the start or the log-in stored it (account_navigation_item), each by its id.
        val menu = EntryPointAccessors.fromApplication(requireContext().applicationContext, DepositWithdrawViewModel.DatabaseEntryPoint::class.java)
            .meridianDatabase().paymentMethodCache()
        observeResult(this, userViewModel.myAccount, { account ->
            viewLifecycleOwner.lifecycleScope.launch {
                val stored = if (account == null) emptyList() else withContext(Dispatchers.IO) { menu.getAccountNavigation() }
                rows.invoke(stored.mapNotNull { it.id.toIntOrNull() }.map { MyAccountRowUI(it) })
            }
        })
    }
}
