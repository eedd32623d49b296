/*
 * Rebuilds a MissionCategoryView from a saved list when type is 0; any other type returns Unit.
 */
package app.ui.lambdas

import kotlin.jvm.internal.Lambda
import shared.SharedLambda

class ItemMapperLambda(
    arity: Int,
    val type: Int
) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(item: Any?): Any? {
        if (type != 0) return Unit
        val list = item as List<*>
        // Reads list[0] as Int and list[1] as Float, matching the first two entries
        // StateSaverLambda writes, and passes the whole list on.
        return MissionCategoryView(
            list[0] as Int,
            list[1] as Float,
            SharedLambda(list, 22)
        )
    }

    companion object {
        val forward = ItemMapperLambda(1, 0)
        val backward = ItemMapperLambda(1, 1)
    }
}
