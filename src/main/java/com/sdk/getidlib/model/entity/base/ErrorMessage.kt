/*
 * Error detail nested in responses; both fields stay null when the JSON omits them.
 */
package com.sdk.getidlib.model.entity.base

import com.google.gson.annotations.SerializedName

internal data class ErrorMessage(
    @SerializedName("name")
    var name: String? = null,

    @SerializedName("message")
    var message: String? = null,
)
