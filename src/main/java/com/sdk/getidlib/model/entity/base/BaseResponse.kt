/*
 * Holds the error and status fields that Gson fills into responses; any key missing from the JSON
 * stays null.
 */
package com.sdk.getidlib.model.entity.base

import com.google.gson.annotations.SerializedName

internal abstract class BaseResponse(
    @SerializedName("responseCode")
    var responseCode: Int? = null,

    @SerializedName("errorMessage")
    var errorMessage: ErrorMessage? = null,

    @SerializedName("statusCode")
    var statusCode: String? = null,
)
