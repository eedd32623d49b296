package animation

import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView

/**
 * The odds-change arrow of a selection row (app.matchdetails.BaseSelectionBinder): for a rise ([oddsChange] 3) the
 * [up] arrow, for a fall (4) the [down] arrow blinks a few times; other changes animate nothing. The row itself
 * decides whether the arrow stays visible. Started on the arrow's own thread (the binder builds it off the main thread).
 */
class OddsChangeAnimation(val up: ImageView, val down: ImageView, val oddsChange: Int) {
    val animation: Animation = AlphaAnimation(1f, 0.2f).apply {
        duration = BLINK_MS
        repeatMode = Animation.REVERSE
        repeatCount = BLINKS
    }

    init {
        val arrow = when (oddsChange) {
            3 -> up
            4 -> down
            else -> null
        }
        arrow?.post { arrow.startAnimation(animation) }
    }

    companion object {
        const val BLINK_MS = 400L
        const val BLINKS = 5
    }
}
