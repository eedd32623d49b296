package app.luckydraw

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.TextView
import co.codemind.meridianbet.com.cy.R

/**
 * The lucky six board: balls 1 to 48 in eight colours; tapping a ball picks or drops it (at most
 * ten picks, see NumberPickListener), and the picks are listed under the board.
 */
class LuckySixFragment : HiltFragment() {

    @JvmField
    val canvas = LuckySixSelection { refreshSelections() }

    val balls = ArrayList<TextView>()

    var selectionText: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_lucky_six, container, false)
        val board = view.findViewById<GridLayout>(R.id.lucky_six_board)!!
        selectionText = view.findViewById(R.id.text_view_selection)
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
        refreshSelections()
    }

    /** Redraws every ball as picked or not, and lists the picks. */
    fun refreshSelections() {
        balls.forEachIndexed { i, ball ->
            ball.setBackgroundResource(LuckyBallHelper.instance.getBallBackground(i + 1, canvas.selected.contains(i + 1)))
        }
        selectionText?.text = canvas.selected.joinToString(", ")
    }
}
