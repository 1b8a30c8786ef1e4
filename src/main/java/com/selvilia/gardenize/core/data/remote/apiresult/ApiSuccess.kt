package com.selvilia.gardenize.core.data.remote.apiresult

/**
 * Implementation of [ApiResult] to be returned when a 2xx response with a body is received.
 */
data class ApiSuccess<T>(val data: T) :
    ApiResult<T>
