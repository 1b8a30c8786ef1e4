/*
 * Holds the UI state for a plant identification screen: connectivity, the chosen image, which
 * sections are visible, the identification results and the outcome of adding a plant. toggleView
 * picks a section from the internet flag and the image state, and when both allow it,
 * identifyPlant calls the repository on viewModelScope and feeds the result into
 * possiblePlantsList and the visibility flags. The user then marks one PossiblePlant through
 * onPlantSelectionChanged. addToMyPlants sends that plant and an image path through
 * searchGlobalPlant; a positive id is published on syncAddedPlant, and isLoading stays true until
 * onSyncCompleted is called.
 */
package com.selvilia.gardenize.feature_plant_identification.presentation.viewmodel

import android.net.Uri
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.selvilia.gardenize.core.utils.ApiErrorUtil
import com.selvilia.gardenize.data.models.Plant
import com.selvilia.gardenize.feature_plant_identification.domain.model.PlantIdentification
import com.selvilia.gardenize.feature_plant_identification.domain.model.params.PlantIdentificationRequest
import com.selvilia.gardenize.feature_plant_identification.presentation.viewmodel.components.PlantIdentificationViewModelComponents
import com.selvilia.gardenize.feature_plant_identification.presentation.viewmodel.components.impl.PlantIdentificationViewModelComponentsImpl
import com.selvilia.gardenize.viewmodels.BaseViewModel

import java.util.Locale

import kotlinx.coroutines.launch

/**
 * The components argument has a default, so callers can pass another
 * PlantIdentificationViewModelComponents to supply a different API, error util and repository.
 */
