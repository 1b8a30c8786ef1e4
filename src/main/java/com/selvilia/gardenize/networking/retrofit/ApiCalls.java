/*
 * Wraps three API requests so that each runs its network call on the io scheduler and delivers its
 * result on the Android main thread. Every request sends the access token from HeaderData and gets
 * its Retrofit methods from ApiManager's shared instance. The outcome goes to the caller's
 * subscriber or actions, and ApiCalls itself is reached through a lazily created shared instance.
 */
package com.selvilia.gardenize.networking.retrofit;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selvilia.gardenize.networking.essentials.HeaderData;
import com.selvilia.gardenize.networking.models.CreatePaymentResponse;
import com.selvilia.gardenize.networking.models.GlobalPlantsPage;
import com.selvilia.gardenize.networking.models.SupplierLink;
import com.selvilia.gardenize.networking.models.plant.GlobalPlant;
import com.selvilia.gardenize.networking.models.plant.SearchPlant;

import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ApiCalls {

    private static ApiCalls instance;

    /**
     * Creates the instance on the first call, and every later call returns that same object.
     */
    public static ApiCalls getInstance(){
        if(instance==null){
            instance=new ApiCalls();
        }
        return instance;
    }

    public Subscription createGooglePayment(String paymentToken, SingleSubscriber<CreatePaymentResponse> subscriber){
        JsonParser parser = new JsonParser();
        // The token string must parse to a JSON object, otherwise Gson throws here before any
        // request is sent.
        JsonObject paymentTokenObject=parser.parse(paymentToken).getAsJsonObject();
        return ApiManager.getInstance().getApiMethods().create_google_payment(HeaderData.getAccessToken(),paymentTokenObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Nothing is returned, so the caller gets no Subscription for this request.
     */
    public void getSupplierLink(long supplierId, SingleSubscriber<SupplierLink> subscriber){
        ApiManager.getInstance().getApiMethods().getSupplierLink(HeaderData.getAccessToken(),supplierId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * The page number and size are forwarded unchanged, and request failures reach actionThrowable
     * on the main thread.
     */
    public Subscription searchForPlant(int currentPage, int PAGE_SIZE,SearchPlant plant, Action1<GlobalPlantsPage<GlobalPlant>> action1, Action1<Throwable> actionThrowable){
        return ApiManager.getInstance().getApiMethods().getSearchResults(HeaderData.getAccessToken(),currentPage,PAGE_SIZE, plant)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action1,actionThrowable);
    }

}
