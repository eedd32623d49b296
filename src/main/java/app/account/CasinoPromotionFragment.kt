/*
 * Shows the signed-in player's casino promotion progress in a full dialog. onViewCreated titles
 * the header, wires the close icon to dismiss, attaches a PromotionListAdapter whose list events
 * reach ItemListHandler mode 0, then observes the activity's UserViewModel and asks it to load.
 * Results of casinoPromotionProgress go to ItemListHandler mode 1. A header tap comes back through
 * handleEvent, which asks the same view model to toggle that promotion.
 */
package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.casino5.OnPromotionClick
import app.casino5.PromotionListAdapter
import app.league.ui.UiEvent
import app.lifecycle.observeResult
import app.viewbinding.BottomBarItemBinding
import app.viewmodel2.UserViewModel
import be.evvaria.meridianbet.common.R
import co.codemind.meridianbet.com.cy.R as AppR

/** The player's casino promotions and their progress (menu 1025): a header per promotion; a tap opens its details. */
class CasinoPromotionFragment : HiltDialogBaseThree() {
    /** The screen's views (fragment_casino_promotion). */
    class Views(root: View) {
        @JvmField val root: View = root
        /**
         * requireViewById throws if the layout lacks the id, so a missing view fails when the
         * screen is created rather than on a later access.
         */
        @JvmField val header: BottomBarItemBinding = BottomBarItemBinding.bind(root.requireViewById<View>(AppR.id.cardview_header))
        @JvmField val recyclerPromotions: RecyclerView = root.requireViewById(AppR.id.recycler_view)
        @JvmField val empty: TextView = root.requireViewById(AppR.id.text_view_empty)
        @JvmField val groupPlaceholder: Group = root.requireViewById(AppR.id.group_empty)
    }

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: Views

    // The activity's user: the promotions are the signed-in player's.
    private val userViewModel: UserViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This has to run before the dialog is built, because DialogFragment ignores a style set
        // after that.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = Views(inflater.inflate(AppR.layout.fragment_casino_promotion, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.nameView.text = getLocalizedString(R.string.casino_promotion)
        binding.header.iconView.setOnClickListener { dismiss() }
        binding.empty.text = getLocalizedString(R.string.no_casino_promotions)
        binding.recyclerPromotions.adapter = PromotionListAdapter(ItemListHandler(this, 0))
        // Only failures that are a RequestError reach showError; any other failure is dropped
        // here.
        observeResult(this, userViewModel.casinoPromotionProgress, ItemListHandler(this, 1)) { (it as? validation.errors.RequestError)?.let(::showError) }
        userViewModel.loadCasinoPromotionProgress()
    }

    /** A tapped promotion header opens or closes its details; other list events change nothing here. */
    fun handleEvent(event: UiEvent) {
        // The open or closed state of a promotion is kept by the activity-scoped view model, not
        // by this fragment.
        if (event is OnPromotionClick) userViewModel.toggleCasinoPromotion(event.playerPromotionId)
    }
}
