/*
 * Saves a MissionCategoryView as a three-entry list: current page, offset fraction and page count.
 * The key argument does not affect the result.
 */
package app.ui.lambdas

import app.ui.core.FloatState
import kotlin.collections.listOf
import kotlin.jvm.internal.Lambda
import kotlin.ranges.coerceIn
import saveable.LazyItemKey

class StateSaverLambda(arity: Int) : Lambda<List<Any>>(arity), Function2<LazyItemKey, MissionCategoryView, List<Any>> {
    override fun invoke(key: LazyItemKey, item: MissionCategoryView): List<Any> {
        return listOf(item.currentPage(), item.offsetFraction(), item.pageCount())
    }

    companion object {
        val instance = StateSaverLambda(2)
    }

    private fun MissionCategoryView.offsetFraction(): Float {
        // The fraction is clamped to the range -0.5 to 0.5, so 0.7 is saved as 0.5 and -0.9 as
        // -0.5.
        return (scrollPosition.offsetFractionState as FloatState).floatValue().coerceIn(-0.5f, 0.5f)
    }
}
