/*
 * Places a row of items that arrive already measured, then subcomposes, measures and places a
 * divider and an indicator in the same placement pass. The pass runs with the MeasureScope given
 * to invoke. measurePolicy supplies the divider and indicator slots, and the stored sizes fix
 * where and how large they end up.
 */
package app.ui.core

import composables.ComposableContent
import kotlin.jvm.internal.Lambda
import lambdas.ContentLambda
import compose.lambda.MeasureScope
import measure.Measurable
import compose.lambda.Placeable
import measure.SubcomposeScope
import units.ConstraintChecks
import units.Constraints
import units.ConstraintsFactory

class ListPlacer(
    val items: ArrayList<Placeable>, val measurePolicy: SubcomposeScope, val content: (Any?, Any?) -> Any?,
    val spacing: Int, val constraints: Long, val height: Int, val animation: ComposableContent, val extras: ArrayList<Any?>, val width: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Each item goes to x = spacing * index, so spacing is a fixed stride and not a gap after each
     * item's width. With spacing 100, item 2 sits at x 200 whatever the widths are.
     */
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as MeasureScope

        // Place the items side by side
        items.forEachIndexed { index, placeable ->
            MeasureScope.placeAt(scope, placeable, spacing * index, 0)
        }

        // Measure and place divider
        val dividerPlaceables = measurePolicy.subcompose(LayoutSlot.Divider, content)
        // Each divider is aligned to the bottom. With height 48 and a divider 2 px tall, it lands
        // at x 0, y 46.
        dividerPlaceables.forEach { placeable ->
            val dividerPlaceable = (placeable as Measurable).measure(Constraints.copy(0, 0, 0, 0, 11, constraints))
            MeasureScope.placeAt(scope, dividerPlaceable, 0, height - dividerPlaceable.height)
        }

        // Measure and place indicator
        val indicatorContent = ComposableContent(ContentLambda(15, animation, extras), -641946361, true)
        val indicatorPlaceables = measurePolicy.subcompose(LayoutSlot.Indicator, indicatorContent)
        indicatorPlaceables.forEach { placeable ->
            val measurable = placeable as Measurable
            if (!((width >= 0) and (height >= 0))) {
                ConstraintChecks.fail("width and height must be >= 0")
            }
            // The width and height are passed as both minimum and maximum, so the indicator takes
            // exactly that size from the top-left corner.
            val progressPlaceable = measurable.measure(ConstraintsFactory.create(width, width, height, height))
            MeasureScope.placeAt(scope, progressPlaceable, 0, 0)
        }

        return Unit
    }
}
