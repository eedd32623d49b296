package keno

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialogs.BaseActivity
import app.viewbinding.FragmentKenoBinding
import keno.ui.DepositClickListener
import keno.ui.HiltFragmentBaseAlt
import keno.ui.TagClickListener
import navigation.NavigationController
import widgets.SelectionView

/**
 * The keno screen: the player picks how many numbers to play and for how many draws, then opens the
 * ball board (KenoBallsFragment) or the other keno games.
 */
class KenoFragment : HiltFragmentBaseAlt() {

    lateinit var binding: FragmentKenoBinding

    lateinit var navigator: NavigationController

    /** How many numbers are played (1-based). */
    @JvmField
    var numberSelections = 1

    /** For how many draws (1-based). */
    @JvmField
    var gameSelections = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentKenoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigator = (requireActivity() as BaseActivity).mNavigationController
        for (i in 0 until binding.numberSelectionView.childCount) {
            binding.numberSelectionView.getChildAt(i).setOnClickListener(DepositClickListener(this, i, 0))
        }
        for (i in 0 until binding.gameSelectionView.childCount) {
            binding.gameSelectionView.getChildAt(i).setOnClickListener(DepositClickListener(this, i, 1))
        }
        // The ball board with the two selections, and keno's other games (keno.ui.KenoOtherFragment).
        binding.buttonPlay.setOnClickListener(TagClickListener(this, 0))
        binding.buttonOtherGames.setOnClickListener(TagClickListener(this, 3))
        binding.numberSelectionView.select(numberSelections - 1)
        binding.gameSelectionView.select(gameSelections - 1)
    }

    /**
     * Keeps [selection] (1-based) as the number selection or the game selection, by [key], and
     * marks it in [view] (which unmarks [previous], the value it replaces).
     */
    fun showSelection(selection: Int, previous: Int, view: SelectionView, key: String) {
        if (key == "NUMBER_SELECTION") numberSelections = selection else gameSelections = selection
        view.select(selection - 1)
    }
}
