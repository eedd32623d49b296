package listeners

import android.view.View
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import be.evvaria.meridianbet.core.modelui.BottomBarItemUI
import be.evvaria.meridianbet.shared.ui.view.widget.bottombar.BottomBarItemWidget

/**
 * A long press on a bottom bar tab: tells the bar's listener which item (by its item id) was held
 * at which position, and consumes the press.
 */
class ItemLongClickListener(
    private val widget: BottomBarItemWidget,
    private val index: Int,
    private val item: BottomBarItemUI,
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        widget.listener?.invoke(MenuEvent.MenuItemLongClicked(item.itemId, index))
        return true
    }
}
