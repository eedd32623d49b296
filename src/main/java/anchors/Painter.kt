package anchors

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.VerticalAnchorable

/** ConstraintLayout's vertical `linkTo` under the shrunk name the lowered constraint lambdas call it by. */
object Painter {
    /** `anchorable.linkTo(anchor, margin)`; mask bit 2 leaves the margin at its default, 0.dp. */
    @JvmStatic
    fun linkTo(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, mask: Int) {
        anchorable.linkTo(anchor, if (mask and 2 != 0) 0.dp else margin.dp)
    }
}
