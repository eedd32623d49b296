/*
 * Draw modifier node tied to one lazy layout item animator. It checks the animator's disappearing
 * items before drawing the content, resets the animator when detached, and compares and hashes by
 * that animator alone.
 */
package app.casino.ui

import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

class DisappearingItemsNode(
    var animator: LazyLayoutItemAnimator<*>,
) : Modifier.Node(), DrawModifierNode {

    override fun onAttach() {
    }

    /**
     * Resetting on detach keeps the animator's state from carrying over to a later attach.
     */
    override fun onDetach() {
        animator.reset()
    }

    override fun ContentDrawScope.draw() {
        val disappearingItems = animator.disappearingItems
        if (disappearingItems.size > 0) {
            androidx.lifecycle.i.t(disappearingItems[0])
            throw NullPointerException()
        }
        drawContent()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DisappearingItemsNode) {
            return false
        }
        // Equality goes by the animator alone, matching hashCode below.
        return animator == other.animator
    }

    override fun hashCode(): Int = animator.hashCode()

    override fun toString(): String = "DisplayingDisappearingItemsNode(animator=$animator)"
}
