@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines.usecase

import okhttp3.MultipartBody.Part as UploadBody
import result.Result2 as ResourceState
import app.viewmodel2.postWrapped
import app.viewmodel2.DocumentVerificationViewModel
import be.evvaria.meridianbet.core.usecase.model.UploadBankAccountDocumentValue
import kotlin.coroutines.Continuation

/**
 * Several suspending blocks sharing one class; [variant] selects the block that runs.
 * The block that the build runs (5, the bank-account document upload) is here; the other app blocks are in
 * SuspendingLoaderJobs.kt and the library internals merged beside them in SuspendingLoaderInternals.kt (both left out
 * of the build).
 */
class SuspendingLoader(
    @JvmField val owner: Any?,
    @JvmField val argument: Long,
    @JvmField val extra: Any?,
    @JvmField val variant: Int,
) : suspend (Any?) -> Unit {

    /** The form the first commit's Java caller uses (with the coroutine's completion, which the block does not keep). */
    constructor(owner: Any?, argument: Long, extra: Any?, completion: Continuation<*>?, variant: Int) : this(owner, argument, extra, variant)

    override suspend fun invoke(receiver: Any?) {
        when (variant) {
            5 -> {
                val viewModel = owner as DocumentVerificationViewModel
                val result = viewModel.uploadDocumentResult
                val useCase = viewModel.uploadBankAccountDocument
                // argument and the upload body together make the request; the use case result is
                // posted into uploadDocumentResult.
                val value = UploadBankAccountDocumentValue(argument, extra as UploadBody)
                postWrapped(useCase.execute(value) as ResourceState<*>, result)
            }

            else -> throw IllegalArgumentException(variant.toString())
        }
    }
}
