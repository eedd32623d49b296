/*
 * Row callback. Kind 0 only reports a form change. Any other kind first selects the row's time
 * period matching the result's limit id, then reports the change.
 */
package app.ui.limit

class SetLimitItemListener(
    private val item: SetLimitItemView,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when(kind) {
            0 -> {
                p1 as String
                item.listener?.invoke(LimitFormChanged)
            }
            else -> {
                p1 as ExclusionLimitResult
                // Becomes null when nothing matches or no UI model is bound.
                item.selectedTransaction = item.setLimitItemUI?.timePeriod?.firstOrNull {
                    it.timePeriod == p1.limit?.id
                }
                item.listener?.invoke(LimitFormChanged)
            }
        }
    }
}
