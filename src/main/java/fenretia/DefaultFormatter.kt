/*
 * Shows the allowed countries, one inflated row_fenretia_country per item, each bound to its
 * country's name, and passes the tapped country to the callback. Lists are diffed by ISO code.
 */
package fenretia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.core.modelui.FenretiaAllowedCountriesUI
import co.codemind.meridianbet.com.cy.R

/** The Fenretia country row's list: one row per allowed country; a tap hands the country to [onItemClick]. */
class DefaultFormatter(val onItemClick: (FenretiaAllowedCountriesUI) -> Unit) :
    ListAdapter<FenretiaAllowedCountriesUI, DefaultFormatter.Holder>(object : DiffUtil.ItemCallback<FenretiaAllowedCountriesUI>() {
        /**
         * Rows keep their identity across lists when the iso2 codes match; any other changed field
         * only rebinds them.
         */
        override fun areItemsTheSame(a: FenretiaAllowedCountriesUI, b: FenretiaAllowedCountriesUI) = a.iso2 == b.iso2
        override fun areContentsTheSame(a: FenretiaAllowedCountriesUI, b: FenretiaAllowedCountriesUI) = a == b
    }) {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.row_fenretia_country, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val country = getItem(position)
        /**
         * requireViewById throws if the row has no view with that id.
         */
        holder.itemView.requireViewById<TextView>(R.id.text_view_name).setText(country.countriName)
        /**
         * The lambda captures this bind's country, so a recycled row reports the country it shows
         * now.
         */
        holder.itemView.setOnClickListener { onItemClick(country) }
    }
}
