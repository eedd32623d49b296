package keno.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.matchdetails.MatchDetailsAdapter
import app.viewbinding.FragmentKenoOtherBinding
import app.viewmodel2.GalveBexViewModel
import app.viewmodel2.TicketViewModel

/**
 * Keno's other games (the keno screen's other-games button, TagClickListener): the markets of the active keno draw, whose selections
 * go on the ticket. The list, the draw and the picks run through [KenoOtherCallback] (0: the rows, 1: the draw, 2: a row's click).
 */
class KenoOtherFragment : HiltFragmentBaseSecond() {

    lateinit var binding: FragmentKenoOtherBinding

    @JvmField
    val galveBexViewModel: Lazy<GalveBexViewModel> = viewModels()

    @JvmField
    val ticketViewModel: Lazy<TicketViewModel> = activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentKenoOtherBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = MatchDetailsAdapter(KenoOtherCallback(this, 2))
        galveBexViewModel.value.kenoOtherGames.observe(viewLifecycleOwner) { KenoOtherCallback(this, 0).invoke(it) }
        galveBexViewModel.value.kenoEventId.observe(viewLifecycleOwner) { KenoOtherCallback(this, 1).invoke(it) }
    }
}
