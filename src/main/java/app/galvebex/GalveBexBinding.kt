/*
 * Lists virtual races read from the Room database. onViewCreated gets the database through a Hilt
 * entry point. In the view's lifecycle scope it runs one query per subtype, horses before dogs,
 * passing the current time. It maps each event to GalveBexUI and submits the combined list once to
 * the inner RacesAdapter, which shows each race as one text row with its kind and formatted start
 * time.
 */
package app.galvebex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.room.util.performSuspending
import app.braratro.ItemDiffCallback
import app.dao.VirtualEventQuery
import be.evvaria.meridianbet.core.modelui.GalveBexUI
import be.evvaria.meridianbet.core.room.model.VirtualEventModel
import co.codemind.meridianbet.com.cy.R
import dagger.hilt.android.EntryPointAccessors
import hilt.base.VirtualGamesFragment
import kotlinx.coroutines.launch
import sport.AmountFormatter

/**
 * The virtual racing screen (NavigationController.showGalveBex, tag "VIRTUAL_RACING_FRAGMENT"): the
 * coming horse and dog races that the virtual event sync stored, each with its start time, soonest
 * first per kind.
 */
class GalveBexBinding : HiltGalveBexFragmentB() {

    /**
     * Created with the fragment and handed to the RecyclerView each time a view is made.
     */
    val adapter = RacesAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_virtual_racing, container, false)
        val list = view.findViewById<RecyclerView>(R.id.recycler_view_races)!!
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The database is looked up on every view creation rather than injected into the fragment.
        val database = EntryPointAccessors.fromApplication(requireContext().applicationContext, VirtualGamesFragment.DatabaseEntryPoint::class.java).meridianDatabase()
        viewLifecycleOwner.lifecycleScope.launch {
            // Taken once, so both subtype queries use the same instant.
            val now = System.currentTimeMillis()
            val races = ArrayList<Any>()
            // Results are appended in this loop's order, so every horse race comes before any dog
            // race; any ordering by time holds only within a subtype.
            for (subtype in listOf("VIRTUAL_HORSES", "VIRTUAL_DOGS")) {
                @Suppress("UNCHECKED_CAST")
                val events = performSuspending(database, true, false) { VirtualEventQuery(1, subtype, now).invoke(it) as List<VirtualEventModel> }
                // Only the id, subtype and start time of each event are kept for display.
                events.mapTo(races) { GalveBexUI(it.id, it.subtype, it.startTime) }
            }
            // One submit after both queries, so the list never shows horses without dogs mid-load.
            adapter.submitList(races)
        }
    }

    /**
     * Declared inner so that binding can call the fragment's getString.
     */
    inner class RacesAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(ItemDiffCallback(8)) {

        /**
         * The holder has no fields; binding casts itemView to TextView, so the row layout's root
         * must be one.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_virtual_game, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val race = getItem(position) as GalveBexUI
            // Any subtype other than VIRTUAL_DOGS is labelled as horses.
            val kind = getString(if (race.subtype == "VIRTUAL_DOGS") R.string.virtual_racing_dogs else R.string.virtual_racing_horses)
            (holder.itemView as TextView).text = getString(R.string.virtual_racing_race, kind, AmountFormatter.formatTime(race.startTime))
        }
    }
}
