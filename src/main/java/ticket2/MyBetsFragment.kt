/*
 * Shows betting tickets as a tabbed list, lets the user look up a ticket by typed number or by the
 * QR scanner, and refreshes the list after status, cash-out and payout results. onCreateView
 * builds the view binding by hand, onViewCreated wires the LiveData observers, the list adapter
 * and the tab clicks, and onResume starts the fetch through fetchTickets. The chosen tab is held
 * in selectedTab, which both getStatuses and the filter in fetchTickets read. Results reach the
 * list through filterObserver, gated by unusedFlag and fetchStarted. Meanwhile, view-model states
 * toggle the viewOverItems overlay and the empty layout, and TicketEventHandler instances, each
 * built with a kind number, take row actions and act as a second observer on several states.
 */
package ticket2

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.jalvedor.ticket.TicketAction
import app.jalvedor.ticket.TicketListAdapter
import androidx.recyclerview.widget.LinearSmoothScroller
import navigation.NavigationController
import validation.errors.RequestError
import app.dialogs.BaseActivity
import co.codemind.meridianbet.com.cy.R as CyR
import app.ui2.ViewUtils
import app.viewbinding.FragmentMyBetsBinding
import app.viewmodel2.BettingViewModel
import app.viewmodel2.CashOutViewModel
import app.viewmodel2.PayoutTicketViewModel
import app.viewmodel2.TicketViewModel
import app.viewmodel2.UserViewModel
import app.viewmodel2.UiActionHandler
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import be.evvaria.meridianbet.core.modelui.TicketUI
import kotlinx.coroutines.launch
import resource.Resource
import result.Success
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.ReportFilter
import com.addisonelliott.segmentedbutton.SegmentedButton
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup
import app.observers.observe
import observing.observeEvent
import sport.LoadingDialog
import ticket.BaseDialogFragment

/**
 * Calls navigationController, getLocalizedString, showError and a two-argument showMessage, none
 * of which are declared here.
 */
class MyBetsFragment : BaseDialogFragment() {
    /**
     * Built in onCreateView; because the property is lateinit, any access before then throws.
     */
    lateinit var binding: FragmentMyBetsBinding
    /**
     * Tab code set by the tab clicks: 0 all, 1 sport, 2 numbers, 3 fast, 4 scanned, 7 open, 8
     * settled. It is passed as filterType to filterTicketsByType and to ReportFilter in
     * getStatuses, and starts at 0 to match updateEmptyText(0).
     */
    var selectedTab = 0
    /**
     * False until the first onResume, which fetches with a cleared list; later resumes restore or
     * resend tickets first.
     */
    private var firstResumeDone = false
    /**
     * Set true by fetchTickets; while it is true, filterObserver stores results in the view model
     * but does not hand them to the adapter.
     */
    var fetchStarted = false
    // Set while a ticket is being repeated; turboPayoutDelayedAction clears it again.
    @JvmField var unusedFlag = false
    /**
     * Created in onViewCreated, once a context is available.
     */
    private lateinit var progressDialog: LoadingDialog
    // What My Bets' event handler (TicketEventHandler) reads: the list's scroller to a ticket, and the navigator.
    @JvmField var smoothScroller: LinearSmoothScroller? = null
    /**
     * Assigned from navigationController in onViewCreated.
     */
    @JvmField var navigator: NavigationController? = null
    /**
     * These view models are scoped to this fragment by viewModels(), so they outlive configuration
     * changes but not the fragment itself.
     */
    val myBetsViewModel by viewModels<TicketViewModel>()
    val fetchTicketViewModel by viewModels<PayoutTicketViewModel>()
    val statusViewModel by viewModels<CashOutViewModel>()
    private val betsSlipViewModel by viewModels<BettingViewModel>()
    private val userViewModel by viewModels<UserViewModel>()
    // The report results of a filter request: a null ticket list is stored as empty, but the adapter
    // receives only a non-null list, and only while fetchStarted is false; a failure changes nothing.
    val filterObserver = Observer<Any?> { value ->
        val resource = (value as Resource<*>).result
        if (resource is Success<*> && !unusedFlag) {
            // Unchecked cast: the element type of the list is not verified here.
            val data = resource.data as List<TicketUI>?
            myBetsViewModel.tickets = data ?: emptyList()
            if (data != null && !fetchStarted) {
                (binding.recyclerViewTicketItems.adapter as TicketListAdapter).submitList(data)
            }
            // Launched whether or not the list was null, and after any adapter update.
            lifecycleScope.launch { turboPayoutDelayedAction(0, this@MyBetsFragment) }
        }
    }

