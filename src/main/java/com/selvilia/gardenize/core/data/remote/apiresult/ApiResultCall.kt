/*
 * Adapts a Retrofit Call so that every outcome reaches the callback as a successful Response
 * holding an ApiResult: failures become ApiException, non-2xx or null-body replies become
 * ApiError, and the rest become ApiSuccess. Cancel and state queries go straight to the wrapped
 * call.
 */
package com.selvilia.gardenize.core.data.remote.apiresult

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class ApiResultCall<T>(private val call: Call<T>) :
    Call<ApiResult<T>> {

    /**
     * A Retrofit call runs once, so the clone wraps a clone of the inner call.
     */
    override fun clone(): Call<ApiResult<T>> = ApiResultCall(call.clone())

    override fun cancel() = call.cancel()

    override fun enqueue(callback: Callback<ApiResult<T>>) {
        call.enqueue(
            object : Callback<T> {

                override fun onFailure(call: Call<T>, throwable: Throwable) {
                    // A failed call is delivered as a successful response wrapping an ApiException
                    callback.onResponse(
                        this@ApiResultCall,
                        Response.success(ApiException(throwable))
                    )
                }

                // Wrapping even error replies in Response.success keeps Retrofit's suspend await
                // from throwing HttpException; the status lives in the ApiError.
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    callback.onResponse(this@ApiResultCall, Response.success(getApiResult(response)))
                }
            }
        )
    }

    override fun execute(): Response<ApiResult<T>> {
        throw NotImplementedError()
    }

    override fun isExecuted(): Boolean = call.isExecuted

    override fun isCanceled(): Boolean = call.isCanceled

    override fun request(): Request = call.request()

    override fun timeout(): Timeout = call.timeout()

    /**
     * Example: a 404 gives ApiError(404, reason phrase), and a 204 gives ApiError(204, ...).
     */
    private fun <T> getApiResult(response: Response<T>): ApiResult<T> {
        val body = response.body()
        return if (response.isSuccessful && body != null) {
            ApiSuccess(body)
        } else {
            ApiError(response.code(), response.message())
        }
    }
}
