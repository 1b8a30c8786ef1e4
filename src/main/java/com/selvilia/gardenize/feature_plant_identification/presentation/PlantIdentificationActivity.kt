/*
 * Runs a plant identification screen: the user takes or picks one photo, its local file path goes
 * to the view model as an identification request, and the returned candidates fill a recycler view
 * where one can be opened for details or added to the user's plants. Nearly all screen state lives
 * in PlantIdentificationViewModel; the activity observes its LiveData to set the toolbar title,
 * bind the list, queue an upload sync or open the plant editor. It also feeds network and purchase
 * changes from EventBus back into the view model. After a plant is added, a chain of confirmation
 * dialogs either opens the editor, resets to the start section or finishes the activity.
 */
package com.selvilia.gardenize.feature_plant_identification.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.AttributeSet
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.sydalio.android.`$InternalALPlugin`
import com.google.gson.Gson
import com.selvilia.gardenize.R
import com.selvilia.gardenize.core.utils.DialogManager
import com.selvilia.gardenize.core.utils.Utility
import com.selvilia.gardenize.core.utils.eventbus.NetworkChangeEvent
import com.selvilia.gardenize.core.utils.eventbus.PurchaseEvent
import com.selvilia.gardenize.core.utils.eventbus.SyncCompleteEvent
import com.selvilia.gardenize.data.models.Plant
import com.selvilia.gardenize.data.models.SubscriptionTier
import com.selvilia.gardenize.data.models.TierType
import com.selvilia.gardenize.databinding.ActivityPlantIdentificationBinding
import com.selvilia.gardenize.feature_plant_identification.domain.model.PlantIdentification
import com.selvilia.gardenize.feature_plant_identification.domain.model.params.PlantIdentificationRequest
import com.selvilia.gardenize.feature_plant_identification.presentation.adapter.PossiblePlantsAdapter
import com.selvilia.gardenize.feature_plant_identification.presentation.details.PossiblePlantDetailsActivity
import com.selvilia.gardenize.feature_plant_identification.presentation.dialog.PlantIdentificationConfirmationDialog
import com.selvilia.gardenize.feature_plant_identification.presentation.viewmodel.PlantIdentificationViewModel
import com.selvilia.gardenize.syncronization.SyncUtil
import com.selvilia.gardenize.ui.activity.BaseMVVMActivity
import com.selvilia.gardenize.ui.activity.EditPlantActivity
import com.selvilia.gardenize.ui.fragment.PremiumFragment
import com.selvilia.gardenize.util.GardenizeApplication
import com.selvilia.gardenize.util.Utils
import com.selvilia.gardenize.util.features.PickImageFeature
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements PickImageFeature.OnImageGetListener so that camera and gallery results come back
 * through onCameraImageGet, onImageGet, setCameraUri and the two dismiss callbacks.
 */
