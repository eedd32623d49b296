/*
 * Visits traversal nodes and writes what it finds into the shared result ref, with switchId
 * choosing the rule: collect callbacks, keep the latest focus node, take the first attached node,
 * or keep the first active layer.
 */
package app.casino.ui

import focus.FocusNode
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layers.LayerNode
import modifier.ModifierNode
import node.TraversableNode
import node.TraversalAction

class VisitorFunction(val result: Ref.ObjectRef<Any?>, val switchId: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (switchId) {
            0 -> {
                val callback = ((p1 as TraversableNode) as CallbackNode).callback
                val ref = result
                // A null element starts a new list; otherwise callbacks keep accumulating in the
                // existing one.
                var list = ref.element as MutableList<ActionCallback>?
                if (list != null) {
                    list.add(callback)
                } else {
                    list = mutableListOf(callback)
                }
                ref.element = list
                // Nodes below a collected node are skipped, while the traversal goes on with the
                // rest.
                return TraversalAction.SkipSubtreeAndContinueTraversal
            }
            1 -> {
                val focusNode = p1 as FocusNode
                // Every call overwrites result, so it holds the most recent focus node passed in.
                result.element = focusNode
                return true
            }
            2 -> {
                val node = p1 as TraversableNode
                val continueTraversal: Boolean
                // The first attached node is stored, and returning false asks the traversal to
                // stop there.
                if ((node as ModifierNode).node.attached) {
                    result.element = node
                    continueTraversal = false
                } else {
                    continueTraversal = true
                }
                return continueTraversal
            }
            else -> {
                val layer = p1 as LayerNode
                val ref = result
                val current = ref.element
                // Only the first active layer is kept; once result is set, later layers never
                // replace it.
                if (current == null && layer.active) {
                    ref.element = layer
                } else if (current != null) {
                    layer.javaClass
                }
                return true
            }
        }
    }
}
