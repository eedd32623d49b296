/*
 * Keeps the signature step's data and uploads the drawn signature image. Most properties read and
 * write through the shared PhotoState and SignatureState objects, so values set here are visible
 * to every other holder of those states. Only criteria, requiredMatches and threshold live in this
 * instance alone. uploadSignatureImage reads photoStateImage, so the image has to be stored before
 * the upload is called.
 */
package com.sdk.getidlib.model.data.repository.signature

import a.a_2

import com.sdk.getidlib.app.di.network.NetworkComponent
import com.sdk.getidlib.model.data.cache.runtime.PhotoState
import com.sdk.getidlib.model.data.cache.runtime.SignatureState
import com.sdk.getidlib.model.entity.files.UploadResponse
import com.sdk.getidlib.utils.signature.SignatureCriterion
import com.sdk.getidlib.utils.signature.SignaturePoint

import java.io.File
import java.util.TimeZone

import r30.h0_2
import r30.o0_2

import retrofit2.Response

import app.analytics2.g_2

internal class SignatureRepositoryImpl(
    private val networkComponent: NetworkComponent,
    private val photoState: PhotoState,
    private val signatureState: SignatureState,
) : SignatureRepository {

    /**
     * The criteria getter returns this backing list directly, so readers see the contents of each
     * later assignment.
     */
    private val criteriaList: MutableList<SignatureCriterion> = mutableListOf()

    override var criteria: List<SignatureCriterion>
        get() = criteriaList
        set(criteria) {
            // Copies the given elements in rather than keeping the caller's list, so later changes
            // to that list do not reach this repository.
            criteriaList.clear()
            criteriaList.addAll(criteria)
        }

    override var endDate: String?
        get() = signatureState.endDate
        set(date) {
            signatureState.endDate = date
        }

    override var fieldId: String?
        get() = signatureState.fieldId
        set(fieldId) {
            signatureState.fieldId = fieldId
        }

    override var photoStateImage: File?
        get() = photoState.signatureImage
        set(value) {
            photoState.signatureImage = value
        }

    override var signatureData: List<List<SignaturePoint>>?
        get() = signatureState.signatureData
        set(signatureData) {
            signatureState.signatureData = signatureData
        }

    override var startDate: String?
        get() = signatureState.startDate
        set(date) {
            signatureState.startDate = date
        }

    /**
     * Read-only here; its value comes from setTimezone, and before that call it is whatever
     * SignatureState already holds.
     */
    override val timezone: String?
        get() = signatureState.timezone

    override var requiredMatches: Int = 0

    override var threshold: Double = 0.0

    override fun setTimezone() {
        // Stores the device's default zone ID, such as "Europe/Berlin", not a numeric offset.
        signatureState.timezone = TimeZone.getDefault().id
    }

    override suspend fun uploadSignatureImage(): Response<UploadResponse> {
        val file = photoStateImage
        var filePart: h0_2? = null
        // With no image stored, filePart stays null and the upload below is still sent, with a
        // null part.
        if (file != null) {
            // The media type stays null when it cannot be parsed
            val fileType = try {
                g_2.p("image/png")
            } catch (e: IllegalArgumentException) {
                null
            }
            val requestFile = o0_2(fileType, file, 0)
            // Form-data part named "file" with the file name "blob"
            filePart = a_2.q("file", "blob", requestFile)
        }
        return networkComponent.appService().uploadFile(filePart)
    }
}
