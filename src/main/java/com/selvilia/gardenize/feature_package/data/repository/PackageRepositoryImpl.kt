/*
 * Turns the server's package data, with its plants, areas and events, into the domain Package, and
 * assigns packages to the user. Each public call runs on the IO dispatcher. getPackage either
 * loads a package by id directly, or, for type 1 with a free-package request, first submits the
 * profiling answers and then loads the package id the server returns. API errors and exceptions
 * are turned into an empty Package that carries the error message. setProfileAnswersMap must be
 * called before getPackage takes the profiling branch, because that branch reads the lateinit
 * supplier.
 */
package com.selvilia.gardenize.feature_package.data.repository

import com.selvilia.gardenize.core.data.remote.Api
import com.selvilia.gardenize.core.data.remote.apiresult.ApiError
import com.selvilia.gardenize.core.data.remote.apiresult.ApiException
import com.selvilia.gardenize.core.data.remote.apiresult.ApiSuccess
import com.selvilia.gardenize.feature_package.data.model.PackageResponse
import com.selvilia.gardenize.feature_package.domain.model.Package
import com.selvilia.gardenize.feature_package.domain.repository.PackageRepository
import com.selvilia.gardenize.networking.essentials.HeaderData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PackageRepositoryImpl(
    private val mApi: Api,
    private val mDispatcherIO: CoroutineDispatcher = Dispatchers.IO
) : PackageRepository {

    /**
     * Supplier of the profiling answers, invoked only in getPackage's profiling branch. Reading it
     * before setProfileAnswersMap has run throws UninitializedPropertyAccessException.
     */
    private lateinit var mProfileAnswerMap: () -> HashMap<String, Any>

    /**
     * Copies the area fields and uses the url of the first media entry, or an empty string when
     * media is null or empty. The cast expects that entry to be a PackageMedia.
     */
    private fun asArea(packageArea: PackageResponse.PackageItems.PackageAreas): Package.Area {
        return Package.Area(
            packageArea.id,
            packageArea.name,
            packageArea.type,
            packageArea.size,
            if (packageArea.media.isNullOrEmpty()) "" else (packageArea.media[0] as PackageResponse.PackageItems.PackageMedia).url
        )
    }

    /**
     * Uses the same first-media url rule as asArea, with an empty string when there is no media.
     */
    private fun asEvent(packageEvent: PackageResponse.PackageItems.PackageEvents): Package.Event {
        return Package.Event(
            packageEvent.id,
            packageEvent.name,
            packageEvent.plantsName,
            if (packageEvent.media.isNullOrEmpty()) "" else (packageEvent.media[0] as PackageResponse.PackageItems.PackageMedia).url,
        )
    }

    /**
     * Uses the same first-media url rule as asArea for the plant's image.
     */
    private fun asPlant(packagePlant: PackageResponse.PackageItems.PackagePlants): Package.Plant {
        return Package.Plant(
            packagePlant.id,
            packagePlant.name,
            packagePlant.type,
            packagePlant.variety,
            if (packagePlant.media.isNullOrEmpty()) "" else (packagePlant.media[0] as PackageResponse.PackageItems.PackageMedia).url
        )
    }

    /**
     * Builds a package with no content and emptyLists true, so callers can tell failures apart only
     * by error. A null error means no failure message was available.
     */
    private fun getEmptyPackage(id: Int, errorMessage: String?): Package {
        return Package(
            id = id,
            emptyLists = true,
            errorMessage = errorMessage,
            plants = emptyList(),
            areas = emptyList(),
            events = emptyList()
        )
    }

    /**
     * Has no withContext of its own; it runs on whatever dispatcher its caller uses, and both
     * callers here are already inside mDispatcherIO. A success whose item is null gives an empty
     * package with no message.
     */
    private suspend fun getPackageById(id: Int): Package {
        val apiResult = mApi.getPackageById(HeaderData.getAccessToken(), id)
        return when (apiResult) {
            is ApiSuccess -> {
                val packageResponse = apiResult.data.item

                if (packageResponse != null) {
                    // The second argument is emptyLists, true only when plants, areas and events are
                    // all null or empty.
                    Package(
                        id,
                        // set only when the package has no plants, areas or events
                        packageResponse.plants.isNullOrEmpty() &&
                                packageResponse.areas.isNullOrEmpty() &&
                                packageResponse.events.isNullOrEmpty(),
                        null,
                        packageResponse.plants?.map { item -> this.asPlant(item) } ?: emptyList(),
                        packageResponse.areas?.map { item -> this.asArea(item) } ?: emptyList(),
                        packageResponse.events?.map { item -> this.asEvent(item) } ?: emptyList()
                    )
                } else {
                    getEmptyPackage(id, null)
                }
            }
            is ApiError -> getEmptyPackage(id, apiResult.message)
            is ApiException -> getEmptyPackage(id, apiResult.exception.message)
        }
    }

    /**
     * Yields true only when the call succeeds and its status equals "success". ApiError and
     * ApiException both yield false, and their messages are dropped.
     */
    override suspend fun assignPackageById(id: Int) = withContext(mDispatcherIO) {
        val apiResult = mApi.assignPackageById(HeaderData.getAccessToken(), id)
        when (apiResult) {
            is ApiSuccess -> (apiResult.data.status == "success")
            is ApiError -> false
            is ApiException -> false
        }
    }

    override suspend fun getPackage(
        id: Int,
        type: Int,
        shouldGetFreePackage: Boolean
    ): Package = withContext(mDispatcherIO) {
        // Example: type 1 with shouldGetFreePackage true submits the answers first, while type 1
        // with false, or type 2 with true, goes straight to getPackageById(id).
        if (type == 1 && shouldGetFreePackage) {
            val apiResult = mApi.submitProfilingAnswers(HeaderData.getAccessToken(), mProfileAnswerMap.invoke())
            when (apiResult) {
                is ApiSuccess -> {
                    // A success with no items returns early with an empty package under the
                    // caller's id and no message.
                    val pack = apiResult.data.items ?: return@withContext getEmptyPackage(id, null)
                    // The package is loaded by the id from the profiling response, not by the id
                    // passed in, so the returned Package carries that response id.
                    getPackageById(pack.id) ?: getEmptyPackage(id, null)
                }
                is ApiError -> getEmptyPackage(id, apiResult.message)
                is ApiException -> getEmptyPackage(id, apiResult.exception.message)
            }
        } else {
            getPackageById(id)
        }
    }

    /**
     * Stores the supplier without calling it, so the answers are read fresh each time they are
     * submitted.
     */
    override fun setProfileAnswersMap(profileAnswersMap: () -> HashMap<String, Any>) {
        mProfileAnswerMap = profileAnswersMap
    }
}