    // The QR scanner needs the camera permission; once granted, the scanner opens.
    private val CAMERA_PERMISSION = arrayOf(Manifest.permission.CAMERA)
    /**
     * registerForActivityResult must be called before the fragment is created, so it sits in a
     * property initializer. The callback opens the scanner only if every returned permission is
     * true; an empty result map also passes, since all on an empty collection is true.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
            if (granted.values.all { it }) goToQrScanner()
        }

    /**
     * True only when every listed permission is granted at this moment; nothing is asked of the
     * user. requireContext throws if the fragment is not attached.
     */
    private fun allPermissionsGranted(permissions: Array<String>) = permissions.all {
        ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Callers check the camera permission before reaching this.
     */
    private fun goToQrScanner() = navigationController.scanBarcode()

    /**
     * Inflates the layout and looks up each child by id in a fixed order. The first lookup that
     * returns null leaves the run block early, and the id still held in id names that view in the
     * thrown NullPointerException; for example, a missing progress_fetch puts its resource name in
     * the message. The image_view_info_list lookup must succeed, but its view is not kept in the
     * binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(CyR.layout.fragment_my_bets, container, false)
        // Holds the id of the view being looked up, reported if it is missing
        var id = CyR.id.button_fetch_ticket
        run {
            val buttonFetchTicket = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = CyR.id.edit_text_ticket_number
            val editTextTicketNumber = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
            id = CyR.id.empty_layout
            val emptyLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = CyR.id.image_view_info_list
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = CyR.id.image_view_scan_code
            val imageViewScanCode = ViewBindings.findChildViewById<ImageFilterView>(view, id) ?: return@run
            id = CyR.id.progress_fetch
            val progressFetch = ViewBindings.findChildViewById<ProgressBar>(view, id) ?: return@run
            id = CyR.id.recycler_view_ticket_items
            val recyclerViewTicketItems = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = CyR.id.segmented_ticket_status
            val segmentedTicketStatus = ViewBindings.findChildViewById<SegmentedButtonGroup>(view, id) ?: return@run
            id = CyR.id.segmented_ticket_type
            val segmentedTicketType = ViewBindings.findChildViewById<SegmentedButtonGroup>(view, id) ?: return@run
            id = CyR.id.separator
            val separator = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = CyR.id.tab_all_tickets
            val tabAllTickets = ViewBindings.findChildViewById<SegmentedButton>(view, id) ?: return@run
            id = CyR.id.tab_fast
            val tabFast = ViewBindings.findChildViewById<SegmentedButton>(view, id) ?: return@run
            id = CyR.id.tab_numbers
            val tabNumbers = ViewBindings.findChildViewById<SegmentedButton>(view, id) ?: return@run
            id = CyR.id.tab_open
            val tabOpen = ViewBindings.findChildViewById<SegmentedButton>(view, id) ?: return@run
            id = CyR.id.tab_scanned
            val tabScanned = ViewBindings.findChildViewById<SegmentedButton>(view, id) ?: return@run
            id = CyR.id.tab_settled
            val tabSettled = ViewBindings.findChildViewById<SegmentedButton>(view, id) ?: return@run
            id = CyR.id.tab_sport
            val tabSport = ViewBindings.findChildViewById<SegmentedButton>(view, id) ?: return@run
            id = CyR.id.text_view_empty_list
            val textViewEmptyList = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = CyR.id.text_view_title
            val textViewTitle = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = CyR.id.view_header
            val viewHeader = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = CyR.id.view_over_items
            val viewOverItems = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            // The top element of the layout must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            val root = view as ConstraintLayout
            binding = FragmentMyBetsBinding(
                root,
                buttonFetchTicket, editTextTicketNumber, emptyLayout, imageViewScanCode, progressFetch,
                recyclerViewTicketItems, segmentedTicketStatus, segmentedTicketType, separator,
                tabAllTickets, tabFast, tabNumbers, tabOpen, tabScanned, tabSettled, tabSport,
                textViewEmptyList, textViewTitle, viewHeader, viewOverItems
            )
            // Returning from onCreateView inside run skips the throw below.
            return root
        }
        // id still holds the view whose lookup failed.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * On the first resume, only the flag flips and the list is fetched with a clear. On later
     * resumes, tickets kept in emptyTickets are shown at once; if there are none,
     * sendBettingTickets is called with the ticket-type position and the statuses. The empty text
     * then follows that position, and a fetch runs without clearing. hideToolbar(false) here pairs
     * with hideToolbar(true) in onStop.
     */
    override fun onResume() {
        super.onResume()
        if (firstResumeDone) {
            if (myBetsViewModel.emptyTickets.isNotEmpty()) {
                (binding.recyclerViewTicketItems.adapter as TicketListAdapter?)?.let {
                    it.submitList(myBetsViewModel.emptyTickets)
                }
            } else {
                myBetsViewModel.sendBettingTickets(
                    binding.segmentedTicketType.position,
                    getStatuses()
                )
            }
            updateEmptyText(binding.segmentedTicketType.position)
            fetchTickets(false)
        } else {
            firstResumeDone = true
            fetchTickets(true)
        }
        (activity as BaseActivity).hideToolbar(false)
    }

    override fun onStop() {
        super.onStop()
        (activity as BaseActivity).hideToolbar(true)
    }

    /**
     * Observers are registered before the adapter exists; clearList needs the adapter, so it runs
     * only after the adapter has been set below.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressDialog = LoadingDialog(requireContext())
        smoothScroller = LinearSmoothScroller(requireContext())
        navigator = navigationController
        // groupState, cashoutState, payoutState and fetchTicketState each get two observers: the
        // handle methods below, and a TicketEventHandler from handler(kind).
        observe(myBetsViewModel.groupState,
            ::handleGroupStateSuccess,
            ::handleGroupStateError
        )
        observe(myBetsViewModel.sortResultState,
            ::handleSortResultSuccess,
            ::handleSortResultError
        )
        observe(myBetsViewModel.limitState,
            ::handleLimitSuccess,
            ::handleLimitError)
        observe(
            statusViewModel.statusState,
            ::handleStatusSuccess,
            ::handleStatusError
        )
        observe(
            myBetsViewModel.cashoutState,
            ::handleCashoutSuccess,
            ::handleCashoutError
        )
        observe(myBetsViewModel.payoutState,
            ::handlePayoutSuccess,
            ::handlePayoutError
        )
        // historyState goes through observeEvent, with success and error routed to handler kinds 4
        // and 5.
        observeEvent(myBetsViewModel.historyState,
            success = handler(4),
            error = handler(5)
        )
        observe(fetchTicketViewModel.fetchTicketState, ::handleFetchTicket)
        // The rows: a tapped row's ticket expands (or the search fails), an expanded row is searched again when its
        // status, its automatic cash-out or its repeat changed; the typed ticket code opens.
        observe(myBetsViewModel.groupState, handler(1), handler(7))
        observe(myBetsViewModel.cashoutState, handler(8), handler(10))
        observe(myBetsViewModel.payoutState, handler(11), handler(12))
        observe(myBetsViewModel.directPlayEvent, handler(2), handler(3))
        observe(fetchTicketViewModel.fetchTicketState, handler(6))
        // Texts come from getLocalizedString. The sport and numbers tabs are hidden, though their
        // click listeners are still set below.
        binding.textViewTitle.text = getLocalizedString(R.string.my_bets)
        binding.editTextTicketNumber.hint = getLocalizedString(R.string.ticket_number)
        binding.tabAllTickets.text = getLocalizedString(R.string.tab_all)
        binding.tabSport.text = getLocalizedString(R.string.tab_sport)
        binding.tabSport.visibility = View.GONE
        binding.tabNumbers.text = getLocalizedString(R.string.tab_numbers)
        binding.tabNumbers.visibility = View.GONE
        binding.tabFast.text = getLocalizedString(R.string.tab_fast)
        binding.tabScanned.text = getLocalizedString(R.string.tab_scanned)
        binding.tabOpen.text = getLocalizedString(R.string.tab_open)
        binding.tabSettled.text = getLocalizedString(R.string.tab_setlled)
        // Tab 0 is the starting selection.
        updateEmptyText(0)
        // With no item animator, list swaps and notifyDataSetChanged redraw rows without
        // animation.
        binding.recyclerViewTicketItems.itemAnimator = null
        // The adapter is set only when there is none, so an existing adapter keeps its list and
        // expanded row. Row actions go to handler kind 0, and the adapter's second callback is
        // kind 9.
        if (binding.recyclerViewTicketItems.adapter == null) {
            binding.recyclerViewTicketItems.adapter = TicketListAdapter(
                TicketEventHandler(this, 0) as (TicketAction) -> Unit,
                handler(9))
            clearList()
        }
        // Each tab click does work only when the tab changes. It records the tab code, empties the
        // list and the adapter's expanded state, restarts paging, and loads tickets for that tab's
        // statuses. Clicking the current tab again does nothing.
        binding.tabAllTickets.setOnClickListener {
            if (selectedTab != 0) {
                selectedTab = 0
                clearList()
                myBetsViewModel.resetPageCount()
                myBetsViewModel.loadTicketsByDateAndGroupId(
                    getStatuses()
                )
            }
        }
        binding.tabSport.setOnClickListener {
            if (selectedTab != 1) {
                selectedTab = 1
                clearList()
                myBetsViewModel.resetPageCount()
                myBetsViewModel.loadTicketsByDateAndGroupId(
                    getStatuses()
                )
            }
        }
        binding.tabNumbers.setOnClickListener {
            if (selectedTab != 2) {
                selectedTab = 2
                clearList()
                myBetsViewModel.resetPageCount()
                myBetsViewModel.loadTicketsByDateAndGroupId(getStatuses())
            }
        }
        binding.tabFast.setOnClickListener {
            if (selectedTab != 3) {
                selectedTab = 3
                clearList()
                myBetsViewModel.resetPageCount()
                myBetsViewModel.loadTicketsByDateAndGroupId(
                    getStatuses()
                )
            }
        }
        binding.tabScanned.setOnClickListener {
            if (selectedTab != 4) {
                selectedTab = 4
                clearList()
                myBetsViewModel.resetPageCount()
                myBetsViewModel.loadTicketsByDateAndGroupId(
                    getStatuses()
                )
            }
        }
        ViewUtils.onTextChanged(binding.editTextTicketNumber, UiActionHandler(binding, 21))
        binding.buttonFetchTicket.setOnClickListener {
            // The typed text is sent as it is; no trimming or empty check happens here.
            fetchTicketViewModel.fetch(binding.editTextTicketNumber.text.toString())
        }
        binding.imageViewScanCode.setOnClickListener {
            // With the permission already held, the scanner opens at once; otherwise the answer
            // arrives in the callback of activityResultLauncher.
            if (allPermissionsGranted(CAMERA_PERMISSION)) {
                goToQrScanner()
            } else {
                // Request permissions
                activityResultLauncher.launch(CAMERA_PERMISSION)
            }
        }
        binding.tabOpen.setOnClickListener {
            if (selectedTab != 7) {
                selectedTab = 7
                clearList()
                myBetsViewModel.resetPageCount()
                myBetsViewModel.loadTicketsByDateAndGroupId(
                    getStatuses()
                )
            }
        }
        binding.tabSettled.setOnClickListener {
            if (selectedTab != 8) {
                selectedTab = 8
                clearList()
                myBetsViewModel.resetPageCount()
                myBetsViewModel.loadTicketsByDateAndGroupId(
                    getStatuses()
                )
            }
        }
        // Clears the ticket ids kept in OpenTicketPanels, then posts resetEvent with postValue,
        // which delivers later on the main thread rather than at once.
        OpenTicketPanels.autoCashTicketId = ""
        OpenTicketPanels.keyboardTicketId = ""
        fetchTicketViewModel.resetEvent.postValue(Unit)
    }

    /**
     * With isClearList true, the adapter is emptied first, as on the first resume. With false, the
     * old rows stay under the overlay until new results arrive. filterObserver is detached from
     * reportTicketsLive before the new filter starts; removing an observer that is not attached
     * does nothing.
     */
    fun fetchTickets(isClearList: Boolean) {
        fetchStarted = true
        ViewUtils.setVisible(binding.viewOverItems, true)
        if (isClearList) {
            (binding.recyclerViewTicketItems.adapter as? TicketListAdapter)?.submitList(listOf())
        }
        myBetsViewModel.reportTicketsLive.removeObserver(filterObserver)
        myBetsViewModel.filterTicketsByType(
            filterType = selectedTab
        )
        // The report of the selected tab is asked for again with the filter observer attached (the list fills from it).
        lifecycleScope.launch { turboPayoutDelayedAction(3, this@MyBetsFragment) }
    }

    /**
     * Passes straight through to the view model with the same arguments.
     */
    fun searchTicket(groupId: String, fetchByGroupId: Boolean, silent: Boolean) {
        myBetsViewModel.searchTicket(groupId, fetchByGroupId, silent)
    }

    /**
     * A new ReportFilter is built on each call, and the statuses depend only on selectedTab.
     */
    fun getStatuses(): List<String> {
        return ReportFilter().getStatusesByOpenSettled(selectedTab)
    }

    /**
     * The adapter must already be set, or the unchecked cast throws. The empty layout is hidden
     * too, so an emptied list shows no empty message until an error handler shows it again.
     */
    fun clearList() {
        binding.emptyLayout.visibility = View.GONE
        (binding.recyclerViewTicketItems.adapter as TicketListAdapter).submitList(
            listOf()
        )
        clearAdapterFilters()
    }

    /**
     * Clears the view model's tickets and the adapter's expanded ticket and last ticket id. The
     * adapter steps use safe casts, so they are skipped when no TicketListAdapter is set.
     */
    private fun clearAdapterFilters() {
        myBetsViewModel.resetTickets()
        (binding.recyclerViewTicketItems.adapter as? TicketListAdapter)?.expandedTicket = null
        (binding.recyclerViewTicketItems.adapter as? TicketListAdapter)?.lastTicketId = ""
    }

    /**
     * Only position 0 depends on login. For example, position 0 while logged out gives
     * mybets_empty_list_not_logged_in, while position 3 always gives mybets_empty_list.
     */
    private fun updateEmptyText(tabPosition: Int) {
        val emptyText = if (tabPosition == 0) {
            // ALL
            if (userViewModel.isLoggedIn()) getLocalizedString(R.string.mybets_empty_list)
            else getLocalizedString(R.string.mybets_empty_list_not_logged_in)
        } else {
            getLocalizedString(R.string.mybets_empty_list)
        }
        binding.textViewEmptyList.text = emptyText
    }

    /**
     * Success handlers drop the viewOverItems overlay that fetchTickets showed; group and sort
     * errors also show the empty layout.
     */
    private fun handleGroupStateSuccess(data: Any?) {
        ViewUtils.setVisible(binding.viewOverItems, false)
    }

    private fun handleGroupStateError(error: Any?) {
        ViewUtils.setVisible(binding.viewOverItems, false)
        binding.emptyLayout.visibility = View.VISIBLE
    }

    private fun handleSortResultSuccess(data: Any?) {
        ViewUtils.setVisible(binding.viewOverItems, false)
    }

    private fun handleSortResultError(error: Any?) {
        ViewUtils.setVisible(binding.viewOverItems, false)
        binding.emptyLayout.visibility = View.VISIBLE
    }

    private fun handleLimitSuccess(data: Any?) {
        ViewUtils.setVisible(binding.viewOverItems, false)
    }

    private fun handleLimitError(error: Any?) {
        ViewUtils.setVisible(binding.viewOverItems, false)
    }

    /**
     * Status, cash-out and payout successes refetch the current tab without clearing, which shows
     * the overlay again until a later state hides it.
     */
    private fun handleStatusSuccess(data: Any?) {
        fetchTickets(false)
    }

    private fun handleStatusError(error: Any?) {
        ViewUtils.setVisible(binding.viewOverItems, false)
    }

    private fun handleCashoutSuccess(data: Any?) {
        fetchTickets(false)
    }

    private fun handleCashoutError(error: Any?) {
        ViewUtils.setVisible(binding.viewOverItems, false)
    }

    private fun handlePayoutSuccess(data: Any?) {
        fetchTickets(false)
    }

    private fun handlePayoutError(error: Any?) {
        ViewUtils.setVisible(binding.viewOverItems, false)
    }

    /**
     * Follows the same pattern for a cancelled ticket: refetch on success, hide the overlay on
     * failure.
     */
    private fun handleCancelTicketSuccess(data: Any?) {
        fetchTickets(false)
    }

    private fun handleCancelTicketError(error: Any?) {
        ViewUtils.setVisible(binding.viewOverItems, false)
    }

    /**
     * Any fetch-ticket state, success or not, hides the overlay.
     */
    private fun handleFetchTicket(data: Any?) {
        ViewUtils.setVisible(binding.viewOverItems, false)
    }

    /** The kind of My Bets' event handler (TicketEventHandler) as a callback. */
    private fun handler(kind: Int) = TicketEventHandler(this, kind) as (Any?) -> Unit

    /** An error as the event handler reports it. */
    fun handleError(error: RequestError) = showError(error)

    /**
     * Always passes true as the second argument of the two-argument showMessage.
     */
    fun showMessage(message: String) = showMessage(message, true)

    /**
     * Redraws every row without reading the ticket argument; printTicket below does the same.
     */
    private fun showOrHideTicketDetails(ticket: Any?) {
        binding.recyclerViewTicketItems.adapter?.notifyDataSetChanged()
    }

    private fun printTicket(ticket: Any?) {
        binding.recyclerViewTicketItems.adapter?.notifyDataSetChanged()
    }
}
