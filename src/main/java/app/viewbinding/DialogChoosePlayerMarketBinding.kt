/*
 * Binds a dialog layout with a game label, a header, a close image and a RecyclerView of
 * selections. Each property is resolved with requireViewById as the instance is constructed, so a
 * missing id throws at construction. The inflate factory inflates the layout and wraps it.
 */
package app.viewbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import co.codemind.meridianbet.com.cy.R

/**
 * Binding of dialog_choose_player_market, the player-market bottom sheet (app.singleevent.ui.ChoosePlayerMarketDialog,
 * which names it EventHeaderBinding, the merged class of other layouts): game, header, close button, selections.
 */
class DialogChoosePlayerMarketBinding(private val rootView: View) : ViewBinding {
    /**
     * Initializers run in declaration order when the constructor runs, so the first id missing
     * from rootView throws before later properties are set.
     */
    @JvmField val textViewGame: TextView = rootView.requireViewById(R.id.text_view_game)
    @JvmField val textViewHeader: TextView = rootView.requireViewById(R.id.text_view_header)
    @JvmField val imageClose: ImageView = rootView.requireViewById(R.id.image_close)
    @JvmField val recyclerViewSelections: RecyclerView = rootView.requireViewById(R.id.recycler_view_selections)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogChoosePlayerMarketBinding {
            // Inflates with attachToParent false so layout params come from parent without adding
            // the view yet.
            val view = inflater.inflate(R.layout.dialog_choose_player_market, parent, false)
            // When parent is null, the view stays detached even if attachToParent is true, and no
            // error is raised.
            if (attachToParent) parent?.addView(view)
            return DialogChoosePlayerMarketBinding(view)
        }
    }
}
