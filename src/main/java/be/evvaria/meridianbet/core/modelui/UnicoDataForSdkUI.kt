package be.evvaria.meridianbet.core.modelui

import android.net.Uri

/**
 * What the Unico identity check page needs about the user; [buildUnicoUrl] opens the page of
 * [hostMicroService] with these values as query parameters.
 */
data class UnicoDataForSdkUI(
    val environment: String,
    val language: String,
    val hostMicroService: String,
    val accountId: String,
    val documentType: String,
    val documentNumber: String,
    val fullName: String,
    val phone: String,
    val email: String?,
) {
    fun buildUnicoUrl(): String = Uri.parse(hostMicroService).buildUpon()
        .appendQueryParameter("environment", environment)
        .appendQueryParameter("language", language)
        .appendQueryParameter("accountId", accountId)
        .appendQueryParameter("documentType", documentType)
        .appendQueryParameter("documentNumber", documentNumber)
        .appendQueryParameter("fullName", fullName)
        .appendQueryParameter("phone", phone)
        .appendQueryParameter("email", email.orEmpty())
        .build().toString()
}
