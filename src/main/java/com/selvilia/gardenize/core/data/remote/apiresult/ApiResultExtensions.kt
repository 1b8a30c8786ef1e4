/*
 * Each handler checks the subtype with is, so at most one of the three blocks runs for a given
 * result; because the functions are inline, a block may return from the enclosing function.
 */
package com.selvilia.gardenize.core.data.remote.apiresult

/**
 * Chainable handlers: each runs its block only for its own kind of result and returns the result
 * unchanged, e.g. `result.onSuccess { }.onError { }.onException { }`.
 */
inline fun <T> ApiResult<T>.onSuccess(block: (T) -> Unit): ApiResult<T> {
    if (this is ApiSuccess<T>) block(data)
    return this
}

inline fun <T> ApiResult<T>.onError(block: (ApiError<T>) -> Unit): ApiResult<T> {
    if (this is ApiError<T>) block(this)
    return this
}

inline fun <T> ApiResult<T>.onException(block: (Throwable) -> Unit): ApiResult<T> {
    // Passes only the Throwable, not the wrapper around it.
    if (this is ApiException<T>) block(exception)
    return this
}
