/*
 * Groups three-argument callbacks picked by flag, all sharing one captured value. They cover a
 * node update for a materialized modifier, measure blocks that size and place a single measurable,
 * composed modifier factories that remember text-size, scroll and derived state, a content
 * renderer and a pointer tracker. Flag 2 builds a TextSizeCache and attaches SwitchFunction3 with
 * flag 1 as its layout block. Flags 1 and 6 place through MeasureFunction1, and flag 5 through
 * PlacementBlock. Composer branches read remembered slots in a fixed order, and each
 * startReplaceGroup is paired with end(false).
 */
package compose.lambda

import androidx.compose.ui.layout.LayoutModifiers
import animation.AnimatableState
import app.ui.core.ContentWrapper
import app.ui.core.PlacementBlock
import callbacks.StateCallback
import font.FontLoader
import font.FontLoaderImpl
import font.FontWeight
import helpers.NodeUpdates
import kotlin.jvm.internal.Lambda
import layout.CompositionSource
import layout.DerivedState
import modifier.CallbackModifier
import node.NodeFactory
import painter.PainterState
import platform.LayoutHelper
import pointer.PointerChange
import runtime.ComposeRuntime
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import runtime.SkippableUpdater
import runtime.Slots
import androidx.compose.runtime.State
import selection.DensityCallback
import selection.ScrollState
import selection.SelectionKeys
import app.coroutines.usecase.DragHandler
import text.TextSizeCache
import text.TextSizes
import textstyle.TextStyle
import app.database.queries.TextStyleFactory
import app.missions.ui.Modifier
import app.missions.ui.ModifierUtils
import app.missions.ui.Modifiers
import unit.Constraints
import unit.Density
import unit.IntSize
import unit.LayoutDirection
import util.IntPacking

