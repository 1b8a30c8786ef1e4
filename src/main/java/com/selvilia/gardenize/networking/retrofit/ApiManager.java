/*
 * Builds one Retrofit-backed ApiMethods for the whole process on the first getInstance call, then
 * hands out that same instance. The base URL setting is read only at that moment, so changing it
 * later has no effect until a new process starts.
 */
package com.selvilia.gardenize.networking.retrofit;

import com.selvilia.gardenize.networking.api_calls.Constants;
import com.selvilia.gardenize.util.GardenizeApplication;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the Retrofit client of {@link ApiMethods}: the backend's base URL (setting
 * {@link Constants#BASE_URL_SETTING}, else {@link Constants#BASE_URL}), the app's Gson and RxJava 1
 * calls. Each method takes the Authorization header itself, from HeaderData.
 */
public class ApiManager {

    private static ApiManager instance;

    private final ApiMethods apiMethods;

    private ApiManager() {
        apiMethods = new Retrofit.Builder()
                .baseUrl(Constants.urlSetting(Constants.BASE_URL_SETTING, Constants.BASE_URL))
                .addConverterFactory(GsonConverterFactory.create(GardenizeApplication.getContext().getGson()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiMethods.class);
    }

    /**
     * synchronized so that two threads calling at once cannot build two clients; every call takes
     * the lock, even after creation.
     */
    public static synchronized ApiManager getInstance() {
        if (instance == null) {
            instance = new ApiManager();
        }
        return instance;
    }

    /**
     * Returns the same Retrofit proxy on every call.
     */
    public ApiMethods getApiMethods() {
        return apiMethods;
    }
}
