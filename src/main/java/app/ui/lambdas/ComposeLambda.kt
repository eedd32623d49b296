/*
 * Dispatches one two-argument function object to twenty-one behaviours picked by the integer type,
 * and each branch casts the captured owner and both arguments to the types it expects. The
 * branches fall into groups: restart calls that re-render a composable owner with the composer, a
 * modifier folding step, sheet anchor calculations that return anchors paired with a target value,
 * node emission for a box, pointer and coroutine handlers, and placement calculations from packed
 * sizes. The owner must be built with the branch number that matches its class, or the first cast
 * in that branch throws a ClassCastException.
 */
package app.ui.lambdas

import anchors.AnchorsConfig
import anchors.MapAnchors
import animation.AnimationHolder
import animation.EnterExitState
import app.coroutines.usecase.Cancellable
import app.coroutines.usecase.CoroutineOwner
import app.dispatch2.ActionCallback
import app.dispatch2.ComposeState
import app.dispatch2.SheetAnchorsBuilder
import app.dispatch2.SheetSemanticsLambda
import app.dispatch2.SheetValue
import app.ui.core.ComposeUtils
import app.ui.core.Composer
import app.ui.core.MutableStateImpl
import app.wire.ComposableBuilder
import app.wire.ComposeNodeSetter
import box.BoxMeasureLayoutHelper
import callbacks.ComposeCallback
import controls.ItemContent
import geometry.PointerOffset
import helpers.ComposeLayoutHelper
import input.PointerChange
import items.IndexedSemantics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.max
import layout.Alignments
import layout.ComposedElement
import layout.ComposedModifierHolder
import layout.EmptyModifier
import layout.HorizontalAlignment
import layout.Measurer
import layout.Modifier
import layout.ModifierElement
import layout.SizeSpec
import modalsheet.FlowMapper
import modalsheet.ModalAnchors
import modalsheet.ModalAnchorsCalculation
import modalsheet.ModalSheetValue
import node.NodeOps
import offsets.LayoutHelper
import semantics.DepositClickListener
import semantics.SemanticsModifiers
import tasks.CoroutineLauncher
import units.Constraints2
import units.Direction2
import units.Placement
import units.SizeConstraints
import unnamed.ComposeHelpers
import widgets.ClickAction
import widgets.ComposeApplier
import widgets.DrawState

