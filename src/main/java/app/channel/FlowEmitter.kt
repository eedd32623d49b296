/*
 * A single FlowCollector type whose receiver and integer tag decide the effect of each value. The
 * effects are: forward it into a producer channel, update a pane position, trigger an input-method
 * call, apply a filter update, track active interactions, start a sync, or hand a loaded list to a
 * view model or callback. The receiver is cast to whatever type the branch expects, so a
 * mismatched receiver and tag fail with a ClassCastException on the first value. Nothing is passed
 * downstream.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.channel

import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.viewModelScope
import app.filter.FilterSource
import app.filter.FilterUpdate
import app.filter.FilterViewModelCompatState
import app.input.ImeApi34
import app.input.ImeController
import app.pane.SecondaryPaneFocusController
import resource.Resource
import app.result.ResourceSuccess
import app.sync.SyncCoordinator
import app.sync.SyncRunning
import app.ui.CollectionViewModel
import app.ui.EditorViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.launch

// Several unrelated collectors share this class; mode selects which one runs.
class FlowEmitter(@JvmField val receiver: Any?, @JvmField val mode: Int) : FlowCollector<Any?> {
   override suspend fun emit(value: Any?) {
      when (this.mode) {
         // forwards upstream values into the producer channel, boxing null
         0 -> (receiver as ProducerScope<Any>).send(value ?: NULL)
         1 -> {
            // Any Number is accepted and narrowed to Float, so Int or Double sources work too.
            val floatValue = (value as Number).toFloat()
            (receiver as SecondaryPaneFocusController).position.update(floatValue)
         }
         2 -> {
            val controller = receiver as ImeController
            // The value itself is ignored; each emission only triggers the call. Below API level
            // 34 the call is skipped.
            if (Build.VERSION.SDK_INT >= 34) {
               val manager: InputMethodManager = controller.inputMethodManager()
               val view = controller.view as View
               ImeApi34.perform(manager, view)
            }
         }
         3 -> {
            val update = value as FilterUpdate
            val state = receiver as FilterViewModelCompatState
            state.lastUpdate = update
            state.applyFilter(update.filter.id, FilterSource.GENERAL)
         }
         4 -> {
            val interaction = value as Interaction
            val interactions = receiver as SnapshotStateList<Interaction>
            // The list holds the interactions still in progress. Each start adds itself, and its
            // matching end or cancel removes that start. For example, a Press followed by its
            // Release leaves the list empty. Other interaction types are ignored.
            when (interaction) {
               is HoverInteraction.Enter -> interactions.add(interaction)
               is HoverInteraction.Exit -> interactions.remove(interaction.enter)
               is FocusInteraction.Focus -> interactions.add(interaction)
               is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
               is PressInteraction.Press -> interactions.add(interaction)
               is PressInteraction.Release -> interactions.remove(interaction.press)
               is PressInteraction.Cancel -> interactions.remove(interaction.press)
            }
         }
         5 -> {
            val coordinator = receiver as SyncCoordinator
            // A value that arrives while a sync is running is dropped instead of calling
            // sync(true) again.
            if (coordinator.state.current() !is SyncRunning) {
               coordinator.sync(true)
            }
         }
         6 -> {
            val result = value as Resource<*>
            // Only a success whose list is non-null replaces items, which receive a snapshot state
            // copy of the list. Other results leave items unchanged.
            if (result is ResourceSuccess) {
               val list = result.data as List<Any?>?
               if (list != null) {
                  val items = list.toMutableStateList()
                  (receiver as CollectionViewModel).items.value = items
               }
            } else {
               emptyList<Any?>()
            }
         }
         7 -> {
            val result = value as Resource<*>
            if (result is ResourceSuccess) {
               val list = result.data as List<Any?>?
               if (list != null) {
                  val items = list.toMutableStateList()
                  val viewModel = receiver as EditorViewModel
                  val scope = viewModel.viewModelScope
                  // applyItems runs on the IO dispatcher within the view model's scope. emit
                  // returns without waiting for it, and the work is cancelled together with that
                  // scope.
                  scope.launch(Dispatchers.IO) {
                     viewModel.applyItems(items)
                  }
               }
            } else {
               emptyList<Any?>()
            }
         }
         else -> {
            // Any other tag treats the receiver as a one-argument function and calls it with a
            // state-list copy of a success's list. Non-success results and null lists are ignored.
            val result = value as Resource<*>
            if (result is ResourceSuccess) {
               val list = result.data as List<Any?>?
               if (list != null) {
                  (receiver as (Any?) -> Any?).invoke(list.toMutableStateList())
               }
            }
         }
      }
   }
}
