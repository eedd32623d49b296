/*
 * Inflates the keno other-games layout and holds its root and the games RecyclerView.
 */
package app.viewbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import co.codemind.meridianbet.com.cy.R

/** Binding of fragment_keno_other (keno's other games): the games list. */
class FragmentKenoOtherBinding(private val rootView: View, @JvmField val recyclerView: RecyclerView) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FragmentKenoOtherBinding {
            // Inflated detached, so parent only lends layout parameters. The view is added below
            // only when attach is true and parent is non-null.
            val view = inflater.inflate(R.layout.fragment_keno_other, parent, false)
            if (attach) parent?.addView(view)
            // The !! throws NullPointerException when recycler_view is absent.
            return FragmentKenoOtherBinding(view, view.findViewById<RecyclerView>(R.id.recycler_view)!!)
        }
    }
}
