/*
 * Emits layout nodes from composable functions and provides geometry helpers for measured nodes.
 * ProvideContentWithDefaults resolves a default modifier, remembers a StateHolder and passes both
 * to ProvideStateContent. ProvideStateContent emits a node bound to that holder's setters and
 * registers a LazyInitializer side effect. ProvideContent emits a node with a measure policy and
 * composes its content inside it. Each composable merges its caller's changed bits with its own
 * checks into a dirty mask, skips its body when the mask shows no change, and stores a restart
 * block on its scope. The geometry functions read two floats packed into one Long, with the first
 * component in the high 32 bits.
 */
package compose.lambda

import app.database.queries.MultiLambda
import composables.ComposableContent
import app.casino.ui.ContentInvoker
import geometry.Rect3
import layout.ComposeApplier
import layout.LayoutTreeNode
import layout.LinkedNode
import layout.LookaheadPlaceable
import layout.NodeSetters
import modifier.ComposeLayoutHelper
import modifier.Modifier
import modifier.ModifierCompanion
import runtime.ComposeUtils
import androidx.compose.runtime.Composer
import runtime.EffectRunner

import unnamed.KeyHashHelper

val defaultState = PaymentHostFragment(5)

fun ProvideContent(
    modifier: Modifier,
    content: ComposableContent,
    policy: BoxMeasurePolicy,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1663319424)
    // Only modifier and policy are compared here, adding 4 or 2 and 256 or 128; the bits between
    // them come only from the caller's changed value.
    val changed2 = (if (composer.changed(modifier)) 4 else 2) or changed or
        (if (composer.changed(policy)) 256 else 128)
    val dirty = changed2
    // The body is skipped when dirty and 0x93 equals 146. For example, an unchanged modifier (2),
    // an unchanged policy (128) and a caller value of 16 give 146.
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // Integer.hashCode returns its argument, so this is the Long hash of the compound key; a
        // new key hash is pushed only when it differs from the remembered one.
        val hash0 = java.lang.Integer.hashCode(java.lang.Long.hashCode(composer.compoundKeyHash))
        val resolvedModifier = ComposeLayoutHelper.materialize(modifier, composer)
        val ambientMap = composer.currentLocals()
        composer.startReusableNode()
        // A node is created only on first insertion; on recomposition the existing node is reused
        // and the setters below update it.
        if (composer.inserting) composer.createNode(ComposeApplier.factory) else composer.useNode()
        ComposeUtils.set(policy, NodeSetters.policySetter, composer)
        ComposeUtils.set(ambientMap, NodeSetters.localsSetter, composer)
        if (composer.inserting) {
            composer.applyOnNode(Unit, MultiLambda(12))
        }
        ComposeUtils.set(resolvedModifier, NodeSetters.modifierSetter, composer)
        if (composer.inserting || composer.rememberedValue() != hash0) {
            KeyHashHelper.updateKeyHash(hash0, composer, hash0, NodeSetters.keyHashSetter)
        }
        content.invoke(composer, 6)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    // The restart block captures the caller's original changed value, not dirty, together with the
    // same arguments.
    if (scope != null) scope.block = DelayContinuation(changed, 0, modifier, content, policy)
}

fun ProvideStateContent(
    state: StateHolder,
    modifier: Modifier,
    content: Function2<*, *, *>,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-511989831)
    // Each parameter is checked only when the caller left its two bits at zero. State and content
    // are compared by instance, and the modifier by changed.
    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = changed or (if (composer.changedInstance(state)) 4 else 2)
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
    }
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val hash0 = java.lang.Long.hashCode(composer.compoundKeyHash)
        val ambientMap = ComposeUtils.rememberContext(composer)
        val resolvedModifier = ComposeLayoutHelper.materialize(modifier, composer)
        val ambientMap2 = composer.currentLocals()
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(ComposeApplier.factory) else composer.useNode()
        ComposeUtils.set(state, state.stateSetter, composer)
        ComposeUtils.set(ambientMap, state.contextSetter, composer)
        ComposeUtils.set(content, state.contentSetter, composer)
        ComposeUtils.set(ambientMap2, NodeSetters.localsSetter, composer)
        ComposeUtils.set(resolvedModifier, NodeSetters.modifierSetter, composer)
        if (composer.inserting || composer.rememberedValue() != hash0) {
            KeyHashHelper.updateKeyHash(hash0, composer, hash0, NodeSetters.keyHashSetter)
        }
        composer.end(true)
        // When not skipping, a LazyInitializer with case 0 is remembered and run as a side effect.
        // It is rebuilt only when the state instance changes or the slot is still Composer.Empty.
        // The skipping branch opens an empty group under a different key.
        if (!composer.isSkipping()) {
            composer.startReplaceGroup(-1259274676)
            val shouldInit =
                composer.changedInstance(state)
            var remembered = composer.rememberedValue()
            if (shouldInit || remembered === Composer.Empty) {
                remembered = LazyInitializer(state, 0)
                composer.updateRememberedValue(remembered)
            }
            // Case 0 compares the root's child count with the holder's currentIndex, and forces
            // recomposition and remeasure when they differ.
            EffectRunner.sideEffect(remembered as () -> Unit, composer)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-1259216055)
            composer.end(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) scope.block = ContentInvoker(state, modifier, content, changed, 1)
}

