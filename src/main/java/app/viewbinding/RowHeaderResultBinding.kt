package app.viewbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import co.codemind.meridianbet.com.cy.R

/**
 * Binding of the rows of a match header's result strip (app.matchdetails.EventHeaderAdapter): row_header_result_simple
 * (period label, score, separator; built by the adapter, variant 5) and row_header_result_icon ([inflateIcon]: icon, count).
 */
class RowHeaderResultBinding(
    private val rootView: View,
    @JvmField val indexView: TextView?,
    @JvmField val valueView: TextView,
    @JvmField val separator: View?,
    @JvmField val variant: Int,
) : ViewBinding {
    @JvmField var iconView: ImageView? = null

    override fun getRoot(): View = rootView

    companion object {
        const val ICON_ROW = 6

        @JvmStatic
        fun inflateIcon(inflater: LayoutInflater, parent: ViewGroup?): RowHeaderResultBinding {
            val view = inflater.inflate(R.layout.row_header_result_icon, parent, false)
            return RowHeaderResultBinding(view, null, view.requireViewById(R.id.text_view_result_value), null, ICON_ROW).apply {
                iconView = view.requireViewById(R.id.image_view_result_icon)
            }
        }
    }
}
