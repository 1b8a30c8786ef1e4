/*
 * Assembles the Api implementation from an OkHttp client with header, pass-through and logging
 * interceptors and 30-second read and write timeouts, a Gson converter for bodies, and the
 * ApiResult call adapter.
 */
package com.selvilia.gardenize.core.data.remote

import com.selvilia.gardenize.core.data.remote.apiresult.ApiResultCallAdapterFactory
import com.selvilia.gardenize.networking.api_calls.Constants
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Counted in seconds and applied to reads and writes only; the connect timeout keeps OkHttp's own
 * default.
 */
private const val NETWORK_CALL_TIMEOUT = 30L

object ApiClient {

    /**
     * Default arguments are evaluated on every call, so each call without arguments builds a new
     * OkHttpClient, with its own connection pool, and a new Retrofit; callers can pass their own
     * client or factory.
     */
    fun provideApi(
        okHttpClient: OkHttpClient = provideOkHttpClient(provideHttpLoggingInterceptor()),
        apiResultCallAdapterFactory: ApiResultCallAdapterFactory = provideApiResultCallAdapterFactory()
    ): Api = Retrofit.Builder()
        .baseUrl(Constants.urlSetting(Constants.CORE_BASE_URL_SETTING, "https://api3.greenleaf.example/v1/"))
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(apiResultCallAdapterFactory)
        .build()
        .create(Api::class.java)

    private fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        // At NONE the interceptor forwards requests without writing any log output.
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        return interceptor
    }

    private fun provideOkHttpClient(httpLoggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // Application interceptors run in the order added, so the logging interceptor sees the
        // headers HeaderInterceptor sets.
        builder.addInterceptor(HeaderInterceptor())
        builder.interceptors().add(
            Interceptor { chain ->
                chain.proceed(chain.request())
            }
        )
        return builder.addInterceptor(httpLoggingInterceptor)
            .readTimeout(NETWORK_CALL_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(NETWORK_CALL_TIMEOUT, TimeUnit.SECONDS)
            .build()
    }

    private fun provideApiResultCallAdapterFactory(): ApiResultCallAdapterFactory =
        ApiResultCallAdapterFactory()
}
