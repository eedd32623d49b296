package app.viewmodel2

import androidx.lifecycle.LiveDataScope
import resource.Resource
import result.Success
import kotlin.coroutines.Continuation

/**
 * The liveData blocks of DocumentVerificationViewModel's two switchMaps (LiveDataSwitcher): variant 0 (documentIdLiveData: a
 * withdraw method was bound) loads the player's bank accounts with their documents, which the view model keeps as its documents;
 * variant 1 (fileLiveData, which no file posts to: a picked document reaches the rows through CallbackAdapter 9) hands the
 * accounts as they stand. The plainest reading of the names: no file tells more of these two jobs.
 */
class DocumentTask(
    private val viewModel: DocumentVerificationViewModel,
    @Suppress("UNUSED_PARAMETER") input: Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val variant: Int,
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        scope.emit(Resource(if (variant == 0) viewModel.fetchDocuments() else Success(viewModel.documents)))
    }
}
