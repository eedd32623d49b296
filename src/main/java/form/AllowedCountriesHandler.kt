/*
 * Lists AllowedCountriesModel entries through ListAdapter, which compares each submitted list with
 * the previous one using SAME_COUNTRY. Each row is a bare TextView that shows the country's name.
 */
package form

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.core.room.model.AllowedCountriesModel

/** The allowed countries of the registration's country row (CountryCityField): one row per country, a tapped one goes to [onItemClick]. */
class AllowedCountriesHandler(private val onItemClick: (AllowedCountriesModel) -> Any?) :
    ListAdapter<AllowedCountriesModel, AllowedCountriesHandler.Row>(SAME_COUNTRY) {

    class Row(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * The row is a plain TextView built from the parent's context, with no layout inflated.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Row(TextView(parent.context))

    override fun onBindViewHolder(holder: Row, position: Int) {
        val item = getItem(position)
        holder.text.text = item.name
        /**
         * The listener is reset on every bind, so a recycled row reports the country it currently
         * shows.
         */
        holder.text.setOnClickListener { onItemClick(item) }
    }

    private companion object {
        val SAME_COUNTRY = object : DiffUtil.ItemCallback<AllowedCountriesModel>() {
            // Countries are the same row when their iso3 codes match.
            override fun areItemsTheSame(oldItem: AllowedCountriesModel, newItem: AllowedCountriesModel) = oldItem.iso3 == newItem.iso3
            // Only the name is compared, so a country whose other fields change but whose name
            // stays the same is not rebound.
            override fun areContentsTheSame(oldItem: AllowedCountriesModel, newItem: AllowedCountriesModel) = oldItem.name == newItem.name
        }
    }
}