fun ProvideContentWithDefaults(
    modifier: Modifier,
    content: Function2<*, *, *>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(-1298353104)
    var dirty = changed
    // Bit 0 of defaults means the modifier was omitted; its slot is marked 6 and it becomes
    // ModifierCompanion.empty once the body runs.
    if ((defaults and 1) != 0) {
        dirty = dirty or 6
    } else if ((changed and 6) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 4 else 2)
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
    }
    var composedModifier = modifier
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        if ((defaults and 1) != 0) composedModifier = ModifierCompanion.empty

        // The StateHolder is created once with PaymentHostFragment.defaultPolicy and reused on
        // every later recomposition of this group.
        var state = composer.rememberedValue()
        if (state === Composer.Empty) {
            state = StateHolder(PaymentHostFragment.defaultPolicy)
            composer.updateRememberedValue(state)
        }
        // Shifting by 3 moves the modifier bits to 0x30 and the content bits to 0x180, which are
        // ProvideStateContent's slots. The mask clears the state slot, so that function checks
        // state itself. For example, dirty 0x26 becomes 0x130.
        ProvideStateContent(state as StateHolder, composedModifier, content, composer, dirty shl 3 and 0x3f0)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) scope.block = ProvideFunction(composedModifier, content, changed, defaults)
}

/**
 * Divides target by source per component and returns the smaller ratio. For example, source 100x50
 * and target 200x75 give 2.0 and 1.5, so the result is 1.5. A zero source component gives an
 * infinite or NaN ratio, and Math.min returns NaN if either ratio is NaN.
 */
fun minScaleFactor(source: Long, target: Long): Float {
    val scaleH =
        java.lang.Float.intBitsToFloat((target shr 32).toInt()) /
            java.lang.Float.intBitsToFloat((source shr 32).toInt())
    val scaleV =
        java.lang.Float.intBitsToFloat((target and 0xFFFFFFFFL).toInt()) /
            java.lang.Float.intBitsToFloat((source and 0xFFFFFFFFL).toInt())
    return Math.min(scaleH, scaleV)
}

/**
 * The first position seeds the search. With isPrimary true the largest position wins and ties keep
 * the earlier anchor; otherwise the smallest wins and ties go to the later anchor. An empty array
 * or a final NaN returns fallback.
 */
fun pickBestAnchor(
    measureScope: MeasureScope,
    isPrimary: Boolean,
    anchors: Array<GroupHeaderCallbacks>,
    fallback: Float,
): Float {
    var bestOffset = Float.NaN
    var chosenOffset: Float
    for (anchor in anchors) {
        chosenOffset = measureScope.positionOf(anchor)
        if (java.lang.Float.isNaN(bestOffset) || isPrimary == (chosenOffset > bestOffset)) {
            bestOffset = chosenOffset
        }
    }
    if (java.lang.Float.isNaN(bestOffset)) return fallback
    return bestOffset
}

/**
 * A node with no parent is its own root, so its bounds are its size placed at the origin.
 */
fun boundsInRoot(node: MeasureNode): Rect3 {
    val parent = node.parentCoordinates()
    if (parent == null) {
        return Rect3(0.0f, 0.0f,
            (node.size() shr 32).toInt().toFloat(),
            (node.size() and 0xFFFFFFFFL).toInt().toFloat())
    }
    return rootNodeOf(node).boundsOf(node, true)
}

/**
 * Clamps the node's bounds in the root to the root's size. If the clamped box has no width or no
 * height, it returns Rect3.zero. Otherwise it maps all four corners through the root and returns
 * the box that spans them.
 */
