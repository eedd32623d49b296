package app.matchdetails

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui2.ImageLoader
import app.ui2.ViewUtils
import app.viewbinding.RowHeaderResultBinding
import be.evvaria.meridianbet.core.modelui.EventHeaderResult

/** A figure of the match header's result strip (EventHeaderAdapter). */
abstract class EventHeaderResultHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(result: EventHeaderResult, position: Int)
}

/** A period's label over its score; every figure but the last has a separator after it. */
class EventHeaderSimpleHolder(val adapter: EventHeaderAdapter, val binding: RowHeaderResultBinding) :
    EventHeaderResultHolder(binding) {
    override fun bind(result: EventHeaderResult, position: Int) {
        if (result !is EventHeaderResult.EventHeaderSimpleResult) return
        binding.indexView?.text = result.index
        binding.valueView.text = result.value
        binding.separator?.let { ViewUtils.setVisible(it, position < adapter.itemCount - 1) }
    }
}

/** A count with its icon (a bundled drawable named by the result). */
class EventHeaderIconHolder(val binding: RowHeaderResultBinding) : EventHeaderResultHolder(binding) {
    override fun bind(result: EventHeaderResult, position: Int) {
        if (result !is EventHeaderResult.EventHeaderIconResult) return
        binding.valueView.text = result.value
        binding.iconView?.let { ImageLoader.loadIcon(-1L, it, result.iconName, null, 16) }
    }
}
