package keno

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.keno.CashOutDialog
import app.keno.IdleState
import app.keno.KenoBallAdapter
import app.keno.KenoSelection
import app.keno.SelectedKenoBall
import app.keno.SubmitButtonState
import app.viewbinding.FragmentKenoBallsBinding
import be.evvaria.meridianbet.core.modelui.KenoBallUI
import co.codemind.meridianbet.com.cy.R
import keno.ui.HiltFragmentBase
import keno.ui.KenoBallSelectionListener
import keno.ui.KenoClickListener

/**
 * The keno board: 80 balls, of which the player picks as many as the number selection made on the
 * keno screen (argument "NUMBER_SELECTION"), for "GAME_SELECTION" draws. Picking past the limit
 * drops the oldest pick; Random quick-picks the whole selection; the submit button is enabled once
 * the limit is reached.
 */
class KenoBallsFragment : HiltFragmentBase() {

    lateinit var binding: FragmentKenoBallsBinding

    /** How many balls may be picked (the number selection of the keno screen). */
    @JvmField
    var selectedNumber = 1

    /** How many draws the picks are played in. */
    @JvmField
    var gameSelection = 1

    /** The picked ball numbers, oldest first. */
    val selectedBalls = ArrayList<Int>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentKenoBallsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectedNumber = arguments?.getInt("NUMBER_SELECTION", 1) ?: 1
        gameSelection = arguments?.getInt("GAME_SELECTION", 1) ?: 1
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 8)
        binding.recyclerView.adapter = KenoBallAdapter(selectedNumber, KenoBallSelectionListener(::updateState))
        binding.buttonClear.setOnClickListener { updateState(IdleState.instance) }
        binding.buttonRandom.setOnClickListener(KenoClickListener(this, 0))
        binding.buttonBack.setOnClickListener(KenoClickListener(this, 2))
        updateState(IdleState.instance)
    }

    /** Applies one board event and redraws the board. */
    fun updateState(event: CashOutDialog) {
        when (event) {
            is SelectedKenoBall -> {
                if (!selectedBalls.remove(event.selectedNumber)) {
                    if (selectedBalls.size >= event.maxSelectedBalls) selectedBalls.removeAt(0)
                    selectedBalls.add(event.selectedNumber)
                }
                updateState(SubmitButtonState(selectedBalls.size == selectedNumber))
            }
            is KenoSelection -> {
                selectedBalls.clear()
                selectedBalls.addAll(event.range.shuffled().take(event.selectedNumber))
                updateState(SubmitButtonState(selectedBalls.size == selectedNumber))
            }
            is IdleState -> {
                selectedBalls.clear()
                updateState(SubmitButtonState(false))
            }
            is SubmitButtonState -> binding.buttonSubmit.isEnabled = event.enabled
        }
        (binding.recyclerView.adapter as KenoBallAdapter).submitList((1..80).map(::ball))
    }

    /** Balls are coloured by their group of twenty. */
    fun ball(number: Int) = KenoBallUI(
        number = number,
        selected = number in selectedBalls,
        backgroundColor = R.drawable.circle_stream_not_selected,
        selectedBg = when ((number - 1) / 20) {
            0 -> R.drawable.ball_keno_yellow_selected
            1 -> R.drawable.ball_keno_orange_selected
            2 -> R.drawable.ball_keno_green_selected
            else -> R.drawable.ball_keno_blue_selected
        },
        textColor = R.color.black,
        textColorSelected = android.R.color.white,
    )
}
