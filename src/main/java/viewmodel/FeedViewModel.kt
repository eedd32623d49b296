package viewmodel

import androidx.lifecycle.ViewModel
import app.continuations.ErrorMessageMethod
import app.continuations.FetchDataSource
import fetch.ContinuationProvider
import fetch.ContinuationSource

/**
 * The view model ServiceFactory case 1 builds (key "viewmodel.FeedViewModel"); no screen takes it and no file reads a member of it,
 * so it holds what the DI hands in.
 */
class FeedViewModel(
    val continuationLoader: ContinuationSource, val archiveContinuationLoader: ContinuationSource,
    val continuationStore: ContinuationProvider, val errorMessageMethod: ErrorMessageMethod, val fetchDataSource: FetchDataSource,
) : ViewModel()
