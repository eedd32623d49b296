package com.sdk.getidlib.model.entity.base

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both fields may be null when the server omits them.
 */
internal data class ErrorMessage(
    @b_2("name")
    var name: String? = null,

    @b_2("message")
    var message: String? = null,
)
