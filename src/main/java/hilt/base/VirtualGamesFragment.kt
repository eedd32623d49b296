/*
 * Lists virtual games loaded from the app database and opens a tapped game through the host
 * activity. onCreateView binds the list to the adapter field. Once the view exists, onViewCreated
 * gets the database through a Hilt entry point and submits the use case's result to that same
 * adapter. The adapter lives as long as the fragment, so it keeps its last list when the view is
 * recreated.
 */
package hilt.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import adapter.diff.UiDiffCallback
import app.dialogs.BaseActivity
import app.usecase.VirtualGamesUseCase
import be.evvaria.meridianbet.core.modelui.VirtualGamesUI
import be.evvaria.meridianbet.core.room.MeridianDatabase
import co.codemind.meridianbet.com.cy.R
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.launch

/**
 * The virtual games screen (menu item 5): the virtual games of the casino offer, by name; tapping
 * one launches it through the host activity, as the other casino launches outside the casino do.
 */
class VirtualGamesFragment : HiltFragment() {

    /** The app's database, for screens whose data has no view model of its own. */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface DatabaseEntryPoint {
        /**
         * Reached through EntryPointAccessors from the application context in onViewCreated, not
         * through field injection.
         */
        fun meridianDatabase(): MeridianDatabase
    }

    /**
     * The activity is looked up only when a row is tapped, so the adapter can be built before the
     * fragment is attached. The host must be a BaseActivity or the cast throws.
     */
    val adapter = GamesAdapter { game -> (requireActivity() as BaseActivity).openCasinoGame(game.id, "") }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_virtual_games, container, false)
        val list = view.findViewById<RecyclerView>(R.id.recycler_view_virtual_games)!!
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val database = EntryPointAccessors.fromApplication(requireContext().applicationContext, DatabaseEntryPoint::class.java).meridianDatabase()
        // Loads in the view's lifecycle scope, so the load is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.submitList(VirtualGamesUseCase(database.paymentMethodDao()).load())
        }
    }

    /**
     * Items are typed Any, but binding casts each one to VirtualGamesUI, so only those may be
     * submitted.
     */
    class GamesAdapter(val onClick: (VirtualGamesUI) -> Unit) : ListAdapter<Any, RecyclerView.ViewHolder>(UiDiffCallback(18)) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_virtual_game, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val game = getItem(position) as VirtualGamesUI
            (holder.itemView as TextView).text = game.name
            // The listener is reset on every bind, so a recycled row opens the game it now shows.
            holder.itemView.setOnClickListener { onClick(game) }
        }
    }
}
