/*
 * A view model for a package screen that keeps caller-set flags, asks a repository to load or
 * assign a package, and publishes the results through LiveData. Callers set the type, id and free
 * or skip flags first, because setIfFreePackage, setShouldShowSkip and getPackage read them.
 * getPackage toggles loading, reports any error, stores the returned id, then fills plants, areas
 * and events unless the lists are empty or the package was skipped. skipAddingPaidPackage chains
 * these steps to load the free package instead.
 */
package com.selvilia.gardenize.feature_package.presentation.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selvilia.gardenize.core.data.remote.Api
import com.selvilia.gardenize.feature_package.domain.model.Package
import com.selvilia.gardenize.feature_package.domain.repository.PackageRepository
import com.selvilia.gardenize.feature_package.presentation.viewmodel.components.PackageViewModelComponents
import com.selvilia.gardenize.feature_package.presentation.viewmodel.components.impl.PackageViewModelComponentsImpl
import com.selvilia.gardenize.viewmodels.BaseViewModel
import kotlinx.coroutines.launch

class PackageViewModel(
    private val mComponents: PackageViewModelComponents = PackageViewModelComponentsImpl()
) : BaseViewModel() {

    /**
     * Built on first use through mComponents, so the first call to setProfileAnswersMap,
     * getPackage or assignPackageById creates both the Api and the repository.
     */
    private val mApi: Api by lazy { mComponents.provideApi() }
    private val mPackageRepository: PackageRepository by lazy {
        mComponents.providePackageRepository(mApi)
    }

    /**
     * Plain fields, not observable; they only take effect when a later call reads them.
     */
    private var mIsFromOnboarding: Boolean = false
    private var mPackageId: Int = 0
    private var mPackageType: Int = 0
    private var mWasPackageSkipped: Boolean = false
    private var mShouldGetFreePackage: Boolean = false

    private val mIsInternetAvailable: MutableLiveData<Boolean> = MutableLiveData(true)

    private val mShouldShowSkip: MutableLiveData<Boolean> = MutableLiveData(false)
    private val mIsFreePackage: MutableLiveData<Boolean> = MutableLiveData(false)
    private val mIsLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Has no initial value, so observers get nothing until the first getPackage finishes.
     */
    private val mIsEmptyLists: MutableLiveData<Boolean> = MutableLiveData()

    private val mPlants: MutableLiveData<List<Package.Plant>> = MutableLiveData()
    private val mAreas: MutableLiveData<List<Package.Area>> = MutableLiveData()
    private val mEvents: MutableLiveData<List<Package.Event>> = MutableLiveData()

    /**
     * Starts as true, so each section counts as empty until a load reports items.
     */
    private val mIsPlantsEmpty: MutableLiveData<Boolean> = MutableLiveData(true)
    private val mIsAreasEmpty: MutableLiveData<Boolean> = MutableLiveData(true)
    private val mIsEventsEmpty: MutableLiveData<Boolean> = MutableLiveData(true)

    private val mAssignPackage: MutableLiveData<Boolean> = MutableLiveData()

    private val mShowError: MutableLiveData<String> = MutableLiveData()

    val showError: LiveData<String>
        get() = mShowError

    val isInternetAvailable: LiveData<Boolean>
        get() = mIsInternetAvailable

    fun hasInternetConnection(): Boolean {
        // A null value counts as no connection, although the LiveData starts as true.
        return mIsInternetAvailable.value ?: false
    }

    val isLoading: LiveData<Boolean>
        get() = mIsLoading

    val isEmptyLists: LiveData<Boolean>
        get() = mIsEmptyLists

    val shouldShowSkip: LiveData<Boolean>
        get() = mShouldShowSkip

    val isFreePackage: LiveData<Boolean>
        get() = mIsFreePackage

    val isPlantsEmpty: LiveData<Boolean>
        get() = mIsPlantsEmpty

    val isAreasEmpty: LiveData<Boolean>
        get() = mIsAreasEmpty

    val isEventsEmpty: LiveData<Boolean>
        get() = mIsEventsEmpty

    val plants: LiveData<List<Package.Plant>>
        get() = mPlants

    val areas: LiveData<List<Package.Area>>
        get() = mAreas

    val events: LiveData<List<Package.Event>>
        get() = mEvents

    val assignPackage: LiveData<Boolean>
        get() = mAssignPackage

    fun shouldGetFreePackage(): Boolean {
        return mShouldGetFreePackage
    }

    fun wasPackageSkipped(): Boolean {
        return mWasPackageSkipped
    }

    fun setPackageType(type: Int) {
        mPackageType = type
    }

    fun setIfFreePackage() {
        // Type 0 is always free; for example type 1 with mShouldGetFreePackage true is also free.
        mIsFreePackage.value = mPackageType == 0 || mShouldGetFreePackage
    }

    fun setShouldShowSkip() {
        // Skip shows only for type 1 while the free package is not requested, so it hides once
        // skipAddingPaidPackage runs.
        mShouldShowSkip.value = mPackageType == 1 && !mShouldGetFreePackage
    }

    fun getPackageType(): Int {
        return mPackageType
    }

    fun setFromOnBoarding(isFromOnboarding: Boolean) {
        mIsFromOnboarding = isFromOnboarding
    }

    fun isFromOnBoarding(): Boolean {
        return mIsFromOnboarding
    }

    fun setProfileAnswersMap(profileAnswersMap: () -> HashMap<String, Any>) {
        mPackageRepository.setProfileAnswersMap(profileAnswersMap)
    }

    fun setPackageId(packageId: Int) {
        mPackageId = packageId
    }

    fun getPackageId(): Int {
        return mPackageId
    }

    fun setPackageSkipped(isSkipped: Boolean) {
        mWasPackageSkipped = isSkipped
    }

    fun setShouldGetFreePackage(isShouldGetFreePackage: Boolean) {
        mShouldGetFreePackage = isShouldGetFreePackage
    }

    fun setInternetConnectionStatus(isInternetAvailable: Boolean) {
        mIsInternetAvailable.value = isInternetAvailable
    }

    fun skipAddingPaidPackage() {
        // The flags must be set before the two setters read them and before the fetch. Because
        // skipped is now true, getPackage stops after the empty-lists check and leaves the item
        // lists unchanged.
        setPackageSkipped(true)
        setShouldGetFreePackage(true)
        setShouldShowSkip()
        setIfFreePackage()
        getPackage(mPackageId, mPackageType, mShouldGetFreePackage)
    }

    fun assignPackageById(id: Int) {
        viewModelScope.launch {
            mIsLoading.value = true

            // Loading is set true before this suspending call and false after it returns.
            val assignPackage = mPackageRepository.assignPackageById(id)
            Log.d(TAG, "assignPackageById : $assignPackage")

            // Publishes whatever the repository returned for the assignment.
            mAssignPackage.value = assignPackage
            mIsLoading.value = false
        }
    }

    /**
     * Gets package with data
     * @param shouldGetFreePackage -> Gets Free Package
     */
    fun getPackage(packageId: Int, type: Int, shouldGetFreePackage: Boolean) {
        viewModelScope.launch {
            mIsLoading.value = true

            val resource = mPackageRepository.getPackage(packageId, type, shouldGetFreePackage)
            Log.d(TAG, "getPackageById : $resource")

            // An error is shown but does not stop the rest of the update.
            if (resource.errorMessage != null) {
                mShowError.value = resource.errorMessage!!
            }
            mIsLoading.value = false
            // The stored id is replaced by the one in the response, so a later skip refetch uses
            // it.
            mPackageId = resource.id
            // Both branches publish the flag; only the empty case returns before the per-list
            // state is touched.
            if (resource.emptyLists) {
                mIsEmptyLists.value = resource.emptyLists
                return@launch
            } else {
                mIsEmptyLists.value = resource.emptyLists
            }

            // A skipped package only updates loading, error, id and the empty-lists flag.
            if (wasPackageSkipped()) {
                return@launch
            }

            // Plants
            val plants = resource.plants
            mIsPlantsEmpty.value = plants.isEmpty()
            // An empty list leaves the earlier list value in place; only the empty flag changes.
            // Areas and events below follow the same rule.
            if (plants.isNotEmpty()) {
                mPlants.value = plants
            }

            // Areas
            val areas = resource.areas
            mIsAreasEmpty.value = areas.isEmpty()
            if (areas.isNotEmpty()) {
                mAreas.value = areas
            }

            // Events
            val events = resource.events
            mIsEventsEmpty.value = events.isEmpty()
            if (events.isNotEmpty()) {
                mEvents.value = events
            }
        }

    }

    companion object {
        /**
         * Tag for the debug logs of the repository results.
         */
        private val TAG = PackageViewModel::class.java.canonicalName
    }
}
