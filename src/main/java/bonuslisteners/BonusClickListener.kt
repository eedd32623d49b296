package bonuslisteners

import android.view.View
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.bonusacconunt.BonusConstraintsBonusAccountWidget

/**
 * Click listener of the bonus-rules panel (BonusConstraintsBonusAccountWidget): case 0 is its
 * header, case 1 its arrow; both open or close the panel.
 */
class BonusClickListener(
    private val widget: BonusConstraintsBonusAccountWidget,
    private val case: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (case) {
            0, 1 -> {
                widget.expanded = !widget.expanded
                widget.updateViews()
            }
        }
    }
}
