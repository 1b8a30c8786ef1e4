package com.selvilia.gardenize.core.data.remote.apiresult

/**
 * Sealed interface representing api response from api calls that return [ApiResult].
 */
sealed interface ApiResult<out T>