fun clippedBoundsInRoot(node: MeasureNode): Rect3 {
    val root = rootNodeOf(node)
    val rootWidth = (root.size() shr 32).toInt().toFloat()
    val rootHeight = (root.size() and 0xFFFFFFFFL).toInt().toFloat()
    val bounds = root.boundsOf(node, true)
    // Clamp the bounds to the root's size before mapping the corners.
    var left = bounds.left
    if (left < 0.0f) left = 0.0f
    if (left > rootWidth) left = rootWidth
    var top = bounds.top
    if (top < 0.0f) top = 0.0f
    if (top > rootHeight) top = rootHeight
    var right = bounds.right
    if (right < 0.0f) right = 0.0f
    if (right > rootWidth) right = rootWidth
    var bottom = bounds.bottom
    if (bottom < 0.0f) bottom = 0.0f
    if (bottom > rootHeight) bottom = rootHeight
    // For example, root 100x80 with bounds (-10, 20, 120, 60) clamps to (0, 20, 100, 60). Bounds
    // lying wholly left of the root clamp to left == right == 0 and return zero.
    if (left == right || top == bottom) return Rect3.zero
    val corner1 = root.mapOffset((java.lang.Float.floatToRawIntBits(left).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(top).toLong() and 0xFFFFFFFFL))
    val corner2 = root.mapOffset((java.lang.Float.floatToRawIntBits(top).toLong() and 0xFFFFFFFFL) or (java.lang.Float.floatToRawIntBits(right).toLong() shl 32))
    val corner3 = root.mapOffset((java.lang.Float.floatToRawIntBits(right).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(bottom).toLong() and 0xFFFFFFFFL))
    val corner4 = root.mapOffset((java.lang.Float.floatToRawIntBits(bottom).toLong() and 0xFFFFFFFFL) or (java.lang.Float.floatToRawIntBits(left).toLong() shl 32))
    val x1 = java.lang.Float.intBitsToFloat((corner1 shr 32).toInt())
    val x2 = java.lang.Float.intBitsToFloat((corner2 shr 32).toInt())
    val x4 = java.lang.Float.intBitsToFloat((corner4 shr 32).toInt())
    val x3 = java.lang.Float.intBitsToFloat((corner3 shr 32).toInt())
    // The min and max over all four mapped corners give the smallest axis-aligned box holding
    // them, whatever mapOffset does to each point.
    val minX = Math.min(x1, Math.min(x2, Math.min(x4, x3)))
    val maxX = Math.max(x1, Math.max(x2, Math.max(x4, x3)))
    val y1 = java.lang.Float.intBitsToFloat((corner1 and 0xFFFFFFFFL).toInt())
    val y2 = java.lang.Float.intBitsToFloat((corner2 and 0xFFFFFFFFL).toInt())
    val y4 = java.lang.Float.intBitsToFloat((corner4 and 0xFFFFFFFFL).toInt())
    val y3 = java.lang.Float.intBitsToFloat((corner3 and 0xFFFFFFFFL).toInt())
    val minY = Math.min(y1, Math.min(y2, Math.min(y4, y3)))
    val maxY = Math.max(y1, Math.max(y2, Math.max(y4, y3)))
    return Rect3(minX, minY, maxX, maxY)
}

fun packedEquals(a: Long, b: Long): Boolean =
    a == b

/**
 * Climbs parentCoordinates to the topmost node. If that node is a LinkedNode, it follows outer
 * links to the last one; otherwise it returns the topmost node itself.
 */
fun rootNodeOf(node: MeasureNode): MeasureNode {
    var outermost: MeasureNode = node
    var parent: MeasureNode? = node.parentCoordinates()
    while (parent != null) {
        outermost = parent
        parent = parent.parentCoordinates()
    }
    val nodeChildImpl = outermost as? LinkedNode ?: return outermost
    var current: LinkedNode = nodeChildImpl
    var child: LinkedNode? = current.outer
    while (child != null) {
        current = child
        child = child.outer
    }
    return current
}

/**
 * Steps to the parent's lookahead root for as long as the parent has one. It then returns the
 * lookahead delegate of that node's inner coordinator, which must be a LinkedNode or the cast
 * throws.
 */
fun outermostParent(delegate: LookaheadPlaceable): LookaheadPlaceable {
    var node: LayoutTreeNode = delegate.coordinator.layoutNode
    while (true) {
        val parent = node.parentNode()
        if (parent?.lookaheadRoot == null) break
        node = node.parentNode()!!.lookaheadRoot!!
    }
    return (node.chain.innerCoordinator as LinkedNode).lookaheadDelegate()
}

/**
 * Multiplies the packed components pairwise and repacks them. For example, (2, 3) times (0.5, 4)
 * gives (1, 12). The low half is masked so that its sign bit cannot spill into the high half.
 */
fun multiplyScale(source: Long, target: Long): Long {
    val hi =
        java.lang.Float.intBitsToFloat((source shr 32).toInt()) *
            java.lang.Float.intBitsToFloat((target shr 32).toInt())
    val lo =
        java.lang.Float.intBitsToFloat((source and 0xFFFFFFFFL).toInt()) *
            java.lang.Float.intBitsToFloat((target and 0xFFFFFFFFL).toInt())
    return 0L or ((java.lang.Float.floatToRawIntBits(hi).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(lo).toLong() and 0xFFFFFFFFL))
}