class SwitchFunction3(@JvmField val capture0: Any?, @JvmField val flag: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any? {
        // size stays 0 unless branch 6 packs a measured size into it, and only that branch reads
        // it.
        var size = 0L
        // Slots.EMPTY is compared by identity with each rememberedValue to spot a slot that has
        // never been written.
        val empty = Slots.EMPTY
        return when (flag) {
            0 -> {
                // arg0 supplies the composer that updates the node. arg1 is the composer used to
                // materialize the modifier and read the key hash.
                val nodeComposer = (arg0 as SkippableUpdater).composer
                val composer = arg1 as Composer
                val keyHash = composer.compoundKeyHash.hashCode()
                val modifier = ModifierUtils.materialize(capture0 as Modifier, composer)
                nodeComposer.startReplaceableGroup(509942095)
                ComposeRuntime.set(modifier, NodeFactory.SET_MODIFIER, nodeComposer)
                val setKeyHash = NodeFactory.SET_KEY_HASH
                // The key hash is written only on insertion, or when the remembered value no
                // longer matches it.
                if (nodeComposer.inserting || nodeComposer.rememberedValue() != keyHash) {
                    NodeUpdates.setCompositeKeyHash(keyHash, nodeComposer, keyHash, setKeyHash)
                }
                nodeComposer.end(false)
                Unit
            }
            1 -> {
                val scope = arg0 as MeasureScope
                val measurable = arg1 as Measurable
                // minSize holds the width in its high 32 bits and the height in its low 32. Each
                // is clamped into the incoming constraint range before going to Constraints.copy.
                // Example: width 50 and height 20 with a width range of 0..40 and a height range
                // of 0..100 give 40 and 20.
                val constraints = (arg2 as Constraints).value
                val minSize = (capture0 as TextSizeCache).minSize
                val placeable = measurable.measure(
                    Constraints.copy(
                        (minSize shr 32).toInt().coerceIn(
                            Constraints.minWidth(constraints),
                            Constraints.maxWidth(constraints)
                        ), 0,
                        (minSize and 0xffffffffL).toInt().coerceIn(
                            Constraints.minHeight(constraints),
                            Constraints.maxHeight(constraints)
                        ), 0,
                        10, constraints
                    )
                )
                // The layout reports the placeable's measured size and places it with
                // MeasureFunction1 flag 2, which is placeRelative at 0,0.
                MeasureScope.layout(scope, placeable.width, placeable.height, MeasureFunction1(placeable, 2))
            }
            2 -> {
                val composer = arg1 as Composer
                composer.startReplaceGroup(1582736677)
                // Density, font loader and layout direction come from composition locals and key
                // the remembered values below.
                val density = composer.consume(LayoutHelper.LOCAL_DENSITY) as Density
                val fontLoader = composer.consume(LayoutHelper.LOCAL_FONT_LOADER) as FontLoader
                val layoutDirection = composer.consume(LayoutHelper.LOCAL_LAYOUT_DIRECTION) as LayoutDirection
                val style = capture0 as TextStyle
                val styleChanged = composer.changed(style) or composer.changed(layoutDirection)
                // The resolved style is recomputed only on first composition or when the style or
                // layout direction changes.
                var rememberedStyle = composer.rememberedValue()
                if (styleChanged || rememberedStyle === empty) {
                    rememberedStyle = TextStyleFactory.resolveDefaults(style, layoutDirection)
                    composer.updateRememberedValue(rememberedStyle)
                }
                val resolvedStyle = rememberedStyle as TextStyle
                // The typeface state is resolved again when the font loader or the resolved style
                // changes.
                val fontChanged = composer.changed(fontLoader) or composer.changed(resolvedStyle)
                var rememberedTypeface = composer.rememberedValue()
                if (fontChanged || rememberedTypeface === empty) {
                    val spanStyle = resolvedStyle.spanStyle
                    val fontFamily = spanStyle.fontFamily
                    val fontWeight = spanStyle.fontWeight
                    // A missing weight falls back to FontWeight.DEFAULT, a missing style to 0 and
                    // missing synthesis to 65535, all before resolve is called.
                    val weight = if (fontWeight == null) FontWeight.DEFAULT else fontWeight
                    val fontStyle = spanStyle.fontStyle
                    val styleValue = if (fontStyle != null) fontStyle.value else 0
                    val fontSynthesis = spanStyle.fontSynthesis
                    val synthesisValue = if (fontSynthesis != null) fontSynthesis.value else 65535
                    rememberedTypeface = (fontLoader as FontLoaderImpl).resolve(fontFamily, weight, styleValue, synthesisValue)
                    composer.updateRememberedValue(rememberedTypeface)
                }
                val typeface = rememberedTypeface as State<*>
                var rememberedCache = composer.rememberedValue()
                // The cache is created once per slot and then changed in place below. It keeps the
                // inputs last used for minSize, so minSize is recomputed only when one of them
                // differs.
                if (rememberedCache === empty) {
                    val initialValue = typeface.value
                    val newCache = TextSizeCache()
                    rememberedCache = newCache
                    newCache.layoutDirection = layoutDirection
                    newCache.density = density
                    newCache.fontLoader = fontLoader
                    newCache.textStyle = style
                    newCache.typeface = initialValue
                    newCache.minSize = TextSizes.compute(style, density, fontLoader)
                    composer.updateRememberedValue(rememberedCache)
                }
                val cache = rememberedCache as TextSizeCache
                val value = typeface.value
                // A change in direction, density, loader, resolved style or the current typeface
                // value refreshes every field and recomputes minSize from the resolved style.
                if (layoutDirection != cache.layoutDirection || density != cache.density || fontLoader != cache.fontLoader
                    || resolvedStyle != cache.textStyle || value != cache.typeface) {
                    cache.layoutDirection = layoutDirection
                    cache.density = density
                    cache.fontLoader = fontLoader
                    cache.textStyle = resolvedStyle
                    cache.typeface = value
                    cache.minSize = TextSizes.compute(resolvedStyle, density, fontLoader)
                }
                // Updates happen in place, so the cache instance stays the same and the measure
                // lambda built over it reads the current minSize each time it runs.
                val cacheChanged = composer.changedInstance(cache)
                var rememberedMeasure = composer.rememberedValue()
                if (cacheChanged || rememberedMeasure === empty) {
                    rememberedMeasure = SwitchFunction3(cache, 1)
                    composer.updateRememberedValue(rememberedMeasure)
                }
                val measure = rememberedMeasure as Function3<Any?, Any?, Any?, Any?>
                // The result is an empty modifier with that layout block attached, and it is
                // returned to the caller.
                val result = LayoutModifiers.layout(Modifiers.EMPTY, measure)
                composer.end(false)
                result
            }
            3 -> {
                val modifier = arg0 as Modifier
                val composer = arg1 as Composer
                val scrollState = capture0 as ScrollState
                composer.startReplaceGroup(1980580247)
                val density = composer.consume(LayoutHelper.LOCAL_DENSITY) as Density
                // A mutable IntSize state that starts at 0 is remembered once and shared by both
                // callbacks below.
                var rememberedSize = composer.rememberedValue()
                if (rememberedSize === empty) {
                    rememberedSize = ComposeRuntime.mutableStateOf(IntSize(0L))
                    composer.updateRememberedValue(rememberedSize)
                }
                val sizeState = rememberedSize as MutableState<*>
                val stateChanged = composer.changedInstance(scrollState)
                var rememberedCallback = composer.rememberedValue()
                // The state callback is rebuilt when a different ScrollState instance is captured.
                if (stateChanged || rememberedCallback === empty) {
                    rememberedCallback = StateCallback(25, scrollState, sizeState)
                    composer.updateRememberedValue(rememberedCallback)
                }
                val stateCallback = rememberedCallback as Function0<*>
                val densityChanged = composer.changed(density)
                var rememberedDensityCallback = composer.rememberedValue()
                // The density callback is rebuilt when the density changes.
                if (densityChanged || rememberedDensityCallback === empty) {
                    rememberedDensityCallback = DensityCallback(density, sizeState, 1)
                    composer.updateRememberedValue(rememberedDensityCallback)
                }
                val function = rememberedDensityCallback as Function1<*, *>
                val selectionKey = SelectionKeys.KEY
                // Both callbacks are attached to the incoming modifier through CallbackModifier,
                // and the combined modifier is returned.
                val result = ModifierUtils.attach(modifier, CallbackModifier(2, stateCallback, function))
                composer.end(false)
                result
            }
            4 -> {
                val composer = arg1 as Composer
                // Skips when the flags masked with 0x11 equal 16 and the composer is skipping.
                // Example: flags 16 can skip, while flags 17 mask to 17 and always render.
                if (((arg2 as Number).toInt() and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    ContentWrapper.render(capture0 as Function2<Any?, Any?, Any?>, composer, 0)
                }
                Unit
            }
            5 -> {
                val scope = arg0 as MeasureScope
                // Measures at the incoming constraints unchanged and reports the placeable's own
                // size.
                val placeable = (arg1 as Measurable).measure((arg2 as Constraints).value)
                val width = placeable.width
                val height = placeable.height
                val painterState = capture0 as PainterState
                MeasureScope.layout(scope, width, height, PlacementBlock(9, placeable, painterState))
            }
            6 -> {
                val scope = arg0 as MeasureScope
                val placeable = (arg1 as Measurable).measure((arg2 as Constraints).value)
                // During lookahead the size is reported only while the visibility state is true;
                // otherwise it stays 0 by 0. Outside lookahead the measured size is always used.
                // Example: a 100 by 40 placeable that is not visible in lookahead reports 0 by 0.
                if (scope.isLookingAhead()) {
                    val visible = (capture0 as AnimatableState).visibleState.value as Boolean
                    if (visible) {
                        size = IntPacking.pack(placeable.width, placeable.height)
                    }
                } else {
                    size = IntPacking.pack(placeable.width, placeable.height)
                }
                // The width is read from the high 32 bits and the height from the low 32. The
                // placeable is still placed at 0,0 through MeasureFunction1 flag 7, even when the
                // reported size is 0.
                MeasureScope.layout(scope, (size shr 32).toInt(), (size and 0xffffffffL).toInt(), MeasureFunction1(placeable, 7))
            }
            7 -> {
                val change = arg1 as PointerChange
                val dragHandler = capture0 as DragHandler
                val position = change.position
                // Only the change's position is used; arg0 and arg2 are ignored.
                dragHandler.positionTracker.track(position)
                Unit
            }
            else -> {
                val composer = arg1 as Composer
                composer.startReplaceGroup(-1415685722)
                val source = capture0 as CompositionSource
                // The DerivedState is rebuilt only when the source changes or the slot is empty,
                // and it is returned as the result.
                val changed = composer.changed(source)
                var rememberedState = composer.rememberedValue()
                if (changed || rememberedState === empty) {
                    rememberedState = DerivedState(source)
                    composer.updateRememberedValue(rememberedState)
                }
                val derivedState = rememberedState as DerivedState
                composer.end(false)
                derivedState
            }
        }
    }

}
