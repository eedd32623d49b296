package app.viewbinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A winner page's column header (GalveBexWinnerFragment: the forecast header, variant 0, and the winner header, variant 1):
 * its [layout], the line under it ([divider]) and its end margin.
 */
class ForecastHeaderBinding(
    val root: ConstraintLayout,
    val layout: ConstraintLayout,
    val divider: View,
    val margin: View,
    val variant: Int,
)