class PlantIdentificationActivity :
    BaseMVVMActivity<ActivityPlantIdentificationBinding, PlantIdentificationViewModel>(),
    PickImageFeature.OnImageGetListener {

    /**
     * Assigned in onCreate from the base class binding, so it must not be touched before
     * super.onCreate has run.
     */
    private lateinit var mBinding: ActivityPlantIdentificationBinding
    /**
     * viewModels() scopes the view model to this activity, so it outlives configuration changes
     * and is the same instance bound into the layout in onCreate.
     */
    private val mPlantIdentificationViewModel: PlantIdentificationViewModel by viewModels()
    /**
     * Holds whichever dialog was shown last by either show...Dialog method, so onStop can dismiss
     * it; each new dialog overwrites the reference.
     */
    private var mPlantIdentificationConfirmationDialog: PlantIdentificationConfirmationDialog? =
        null

    private val mDialogManager: DialogManager by lazy {
        DialogManager(this)
    }
    /**
     * A getter rather than a stored value, so every add or lookup reads the id again at that
     * moment.
     */
    private val mUserId: Long get() = GardenizeApplication.getUserIdNew(this)

    /**
     * The first lambda handles a tap that opens a candidate's details, the second a select or
     * deselect toggle; the adapter is built on first use in the possiblePlantsList observer and
     * reused afterwards.
     */
    private val mPossiblePlantsAdapter: PossiblePlantsAdapter by lazy {
        PossiblePlantsAdapter(
            { possiblePlant ->
                onViewPlant(possiblePlant)
            }, { isSelected, possiblePlant ->
                onPlantSelectionChanged(isSelected, possiblePlant)
            })
    }

    /**
     * The activity is passed both as host and as result listener; the feature only becomes
     * runnable after initImagePicker registers it.
     */
    private val mPickImageFeature: PickImageFeature by lazy {
        PickImageFeature(this, this)
    }

    // ACTIVITY RESULT LAUNCHERS
    private val registerTurnOnMobileDataResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _: ActivityResult? ->
            mPlantIdentificationViewModel.setInternetConnectionStatus(
                Utils.haveNetworkConnection(this)
            )
            // The settings screen's result code is ignored; connectivity is re-read directly and
            // the visible section recomputed, since the user may have changed it there.
            mPlantIdentificationViewModel.toggleView()
        }

    /**
     * The editor's result is ignored; when the editor was opened from the add-note flow rather
     * than the add-manually button, the user is then asked whether to identify more plants.
     */
    private val registerEditPlantResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _: ActivityResult? ->
            if (!mPlantIdentificationViewModel.wasPlantAddedManually()) {
                showIdentifyMorePlantsDialog()
            }
        }

    /**
     * Only RESULT_OK with data acts: IS_IDENTIFY_MORE_PLANT true resets to the start section,
     * false closes this screen; a cancel or missing data leaves the results on screen.
     */
    private val registerViewPossiblePlantDetailsResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                result.data?.let { data ->
                    if (data.getBooleanExtra("IS_IDENTIFY_MORE_PLANT", false)) {
                        mPlantIdentificationViewModel.resetToIdentifyPlantSection()
                    } else finish()
                }
            }
        }

    /**
     * Stores the path both as the selection and as the preview image, wraps it as a one-element
     * image list with the device language code, for example "en" under an English locale, and
     * starts identification.
     */
    private fun identifyPlant(imagePath: String) {
        mPlantIdentificationViewModel.setSelectedImagePath(imagePath)
        mPlantIdentificationViewModel.setFilePathIntoImage(imagePath)
        val listOfImagesPaths: MutableList<String> = ArrayList()
        listOfImagesPaths.add(imagePath)

        val plantIdentificationRequest = PlantIdentificationRequest(
            images = listOfImagesPaths,
            plantLanguage = Locale.getDefault().language,
        )

        mPlantIdentificationViewModel.identifyPlant(plantIdentificationRequest)
    }

    private fun initDefaultValues() {
        // Record the screen view
        sendStatistic("screen_view", bundleOf("screen_name" to "plantid_start"))

        // Disable the default change animation of the items of the recycler view
        mBinding.recyclerViewPossiblePlants.itemAnimator?.changeDuration = 0

        // Set internet connection status
        mPlantIdentificationViewModel.setInternetConnectionStatus(Utils.haveNetworkConnection(this))
        // toggleView chooses the visible section from the connection status set just above, so it
        // has to run after that setter.
        mPlantIdentificationViewModel.toggleView()
    }

    private fun initImagePicker() {
        // Registering with the base class lets runFeature(PickImageFeature::class.java) find it in
        // onSelectPhoto; the limit of one matches identifyPlant, which sends a single image.
        registerFeature(mPickImageFeature)
        mPickImageFeature.setMaxSelectable(1)
    }

    private fun initObservers() {
        // Free-tier status follows the app-wide subscription observable and is also overwritten by
        // PurchaseEvent; onSelectPhoto reads it to choose between the picker and the premium
        // screen.
        GardenizeApplication.getContext().getSubscriptionTierObservable()
            .observe(this) { subscriptions: SubscriptionTier ->
                mPlantIdentificationViewModel.setIsFreeUser(
                    subscriptions.tierType == TierType.FREE
                )
            }

        // Several observers write the toolbar title, so the last emitting one wins; a false value
        // here leaves the current title untouched.
        mPlantIdentificationViewModel.isInternetAvailable.observe(this) { isInternetAvailable: Boolean ->
            if (!isInternetAvailable) {
                setToolbarTitle(
                    `$InternalALPlugin`.getStringNoDefaultValue(
                        this,
                        R.string.error
                    )
                )
            }
        }
        mPlantIdentificationViewModel.isIdentifyPlantSectionVisible.observe(this) { isIdentifyPlantSectionVisible: Boolean ->
            if (isIdentifyPlantSectionVisible) {
                setToolbarTitle(
                    `$InternalALPlugin`.getStringNoDefaultValue(
                        this,
                        R.string.plant_id_start_header_title
                    )
                )
            }
        }
        // An empty result list sets the no-result title; a non-empty one only records the results
        // screen view and keeps the current title.
        mPlantIdentificationViewModel.isIdentifiedPlantsListEmpty.observe(this) { isIdentifiedPlantsListEmpty: Boolean ->
            if (isIdentifiedPlantsListEmpty) {
                setToolbarTitle(
                    `$InternalALPlugin`.getStringNoDefaultValue(
                        this,
                        R.string.plantid_noresult_title
                    )
                )
            } else {
                // Record the screen view
                sendStatistic(
                    "screen_view",
                    bundleOf("screen_name" to "plantid_results")
                )
            }
        }
        mPlantIdentificationViewModel.isPlantIdApiServerError.observe(
            this
        ) { isPlantIdApiServerError: Boolean ->
            if (isPlantIdApiServerError) {
                setToolbarTitle(
                    `$InternalALPlugin`.getStringNoDefaultValue(
                        this,
                        R.string.error
                    )
                )
            }
        }

        // Each emission re-attaches the adapter and passes the list to addItems; whether older
        // items are replaced is up to the adapter.
        mPlantIdentificationViewModel.possiblePlantsList
            .observe(this) { possiblePLantsList: List<PlantIdentification.PossiblePlant> ->
                mBinding.recyclerViewPossiblePlants.adapter = mPossiblePlantsAdapter
                mPossiblePlantsAdapter.addItems(possiblePLantsList)
            }

        // Online, an upload-only sync is queued with this activity's TAG so onSyncCompleteEvent
        // can recognise its own completion and then show the add-note dialog; offline, that dialog
        // opens at once for the emitted id.
        mPlantIdentificationViewModel.syncAddedPlant.observe(this) { plantId: Long ->
            if (mPlantIdentificationViewModel.hasInternetConnection()) {
                SyncUtil.startSyncWorkerWithTag(
                    this,
                    "com.selvilia.gardenize.syncronization.SyncService#UPLOAD_ONLY",
                    TAG
                )
            } else {
                showAddPlantInfoDialog(plantId)
            }
        }

        // Emitted after the add-note dialog's yes button requests the plant; marking the add as
        // not manual makes the editor's return open the identify-more dialog. The nullable plant
        // is passed on unchanged.
        mPlantIdentificationViewModel.plantOfDatabase.observe(this) { plant: Plant? ->
            mPlantIdentificationViewModel.setWasPlantAddedManually(false)
            registerEditPlantResultLauncher.launch(
                Intent(
                    this@PlantIdentificationActivity,
                    EditPlantActivity::class.java
                )
                    .putExtra("EXTRA_PLANT", plant)
            )
        }

        // The emitted value is ignored; any emission shows the unauthorized dialog.
        mPlantIdentificationViewModel.unAuthorized.observe(this) {
            mPlantIdentificationViewModel.getApiErrorUtil().showUnauthorizedDialog(this)
        }
    }

    private fun initToolbar() {
        mBinding.toolbar.let { `$InternalALPlugin`.setActionBar(this, it) }

        // The action bar's own title is hidden; titles are written straight onto the toolbar view
        // through setToolbarTitle.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        setToolbarTitle(
            `$InternalALPlugin`.getStringNoDefaultValue(
                this,
                R.string.plant_id_start_header_title
            )
        )
        // The analytics event depends on the visible section: with the results list shown it is
        // plantid_results_back, otherwise plantid_start_click_back.
        mBinding.toolbar.setNavigationOnClickListener {
            // Record the button click
            sendStatistic(
                if (mBinding.recyclerViewPossiblePlants.isVisible) "plantid_results_back" else "plantid_start_click_back",
                bundleOf()
            )
            finish()
        }
    }

    private fun initViews() {
        // The toolbar is set up before the observers, whose callbacks write its title.
        initToolbar()
        initObservers()
        initDefaultValues()
        initImagePicker()
    }

    private fun onViewPlant(possiblePlant: PlantIdentification.PossiblePlant) {
        // Record the button click
        sendStatistic(
            "plantid_results_details",
            bundleOf("latin_name" to possiblePlant.latinName)
        )

        // The candidate travels as a Gson JSON string extra; the details screen also gets the same
        // image path that was sent for identification.
        registerViewPossiblePlantDetailsResultLauncher.launch(
            Intent(this, PossiblePlantDetailsActivity::class.java)
                .putExtra("POSSIBLE_PLANT", Gson().toJson(possiblePlant))
                .putExtra(
                    "SELECTED_IMAGE_FOR_PLANT_INDENTIFICATION",
                    mPlantIdentificationViewModel.selectedImageFilePath
                )
        )
    }

    /**
     * Shown once a plant has been added: skip moves on to the identify-more dialog, yes asks the
     * view model to load the stored plant, which then emits plantOfDatabase and opens the editor.
     */
    private fun showAddPlantInfoDialog(plantId: Long) {
        val title = `$InternalALPlugin`.getStringNoDefaultValue(
            this, R.string.event_modal_completetask_title
        )
        val subtitle = `$InternalALPlugin`.getStringNoDefaultValue(
            this, R.string.plantid_alert_note_subtitle
        )
        val negativeBtnText = `$InternalALPlugin`.getStringNoDefaultValue(
            this, R.string.onboarding_skip
        )
        val positiveBtnText =
            `$InternalALPlugin`.getStringNoDefaultValue(this, R.string.yes)
        mPlantIdentificationConfirmationDialog =
            mDialogManager.showPlantIdentificationConfirmationDialog(
                true,
                title,
                subtitle,
                negativeBtnText,
                positiveBtnText,
                { // Dismiss alert listener
                    // Record the button click
                    sendStatistic("plantid_alert_addnote_skip", bundleOf())
                    showIdentifyMorePlantsDialog()
                },
                { // Positive button listener
                    // Record the button click
                    sendStatistic("plantid_alert_addnote_yes", bundleOf())
                    mPlantIdentificationViewModel.getPlantByPlantId(mUserId, plantId)
                })
    }

    /**
     * Done finishes the activity; yes resets to the start section so another photo can be
     * identified.
     */
    private fun showIdentifyMorePlantsDialog() {
        val title = `$InternalALPlugin`.getStringNoDefaultValue(
            this, R.string.event_modal_completetask_title
        )
        val subtitle = `$InternalALPlugin`.getStringNoDefaultValue(
            this, R.string.plantid_alert_newplant_title
        )
        val negativeBtnText =
            `$InternalALPlugin`.getStringNoDefaultValue(this, R.string.done_done)
        val positiveBtnText =
            `$InternalALPlugin`.getStringNoDefaultValue(this, R.string.yes)
        mPlantIdentificationConfirmationDialog =
            mDialogManager.showPlantIdentificationConfirmationDialog(
                false,
                title,
                subtitle,
                negativeBtnText,
                positiveBtnText,
                { // Dismiss alert listener
                    // Record the button click
                    sendStatistic("plantid_alert_identify_done", bundleOf())
                    finish()
                },
                { // Positive button listener
                    // Record the button click
                    sendStatistic("plantid_alert_identify_yes", bundleOf())
                    mPlantIdentificationViewModel.resetToIdentifyPlantSection()
                })
    }

    override fun onCameraDismissed() {
        super.onCameraDismissed()
        sendStatistic("plantid_camera_back", bundleOf())
    }

    /**
     * The camera photo is read from the URI saved earlier through setCameraUri;
     * processSelectedImage returns a file path, and identification starts only if that file
     * exists, otherwise nothing happens.
     */
    override fun onCameraImageGet() {
        // Record the button click
        sendStatistic(
            "plantid_image_choice",
            bundleOf("choice" to "camara")
        )
        sendStatistic("plantid_camera_choose_image", bundleOf())
        Utility.processSelectedImage(
            this,
            mPlantIdentificationViewModel.cameraImageUri
        ) { filePath: String ->
            if (Utility.isFileExists(filePath)) {
                identifyPlant(filePath)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is created by the base class from provideLayoutId; the cast gives typed access.
        // The lifecycle owner lets layout expressions observe the view model's LiveData.
        mBinding = binding as ActivityPlantIdentificationBinding
        mBinding.setPlantIdentificationViewModel(mPlantIdentificationViewModel)
        mBinding.setClickHandler(ClickHandler())
        mBinding.setLifecycleOwner(this)

        // Runs after the binding variables are set, so views and click handlers are already wired
        // when observers start.
        initViews()
    }

    override fun onGalleryDismissed() {
        super.onGalleryDismissed()
        sendStatistic("plantid_library_back", bundleOf())
    }

    override fun onImageGet(imageUri: Uri?, singlePhoto: Boolean, count: Int) {
        // Record the button click
        sendStatistic(
            "plantid_image_choice",
            bundleOf("choice" to "library")
        )
        sendStatistic("plantid_library_choose_image", bundleOf())
        Utility.processSelectedImage(
            this, imageUri
        ) { filePath: String ->
            if (Utility.isFileExists(filePath)) {
                // Same existence check as the camera path; only the first image matters since the
                // picker allows one selection.
                identifyPlant(filePath)
            }
        }
    }

    // EVENT BUS

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkChangeEvent(networkChangeEvent: NetworkChangeEvent) {
        // Same refresh as after returning from settings: store the new status, then recompute the
        // visible section.
        mPlantIdentificationViewModel.setInternetConnectionStatus(networkChangeEvent.isConnected)
        mPlantIdentificationViewModel.toggleView()
    }

    override fun onPause() {
        super.onPause()
        // Paired with the register call in onResume, so EventBus events reach this screen only
        // while it is in the foreground; changes made in the settings screen are picked up by the
        // settings launcher instead.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // Any confirmation dialog still open is dismissed once the screen is no longer visible.
        mPlantIdentificationConfirmationDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSyncCompleteEvent(syncCompleteEvent: SyncCompleteEvent) {
        // Only sync completions carrying this activity's TAG are handled, so other syncs are
        // ignored; the view model is told first, then the add-note dialog opens for its stored
        // plantId.
        if (!syncCompleteEvent.tag.isNullOrEmpty() && syncCompleteEvent.tag == TAG) {
            mPlantIdentificationViewModel.onSyncCompleted()
            showAddPlantInfoDialog(mPlantIdentificationViewModel.plantId)
        }
    }

    private fun setToolbarTitle(title: String) {
        mBinding.toolbar.title = title
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(`$InternalALPlugin`.wrap(newBase))
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        `$InternalALPlugin`.onCreateView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPurchaseEvent(purchaseEvent: PurchaseEvent) {
        // A successful purchase marks the user as paying, a failed one as free; the subscription
        // observer may overwrite this on its next emission.
        mPlantIdentificationViewModel.setIsFreeUser(!purchaseEvent.isPurchaseSucceeded)
    }

    override fun provideLayoutId() = R.layout.activity_plant_identification

    override fun setCameraUri(imageUri: Uri?) {
        // Kept in the view model so that onCameraImageGet reads the same URI after the camera
        // returns, even across a configuration change.
        mPlantIdentificationViewModel.cameraImageUri = imageUri
    }

    private fun onPlantSelectionChanged(
        isSelected: Boolean,
        possiblePlant: PlantIdentification.PossiblePlant
    ) {
        mPlantIdentificationViewModel.onPlantSelectionChanged(isSelected, possiblePlant)
    }

    /**
     * Set as the layout's clickHandler variable in onCreate; its methods are the screen's button
     * actions.
     */
    inner class ClickHandler {

        fun onAddManually() {
            // Marking the add as manual makes the editor's return skip the identify-more dialog.
            mPlantIdentificationViewModel.setWasPlantAddedManually(true)
            registerEditPlantResultLauncher.launch(
                Intent(
                    this@PlantIdentificationActivity,
                    EditPlantActivity::class.java
                )
            )
        }

        fun onAddToMyPlants() {
            // The analytics event is sent only when a candidate is selected, while addToMyPlants
            // below runs in both cases with whatever candidate the view model holds.
            mPlantIdentificationViewModel.possiblePlant?.let {
                // Record the button click
                sendStatistic(
                    "plantid_results_addplant",
                    bundleOf("latin_name" to it.latinName)
                )
            }

            mPlantIdentificationViewModel.addToMyPlants(
                mUserId,
                mPlantIdentificationViewModel.possiblePlant,
                mPlantIdentificationViewModel.selectedImageFilePath
            )
        }

        fun onSelectPhoto() {
            // Record the button click
            sendStatistic("plantid_start_click_camera", bundleOf())
            // Free users go to the premium upgrade screen instead of the picker.
            if (mPlantIdentificationViewModel.isFreeUser) {
                openPremiumView(PremiumFragment.Mode.UPGRADE_FOR_PLANT_IDENTIFICATION)
            } else {
                runFeature(PickImageFeature::class.java)
            }
        }

        fun onTurnOnMobileData() {
            // Opens the system wireless settings; on return, the launcher re-reads connectivity.
            val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
            registerTurnOnMobileDataResultLauncher.launch(intent)
        }
    }

    /**
     * TAG is the class's canonical name and doubles as the sync tag matched in
     * onSyncCompleteEvent.
     */
    companion object {
        // Constants
        private val TAG = PlantIdentificationActivity::class.java.canonicalName
    }
}
