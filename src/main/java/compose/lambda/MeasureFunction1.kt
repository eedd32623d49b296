/*
 * Places one captured Placeable at the origin of a PlacementScope. The flag picks the call:
 * placeWithLayer, place or placeRelative, or for flag 11 a right-to-left mirror done by hand. Any
 * flag not listed falls back to placeRelative.
 */
package compose.lambda

import kotlin.jvm.internal.Lambda
import unit.IntOffset
import unit.LayoutDirection

class MeasureFunction1(@JvmField val capture0: Placeable, @JvmField val flag: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(arg0: Any?): Any? {
        // Every branch places at offset 0,0 and returns Unit.
        return when (flag) {
            0 -> {
                PlacementScope.placeWithLayer(arg0 as PlacementScope, capture0, 0, 0)
                Unit
            }
            1 -> {
                PlacementScope.place(arg0 as PlacementScope, capture0, 0, 0)
                Unit
            }
            2, 3, 10, 12 -> {
                PlacementScope.placeRelative(arg0 as PlacementScope, capture0, 0, 0)
                Unit
            }
            4, 5, 7, 8, 9 -> {
                PlacementScope.place(arg0 as PlacementScope, capture0, 0, 0)
                Unit
            }
            6 -> {
                PlacementScope.placeRelative(arg0 as PlacementScope, capture0, 0, 0)
                Unit
            }
            11 -> {
                with(arg0 as PlacementScope) {
                    // Left-to-right layouts, and parents of width 0, place at the placeable's own
                    // offset with no mirroring.
                    if (layoutDirection() == LayoutDirection.Ltr || parentWidth() == 0) {
                        PlacementScope.prepare(this, capture0)
                        // prepare runs before placeAt in both branches of flag 11.
                        capture0.placeAt(IntOffset.add(0L, capture0.offset), 0.0f, null)
                    } else {
                        // For right-to-left, x puts the placeable flush with the parent's right
                        // edge. x goes in the high 32 bits and y in the low 32. Example: parent
                        // width 300 and placeable width 100 give x 200, packed as 200 shl 32, then
                        // added to the placeable's offset.
                        val x = parentWidth() - capture0.width
                        val y = 0
                        PlacementScope.prepare(this, capture0)
                        capture0.placeAt(
                            IntOffset.add((y.toLong() and 0xffffffffL) or ((x - y).toLong() shl 32), capture0.offset),
                            0.0f,
                            null
                        )
                    }
                }
                Unit
            }
            else -> {
                PlacementScope.placeRelative(arg0 as PlacementScope, capture0, 0, 0)
                Unit
            }
        }
    }

}
