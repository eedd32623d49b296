package com.sdk.getidlib.model.entity.base

import com.google.gson.annotations.SerializedName as b_2

/**
 * All fields are optional and null until the JSON supplies them.
 */
internal abstract class BaseResponse(
    @b_2("responseCode")
    var responseCode: Int? = null,

    @b_2("errorMessage")
    var errorMessage: ErrorMessage? = null,

    @b_2("statusCode")
    var statusCode: String? = null,
)
