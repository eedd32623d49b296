/*
 * Sends OCR-result analytics events to an optional callback, and every method does nothing when
 * that callback is null. trackIfOcrResultsContainValues sends one event per document field, then
 * the detected document type, then whether the id number matches its check-digit form. All of
 * these events use "OcrResults" as their first value.
 */
package de.zalvenex.library.util

import de.zalvenex.library.api.analytics.AnalyticsCallback
import de.zalvenex.library.api.analytics.EventData
import de.zalvenex.library.document.UploadableIdDocumentWithFields

class Analytics(
    private val analyticsCallback: AnalyticsCallback?
) {

    private fun trackDocumentType(idDocument: UploadableIdDocumentWithFields) {
        analyticsCallback?.onAnalyticsEvent(
            EventData(
                "OcrResults",
                "ocr - detectedDocumentType - ${idDocument.documentType}"
            )
        )
    }

    /**
     * The match result is sent as text through toString, as the event's third value.
     */
    private fun trackIfIdAndIdWithCheckDigitMatch(idDocument: UploadableIdDocumentWithFields) {
        analyticsCallback?.onAnalyticsEvent(
            EventData(
                "OcrResults",
                "ocr - idNumber and idNumberWithCheckDigit match",
                idDocument.doIdAndIdWithCheckDigitMatch().toString()
            )
        )
    }

    fun track(eventData: EventData) {
        analyticsCallback?.onAnalyticsEvent(eventData)
    }

    fun trackIfOcrResultsContainValues(idDocument: UploadableIdDocumentWithFields?) {
        // A null document sends no events at all, not even the document-type or match events.
        if (idDocument == null) return
        // A null content and an empty content are both reported as "empty/null", so the event
        // cannot tell them apart.
        idDocument.fields.forEach { (fieldId, fieldContent) ->
            analyticsCallback?.onAnalyticsEvent(
                EventData(
                    "OcrResults",
                    "ocr - ${fieldId.name}",
                    if (fieldContent.content.isNullOrEmpty()) "empty/null" else "non-empty"
                )
            )
        }

        // These two events follow the per-field events, once per call.
        trackDocumentType(idDocument)
        trackIfIdAndIdWithCheckDigitMatch(idDocument)
    }
}
