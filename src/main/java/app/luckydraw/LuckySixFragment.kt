package app.luckydraw

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.BaseActivity
import app.numbers.NumberPick
import app.numbers.NumberSelection
import app.viewmodel2.GalveBexViewModel
import app.viewmodel2.TicketViewModel
import co.codemind.meridianbet.com.cy.R
import navigation.NavigationController

/** The lucky six screen under the name its first-commit listeners give it (NumberPickListener, DrawActionListener, ResultHandler). */
typealias LuckySixFragment = BaseLimitDialogFragment

/**
 * The lucky six board: balls 1 to 48 in eight colours; tapping a ball picks or drops it (at most
 * ten picks, see NumberPickListener), and the picks are listed under the board.
 */
class BaseLimitDialogFragment : HiltFragment() {

    @JvmField
    val canvas = LuckySixSelection { refreshSelections() }

    val balls = ArrayList<TextView>()

    var selectionText: TextView? = null

    /** The draws the picks are played in (DrawNumbersSheet's pick, through ResultHandler 2). */
    var draws = 1

    var drawsText: TextView? = null

    @JvmField
    var navigationController: NavigationController? = null

    @JvmField
    val galveBexViewModel: Lazy<GalveBexViewModel> = viewModels()

    fun getViewModel(): GalveBexViewModel = galveBexViewModel.value

    @JvmField
    val ticketViewModel: Lazy<TicketViewModel> = activityViewModels()

    /** The adapter of the suggestions list (ResultHandler 0 submits to it); none is shown yet. */
    @JvmField
    var layoutScope: ListAdapter<Any, *>? = null

    lateinit var binding: LuckySixBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_lucky_six, container, false)
        val board = view.findViewById<GridLayout>(R.id.lucky_six_board)!!
        selectionText = view.findViewById(R.id.text_view_selection)
        drawsText = view.findViewById(R.id.button_draws)
        binding = LuckySixBinding(view.findViewById(R.id.recycler_view)!!)
        view.findViewById<View>(R.id.button_random)!!.setOnClickListener(DrawActionListener(this, 0))
        view.findViewById<View>(R.id.button_clear)!!.setOnClickListener(DrawActionListener(this, 1))
        view.findViewById<View>(R.id.button_draws)!!.setOnClickListener(DrawActionListener(this, 2))
        view.findViewById<View>(R.id.button_play)!!.setOnClickListener(DrawActionListener(this, 3))
        balls.clear()
        for (i in 0 until 48) {
            val ball = TextView(requireContext())
            ball.text = (i + 1).toString()
            ball.gravity = Gravity.CENTER
            ball.setOnClickListener(NumberPickListener(this, i, 0))
            board.addView(ball)
            balls.add(ball)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationController = (activity as BaseActivity).mNavigationController
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        refreshSelections()
        applyNumberSelection(NumberSelection(draws))
    }

    /** The ticket read again after the picks went on it. */
    fun refreshTicket() = ticketViewModel.value.reloadTicket()

    /** The number of draws picked in the sheet. */
    fun applyNumberSelection(pick: NumberPick) {
        draws = (pick as NumberSelection).number
        drawsText?.text = getString(R.string.lucky_six_draws, draws)
    }

    /** Redraws every ball as picked or not, and lists the picks. */
    fun refreshSelections() {
        balls.forEachIndexed { i, ball ->
            ball.setBackgroundResource(LuckyBallHelper.instance.getBallBackground(i + 1, canvas.selected.contains(i + 1)))
        }
        selectionText?.text = canvas.selected.joinToString(", ")
    }
}

/** The lucky six screen's view: its market list. */
class LuckySixBinding(@JvmField val recyclerView: RecyclerView)
