/*
 * Creates one value lazily on the first get and returns it afterwards. The volatile read skips
 * locking once the value is set, and the re-check inside the lock stops concurrent first calls
 * from creating two.
 */
package network2

import android.content.Context

class LazyInstance(factory: Function1<Any?, Any?>?) {
    @Volatile
    var value: Any? = null
    var initializer: Function1<Any?, Any?>? = factory

    fun get(context: Context): Any? {
        val v = value
        if (v != null) return v

        return synchronized(this) {
            val existing = value
            if (existing != null) {
                existing
            } else {
                val created = initializer!!(context)
                value = created
                initializer = null
                created
            }
        }
    }
}
