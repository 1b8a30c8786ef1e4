/*
 * Sends a photo of a plant to a remote identification service and turns the returned suggestions
 * into candidate plants. Once a candidate is chosen, it looks up catalogue data by latin name and
 * stores a new plant with the photo in the local database. identifyPlant reads and Base64-encodes
 * the first image, calls the API and maps each suggestion through small helpers that fall back to
 * empty strings. searchGlobalPlant builds a Plant from the candidate plus any catalogue match,
 * syncs the supplier, saves the plant and its media, and reports the new row id together with
 * whether the request was unauthorized. Every public call switches to the injected IO dispatcher
 * and blocks on RxJava observables there.
 */
package com.selvilia.gardenize.feature_plant_identification.data.repository

import android.util.Base64
import android.util.Base64OutputStream

import com.selvilia.gardenize.core.data.remote.Api
import com.selvilia.gardenize.core.data.remote.apiresult.ApiError
import com.selvilia.gardenize.core.data.remote.apiresult.ApiException
import com.selvilia.gardenize.core.data.remote.apiresult.ApiSuccess
import com.selvilia.gardenize.core.utils.ApiErrorUtil
import com.selvilia.gardenize.data.DBManager
import com.selvilia.gardenize.data.Synchronization
import com.selvilia.gardenize.data.models.Media
import com.selvilia.gardenize.data.models.Plant
import com.selvilia.gardenize.data.models.Supplier
import com.selvilia.gardenize.feature_plant_identification.data.model.PlantIdentificationResponse.Suggestion
import com.selvilia.gardenize.feature_plant_identification.data.model.PlantIdentificationResponse.Suggestion.PlantDetails
import com.selvilia.gardenize.feature_plant_identification.data.model.PlantIdentificationResponse.Suggestion.SimilarImage
import com.selvilia.gardenize.feature_plant_identification.data.model.SearchGlobalPlantsResponse.GlobalPlants
import com.selvilia.gardenize.feature_plant_identification.domain.model.PlantIdentification
import com.selvilia.gardenize.feature_plant_identification.domain.model.PlantIdentification.PossiblePlant
import com.selvilia.gardenize.feature_plant_identification.domain.model.params.PlantIdentificationRequest
import com.selvilia.gardenize.feature_plant_identification.domain.model.params.SearchGlobalPlantsRequest
import com.selvilia.gardenize.feature_plant_identification.domain.repository.PlantIdentificationRepository
import com.selvilia.gardenize.networking.essentials.HeaderData
import com.selvilia.gardenize.util.EditDataUtils

import java.io.ByteArrayOutputStream
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import rx.schedulers.Schedulers

/**
 * All suspend work runs on mDispatcherIO, which defaults to Dispatchers.IO. The file reads,
 * blocking Rx waits and database inserts below depend on running there rather than on the caller's
 * thread.
 */
