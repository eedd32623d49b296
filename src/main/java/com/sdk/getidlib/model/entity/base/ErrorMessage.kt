package com.sdk.getidlib.model.entity.base

import qs.b_2

/**
 * Both fields may be null when the server omits them.
 */
internal data class ErrorMessage(
    @b_2("name")
    var name: String? = null,

    @b_2("message")
    var message: String? = null,
)
