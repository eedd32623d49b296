package keno

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.keno.CashOutDialog
import app.keno.IdleState
import app.keno.KenoBallAdapter
import app.keno.KenoSelection
import app.keno.SelectedKenoBall
import app.keno.SubmitButtonState
import app.viewbinding.FragmentKenoBallsBinding
import app.viewmodel2.GalveBexViewModel
import app.viewmodel2.TicketViewModel
import event.kenoBall
import result.Success
import keno.ui.HiltFragmentBase
import keno.ui.KenoBallSelectionListener
import keno.ui.KenoClickListener

/**
 * The keno board: 80 balls, of which the player picks as many as the number selection made on the
 * keno screen (argument "NUMBER_SELECTION"), for "GAME_SELECTION" draws. The picks are kept by
 * [GalveBexViewModel] (KenoBallBlock: picking past the limit drops the oldest pick); Random quick-picks
 * the whole selection; the submit button, enabled once the limit is reached, puts the picks on the
 * ticket and opens it.
 */
class KenoBallsFragment : HiltFragmentBase() {

    lateinit var binding: FragmentKenoBallsBinding

    @JvmField
    val galveBexViewModel: Lazy<GalveBexViewModel> = viewModels()

    @JvmField
    val ticketViewModel: Lazy<TicketViewModel> = activityViewModels()

    /** How many balls may be picked (the number selection of the keno screen). */
    @JvmField
    var selectedNumber = 1

    /** How many draws the picks are played in. */
    @JvmField
    var gameSelection = 1

    /** The picked ball numbers, oldest first, as the view model last posted them. */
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
        binding.buttonSubmit.setOnClickListener { galveBexViewModel.value.addKenoOnTicket(gameSelection, selectedNumber) }
        galveBexViewModel.value.kenoTarget.observe(viewLifecycleOwner) { picked ->
            (picked.result as? Success)?.data?.let { balls ->
                selectedBalls.clear()
                selectedBalls.addAll(balls.map { it.number })
                updateState(SubmitButtonState(selectedBalls.size == selectedNumber))
            }
        }
        galveBexViewModel.value.selections.observe(viewLifecycleOwner) { ticket ->
            if (ticket.result is Success) {
                ticketViewModel.value.reloadTicket()
                KenoClickListener(this, 1).onClick(binding.buttonSubmit)
            }
        }
        updateState(IdleState.instance)
    }

    /** Applies one board event and redraws the board. */
    fun updateState(event: CashOutDialog) {
        when (event) {
            is SelectedKenoBall -> galveBexViewModel.value.addSelectedKenoBall(event.selectedNumber, event.maxSelectedBalls)
            is KenoSelection -> {
                clear()
                event.range.shuffled().take(event.selectedNumber).forEach { galveBexViewModel.value.addSelectedKenoBall(it, selectedNumber) }
            }
            is IdleState -> {
                clear()
                updateState(SubmitButtonState(false))
            }
            is SubmitButtonState -> binding.buttonSubmit.isEnabled = event.enabled
        }
        (binding.recyclerView.adapter as KenoBallAdapter).submitList((1..80).map(::ball))
    }

    private fun clear() {
        galveBexViewModel.value.kenoEventRepository.clearSelectedKenoBalls()
        selectedBalls.clear()
    }

    /** A ball of the board: picked ones as the view model keeps them. */
    fun ball(number: Int) = kenoBall(number).copy(selected = number in selectedBalls)
}
