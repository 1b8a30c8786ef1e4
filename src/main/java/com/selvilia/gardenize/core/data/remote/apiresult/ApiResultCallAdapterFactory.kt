/*
 * Unwraps the return type twice, first Call and then ApiResult, and builds the adapter from the
 * innermost type.
 */
package com.selvilia.gardenize.core.data.remote.apiresult

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Hands Retrofit an [ApiResultCallAdapter] for the suspend methods that return [ApiResult]
 * (Retrofit sees them as Call<ApiResult<T>>); other return types are left to other factories.
 */
class ApiResultCallAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next factory. A raw Call has no type argument to
        // read, so it is turned away here as well.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val resultType = getParameterUpperBound(0, returnType)
        if (getRawType(resultType) != ApiResult::class.java || resultType !is ParameterizedType) return null
        // For example, Call<ApiResult<List<Plant>>> yields List<Plant>; getParameterUpperBound
        // replaces a wildcard argument with its upper bound.
        return ApiResultCallAdapter(getParameterUpperBound(0, resultType))
    }
}
