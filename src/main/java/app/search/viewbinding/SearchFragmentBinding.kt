/*
 * Holds the search screen's views as typed fields, every one passed in by the caller, with the
 * nested header reached through its own binding; the class looks nothing up itself, so each view
 * must already be found before it is built.
 */
package app.search.viewbinding

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/** The binding of fragment_search, filled by SearchFragment.onCreateView in this order. */
class SearchFragmentBinding(
    val rootView: ConstraintLayout,
    val backButton: ImageView,
    val btnClear: TextView,
    val constraintLayoutFeaturedMatches: ConstraintLayout,
    val editText: TextInputEditText,
    val editTextSearch: TextInputLayout,
    val featuredMatchedHeader: FeaturedMatchesHeaderBinding,
    val groupFeaturedAndTopLeagues: Group,
    val groupNoResults: Group,
    val groupSearch: Group,
    val progress: ProgressBar,
    val recyclerFeatured: RecyclerView,
    val recyclerSearch: RecyclerView,
    val recyclerSport: RecyclerView,
    val recyclerTopLeagues: RecyclerView,
    val textViewCheckSearch: TextView,
    val textViewNoResult: TextView,
    val textViewNotExits: TextView,
    val textViewSearchHelp: TextView,
    val textViewTopLeagues: TextView,
    val textViewUseGenericTypes: TextView,
    val textviewHeader: TextView,
) : ViewBinding {
    /**
     * Narrows the ViewBinding root type to ConstraintLayout, so callers get the layout's own type
     * without a cast; it returns the first constructor argument.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
