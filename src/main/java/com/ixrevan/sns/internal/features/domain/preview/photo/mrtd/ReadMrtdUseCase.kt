/*
 * Reads a document chip over an NFC IsoDep link and, only when that read succeeds, uploads it
 * through the applicant repository. readMrtd collects readChipFlow, which wraps the reader's
 * callbacks in a flow. Status updates become progress percentages via statusToProgress, and the
 * first Result is turned into a state by resultToState. Any state other than Success is returned
 * without an upload.
 */
package com.ixrevan.sns.internal.features.domain.preview.photo.mrtd

import android.nfc.tech.IsoDep
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.internal.features.data.model.common.BankAccountListeners
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantRepository
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.nfc.NfcLogger
import com.ixrevan.sns.nfc.api.SNSKinegramNfcDocumentReader
import com.ixrevan.sns.nfc.api.SNSKinegramNfcDocumentReaderFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

internal class ReadMrtdUseCase(
    applicantRepository: ApplicantRepository,
    commonRepository: CommonRepository,
    private val mrtdParams: BankAccountListeners,
) : MrtdUseCaseBase(applicantRepository, commonRepository) {

    /**
     * Created on first use from the document number and dates in mrtdParams, then reused by every
     * later read on this instance.
     */
    private val reader by lazy {
        SNSKinegramNfcDocumentReaderFactory.create(
            mrtdParams.documentNumber(),
            mrtdParams.dateOfBirth(),
            mrtdParams.dateOfExpiry(),
        ) { message, throwable ->
            NfcLogger.log("ReadMRTDUseCase", message, throwable)
        }
    }

    // Maps a reader status to a progress percentage, or null when unknown.
    private fun statusToProgress(status: SNSKinegramNfcDocumentReader.Status) = when (status) {
        SNSKinegramNfcDocumentReader.StatusConnectingToServer -> 8
        SNSKinegramNfcDocumentReader.StatusReadAtrInfo -> 16
        SNSKinegramNfcDocumentReader.StatusAccessControl -> 24
        SNSKinegramNfcDocumentReader.StatusReadSod -> 32
        SNSKinegramNfcDocumentReader.StatusReadDg14 -> 40
        SNSKinegramNfcDocumentReader.StatusChipAuthentication -> 48
        SNSKinegramNfcDocumentReader.StatusReadDg1 -> 56
        SNSKinegramNfcDocumentReader.StatusReadDg2 -> 64
        // Data groups 7, 11, 12 and 15 share one value, so progress stays at 72 while any of them
        // is read.
        SNSKinegramNfcDocumentReader.StatusReadDg7,
        SNSKinegramNfcDocumentReader.StatusReadDg11,
        SNSKinegramNfcDocumentReader.StatusReadDg12,
        SNSKinegramNfcDocumentReader.StatusReadDg15,
            -> 72
        SNSKinegramNfcDocumentReader.StatusPassiveAuthentication -> 84
        SNSKinegramNfcDocumentReader.StatusActiveAuthentication -> 92
        SNSKinegramNfcDocumentReader.StatusDone -> 100
        // Null makes readMrtd skip onProgress, so the last reported percentage stands.
        SNSKinegramNfcDocumentReader.StatusUnknown -> null
    }

    /**
     * A null result, when the flow ends without a Result, maps to Failure(), as does any error not
     * listed here.
     */
    private fun resultToState(result: SNSKinegramNfcDocumentReader.Result?) = when (result) {
        is SNSKinegramNfcDocumentReader.ResultSuccess ->  Success
        is SNSKinegramNfcDocumentReader.ResultError -> when (result) {
            is SNSKinegramNfcDocumentReader.ResultErrorInvalidAccessKeyValues,
            is SNSKinegramNfcDocumentReader.ResultErrorAccessControlFailed,
                -> AccessDenied
            is SNSKinegramNfcDocumentReader.ResultErrorNfcChipCommunicationFailed -> CommunicationError
            else -> Failure()
        }
        else -> Failure()
    }

    private fun readChipFlow(dep: IsoDep) = callbackFlow<SNSKinegramNfcDocumentReader.State> {
        reader.start(
            dep,
            mrtdParams.accessSeed(),
            mrtdParams.accessSeedB(),
            mrtdParams.accessSeedC(),
            mrtdParams.documentSubtype(),
        ) {
            trySend(it)
            // Closing on the first Result ends the flow and runs awaitClose; trySend calls after
            // that fail silently.
            if (it is SNSKinegramNfcDocumentReader.Result) close()
        }

        awaitClose {
            // Also runs when the collector cancels, as firstOrNull does once it has its match, so
            // the reader is stopped either way.
            reader.stop()
        }
    }

    override suspend fun readMrtd(dep: IsoDep, onProgress: (Int) -> Unit) = withContext(Dispatchers.IO) {
        val result = readChipFlow(dep)
            .onEach {
                // onEach sees every element before firstOrNull checks it, so statuses reach
                // onProgress even though only a Result is kept.
                if (it is SNSKinegramNfcDocumentReader.Status) {
                    statusToProgress(it)?.let(onProgress)
                }
            }
            .firstOrNull { it is SNSKinegramNfcDocumentReader.Result } as SNSKinegramNfcDocumentReader.Result?

        val state = resultToState(result)
        if (state != Success) {
            return@withContext state
        }

        val response = applicantRepository.uploadMrtd(
            mrtdParams.applicantId(),
            mrtdParams.documentType(),
            mrtdParams.countryCode(),
            mrtdParams.documentSubtype(),
        )

        // Any code other than 1 is treated as a failed upload and reported as Failure with
        // SNSException.Unknown.
        if (response.resultCode != 1) {
            return@withContext Failure(SNSException.Unknown())
        }

        Success
    }
}
