package viewextensions

import android.view.View
import app.ui2.ViewUtils

/** Shows or hides (GONE) a view, as the limit dialogs name it (ViewUtils.setVisible). */
fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)

/** The exclusion limits dialog's cards in the new self-exclusion design (selfExclusionNewDesign): outlined, not raised. */
fun com.google.android.material.card.MaterialCardView.setNewDesign(newDesign: Boolean) {
    strokeWidth = if (newDesign) (resources.displayMetrics.density * 1).toInt() else 0
    cardElevation = if (newDesign) 0f else resources.displayMetrics.density * 2
}
