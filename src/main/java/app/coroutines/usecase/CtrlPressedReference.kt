/*
 * A property reference that reports whether Ctrl is held during a Compose KeyEvent, read from the
 * underlying platform key event.
 */
package app.coroutines.usecase

import androidx.compose.ui.input.key.KeyEvent
import kotlin.jvm.internal.PropertyReference1Impl

class CtrlPressedReference(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * The receiver must be a KeyEvent, otherwise the cast throws ClassCastException. The Boolean
     * result comes back boxed as Any.
     */
    override fun get(receiver: Any?): Any? = (receiver as KeyEvent).nativeKeyEvent.isCtrlPressed

    companion object {
        @JvmField
        val DEFAULT_VALUE: Int

        init {
            DEFAULT_VALUE = 0
            CtrlPressedReference(
                KeyEvent::class.java,
                "isCtrlPressed",
                "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z",
                1,
            )
        }
    }
}
