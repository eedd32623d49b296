/*
 * Builds a new header list for each network request, declaring JSON as both the body type and the
 * accepted response type, with a variant that also carries an SDK key.
 */
package com.sdk.getidlib.model.data.network

import http.RequestHeader
import java.util.ArrayList

class RequestUtilsOptions {

    companion object {
        private const val ACCEPT = "Accept"
        private const val APPLICATION_JSON = "application/json"
        private const val CONTENT_TYPE = "Content-type"
    }

    fun getRequestHeaders(): ArrayList<RequestHeader>{
        // Each call makes a new list, so a caller can add headers to it without affecting other
        // requests.
        val headers = ArrayList<RequestHeader>()
        headers.add(RequestHeader(ACCEPT, APPLICATION_JSON))
        headers.add(RequestHeader(CONTENT_TYPE, APPLICATION_JSON))
        return headers
    }

    fun getRequestHeadersWithApiKey(apiKey: String): ArrayList<RequestHeader>{
        val headers = ArrayList<RequestHeader>()
        headers.add(RequestHeader(ACCEPT, APPLICATION_JSON))
        headers.add(RequestHeader(CONTENT_TYPE, APPLICATION_JSON))
        // Appended after the two JSON headers, with the key passed through unchanged.
        headers.add(RequestHeader("x-sdk-key", apiKey))
        return headers
    }
}
