/*
 * Holds a full set of layout arguments and, when invoked with a Composer and an Int, forwards them
 * to ComposableLayouts.layoutWithState with the Composer supplied at call time. The last two
 * stored values go through updateChangedFlags instead of being forwarded raw, and the call always
 * returns Unit.
 */
package app.ui.core

import composables.ComposableContent
import functions.ComposableFunction3
import graphics.ShapeStyle
import kotlin.jvm.internal.Lambda
import layout.SourceBuilder
import modifiers.Modifier
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

class CallWithState(
    val state: SourceBuilder,
    val pointerInput: Modifier,
    val layoutInfo: LayoutInfo,
    val onStart: (Any?, Any?) -> Any?,
    val onEnd: (Any?, Any?) -> Any?,
    val scope: ComposableFunction3,
    val onChange: (Any?, Any?) -> Any?,

    val flags: Int,
    val enabled: Boolean,
    val style: ShapeStyle,
    val threshold: Float,
    val minTime: Long,
    val maxTime: Long,
    val startOffset: Long,
    val endOffset: Long,
    val velocity: Long,

    val animation: ComposableContent,
    val widthPx: Int,
    val heightPx: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The first argument must be a Composer; any other type throws ClassCastException.
        val comp = p1 as Composer
        (p2 as Number).toInt()

        // The lowest bit of widthPx is set before updateChangedFlags; heightPx gets no extra bit.
        val widthDp = updateChangedFlags(widthPx or 1)
        val heightDp = updateChangedFlags(heightPx)
        ComposableLayouts.layoutWithState(
        state,
        pointerInput,
        layoutInfo,
        onStart,
        onEnd,
        scope,
        onChange,
        flags,
        enabled,
        style,
        threshold,
        minTime,
        maxTime,
        startOffset,
        endOffset,
        velocity,
        animation,
        comp,
        widthDp,
        heightDp)

        return Unit
    }
}