class PlantIdentificationViewModel(
    private val mComponents: PlantIdentificationViewModelComponents = PlantIdentificationViewModelComponentsImpl()
) : BaseViewModel() {

    companion object {
        private val TAG = PlantIdentificationViewModel::class.java.canonicalName
    }

    fun getApiErrorUtil(): ApiErrorUtil {
        return mApiErrorUtil
    }

    /**
     * These three are lazy, so nothing is built until first use, and the repository receives the
     * same mApi and mApiErrorUtil instances that getApiErrorUtil exposes.
     */
    private val mApi by lazy { mComponents.provideApi() }

    private val mApiErrorUtil by lazy { mComponents.provideApiErrorUtil() }

    private val mPlantIdentificationRepository by lazy {
        mComponents.providePlantIdentificationRepository(
            mApi,
            mApiErrorUtil
        )
    }

    /**
     * Starts as true, so the screen assumes a connection until setInternetConnectionStatus reports
     * otherwise.
     */
    private val mIsInternetAvailable = MutableLiveData<Boolean>(true)
    val isInternetAvailable: LiveData<Boolean>
        get() = mIsInternetAvailable

    private val mIsLoading = MutableLiveData<Boolean>(false)
    val isLoading: LiveData<Boolean> get() = mIsLoading

    /**
     * Carries no data; each new Unit assignment signals an unauthorized result from addToMyPlants
     * to observers.
     */
    private val mUnAuthorized = MutableLiveData<Unit>()
    val unAuthorized: LiveData<Unit>
        get() = mUnAuthorized

    private val mIsIdentifyingPlant = MutableLiveData<Boolean>(false)
    val isIdentifyingPlant: LiveData<Boolean>
        get() = mIsIdentifyingPlant


    // Bools
    private val mIsIdentifyPlantSectionVisible = MutableLiveData<Boolean>(true)
    val isIdentifyPlantSectionVisible: LiveData<Boolean>
        get() = mIsIdentifyPlantSectionVisible


    private val mIsIdentifyPlantHintVisible = MutableLiveData<Boolean>(true)
    val isIdentifyPlantHintVisible: LiveData<Boolean>
        get() = mIsIdentifyPlantHintVisible

    private val mIsIdentifyPlantHowToSectionVisible = MutableLiveData<Boolean>(true)
    val isIdentifyPlantHowToSectionVisible: LiveData<Boolean>
        get() = mIsIdentifyPlantHowToSectionVisible

    private val mIsPossiblePlantsSectionVisible = MutableLiveData<Boolean>(false)
    val isPossiblePlantsSectionVisible: LiveData<Boolean>
        get() = mIsPossiblePlantsSectionVisible

    private val mIsIdentifiedPlantsListEmpty = MutableLiveData<Boolean>(false)
    val isIdentifiedPlantsListEmpty: LiveData<Boolean>
        get() = mIsIdentifiedPlantsListEmpty

    private val mIsPlantIdApiServerError = MutableLiveData<Boolean>(false)
    val isPlantIdApiServerError: LiveData<Boolean>
        get() = mIsPlantIdApiServerError


    fun setInternetConnectionStatus(isInternetAvailable: Boolean) {
        mIsInternetAvailable.value = isInternetAvailable
    }

    fun hasInternetConnection(): Boolean {
        // If the value is ever null, this treats it as no connection.
        return mIsInternetAvailable.value?: false
    }


    /**
     * An empty string means no image is chosen: wasImageSelected compares against it, and
     * setIdentifyPlantSectionVisible resets the path to it.
     */
    private val mImageFilePath = MutableLiveData<String>("")
    val imageFilePath: LiveData<String>
        get() = mImageFilePath

    fun setFilePathIntoImage(path: String) {
        mImageFilePath.value = path
    }

    private val mIsPlantSelected = MutableLiveData<Boolean>(false)
    val isPlantSelected: LiveData<Boolean>
        get() = mIsPlantSelected

    private val mPossiblePlantsList = MutableLiveData<List<PlantIdentification.PossiblePlant>>()
    val possiblePlantsList: LiveData<List<PlantIdentification.PossiblePlant>>
        get() = mPossiblePlantsList

    /**
     * Set to the checked plant when onPlantSelectionChanged is called with isSelected true, and
     * cleared to null when it is called with false.
     */
    var possiblePlant: PlantIdentification.PossiblePlant? = null

    private val mSyncAddedPlant = MutableLiveData<Long>()
    val syncAddedPlant: LiveData<Long>
        get() = mSyncAddedPlant

    var cameraImageUri: Uri? = null

    private val mPlantOfDatabase = MutableLiveData<Plant>()
    val plantOfDatabase: LiveData<Plant>
        get() = mPlantOfDatabase

    /**
     * Remains 0 until addToMyPlants gets a positive id back from the repository.
     */
    var plantId: Long = 0L
        private set

    var isFreeUser: Boolean = true
        private set

    fun setIsFreeUser(isFreeUser: Boolean) {
        this.isFreeUser = isFreeUser
    }

    private var mWasPlantAddedManually: Boolean = false

    fun setWasPlantAddedManually(wasAddedManually: Boolean) {
        mWasPlantAddedManually = wasAddedManually
    }

    fun wasPlantAddedManually(): Boolean {
        return mWasPlantAddedManually
    }



    // To hide or show selected sections
    private fun managePossiblePlantsSectionVisibility(isPossiblePlantsListEmpty: Boolean) {
        // For example, an empty list shows the hint and how-to sections, hides the possible plants
        // section and sets the empty flag. A non-empty list does the reverse. In both cases the
        // identify section stays visible and the server error flag is cleared.
        mIsIdentifyPlantSectionVisible.value = true
        mIsIdentifyPlantHintVisible.value = isPossiblePlantsListEmpty
        mIsIdentifyPlantHowToSectionVisible.value = isPossiblePlantsListEmpty
        mIsPossiblePlantsSectionVisible.value = !isPossiblePlantsListEmpty
        mIsIdentifiedPlantsListEmpty.value = isPossiblePlantsListEmpty
        mIsPlantIdApiServerError.value = false
    }

    private fun setIdentifyPlantSectionVisible() {
        // Clears the image path as well, so wasImageSelected returns false afterwards and any
        // plant selection is dropped.
        mImageFilePath.value = ""
        mIsIdentifyPlantSectionVisible.value = true
        mIsIdentifyPlantHintVisible.value = true
        mIsIdentifyPlantHowToSectionVisible.value = true
        mIsPossiblePlantsSectionVisible.value = false
        mIsIdentifiedPlantsListEmpty.value = false
        mIsPlantIdApiServerError.value = false
        mIsPlantSelected.value = false
    }

    private fun setNoInternetSectionVisible() {
        mIsIdentifyPlantSectionVisible.value = false
        mIsIdentifyPlantHintVisible.value = false
        mIsIdentifyPlantHowToSectionVisible.value = false
        mIsPossiblePlantsSectionVisible.value = false
        mIsIdentifiedPlantsListEmpty.value = false
        mIsPlantIdApiServerError.value = false
    }

    private fun setSomethingIsWrongSectionVisible() {
        mIsIdentifyPlantSectionVisible.value = false
        mIsIdentifyPlantHintVisible.value = false
        mIsIdentifyPlantHowToSectionVisible.value = false
        mIsPossiblePlantsSectionVisible.value = false
        mIsIdentifiedPlantsListEmpty.value = false
        mIsPlantIdApiServerError.value = true
    }


    fun wasImageSelected(): Boolean {
        return mImageFilePath.value != ""
    }

    fun onPlantSelectionChanged(
        isSelected: Boolean, possiblePlant: PlantIdentification.PossiblePlant
    ) {
        mIsPlantSelected.value = isSelected
        if (isSelected) {
            this.possiblePlant = possiblePlant
        } else {
            this.possiblePlant = null
        }
    }

    /**
     * Identification needs both image fields. mImageFilePath must be non-empty and
     * selectedImageFilePath must be non-null. For example, a displayed path with a null
     * selectedImageFilePath falls through to the reset on the next branch.
     */
    fun toggleView() {
        if (hasInternetConnection()) {
            if (wasImageSelected()) {
                selectedImageFilePath?.let {
                    this.identifyPlant(
                        PlantIdentificationRequest(
                            images = listOf(it),
                            plantLanguage = Locale.getDefault().language
                        )
                    )
                } ?: run {
                    // Reached when a path is displayed but no selected path was stored. The reset
                    // also empties mImageFilePath.
                    setIdentifyPlantSectionVisible()
                }
            } else {
                setIdentifyPlantSectionVisible()
            }
        } else {
            setNoInternetSectionVisible()
        }
    }

    var selectedImageFilePath: String? = null
        private set

    fun setSelectedImagePath(path: String?) {
        selectedImageFilePath = path
    }


    fun identifyPlant(plantIdentificationRequest: PlantIdentificationRequest) {

        viewModelScope.launch {

            // The identifying flag is raised before the suspending repository call and lowered
            // after the result has been applied to the section flags.
            mIsIdentifyingPlant.value = true

            val plantIdentification =
                mPlantIdentificationRepository.identifyPlant(plantIdentificationRequest)

            // A null identification or a null possiblePlants list is treated as a server problem
            // and shows the error section, not the empty result section.
            plantIdentification?.possiblePlants?.let { possiblePlants ->

                val isPossiblePlantsEmpty = possiblePlants.isEmpty()

                managePossiblePlantsSectionVisibility(isPossiblePlantsEmpty)

                // For an empty result the previous list value is left in place, and observers
                // learn about the empty result only through isIdentifiedPlantsListEmpty.
                if (!isPossiblePlantsEmpty) {
                    mPossiblePlantsList.value = possiblePlants
                }

            } ?: run {
                setSomethingIsWrongSectionVisible()
            }

            mIsIdentifyingPlant.value = false

            Log.d(TAG, "identifyPlant: $plantIdentification")

        }

    }

    /**
     * The premium argument is passed to the repository as its userId.
     */
    fun getPlantByPlantId(plantId: Long, premium: Long) {

        viewModelScope.launch {

            val plant = mPlantIdentificationRepository.getPlantByPlantId(
                userId = premium,
                plantId = plantId
            )

            Log.d(TAG, "getPlantByPlantId: $plant")

            mPlantOfDatabase.value = plant

        }

    }

    fun addToMyPlants(
        userId: Long,
        possiblePlant: PlantIdentification.PossiblePlant?,
        imageFilePath: String?,
    ) {
        viewModelScope.launch {

            // If either the plant or the path is null, nothing happens and isLoading is not
            // touched.
            possiblePlant?.let { safePossiblePlant ->

                imageFilePath?.let { safePlantImagePath ->

                    mIsLoading.value = true

                    val result = mPlantIdentificationRepository.searchGlobalPlant(
                        userId = userId,
                        possiblePlant = safePossiblePlant,
                        imageFilePath = safePlantImagePath
                    )

                    Log.d(TAG, "addToMyPlants: ${result.first}")

                    // The unauthorized check (second) is made before the id (first). For example,
                    // (42, false) stores plantId 42 and emits 42 on syncAddedPlant, while (0,
                    // false) only turns loading off.
                    when {

                        result.second -> {
                            mUnAuthorized.value = Unit
                            mIsLoading.value = false
                        }

                        // Loading is not cleared on this branch; the caller is expected to call
                        // onSyncCompleted when the sync finishes.
                        result.first > 0 -> {
                            plantId = result.first
                            mSyncAddedPlant.value = result.first
                        }

                        else -> {
                            mIsLoading.value = false
                        }

                    }

                }

            }

        }
    }

    fun onSyncCompleted() {
        mIsLoading.value = false
    }

    /**
     * Gives the screen access to the same full reset that toggleView uses, including clearing the
     * image path and the selection.
     */
    fun resetToIdentifyPlantSection() {
        setIdentifyPlantSectionVisible()
    }




}
