/*
 * Builds the recommender list once per view. The adapter sends taps to the activity-scoped
 * TicketViewModel. The ticket LiveData triggers full redraws. A coroutine fetches the recommended
 * tickets off the main thread and submits the mapped rows, and the empty-state text is set only
 * after a successful fetch.
 */
package ticket.recommender

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.DialogActionFragment
import app.viewmodel2.TicketViewModel
import app.viewmodel2.bettingApi
import app.viewmodel2.call
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.RecommendedSelectionUI
import co.codemind.meridianbet.com.cy.R as AppR
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import result.Failure
import result.Success
import validation.errors.RequestError

/**
 * The ticket recommender (menu 52, NavigationController.openTicketRecommender): the selections of the betting API's
 * recommended tickets; a tap puts a selection on the ticket or takes it off (TicketViewModel.selectionToggle), and
 * the rows redraw which of them are on it whenever the ticket changes.
 */
class TicketRecommenderDialog : DialogActionFragment() {
    /**
     * Scoped to the activity, so a toggle here changes the same ticket that other screens of that
     * activity observe.
     */
    private val ticketViewModel: TicketViewModel by activityViewModels()
    /**
     * Assigned in onViewCreated before the ticket observer or the fetch coroutine can touch it.
     */
    private lateinit var adapter: RecommendedSelectionAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(AppR.layout.dialog_ticket_recommender, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<TextView>(AppR.id.text_view_title).text = getLocalizedString(R.string.ticket_recommender)
        val emptyView = view.requireViewById<TextView>(AppR.id.text_view_empty)
        // Rows pass back only the selection id; whether that id is added or removed is decided by
        // selectionToggle, not here.
        adapter = RecommendedSelectionAdapter { selectionId: String -> ticketViewModel.selectionToggle(selectionId) }
        view.requireViewById<RecyclerView>(AppR.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@TicketRecommenderDialog.adapter
        }
        // The row list itself does not change when the ticket does, only which rows show as on it,
        // so every row is rebound instead of submitting a new list.
        ticketViewModel.ticket.observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
        // Tied to the view's lifecycle, so the request is cancelled with the view and a recreated
        // view fetches again.
        viewLifecycleOwner.lifecycleScope.launch {
            val answer = withContext(Dispatchers.IO) { call { requireActivity().application.bettingApi().getRecommendedTickets() } }
            // Only Success fills the list; a Failure shows its error, and any other result leaves
            // the list and the empty view as the layout left them.
            when (answer) {
                is Success -> {
                    val rows = RecommendedSelectionUI.fromPayload(answer.data?.payload)
                    adapter.submitList(rows)
                    emptyView.text = getLocalizedString(R.string.no_recommended_selections)
                    // For example, zero rows show the no-recommendations text, while four rows
                    // hide it.
                    emptyView.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
                }
                is Failure -> showError(answer.error as RequestError)
                else -> Unit
            }
        }
    }
}
