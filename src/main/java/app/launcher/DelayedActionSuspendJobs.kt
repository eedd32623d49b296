package app.launcher

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.mapLatest
import viewmodel.FeedViewModel

// The last body that R8 merged into DelayedActionSuspend and that stays out of the build (the others are back in
// DelayedActionSuspend.kt): collectFeed hands snapshotFlow and mapLatest the R8 lambdas AccountPickerState kind 27 (a Function0
// over FeedViewModel) and FeedLoader kind 26 (a suspend map over it), whose bodies no file holds.

private suspend fun collectFeed(viewModel: FeedViewModel) {
    // mapLatest cancels a pending load when the snapshot state changes, so only the newest value
    // reaches events.
    snapshotFlow(AccountPickerState(viewModel, 27)).mapLatest(
        FeedLoader(26, viewModel),
    ).collect(FlowCollector { eventConfig ->
        viewModel.events.emit(eventConfig)
    })
}
