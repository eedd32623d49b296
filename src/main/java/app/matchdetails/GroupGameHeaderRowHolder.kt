package app.matchdetails

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderModelUI
import be.evvaria.meridianbet.common.util.TextUtil
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderUI

/** A group chip of the game-group strip (GameGroupsAdapter): its name, selected when it is the adapter's selected group. */
class GroupGameHeaderRowHolder(val adapter: GameGroupsAdapter, val nameView: TextView) :
    GroupGameHeaderHolder(object : ViewBinding {
        override fun getRoot(): View = nameView
    }) {

    override fun bind(model: GroupGameHeaderModelUI) {
        if (model !is GroupGameHeaderUI) return
        nameView.text = TextUtil.highlightQuery(model.groupName, adapter.searchQuery)
        nameView.isSelected = model.groupName == adapter.selectedTitle
        nameView.setOnClickListener(GroupHeaderClickListener(adapter, model, 0))
    }
}
