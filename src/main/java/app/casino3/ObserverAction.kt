package app.casino3

/**
 * Observer callbacks that need nothing but their argument; [kind] picks one. Kind 8: the set-limit dialog's failure to load its
 * limits -- there is nothing to show then, the form simply stays without rows.
 */
class ObserverAction(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            8 -> Unit
            else -> throw IllegalArgumentException("ObserverAction kind $kind")
        }
    }
}
