package ui.limits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.casino5.MyAccountAdapter
import app.dao.getAccountNavigation
import app.viewbinding.BottomBarItemBinding
import app.viewbinding.MyAccountFragmentBinding
import app.viewmodel2.DepositWithdrawViewModel
import navigation.NavigationController
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MyAccountRowUI
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The personal limits menu (the my-account row 1009): one row per limit screen that the player's my-account navigation
 * offers; a row click opens that limit's dialog (PersonalLimitEventHandler 0), the rows are submitted by
 * PersonalLimitEventHandler 1. It has the my-account menu's look (fragment_my_account).
 */
class CashOutDialog : HiltLimitsFragment() {
    lateinit var binding: MyAccountFragmentBinding

    /** The activity's navigator, through whose fragment manager PersonalLimitEventHandler opens the limit dialogs. */
    @JvmField var navigator: NavigationController? = null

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
        navigator = navigationController
        val header = binding.cardviewHeader as BottomBarItemBinding
        header.nameView.text = getLocalizedString(R.string.personal_limits)
        header.iconView.setOnClickListener { dismiss() }
        (binding.recyclerView as RecyclerView).adapter = MyAccountAdapter(PersonalLimitEventHandler(this, 0))
        val rows = PersonalLimitEventHandler(this, 1)
        // The limit rows (the ids that PersonalLimitEventHandler opens) of the stored my-account navigation, in its order.
        val menu = EntryPointAccessors.fromApplication(requireContext().applicationContext, DepositWithdrawViewModel.DatabaseEntryPoint::class.java)
            .meridianDatabase().paymentMethodCache()
        viewLifecycleOwner.lifecycleScope.launch {
            val stored = withContext(Dispatchers.IO) { menu.getAccountNavigation() }
            rows.invoke(stored.mapNotNull { it.id.toIntOrNull() }.filter { it in LIMIT_ROWS }.map { MyAccountRowUI(it) })
        }
    }

    companion object {
        /** The transaction, exclusion, session duration, availability period and pause limit rows. */
        val LIMIT_ROWS = setOf(1020, 1021, 1022, 1023, 1026)
    }
}
