package com.selvilia.gardenize.core.data.remote.apiresult

/**
 * Implementation of [ApiResult] to be returned when http error (non 200 - 299) or an empty body is received when making api call.
 */
data class ApiError<T>(val code: Int, val message: String?) :
    ApiResult<T>
