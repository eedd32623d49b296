package app.viewbinding

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTabFilter

/** The binding of widget_tab_filter (TabFilterWidget): the three tab underlines and the tab group. */
class TabFilterBinding(
    val rootView: ConstraintLayout,
    val imageViewYellowLine1: ImageView,
    val imageViewYellowLine2: ImageView,
    val imageViewYellowLine3: ImageView,
    val sportTabFilter: SportTabFilter,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
