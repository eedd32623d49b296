/*
 * Wraps a response's payload under data, beside the inherited status and error fields.
 */
package com.sdk.getidlib.model.entity.base

internal data class DataResponse<T : Any>(
    var data: T? = null,
) : BaseResponse()