/** Two-argument lambda whose behaviour is selected by [type]; [owner] is the captured value. */
class ComposeLambda(
    val owner: Any?,
    val type: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    constructor(owner: Any?, unused: Int, type: Int) : this(owner, type)

    /**
     * Every branch returns a value: Unit for side-effect branches, a Boolean for 13 and 16, the
     * combined Modifier for 4, a Pair for 9 and 11, and a Placement for 18 and every later type.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (type) {
            0 -> {
                val state = owner as FakePaymentDetailsFragment
                // The second argument is the requested page, and it goes through the owner's
                // coercePage first, so the target page state only ever holds a coerced page.
                val page = state.coercePage((p2 as Number).toInt())
                state.targetPageState.setIntValue(page)
                Unit
            }
            1 -> {
                val composer = p1 as Composer
                // In this restart branch the owner re-renders with updateChangedFlags(1) and the
                // second argument is ignored. Branches 3, 6, 7, 10, 14 and 17 follow the same
                // pattern.
                ClickAction.display(owner as ItemContent, composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }
            2 -> {
                // The pointer offset is read as its packed value and handed to drag without
                // unpacking.
                val offset = (p2 as PointerOffset).packedValue
                (owner as DrawState).drag(offset)
                Unit
            }
            3 -> {
                val composer = p1 as Composer
                (owner as ComposeApplier).render(ComposeUtils.updateChangedFlags(1), composer)
                Unit
            }
            4 -> {
                val modifier = p1 as Modifier
                var element: Modifier = p2 as ModifierElement
                val composer = owner as Composer
                // A composed element carries a factory instead of a ready modifier. The factory is
                // invoked with the empty modifier, the owner composer and 0, and its result is
                // materialized against the same composer before being chained.
                if (element is ComposedElement) {
                    val factory = element.factory
                    element = ComposedModifierHolder.materialize(
                        (factory as Function3<Any?, Any?, Any?, Any?>).invoke(EmptyModifier.INSTANCE, composer, 0) as Modifier,
                        composer
                    )
                }
                // The element is appended after the accumulated modifier, so when this branch is
                // used as a fold step, elements keep their original order.
                modifier.then(element)
            }
            5 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Whether to render depends on bit 0 of the changed flags and on whether the low
                // two bits differ from 2. For example, changed 2 calls shouldExecute(0, false).
                // When shouldExecute declines, the composer skips to the end of the group instead.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    (owner as ComposableBuilder).render(0, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val composer = p1 as Composer
                (owner as ComposeNodeSetter).render(ComposeUtils.updateChangedFlags(1), composer)
                Unit
            }
            7 -> {
                val composer = p1 as Composer
                (owner as ComposeLayoutHelper).render(ComposeUtils.updateChangedFlags(1), composer)
                Unit
            }
            8 -> {
                val index = (p1 as Number).toInt()
                val receiver = p2 as DepositClickListener
                (owner as IndexedSemantics).applySemantics(index, receiver)
                Unit
            }
            9 -> {
                // The first argument is a packed size, and the max height of the second argument's
                // constraints becomes the full height.
                val size = (p1 as Constraints2).packedValue
                val fullHeight = SizeConstraints.maxHeight((p2 as SizeConstraints).packedValue).toFloat()
                val mapper = owner as FlowMapper
                val sheetState = mapper.dragState
                val calculation = ModalAnchorsCalculation(fullHeight, mapper, size)
                val map: MutableMap<ModalSheetValue, Float> = LinkedHashMap()
                val height = calculation.fullHeight
                var target = ModalSheetValue.Hidden
                map[ModalSheetValue.Hidden] = height
                val halfHeight = height / 2.0f
                val sheetSize = calculation.sheetSize
                // The low 32 bits of the packed sheet size act as the sheet height. HalfExpanded
                // is added only when the sheet is taller than half the full height. Expanded is
                // added only for a nonzero height, at the offset that shows the whole sheet, never
                // below 0. For a full height of 1000: sheet 800 gives Hidden 1000, HalfExpanded
                // 500, Expanded 200; sheet 300 gives Hidden 1000 and Expanded 700; sheet 0 leaves
                // only Hidden.
                if ((sheetSize and 0xffffffffL).toInt() > halfHeight) {
                    map[ModalSheetValue.HalfExpanded] = halfHeight
                }
                val sheetHeight = (sheetSize and 0xffffffffL).toInt()
                if (sheetHeight != 0) {
                    map[ModalSheetValue.Expanded] = max(0.0f, height - sheetHeight)
                }
                val anchors = ModalAnchors(map)
                val hasAnchors = sheetState.anchors().anchorMap.size > 0
                val current = sheetState.currentValueState.value as ModalSheetValue
                // If the state has no anchors yet and its current value is a key of the new map,
                // that value becomes the target. Otherwise the target is derived from the ordinal
                // of the state's target value.
                if (!hasAnchors && map.containsKey(current)) {
                    target = current
                } else {
                    // Ordinal 0 keeps Hidden. Ordinals 1 and 2 take HalfExpanded if present, else
                    // Expanded if present, else stay Hidden. Any other ordinal throws.
                    val ordinal = (sheetState.targetValueState.value as ModalSheetValue).ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1 && ordinal != 2) {
                            throw androidx.fragment.app.g0(0)
                        }
                        if (map.containsKey(ModalSheetValue.HalfExpanded)) {
                            target = ModalSheetValue.HalfExpanded
                        } else if (map.containsKey(ModalSheetValue.Expanded)) {
                            target = ModalSheetValue.Expanded
                        }
                    }
                }
                // The anchors and the chosen target both come from the same map, so the target is
                // always a key of the returned anchors.
                Pair(anchors, target)
            }
            10 -> {
                val composer = p1 as Composer
                (owner as ActionCallback).render(ComposeUtils.updateChangedFlags(1), composer)
                Unit
            }
            11 -> {
                val size = (p1 as Constraints2).packedValue
                val fullHeight = SizeConstraints.maxHeight((p2 as SizeConstraints).packedValue).toFloat()
                val state = owner as ComposeState
                // The builder fills the config with anchors computed from the full height, the
                // packed size and the state. The resulting map both backs MapAnchors and decides
                // the target.
                val builder = SheetAnchorsBuilder(fullHeight, size, state)
                val config = AnchorsConfig()
                builder.invoke(config)
                val anchorMap = config.anchors
                val anchors = MapAnchors(anchorMap)
                // The target follows the same ordinal rule as branch 9, with PartiallyExpanded in
                // place of HalfExpanded. Unlike branch 9, the current value is never kept when no
                // anchors exist yet.
                val ordinal = (state.anchoredState.targetValueState.value as SheetValue).ordinal
                var target = SheetValue.Hidden
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2) {
                        throw androidx.fragment.app.g0(0)
                    }
                    var candidate = SheetValue.PartiallyExpanded
                    if (!anchorMap.containsKey(candidate)) {
                        candidate = SheetValue.Expanded
                        if (anchorMap.containsKey(candidate)) {
                            target = candidate
                        }
                    } else {
                        target = candidate
                    }
                }
                Pair(anchors, target)
            }
            12 -> {
                val composer = p1 as Composer
                // Composition is skipped only when the low two bits of the changed flags equal 2
                // and the composer reports skipping. For example, changed 6 has low bits 2 and
                // skips if the composer allows, while changed 3 always composes.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The box combines a semantics modifier built on the empty modifier with a
                    // top-start box measure policy. The key hash, locals and materialized modifier
                    // are all read before the node is started.
                    val modifier = SemanticsModifiers.semantics(EmptyModifier.INSTANCE, false, SheetSemanticsLambda.instance)
                    val content = owner as MutableStateImpl
                    val measurePolicy = BoxMeasureLayoutHelper.measurePolicy(Alignments.TopStart, false)
                    val keyHash = ComposeUtils.currentCompositeKeyHash(composer)
                    val locals = composer.currentLocals()
                    val materialized = ComposedModifierHolder.materializeWithLocals(modifier, composer)
                    val factory = NodeOps.nodeFactory
                    // Emit a layout node and apply its measure policy, locals, key hash and modifier.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.setNodeValue(measurePolicy, NodeOps.setMeasurePolicy, composer)
                    ComposeUtils.setNodeValue(locals, NodeOps.setLocals, composer)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    // The key hash setter runs only on insertion or when the remembered value
                    // differs from the current hash, so a reused node with an unchanged hash is
                    // not rewritten.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeUtils.setNodeValue(materialized, NodeOps.setModifier, composer)
                    (content.value as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    composer.endNode(true)
                }
                Unit
            }
            13 -> {
                val initial = p1 as EnterExitState
                val targetState = p2 as EnterExitState
                val postExit = EnterExitState.PostExit
                // Returns true only when both states are PostExit and the owner's transition is
                // not running; any other pair gives false.
                initial == postExit && targetState == postExit && !(owner as AnimationHolder).transition.running
            }
            14 -> {
                val composer = p1 as Composer
                (owner as ComposeCallback).render(ComposeUtils.updateChangedFlags(1), composer)
                Unit
            }
            15 -> {
                val change = p1 as PointerChange
                val value = (p2 as Number).toFloat()
                // The change is consumed before the value is stored, and each call overwrites the
                // float ref, so it holds the most recent value passed in.
                change.consume()
                (owner as Ref.FloatRef).element = value
                Unit
            }
            16 -> {
                val x = (p1 as Number).toFloat()
                val y = (p2 as Number).toFloat()
                val node = owner as CoroutineOwner
                // A Cancellable carrying the owner and the x and y arguments is launched on the
                // owner's coroutine scope. The branch returns true immediately, without waiting
                // for that coroutine.
                CoroutineLauncher.launch(node.coroutineScope(), null, null, Cancellable(node, x, y, null), 3)
                true
            }
            17 -> {
                val composer = p1 as Composer
                BoxMeasureLayoutHelper.emptyBox(owner as Modifier, composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }
            18 -> {
                val size = (p1 as Constraints2).packedValue
                // The placement's x is 0, and its y is the owner's alignment within the low 32
                // bits of the packed size.
                Placement(LayoutHelper.packOffset(0, (owner as Measurer).align(0, (size and 0xffffffffL).toInt())))
            }
            19 -> {
                val size = (p1 as Constraints2).packedValue
                val direction = p2 as Direction2
                // The whole packed size and the layout direction go to the owner's align, with 0L
                // as the first argument.
                Placement((owner as SizeSpec).align(0L, size, direction))
            }
            else -> {
                val size = (p1 as Constraints2).packedValue
                val direction = p2 as Direction2
                // The high 32 bits of the packed size are aligned horizontally with the given
                // direction to give x, and y stays 0.
                Placement(LayoutHelper.packOffset((owner as HorizontalAlignment).align(0, (size shr 32).toInt(), direction), 0))
            }
        }
    }
}
