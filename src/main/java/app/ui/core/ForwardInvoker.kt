/*
 * Captures layout arguments and, when invoked with a Composer and an Int, calls
 * ComposableLayouts.layout with them, putting the Composer just before the trailing flag values.
 * Unlike the state-taking variant, no SourceBuilder is passed, and padding is forwarded unchanged
 * as the final argument. The call returns Unit.
 */
package app.ui.core

import composables.ComposableContent
import functions.ComposableFunction3
import graphics.ShapeStyle
import kotlin.jvm.internal.Lambda
import modifiers.Modifier
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

class ForwardInvoker(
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
    val heightPx: Int,
    val padding: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val comp = p1 as Composer
        (p2 as Number).toInt()

        // The lowest bit of widthPx is forced on before updateChangedFlags, while heightPx is
        // converted as it is. Both are recomputed on every invoke.
        val widthDp = updateChangedFlags(widthPx or 1)
        val heightDp = updateChangedFlags(heightPx)
        val res = padding
        ComposableLayouts.layout(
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
            heightDp,
            res,
        )

        return Unit
    }
}
