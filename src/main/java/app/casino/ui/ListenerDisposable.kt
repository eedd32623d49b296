/*
 * Tears down what a Compose disposable effect set up, once the effect leaves composition. The
 * integer kind decides how first and second are cast and which call reverses the registration. The
 * calls range from removing observers and listeners to ending a pending interaction or dropping an
 * animation from its parent. Any kind above 11 releases a shared insets holder.
 */
package app.casino.ui

import android.content.ComponentCallbacks
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.animation.AnimationHost
import app.animation.ChildAnimation
import app.animation.DeferredAnimation
import app.animation.DeferredAnimationData
import app.animation.TransitionAnimation
import app.animation.TransitionNode
import app.insets.InsetsHolder
import app.interaction.EndInteraction
import app.interaction.InteractionSource
import app.interaction.StartInteraction
import app.listeners.ListenerRegistry
import app.util.hideKeyboard
import app.viewmodel2.CasinoViewModel
import be.evvaria.meridianbet.casino.CasinoActivity

/**
 * Undoes a registration made by an effect; [kind] selects what [first] and [second] are.
 */
class ListenerDisposable(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : DisposableEffectResult {

    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        when (kind) {
            // Kind 0 adds second to the holder's previously composed keys rather than removing
            // anything.
            0 -> {
                (first as ItemSaveableStateHolder).previouslyComposedKeys.add(second)
            }

            1 -> {
                (first as LiveData<Any?>).removeObserver(second as Observer<Any?>)
            }

            // Kind 2 closes an interaction that was started but not ended. The end is built from
            // the stored start, and the state is set to null so a second dispose emits nothing.
            2 -> {
                val state = first as MutableState<StartInteraction?>
                val start = state.value
                if (start != null) {
                    val end = EndInteraction(start)
                    // With a null source no end is emitted, but the state is still cleared.
                    val source = second as InteractionSource?
                    source?.tryEmit(end)
                    state.value = null
                }
            }

            3 -> {
                (first as ListenerRegistry).listeners.remove(second as (Any?) -> Unit)
            }

            // Kinds 4 and 5 do the same thing: they unregister second from the application
            // context, not from first itself.
            4 -> {
                (first as Context).applicationContext
                    .unregisterComponentCallbacks(second as ComponentCallbacks)
            }

            5 -> {
                (first as Context).applicationContext
                    .unregisterComponentCallbacks(second as ComponentCallbacks)
            }

            // Kind 6 resets the view model's search before hiding the activity's keyboard.
            6 -> {
                (first as CasinoViewModel).resetSearch()
                (second as CasinoActivity).hideKeyboard()
            }

            7 -> {
                val host = first as AnimationHost
                val child = second as ChildAnimation
                host.state.removeChild(child)
            }

            8 -> {
                val node = first as TransitionNode
                val child = second as TransitionNode
                node.childTransitions.remove(child)
            }

            // Kind 9 removes nothing when the deferred animation has no data yet.
            9 -> {
                val node = first as TransitionNode
                val data = (second as DeferredAnimation).dataState.value as DeferredAnimationData?
                if (data != null) {
                    node.animations.remove(data.animation)
                }
            }

            10 -> {
                val node = first as TransitionNode
                val animation = second as TransitionAnimation
                node.animations.remove(animation)
            }

            11 -> {
                (first as View).viewTreeObserver
                    .removeOnGlobalLayoutListener(second as ViewTreeObserver.OnGlobalLayoutListener)
            }

            else -> {
                // The holder counts its users. With accessors at 2, the first dispose leaves 1 and
                // keeps the listeners, and the second reaches 0 and removes them.
                val holder = first as InsetsHolder
                val view = second as View
                // The listeners are removed once the last user is gone.
                if (--holder.accessors == 0) {
                    androidx.core.view.t0_2.l(view, null)
                    androidx.core.view.c1_2.p(view, null)
                    view.removeOnAttachStateChangeListener(holder.insetsListener)
                }
            }
        }
    }
}
