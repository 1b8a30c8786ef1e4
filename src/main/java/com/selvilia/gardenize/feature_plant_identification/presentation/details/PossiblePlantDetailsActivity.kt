/*
 * Shows one candidate plant from an identification result (its description, its name and a
 * swipeable image pager with a position counter) and lets the user add it to their plants through
 * the view model. When online, the added plant is uploaded by a background sync worker tagged with
 * TAG, and the matching SyncCompleteEvent opens a dialog offering to add a note; when offline,
 * that dialog opens at once. Choosing yes loads the stored plant and opens the edit screen; after
 * returning, or after skipping, a second dialog asks whether to identify more plants. The answer
 * goes back to the caller as IS_IDENTIFY_MORE_PLANT and the activity finishes.
 */
package com.selvilia.gardenize.feature_plant_identification.presentation.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import com.sydalio.android.`$InternalALPlugin`
import com.google.gson.Gson
import com.selvilia.gardenize.R
import com.selvilia.gardenize.core.utils.DialogManager
import com.selvilia.gardenize.core.utils.eventbus.SyncCompleteEvent
import com.selvilia.gardenize.databinding.ActivityPossiblePlantDetailsBinding
import com.selvilia.gardenize.feature_plant_identification.domain.model.PlantIdentification
import com.selvilia.gardenize.feature_plant_identification.presentation.details.adapter.PossiblePlantImagesAdapter
import com.selvilia.gardenize.feature_plant_identification.presentation.dialog.PlantIdentificationConfirmationDialog
import com.selvilia.gardenize.feature_plant_identification.presentation.viewmodel.PlantIdentificationViewModel
import com.selvilia.gardenize.syncronization.SyncUtil
import com.selvilia.gardenize.ui.activity.BaseMVVMActivity
import com.selvilia.gardenize.ui.activity.EditPlantActivity
import com.selvilia.gardenize.util.GardenizeApplication
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PossiblePlantDetailsActivity : BaseMVVMActivity<ActivityPossiblePlantDetailsBinding, PlantIdentificationViewModel> (){

    companion object {
        /**
         * Serves both as the sync worker tag and as the filter in onSyncCompleteEvent, so only
         * syncs started from this screen open the note dialog.
         */
        private val TAG = PossiblePlantDetailsActivity::class.java.canonicalName
    }

    private lateinit var mBinding: ActivityPossiblePlantDetailsBinding
    private val mPlantIdentificationViewModel: PlantIdentificationViewModel  by viewModels()
    private val mDialogManager : DialogManager by lazy { DialogManager(this) }
    /**
     * Holds whichever confirmation dialog was shown last, so that onStop can dismiss it; each show
     * replaces the reference.
     */
    private var mPlantIdentificationConfirmationDialog: PlantIdentificationConfirmationDialog? = null
    private val mPossiblePlantImagesAdapter : PossiblePlantImagesAdapter by lazy { PossiblePlantImagesAdapter() }

    /**
     * Registered as a field initializer because the result API requires registration before the
     * activity is started. The returned result is not read; only the view model flag decides
     * whether the identify-more dialog follows the edit screen.
     */
    private val registerEditPlantResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? ->
            if (!mPlantIdentificationViewModel.wasPlantAddedManually())
                showIdentifyMorePlantsDialog()
        }

    /**
     * Read from the application on every access rather than cached.
     */
    private val userId: Long
        get() = GardenizeApplication.getUserIdNew(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding comes from the base class; the lifecycle owner lets LiveData used in layout
        // expressions update the views.
        mBinding = getBinding()
        mBinding.plantIdentificationViewModel = mPlantIdentificationViewModel
        mBinding.clickHandler = ClickHandler()
        mBinding.lifecycleOwner = this

        initViews()
    }

    private fun initViews(){
        // Order matters: initExtras must fill possiblePlant before initDefaultValues reads it. The
        // pager listener only reads the adapter's item count when a page changes, so it can be
        // attached before the images are added.
        initToolbar()
        initListeners()
        initExtras()
        initDefaultValues()
        initObservers()
    }

    private fun initExtras(){
        // The candidate arrives as JSON. Gson returns null for a null string, so a missing extra
        // leaves nothing for initDefaultValues to show.
        val possiblePlantJson = intent.getStringExtra("POSSIBLE_PLANT")
        mPlantIdentificationViewModel.possiblePlant = Gson().fromJson(possiblePlantJson, PlantIdentification.PossiblePlant::class.java)
        mPlantIdentificationViewModel.setSelectedImagePath(intent.getStringExtra("SELECTED_IMAGE_FOR_PLANT_INDENTIFICATION"))
    }

    private fun initObservers(){
        mPlantIdentificationViewModel.syncAddedPlant.observe(this, {
             // Online, the dialog waits for the worker's SyncCompleteEvent; offline, it opens
             // immediately with the id emitted here.
             if (mPlantIdentificationViewModel.hasInternetConnection()){
                 SyncUtil.startSyncWorkerWithTag(this, "com.selvilia.gardenize.syncronization.SyncService#UPLOAD_ONLY", TAG)
             } else {
                 showAddPlantInfoDialog(it)
             }
        })

        mPlantIdentificationViewModel.plantOfDatabase.observe(this, {
            // Cleared before launching, so the result callback sees false unless the flag is set
            // again while the edit screen is open.
            mPlantIdentificationViewModel.setWasPlantAddedManually(false)
            registerEditPlantResultLauncher.launch(
                Intent(this, EditPlantActivity::class.java)
                    .putExtra("EXTRA_PLANT", it)
            )
        })

        mPlantIdentificationViewModel.unAuthorized.observe(this, {
            mPlantIdentificationViewModel.getApiErrorUtil().showUnauthorizedDialog(this)
        })
    }

    private fun initToolbar(){
        `$InternalALPlugin`.setActionBar(this, mBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Finishing here sets no result, so the caller receives RESULT_CANCELED rather than an
        // IS_IDENTIFY_MORE_PLANT answer.
        mBinding.toolbar.setNavigationOnClickListener(
            View.OnClickListener { finish() }
        )
    }

    private fun initListeners(){
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // ViewPager positions start at zero, so selecting the third of five images shows 3
                // and 5.
                setPhotosCount(position + 1, mPossiblePlantImagesAdapter.getItems().size)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun initDefaultValues(){
        sendStatistic("screen_view", bundleOf(Pair("screen_name", "plantid_plant_details")))

        mPlantIdentificationViewModel.possiblePlant?.let {
            mBinding.textDescription.text = it.description
            mBinding.viewPager.adapter = mPossiblePlantImagesAdapter
            // The counter is seeded with page 1 of the image count, for example 1 and 4, because
            // the listener covers only later page changes.
            mPossiblePlantImagesAdapter.addItems(it.images)
            setPhotosCount(1, it.images.size)
            setToolbarTitle(it.name)
        }
    }

    private fun setPhotosCount(currentPage : Int, totalPages : Int){
        // The label is the localized photo string, a space, then the images_counter format filled
        // with the current page and the total.
        mBinding.textTotalPhotos.text =
            `$InternalALPlugin`.getStringNoDefaultValue(this, R.string.photo) + " " + `$InternalALPlugin`.getStringNoDefaultValue(
                this,
                R.string.images_counter,
                currentPage,
                totalPages
            )
    }

    /**
     * id identifies the stored plant. Skip goes straight to the identify-more dialog; yes loads
     * the plant by user and id, and the plantOfDatabase observer then opens the edit screen.
     */
    private fun showAddPlantInfoDialog(id : Long) {
        mPlantIdentificationConfirmationDialog = mDialogManager.showPlantIdentificationConfirmationDialog(
            true,
            `$InternalALPlugin`.getStringNoDefaultValue(this, R.string.event_modal_completetask_title),
            `$InternalALPlugin`.getStringNoDefaultValue(this, R.string.plantid_alert_note_subtitle),
            `$InternalALPlugin`.getStringNoDefaultValue(this, R.string.onboarding_skip),
            `$InternalALPlugin`.getStringNoDefaultValue(this, R.string.yes),
            {
                sendStatistic("plantid_alert_addnote_skip", bundleOf())
                showIdentifyMorePlantsDialog()
            },
            {
                sendStatistic("plantid_alert_addnote_yes", bundleOf())
                mPlantIdentificationViewModel.getPlantByPlantId(userId, id)
            }
        )
    }

    private fun showIdentifyMorePlantsDialog() {
        mPlantIdentificationConfirmationDialog = mDialogManager.showPlantIdentificationConfirmationDialog(
            false,
            `$InternalALPlugin`.getStringNoDefaultValue(this, R.string.event_modal_completetask_title),
            `$InternalALPlugin`.getStringNoDefaultValue(this, R.string.plantid_alert_newplant_title),
            `$InternalALPlugin`.getStringNoDefaultValue(this, R.string.done_done),
            `$InternalALPlugin`.getStringNoDefaultValue(this, R.string.yes),
            {
                sendStatistic("plantid_alert_identify_done", bundleOf())
                // Both buttons finish with RESULT_OK and differ only in this boolean extra, which
                // tells the caller which choice was made.
                val intent = Intent()
                intent.putExtra("IS_IDENTIFY_MORE_PLANT", false)
                setResult(Activity.RESULT_OK,intent)
                finish()
            },
            {
                sendStatistic("plantid_alert_identify_yes", bundleOf())
                val intent = Intent()
                intent.putExtra("IS_IDENTIFY_MORE_PLANT", true)
                setResult(Activity.RESULT_OK,intent)
                finish()
            }
        )
    }

    inner class ClickHandler {

        /**
         * The latin name statistic is sent only when a candidate is set. addToMyPlants receives
         * that same possiblePlant along with the selected image path.
         */
        fun onAddToMyPlant(){
            mPlantIdentificationViewModel.apply {
                possiblePlant?.let {
                    sendStatistic("plantid_results_addplant", bundleOf(Pair(
                        "latin_name", it.latinName)))
                }
                addToMyPlants(this@PossiblePlantDetailsActivity.userId, possiblePlant, selectedImageFilePath)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume, so sync events are handled only while the
        // screen is in the foreground.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // Dismissed so the dialog window does not outlive the visible activity; the reference
        // itself is kept.
        mPlantIdentificationConfirmationDialog?.let {
            if (it.isShowing)
                it.dismiss()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSyncCompleteEvent(event: SyncCompleteEvent) {
        // Null or empty tags are ignored, and only this screen's TAG is accepted. onSyncCompleted
        // runs before plantId is read for the dialog.
        event.tag?.let {
            if (it.isNotEmpty() && it == TAG) {
                mPlantIdentificationViewModel.onSyncCompleted()
                showAddPlantInfoDialog(mPlantIdentificationViewModel.plantId)
            }
        }
    }

    private fun setToolbarTitle(title: String?) {
        mBinding.toolbar.title = title
    }

    override fun provideLayoutId(): Int {
        return R.layout.activity_possible_plant_details
    }

    /**
     * The base context is wrapped by the Sydalio plugin so it can supply localized strings to
     * this activity.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(`$InternalALPlugin`.wrap(newBase))
    }

    override fun onCreateView(
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        // The plugin hook runs first, but the returned view is always the one from super.
        `$InternalALPlugin`.onCreateView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }
}