class PlantIdentificationRepositoryImpl(
    private val mApi: Api,
    private val mApiErrorUtil: ApiErrorUtil,
    private val mDispatcherIO: CoroutineDispatcher = Dispatchers.IO
) : PlantIdentificationRepository {

    companion object {
        private val TAG = PlantIdentificationRepositoryImpl::class.java.simpleName

        /**
         * Number of fractional digits kept from the raw probability before it is scaled to a
         * percentage.
         */
        private const val DECIMAL_POINTS = 2

        /**
         * Turns the two-digit fraction into a whole percent.
         */
        private const val MULTIPLIER_HUNDRED = 100
    }

    /**
     * Precondition: request.images must be non-empty, because first() throws
     * NoSuchElementException otherwise. A failed call yields null possiblePlants, while a
     * successful call with no suggestions yields an empty list, so callers can tell the two cases
     * apart.
     */
    override suspend fun identifyPlant(request: PlantIdentificationRequest): PlantIdentification =
        withContext(mDispatcherIO) {
            // Only the first image is sent, encoded as Base64
            val plantIdentificationRequest = request.copy(
                images = listOf(convertImageFilePathToBase64(request.images.first())),
                plantLanguage = request.plantLanguage
            )
            val apiResult = mApi.identifyPlant(
                plantIdentificationRequest = plantIdentificationRequest
            )
            // ApiError and ApiException are handled alike; neither throws to the caller.
            return@withContext when (apiResult) {
                is ApiSuccess -> PlantIdentification(
                    possiblePlants = asPossiblePlants(apiResult.data.suggestions)
                )
                is ApiError -> PlantIdentification(possiblePlants = null)
                is ApiException -> PlantIdentification(possiblePlants = null)
            }
        }

    /**
     * Streams the file through a Base64 filter into memory instead of encoding it in one step.
     * Base64.DEFAULT inserts a line break every 76 output characters.
     */
    private fun convertImageFilePathToBase64(imagePath: String): String {
        val imageFile = File(imagePath)
        val byteArrayOutputStream = ByteArrayOutputStream()
        Base64OutputStream(byteArrayOutputStream, Base64.DEFAULT).use { base64Filter ->
            imageFile.inputStream().use { inputStream ->
                inputStream.copyTo(base64Filter)
            }
        }
        // The buffer is read only after the outer use block has closed the Base64 stream. Closing
        // writes the final partial group and padding; reading earlier would lose the last
        // characters.
        return byteArrayOutputStream.toString()
    }

    /**
     * A null suggestion list gives an empty result. Otherwise each suggestion becomes one
     * PossiblePlant, in the same order, and none starts out selected.
     */
    private fun asPossiblePlants(suggestions: List<Suggestion>?): MutableList<PossiblePlant> {
        val possiblePlants = mutableListOf<PossiblePlant>()
        suggestions?.forEach { suggestion ->
            possiblePlants.add(
                PossiblePlant(
                    id = suggestion.id,
                    image = getImageUrl(suggestion.similarImages),
                    images = getImageUrls(suggestion.similarImages),
                    name = getPlantName(suggestion),
                    latinName = suggestion.plantDetails?.scientificName ?: "",
                    accuracy = getProbabilityInPercentage(suggestion.probability),
                    description = getPlantDescription(suggestion.plantDetails),
                    isSelected = false
                )
            )
        }
        return possiblePlants
    }

    /**
     * Returns the first similar image's URL. A null list, an empty list or a null URL on that
     * first image all give an empty string.
     */
    private fun getImageUrl(similarImages: List<SimilarImage>?): String {
        return similarImages?.let {
            // This return exits getImageUrl directly, so the outer elvis only applies when
            // similarImages is null.
            return if (similarImages.isNotEmpty()) similarImages.first().url ?: "" else ""
        } ?: ""
    }

    /**
     * Collects one URL per similar image, in order; a null list gives an empty list.
     */
    private fun getImageUrls(similarImages: List<SimilarImage>?): MutableList<String> {
        val images = mutableListOf<String>()
        similarImages?.forEach { images.add(it.url) }
        return images
    }

    private fun getPlantDescription(plantDetails: PlantDetails?): String {
        return plantDetails?.wikiDescription?.value ?: ""
    }

    /**
     * Prefers the first common name from the plant details. It falls back to suggestion.plantName
     * when the details are missing or the common names are null or empty.
     */
    private fun getPlantName(suggestion: Suggestion): String {
        return suggestion.plantDetails?.let { plantDetails ->
            plantDetails.commonNames.let { commonNames ->
                if (commonNames.isNullOrEmpty()) {
                    suggestion.plantName
                } else {
                    commonNames.first()
                }
            }
        } ?: suggestion.plantName
    }

    /**
     * Rounds to two decimals, then scales to a percent. For example, 0.8765 becomes 0.88, then
     * 88.00, then 88. BigDecimal(double) uses the exact binary value and HALF_EVEN breaks ties
     * toward even, so 0.125 gives 0.12 and then 12. After scaling, the fraction is always zero, so
     * intValueExact returns the whole percent.
     */
    private fun getProbabilityInPercentage(probability: Double): Int {
        return BigDecimal(probability)
            .setScale(DECIMAL_POINTS, RoundingMode.HALF_EVEN)
            .multiply(MULTIPLIER_HUNDRED.toBigDecimal())
            .intValueExact()
    }

    /**
     * Returns Pair(rowId, unauthorized). An unauthorized response returns (0L, true) and saves
     * nothing. Any other error or exception still saves the plant, only without catalogue data.
     */
    override suspend fun searchGlobalPlant(
        userId: Long,
        possiblePlant: PossiblePlant,
        imageFilePath: String,
    ): Pair<Long, Boolean> =
        withContext(mDispatcherIO) {
            // The search is by the latin name and asks for one result, so at most the first match
            // is used.
            val searchGlobalPlantsResponse = mApi.searchGlobalPlants(
                accessToken = HeaderData.getAccessToken(),
                map = hashMapOf(
                    "per_page" to 1,
                    "page" to 1
                ),
                params = SearchGlobalPlantsRequest(
                    globalName = possiblePlant.latinName,
                    isSupplierFilter = true
                )
            )
            return@withContext when (searchGlobalPlantsResponse) {
                is ApiSuccess -> {
                    // A null or empty result list means there is no catalogue match. The plant is
                    // then built from the candidate alone.
                    val globalPlant: GlobalPlants? =
                        when (searchGlobalPlantsResponse.data.queryResults.isNullOrEmpty()) {
                            true -> null
                            false -> searchGlobalPlantsResponse.data.queryResults.first()
                        }
                    val plant = createPlant(
                        userId = userId,
                        imageFilePath = imageFilePath,
                        possiblePlant = possiblePlant,
                        globalPlant = globalPlant
                    )
                    val plantRowId = savePlantInLocalDb(plant)
                    return@withContext Pair(plantRowId, false)
                }
                is ApiError -> {
                    // The decision depends only on the HTTP code passed to ApiErrorUtil. It is
                    // checked before anything is written, so a rejected token leaves the database
                    // untouched.
                    if (mApiErrorUtil.isUnauthorized(searchGlobalPlantsResponse.code)) {
                        return@withContext Pair(0L, true)
                    }
                    val plant = createPlant(
                        userId = userId,
                        imageFilePath = imageFilePath,
                        possiblePlant = possiblePlant,
                        globalPlant = null
                    )
                    val plantRowId = savePlantInLocalDb(plant)
                    return@withContext Pair(plantRowId, false)
                }
                is ApiException -> {
                    val plant = createPlant(
                        userId = userId,
                        imageFilePath = imageFilePath,
                        possiblePlant = possiblePlant,
                        globalPlant = null
                    )
                    val plantRowId = savePlantInLocalDb(plant)
                    return@withContext Pair(plantRowId, false)
                }
            }
        }

    /**
     * Fields taken from globalPlant become null when there is no match. The catalogue ids and
     * scent fall back to 0 instead, and the name, latin name and note always come from the
     * candidate.
     */
    private fun createPlant(
        userId: Long,
        imageFilePath: String,
        possiblePlant: PossiblePlant,
        globalPlant: GlobalPlants?
    ): Plant {
        // Syncs the supplier and blocks until it is returned. defaultIfEmpty(null) makes first()
        // yield null rather than throw when the sync emits nothing. A plant without a supplier
        // skips the sync entirely.
        val plantSupplier = globalPlant?.supplier?.let { supplier ->
            Synchronization.getInstance()
                .syncPlantSupplier(userId, supplier.asSupplier())
                .defaultIfEmpty(null)
                .observeOn(rx.schedulers.Schedulers.io())
                .toBlocking().first()
        }

        val plant = Plant()
        plant.userId = userId
        plant.plantSort = globalPlant?.plantSort
        plant.name = possiblePlant.name
        plant.latinName = possiblePlant.latinName
        plant.seedingTime = globalPlant?.seedingTime
        plant.harvestTime = globalPlant?.harvestTime
        plant.bloomingTime = globalPlant?.bloomingTime
        plant.trimmingTime = globalPlant?.trimmingTime
        plant.color = globalPlant?.color
        plant.heightFrom = globalPlant?.heightFrom
        plant.height = globalPlant?.height
        plant.widthFrom = globalPlant?.widthFrom?.toDouble()
        plant.widthTo = globalPlant?.widthTo?.toDouble()
        plant.rating = globalPlant?.rating
        plant.note = possiblePlant.description
        plant.supplierNote = globalPlant?.supplierNote
        plant.status = 1
        plant.supplier = plantSupplier
        plant.globalPlantId = globalPlant?.id ?: 0L
        plant.lifetime = globalPlant?.lifetime
        plant.producer = globalPlant?.producer
        plant.wayOfSeeding = globalPlant?.wayOfSeeding
        plant.light = globalPlant?.light
        plant.scent = globalPlant?.scent ?: 0
        plant.ph = globalPlant?.ph
        plant.soil = globalPlant?.soil
        plant.amountOfWater = globalPlant?.amountOfWater
        plant.seedingDepth = globalPlant?.seedingDepth
        plant.seedingDistance = globalPlant?.seedingDistance
        // The plant carries exactly one media entry, built from the photo path.
        plant.media = listOf(EditDataUtils.createMedia(imageFilePath))
        plant.plantTypeName = globalPlant?.plantType?.name
        plant.globalTypeId = globalPlant?.globalPlantTypeId ?: 0L
        plant.plantTypeServerId = globalPlant?.plantType?.id?.toLong() ?: 0L
        // date is in milliseconds, while the mobile created and updated stamps are in seconds.
        plant.date = System.currentTimeMillis()
        plant.updatedAtMobile = System.currentTimeMillis() / 1000
        plant.createdAtMobile = System.currentTimeMillis() / 1000

        return plant
    }

    /**
     * Copies the catalogue supplier field by field into the local Supplier model, converting its
     * media list as well.
     */
    private fun GlobalPlants.Supplier.asSupplier(): Supplier {
        val supplier = Supplier()
        supplier.id = id
        supplier.name = name
        supplier.note = note
        supplier.country = country
        supplier.logoId = supplierLogoId
        supplier.link = link
        supplier.media = media.asSupplierMedia()
        supplier.createdAt = createdAt
        supplier.updatedAt = updatedAt
        return supplier
    }

    /**
     * Builds one local Media per catalogue entry, in order. drawn and favorite are integers, and
     * only the value 1 maps to true.
     */
    private fun List<GlobalPlants.Supplier.Media>.asSupplierMedia(): List<Media> {
        val mediaList = mutableListOf<Media>()
        this.forEach { supplierMedia ->
            val media = Media()
            media.name = supplierMedia.name
            media.type = supplierMedia.type
            media.size = supplierMedia.size
            media.date = supplierMedia.date
            media.url = supplierMedia.url
            media.thumb = supplierMedia.thumb
            media.smallThumb = supplierMedia.smallThumb
            media.mediumThumb = supplierMedia.mediumThumb
            media.largeThumb = supplierMedia.largeThumb
            media.noteRed = supplierMedia.noteRed
            media.noteBlue = supplierMedia.noteBlue
            media.noteBlack = supplierMedia.noteBlack
            media.noteYellow = supplierMedia.noteYellow
            media.noteOrange = supplierMedia.noteOrange
            media.noteWhite = supplierMedia.noteWhite
            media.noteGreen = supplierMedia.noteGreen
            media.notePink = supplierMedia.notePink
            media.photoNote = supplierMedia.photoNote
            media.isDrawn = supplierMedia.drawn == 1
            media.isFavorite = supplierMedia.favorite == 1
            media.createdAt = supplierMedia.createdAt
            media.updatedAt = supplierMedia.updatedAt
            media.createdAtMobile = supplierMedia.createdAtMobile
            media.updatedAtMobile = supplierMedia.updatedAtMobile
            mediaList.add(media)
        }
        return mediaList
    }

    /**
     * Order matters here. The plant row is inserted first because its row id is needed to link the
     * media. Each media item is then inserted, the stored media are reloaded by their row ids, and
     * the result is attached to the plant row. The method returns the plant's row id.
     */
    private fun savePlantInLocalDb(plant: Plant): Long {
        val plantRowId = DBManager.getInstance().insertPlant(plant)
        // When the plant has no media list, only the plant row is written.
        if (plant.media != null) {
            val mediaRowIds: MutableList<Long> = mutableListOf()
            plant.media.forEach { media ->
                mediaRowIds.add(DBManager.getInstance().insertMedia(media))
            }
            // Blocks until the first emitted media list arrives, then links that list to the new
            // plant row.
            EditDataUtils.getMediaByRowIds(mediaRowIds)
                .observeOn(Schedulers.io())
                .toBlocking()
                ?.first()?.let { restAPIMediaList ->
                    DBManager.getInstance().setPlantMedias(plantRowId, restAPIMediaList)
                }
        }
        return plantRowId
    }

    /**
     * Loads the plant with its media by user and plant id, and blocks until the first emission,
     * which becomes the result.
     */
    override suspend fun getPlantByPlantId(userId: Long, plantId: Long): Plant? =
        withContext(mDispatcherIO) {
            val plantViewTemplate = DBManager.getInstance().getPlantWithMedia(
                "view-plant", userId, plantId
            ).observeOn(Schedulers.io())
                .toBlocking()
            return@withContext plantViewTemplate.first()
        }
}
