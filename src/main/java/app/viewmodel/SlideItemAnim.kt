package app.viewmodel

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * SportFragment's event list animators for a tab change: new rows slide in sideways (from the left for
 * [SlideRightItemAnim], from the right for [SlideLeftItemAnim]); removals, moves and changes animate as by default.
 */
open class SlideItemAnim(private val fromLeft: Boolean) : DefaultItemAnimator() {

    private val sliding = mutableSetOf<RecyclerView.ViewHolder>()

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        val view = holder.itemView
        val width = (view.parent as? android.view.View)?.width ?: view.width
        view.translationX = if (fromLeft) -width.toFloat() else width.toFloat()
        dispatchAddStarting(holder)
        sliding.add(holder)
        view.animate().translationX(0f).setDuration(addDuration).withEndAction {
            view.translationX = 0f
            sliding.remove(holder)
            dispatchAddFinished(holder)
        }.start()
        return false
    }

    override fun endAnimation(item: RecyclerView.ViewHolder) {
        // A slide still under way ends where it was going and is reported finished (cancel skips the end action).
        if (sliding.remove(item)) {
            item.itemView.animate().cancel()
            item.itemView.translationX = 0f
            dispatchAddFinished(item)
        }
        super.endAnimation(item)
    }
}

object SlideRightItemAnim : SlideItemAnim(true)

object SlideLeftItemAnim : SlideItemAnim(false)
