package app.viewbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import co.codemind.meridianbet.com.cy.R

/** View binding of row_country_field (CountryCityField): the label, the field and its arrow, the choices, the error text. */
class CountryFieldBinding(
    private val rootView: View,
    val labelText: TextView,
    val inputField: EditText,
    val arrowImage: ImageView,
    val recyclerView: RecyclerView,
    val errorText: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /** Inflates the row into [parent] (the field itself) and binds it. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): CountryFieldBinding {
            val view = inflater.inflate(R.layout.row_country_field, parent, false)
            parent.addView(view)
            val list = view.findViewById<RecyclerView>(R.id.recycler_view)!!
            list.layoutManager = LinearLayoutManager(view.context)
            return CountryFieldBinding(view, view.findViewById(R.id.label_text)!!, view.findViewById(R.id.input_field)!!,
                view.findViewById(R.id.arrow_image)!!, list, view.findViewById(R.id.error_text)!!)
        }
    }
}
