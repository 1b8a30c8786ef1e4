/*
 * Retrofit adapter that wraps each call in ApiResultCall so that endpoints can return ApiResult.
 */
package com.selvilia.gardenize.core.data.remote.apiresult

import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

internal class ApiResultCallAdapter(private val responseType: Type) :
    CallAdapter<Type, Call<ApiResult<Type>>> {

    override fun adapt(call: Call<Type>): Call<ApiResult<Type>> {
        return ApiResultCall(call)
    }

    /**
     * The body type Gson converts to, as given to the constructor.
     */
    override fun responseType(): Type = responseType
}
