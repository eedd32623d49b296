package uikit

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable

/** ConstraintLayout's horizontal `linkTo` with its default margins, as the lowered constraint lambdas call it. */
object AnchorHandle {
    /** `anchorable.linkTo(anchor)`. */
    @JvmStatic
    fun attach(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor) {
        anchorable.linkTo(anchor)
    }
}
