/*
 * Bottom sheet that lists player-market selections and reports the user's pick through
 * onSelectionListener. The caller sets its properties before the sheet is shown. onCreateView
 * inflates the layout and attaches a show listener. onViewCreated then fills the two header lines,
 * creates the adapter once, marks query as the selected id, expands long lists and submits the
 * selections. Within this class, only imageClose dismisses the sheet.
 */
package app.singleevent.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import be.evvaria.meridianbet.core.modelui.SelectionUI as PlayerMarketSelectionsModel
import app.matchdetails.PlayerMarketAdapter
import app.ui.DialogShowListener
import app.viewbinding.DialogChoosePlayerMarketBinding as EventHeaderBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ChoosePlayerMarketDialog : BottomSheetDialogFragment() {

    private lateinit var binding: EventHeaderBinding
    var viewModel: ((Any?, Any?) -> Any?)? = null
    /**
     * Null until assigned from outside. If it is still null when the view is created, the
     * full-height expansion is retried once later.
     */
    @JvmField var bottomSheetLayout: FrameLayout? = null

    var isMultiSelect: Boolean = false
    var gameText: String = ""
    var headerText: String = ""
    var selections: List<PlayerMarketSelectionsModel?> = listOf()
    var query: String = ""
    /** The player market the sheet was opened for (SingleEventFragment's ChoosePlayerMarket): its ids; its names are the sheet's two lines. */
    var marketId: String = ""
    var gameId: Long = 0
    var regionId: Long = 0
    /**
     * Both names are aliases: writing marketName changes gameText, and writing selectionName
     * changes headerText.
     */
    var marketName: String by this::gameText
    var selectionName: String by this::headerText
    /** Gets the selection the user picks (SingleEventFragment hands it on as its ChoosePlayerMarket action). */
    var onSelectionListener: (PlayerMarketSelectionsModel) -> Unit = {}

    @SuppressLint("UseGetLayoutInflater")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EventHeaderBinding.inflate(inflater, container, false)

        // When dialog is null at this point, no show listener is attached.
        dialog?.setOnShowListener(DialogShowListener(this, 4))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            textViewGame.text = gameText
            textViewHeader.text = headerText

            imageClose.setOnClickListener { this@ChoosePlayerMarketDialog.dismiss() }

            recyclerViewSelections.apply {
                if (adapter == null) {
                    // isMultiSelect is read once, here. The lambda looks up onSelectionListener on
                    // each pick, so reassigning the listener later still takes effect.
                    adapter = PlayerMarketAdapter(isMultiSelect) {
                        onSelectionListener(it)
                    }
                }

                // selectedId is reapplied from query every time the view is created.
                val adapter = adapter as? PlayerMarketAdapter?
                adapter?.selectedId = query

                // Long lists open the sheet at full screen height.
                if(selections.size > 15)
                    // The if applies to this whole elvis expression. At 16 or more selections the
                    // peek height becomes the full display height; at 15 it is left alone.
                    bottomSheetLayout?.let {
                        BottomSheetBehavior.from(it).peekHeight = this@ChoosePlayerMarketDialog.resources.displayMetrics.heightPixels
                    } ?: GlobalScope.launch(Dispatchers.Main) {
                        bottomSheetLayout?.let {
                            BottomSheetBehavior.from(it).peekHeight = this@ChoosePlayerMarketDialog.resources.displayMetrics.heightPixels
                        }
                    }

                (this.adapter as? PlayerMarketAdapter?)?.submitList(selections)
            }
        }
    }
}
