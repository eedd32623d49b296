/*
 * Provides a property delegate that stores one value and returns it on read. A write assigns
 * directly, and only if that assignment throws does it launch a coroutine in the supplied scope to
 * repeat it on the main dispatcher, so the value then lands later.
 */
package be.evvaria.meridianbet.common.util

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CustomSetterDelegate<T>(private var value: T, private var coroutineScope: CoroutineScope) :
    ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, newValue: T) {
        try {
            this.value = newValue
        } catch (e: Exception) {
            coroutineScope.launch(Dispatchers.Main) {
                withContext(Dispatchers.Main) {
                    this@CustomSetterDelegate.value = newValue
                }
            }
        }
    }
}
