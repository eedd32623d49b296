package app.viewbinding

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** The home list's footer row (FooterViewHolder type 1): the container that the footer page's links are laid out in. */
class FooterHomeBinding(
    @JvmField val rootView: View,
    @JvmField val linkContainer: ViewGroup,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
