package app.adapters

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A full-width text row with 12dp padding, as the plain pick-from-a-list adapters (banks, bank accounts, form values) show them. */
fun textRow(parent: ViewGroup): TextView {
    val textView = TextView(parent.context)
    textView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, parent.resources.displayMetrics).toInt()
    textView.setPadding(padding, padding, padding, padding)
    return textView
}
