package com.selvilia.gardenize.core.data.remote.apiresult

/**
 * Implementation of [ApiResult] to be returned when exception occurs during api call.
 */
data class ApiException<T>(val exception: Throwable) :
    ApiResult<T>
