/*
 * Turns a document picked from the bank accounts screen into a multipart upload part and passes
 * it, with the file's display name, to the document view model. The result replaces the list shown
 * by the screen's document adapter. When the picker returns no Uri, nothing changes.
 */
package app.emoji.callbacks

import bankaccount.BankAccountAdapter
import android.content.ContentResolver
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import app.account.BankAccountsFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import androidx.activity.result.ActivityResultCallback

/**
 * Several callbacks sharing one class; [type] selects the block that runs. The block that the build runs (9, the bank
 * accounts list's document picker: the picked file becomes the upload part of the account it was picked for) is here; the
 * other blocks are in CallbackAdapterJobs.kt (left out of the build).
 */
class CallbackAdapter(@JvmField val target: Any, @JvmField val type: Int) : ActivityResultCallback<Any?> {

    /**
     * Only type 9 is handled. Any other type throws IllegalArgumentException with the type number
     * as its message.
     */
    override fun onActivityResult(value: Any?) {
        when (type) {
            9 -> {
                val documentController = target as BankAccountsFragment
                // A null Uri, which is what a cancelled picker delivers, leaves the document list
                // untouched.
                val result = value as Uri?
                if (result != null) {
                    val contentResolver: ContentResolver? = documentController.requireContext().contentResolver
                    val name = BankAccountsFragment.getFileName(documentController.requireContext(), result)
                    val inputStream = documentController.requireContext().contentResolver.openInputStream(result)
                    // The whole file is read into memory, and use closes the stream afterwards. If
                    // openInputStream returns null, documentByteArray and the multipart part are
                    // both null, but the list is still rebuilt with a null part.
                    val documentByteArray = inputStream?.use { it.readBytes() }
                    val documentMultipart =
                        documentByteArray?.let {
                            // If the resolver reports no type, the generic binary type is used
                            // instead.
                            val mimeType = contentResolver?.getType(result) ?: "application/octet-stream"
                            // toMediaType throws IllegalArgumentException on a malformed type
                            // string. In that case the body is created with a null media type
                            // rather than failing the upload.
                            val fileExtension = try {
                                mimeType.toMediaType()
                            } catch (e: IllegalArgumentException) {
                                null
                            }

                            val requestFile: RequestBody = it.toRequestBody(fileExtension)
                            val thumbName = BankAccountsFragment.getFileName(documentController.requireContext(), result)
                            // The part is sent under the form field "file", and its filename falls
                            // back to "file" when no display name is found.
                            MultipartBody.Part.createFormData("file", thumbName ?: "file", requestFile)
                        }
                    ((documentController.binding.documentList as RecyclerView).adapter as BankAccountAdapter?)?.submitList(
                        documentController.documentViewModel().buildDocuments(
                            name ?: "",
                            documentController.documentViewModel().documentType,
                            documentMultipart
                        )
                    )
                }
            }

            else -> throw IllegalArgumentException(type.toString())
        }
    }
}
