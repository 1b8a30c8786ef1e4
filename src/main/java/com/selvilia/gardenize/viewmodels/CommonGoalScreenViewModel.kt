/*
 * Backs a multi-step profiling flow in which the user picks an interest, a garden area and an
 * ambition and sets a location. getGoalOptions writes a default location to shared preferences,
 * then starts two independent Rx requests: an IP lookup that may overwrite that location and post
 * userLocationFromIpUpdated, and a question load that restores earlier picks from preferences
 * before posting goalQuestionModel. Location lives in preferences under latitude, longitude,
 * country, state and city, and the getter methods read those keys back. Button clicks are
 * forwarded to a GoalScreensListener, so nothing happens on a click until setListeners has been
 * called.
 */
package com.selvilia.gardenize.viewmodels

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.sydalio.android.`$InternalALPlugin`
import com.google.android.gms.maps.model.LatLng
import com.selvilia.gardenize.R
import com.selvilia.gardenize.data.models.ConfirmationScreen
import com.selvilia.gardenize.data.models.GoalQuestions
import com.selvilia.gardenize.data.models.RecommendedPackageResponse
import com.selvilia.gardenize.feature_planner.domain.model.LocationFromIp
import com.selvilia.gardenize.networking.api_calls.Constants
import com.selvilia.gardenize.networking.retrofit.ApiManager
import com.selvilia.gardenize.ui.activity.SelectGoalActivity
import com.selvilia.gardenize.ui.listeners.GoalScreensListener
import com.selvilia.gardenize.util.GardenizeApplication
import com.selvilia.gardenize.util.SharedPreferencesUtils
import com.selvilia.gardenize.util.Utils
import com.selvilia.gardenize.util.error.BaseErrorHandler
import com.selvilia.gardenize.util.error.UnauthorizedErrorHandler
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class CommonGoalScreenViewModel : BaseViewModel() {

    /**
     * Holds the loaded question set. Selection is kept as a flag on each item, which
     * getGoalOptions sets and the clear methods reset.
     */
    var goalQuestionModel: MutableLiveData<GoalQuestions> = MutableLiveData()
    var goalConfirmModel: ObservableField<ConfirmationScreen> = ObservableField()
    val goalsLayoutManager = ObservableField<RecyclerView.LayoutManager>()
    val submitClickable: ObservableBoolean = ObservableBoolean(false)
    val goalIntroHide: ObservableBoolean = ObservableBoolean(true)
    val isProfiling: ObservableBoolean = ObservableBoolean(false)
    var interestSelected: Boolean = false
    var areasSelected: Boolean = false
    var ambitionsSelected: Boolean = false
    /**
     * Current step index. setSelectedTab writes it and selectedTab exposes this same LiveData.
     */
    var goalCurrentStep: MutableLiveData<Int> = MutableLiveData()
    /**
     * Starts with the first question's title, resolved from the application context when the view
     * model is built.
     */
    val goalTitleText: ObservableField<String> = ObservableField(
        `$InternalALPlugin`.getStringNoDefaultValue(
            GardenizeApplication.getContext(),
            R.string.profiling_question1_title
        )
    )
    val goalDetailsText: ObservableField<String> = ObservableField(
        `$InternalALPlugin`.getStringNoDefaultValue(
            GardenizeApplication.getContext(),
            R.string.profiling_question1_subtitle
        )
    )
    var updateClickable: MutableLiveData<Boolean> = MutableLiveData()
    var updateLocation: MutableLiveData<Boolean> = MutableLiveData()
    private var listener: GoalScreensListener? = null
    /**
     * Filled by getGoalOptions from the ids saved in preferences. They stay 0 when nothing was
     * saved.
     */
    var interestId = 0
    var areaId = 0
    var ambitionId = 0
    var locationUpdated = false
    var goalType: String = ""
    var ambitionType: String = ""
    var areaType: String = ""
    var onBoardingStatus = 1
    var goalPackage: ObservableField<RecommendedPackageResponse> = ObservableField()
    var userLocationFromIpUpdated: MutableLiveData<LocationFromIp> = MutableLiveData()

    fun setSelectedTab(tabPos: Int) {
        // postValue can be called from any thread and is delivered on the main thread. If several
        // posts happen before delivery, observers see only the last one.
        goalCurrentStep.postValue(tabPos)
    }

    val selectedTab: MutableLiveData<Int>
        get() = goalCurrentStep

    fun clearInterestSelections() {
        // Resets the flags on the current items in place without setting a new value, so observers
        // of goalQuestionModel are not notified and the view must refresh itself.
        if (goalQuestionModel.value?.goals != null) {
            for (goal in goalQuestionModel.value?.goals!!) {
                goal.selected = false
            }
        }
    }

    fun clearAreaSelections() {
        if (goalQuestionModel.value?.gardenAreas != null) {
            for (goal in goalQuestionModel.value?.gardenAreas!!) {
                goal.selected = false
            }
        }
    }

    fun clearAmbitionsSelections() {
        if (goalQuestionModel.value?.ambitions != null) {
            for (goal in goalQuestionModel.value?.ambitions!!) {
                goal.selected = false
            }
        }
    }


    fun getGoalOptions(activity: SelectGoalActivity) {
        // Default location, replaced when the IP lookup returns a usable position
        SharedPreferencesUtils.putPrefString(
            "latitude",
            "60.1282",
            activity
        )
        SharedPreferencesUtils.putPrefString("longitude", "18.6435", activity)
        SharedPreferencesUtils.putPrefString("country", "Sweden", activity)
        // Dismissed by the question request on success or error, and also by the location
        // request's error handler.
        activity.progressDialog.show()
        // The lookup URL comes from Constants.urlSetting, which is given the literal address as
        // its second argument. The request runs on the IO scheduler and its results arrive on the
        // main thread.
        val subscription = ApiManager.getInstance().apiMethods
            .getLocationFromIP(Constants.urlSetting(Constants.LOCATION_URL_SETTING, "https://pro.ip-api.com/json/"), "YOUR_IP_API_KEY")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                response?.let {
                    // A position is accepted unless both coordinates are zero. A zero position
                    // keeps the defaults written above, and no location update is posted.
                    if (it.lat != 0.0 || it.lon != 0.0){
                        SharedPreferencesUtils.putPrefString(
                            "latitude",
                            it.lat.toString(),
                            activity
                        )
                        SharedPreferencesUtils.putPrefString("longitude", it.lon.toString(), activity)
                        SharedPreferencesUtils.putPrefString("country", it.country, activity)
                        SharedPreferencesUtils.putPrefString("state", it.regionName, activity)
                        SharedPreferencesUtils.putPrefString("city", it.city, activity)
                        // A direct value assignment works here because observeOn delivers this
                        // callback on the main thread.
                        userLocationFromIpUpdated.value =
                            LocationFromIp(it.lat, it.lon, it.country, it.regionName, it.city)
                    }
                }

            }, object : UnauthorizedErrorHandler(activity) {
                // Runs the base unauthorized handling first, then closes the progress dialog.
                override fun call(throwable: Throwable?) {
                    super.call(throwable)
                    activity.progressDialog.dismiss()
                }

            })
        // Handed to BaseViewModel together with the question subscription.
        addSubscription(subscription)
        // Questions are requested in the language saved in preferences. This request runs
        // alongside the IP lookup, and the shown code fixes no order in which the two finish.
        val subscription1 = ApiManager.getInstance().apiMethods
            .getProfilingQuestions(
                SharedPreferencesUtils.getPrefString("Language", GardenizeApplication.getContext())
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ goalQuestions ->
                val selectedGoalId = SharedPreferencesUtils.getPrefInt("goal_id", activity)
                val selectedAmbitionId = SharedPreferencesUtils.getPrefInt("ambition_id", activity)
                val selectedAreaId = SharedPreferencesUtils.getPrefInt("garden_area_id", activity)
                if (selectedGoalId != 0) {
                    interestId = selectedGoalId
                    goalQuestions.goals?.let {
                        for (goal in it) {
                            goal.selected = selectedGoalId == goal.id.toInt()
                        }
                    }
                }
                if (selectedAreaId != 0) {
                    areaId = selectedAreaId
                    goalQuestions.gardenAreas?.let {
                        for (area in it) {
                            area.selected = selectedAreaId == area.id.toInt()
                        }
                    }
                }
                if (selectedAmbitionId != 0) {
                    ambitionId = selectedAmbitionId
                    goalQuestions.ambitions?.let {
                        for (ambition in it) {
                            ambition.selected = selectedAmbitionId == ambition.id.toInt()
                        }
                    }
                }
                // Posted only after the saved picks have been applied, so observers get the
                // restored selections in the first value.
                goalQuestionModel.postValue(goalQuestions)
                activity.progressDialog.dismiss()
            }, object : BaseErrorHandler(activity) {
                override fun call(throwable: Throwable?) {
                    super.call(throwable)
                    activity.progressDialog.dismiss()
                }

            })
        addSubscription(subscription1)

    }

    /**
     * Must be called before the click methods below, which otherwise do nothing because of the
     * safe calls.
     */
    fun setListeners(listener: GoalScreensListener) {
        this.listener = listener
    }

    fun onBakPressed() {
        listener?.onBackPressed()
    }

    fun onSkipClick() {
        listener?.onSkipClick()
    }

    fun onSubmitClick() {
        listener?.onSubmitClick()
    }

    fun onLocationClick() {
        listener?.onLocationClick()
    }

    /**
     * Returns the same LiveData as the updateClickable field.
     */
    fun updateClickable(): MutableLiveData<Boolean> {
        return updateClickable
    }

    /**
     * Stores the given coordinates, then fills country, state and city from Utils.getUserLocation
     * for that point. It does not post to userLocationFromIpUpdated.
     */
    fun updateUserLocation(context: Context, latitude: Double, longitude: Double) {
        SharedPreferencesUtils.putPrefString("latitude", latitude.toString(), context)
        SharedPreferencesUtils.putPrefString("longitude", longitude.toString(), context)
        val location = Utils.getUserLocation(context, latitude, longitude)
        SharedPreferencesUtils.putPrefString("country", location.country, context)
        SharedPreferencesUtils.putPrefString("state", location.state, context)
        SharedPreferencesUtils.putPrefString("city", location.city, context)

    }

    /**
     * Parses the stored strings. If either is missing or empty, the result is (0.0, 0.0). For
     * example, the stored defaults "60.1282" and "18.6435" give LatLng(60.1282, 18.6435).
     */
    fun getUserLatLng(context: Context): LatLng {
        val latitudeStr = SharedPreferencesUtils.getPrefString("latitude", context)
        val longitudeStr = SharedPreferencesUtils.getPrefString("longitude", context)
        return if (!latitudeStr.isNullOrEmpty() && !longitudeStr.isNullOrEmpty()) {
            val latitude = latitudeStr.toDouble()
            val longitude = longitudeStr.toDouble()
            LatLng(latitude, longitude)
        } else {
            LatLng(0.0, 0.0)
        }
    }

    fun getUserCounty(context: Context): String {
        // Returns an empty string when the country was never stored.
        return SharedPreferencesUtils.getPrefString("country", context) ?: ""

    }

    fun getUserState(context: Context): String {
        // Returns an empty string when no state is stored. Only the IP lookup and
        // updateUserLocation write the state.
        return SharedPreferencesUtils.getPrefString("state", context) ?: ""

    }

    fun getUserCity(context: Context): String {
        // Returns an empty string when no city is stored. Only the IP lookup and
        // updateUserLocation write the city.
        return SharedPreferencesUtils.getPrefString("city", context) ?: ""

    }
}
