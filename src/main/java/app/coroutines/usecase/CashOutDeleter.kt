/*
 * Runs one of two suspending blocks, chosen by the variant each constructor sets. The fields
 * owner, flag and extra mean different things in each variant. Variant 0 ends a pending press by
 * emitting a Release or Cancel and clearing the press state. Every other variant runs the auto
 * cash-out delete use case and posts its result to the view model.
 */
@file:Suppress("UNCHECKED_CAST")

package app.coroutines.usecase

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import result.Result2 as ResourceState
import app.viewmodel2.postWrapped
import app.viewmodel2.TicketViewModel
import be.evvaria.meridianbet.core.usecase.model.DeleteAutoCashOutValue
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Two suspending blocks sharing one class; [variant] selects the block that runs.
 */
class CashOutDeleter private constructor(
    @JvmField val variant: Int,
    @JvmField val owner: Any?,
    @JvmField val flag: Boolean,
    @JvmField val extra: Any?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Variant 0: owner is the pending-press state, flag says whether the press was released, and
     * extra is the interaction source, which may be null.
     */
    constructor(
        pressState: MutableState<PressInteraction.Press?>,
        released: Boolean,
        interactionSource: MutableInteractionSource?,
    ) : this(0, pressState, released, interactionSource)

    /**
     * Variant 1: owner is the view model, extra is the id, and flag is passed on into
     * DeleteAutoCashOutValue.
     */
    constructor(viewModel: TicketViewModel, id: String, flag: Boolean) : this(1, viewModel, flag, id)

    /** The form My Bets' event handler builds (its completion is not used). */
    constructor(viewModel: TicketViewModel, id: String, flag: Boolean, completion: Continuation<*>?) : this(1, viewModel, flag, id)

    override suspend fun invoke(scope: CoroutineScope) {
        // Only 0 is tested, so any other variant takes the delete path.
        when (variant) {
            0 -> {
                val pressState = owner as MutableState<PressInteraction.Press?>
                val previous = pressState.value
                // With no pending press, nothing is emitted and the state is left unchanged.
                if (previous != null) {
                    val interactionSource = extra as MutableInteractionSource?
                    // A released press ends with Release, otherwise with Cancel
                    val end: PressInteraction =
                        if (flag) PressInteraction.Release(previous) else PressInteraction.Cancel(previous)
                    // With a null source the emit is skipped, but the state below is still
                    // cleared.
                    interactionSource?.emit(end)
                    pressState.value = null
                }
            }

            else -> {
                val viewModel = owner as TicketViewModel
                val result = viewModel.deleteAutoCashOutResult
                val useCase = viewModel.deleteAutoCashOut
                val value = DeleteAutoCashOutValue(extra as String, flag)
                // The use case result is cast to ResourceState and handed to postWrapped together
                // with the view model's deleteAutoCashOutResult.
                postWrapped(useCase.execute(value) as ResourceState<*>, result)
            }
        }
    }
}
