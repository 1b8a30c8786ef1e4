/*
 * Loads a garden package chosen by the launching intent, shows its plants, areas and events in
 * three lists, and lets the user add it to their account or skip it. onCreate wires the binding
 * and view model, then initViews reads the extras and fetches the package, or leaves at once when
 * offline. Adding the package checks the user locally and starts a user-data sync. Sync progress
 * arrives through EventBus in onSyncEvent, and when it completes the screen sets RESULT_OK and
 * closes. closeActivity is the single exit: it finishes when opened from onboarding, otherwise it
 * restarts the home screen.
 */
package com.selvilia.gardenize.feature_package.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.sydalio.android.`$InternalALPlugin`
import com.selvilia.gardenize.R
import com.selvilia.gardenize.databinding.ActivityPackageBinding
import com.selvilia.gardenize.feature_package.presentation.adapter.PackageAreasAdapter
import com.selvilia.gardenize.feature_package.presentation.adapter.PackageEventsAdapter
import com.selvilia.gardenize.feature_package.presentation.adapter.PackagePlantsAdapter
import com.selvilia.gardenize.feature_package.presentation.dialog.SkipPaidPackageConfirmationDialog
import com.selvilia.gardenize.feature_package.presentation.viewmodel.PackageViewModel
import com.selvilia.gardenize.syncronization.SyncEvent
import com.selvilia.gardenize.syncronization.SyncUtil
import com.selvilia.gardenize.ui.activity.BaseMVVMActivity
import com.selvilia.gardenize.ui.activity.HomeActivityNew
import com.selvilia.gardenize.util.GardenizeApplication
import com.selvilia.gardenize.util.SharedPreferencesUtils
import com.selvilia.gardenize.util.Utils
import com.selvilia.gardenize.util.apicalls.LoginUtils
import com.selvilia.gardenize.util.error.LogInErrorHandler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observable

class PackageActivity : BaseMVVMActivity<ActivityPackageBinding, PackageViewModel>() {

    /**
     * Scoped to this activity's lifecycle; the binding gets this same instance, so layout
     * expressions and the observers below read shared state.
     */
    private val mPackageViewModel: PackageViewModel by viewModels<PackageViewModel>()

    private lateinit var mBinding: ActivityPackageBinding
    /**
     * Kept so onStop can dismiss it; each onSkip replaces it with a new dialog.
     */
    private var mSkipPaidPackageConfirmationDialog: SkipPaidPackageConfirmationDialog? = null

    /**
     * Created on first use and reused, so each list emission goes into the same adapter even
     * though the observer reassigns it to the RecyclerView.
     */
    private val mPackagePlantsAdapter: PackagePlantsAdapter by lazy { PackagePlantsAdapter() }
    private val mPackageAreasAdapter: PackageAreasAdapter by lazy { PackageAreasAdapter() }
    private val mPackageEventsAdapter: PackageEventsAdapter by lazy { PackageEventsAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = binding
        mBinding.setPackageViewModel(mPackageViewModel)
        mBinding.setClickHandler(ClickHandler())
        // Without a lifecycle owner, LiveData used in layout expressions would not refresh the
        // views.
        mBinding.setLifecycleOwner(this)

        // Runs after mBinding is set, because the observers registered inside touch mBinding.
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration lasts from the first onResume until destroy, so the end of a sync that
        // finishes while the screen is in the background still closes it.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // onResume runs many times, and EventBus rejects registering the same subscriber twice, so
        // the check is required.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()

        // A dialog left showing is dismissed when the screen stops rather than staying attached to
        // it.
        mSkipPaidPackageConfirmationDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    override fun provideLayoutId() = R.layout.activity_package

    /**
     * Order matters: extras give the id and type passed to getPackage, and initDefaultValues
     * stores the connection status that hasInternetConnection reads just after.
     */
    private fun initViews() {
        initObservers()
        initExtras()
        initDefaultValues()

        if (mPackageViewModel.hasInternetConnection()) {
            mPackageViewModel.getPackage(
                mPackageViewModel.getPackageId(),
                mPackageViewModel.getPackageType(),
                mPackageViewModel.shouldGetFreePackage()
            )
        } else {
            closeActivity()
        }
    }

    private fun initExtras() {
        // A missing extra falls back to id 0, type 0, not paid and not from onboarding.
        val packageId = intent.getIntExtra(
            "PACKAGE_ID",
            0
        )
        val packageType = intent.getIntExtra(
            "PACKAGE_TYPE",
            0
        )
        val isPaidPackage = intent.getBooleanExtra(
            "PACKAGE_IS_PURCHASED_SUBCRIPTION",
            false
        )
        val isFromOnBoarding = intent.getBooleanExtra("IS_FROM_ON_BOARDING", false)

        mPackageViewModel.setPackageId(packageId)
        mPackageViewModel.setPackageType(packageType)
        // The flag is inverted: a paid package (true) means shouldGetFreePackage is false, and a
        // missing flag requests the free package.
        mPackageViewModel.setShouldGetFreePackage(!isPaidPackage)
        mPackageViewModel.setFromOnBoarding(isFromOnBoarding)
        mPackageViewModel.setShouldShowSkip()
        mPackageViewModel.setIfFreePackage()
    }

    private fun initDefaultValues() {
        // The stored goal package id is reset to 0 each time this screen is set up.
        SharedPreferencesUtils.putPrefInt(
            "goal_package_id",
            0,
            this@PackageActivity
        )
        mPackageViewModel.setInternetConnectionStatus(Utils.haveNetworkConnection(this))
        // Passed as a lambda, so the goal answers are built only when the view model invokes it.
        mPackageViewModel.setProfileAnswersMap {
            Utils.getGoalAnswersBody(this@PackageActivity, 0)
        }
        // An enabled callback that does nothing consumes every back press, so the user can leave
        // only through the flows here.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // back navigation is disabled on this screen
            }
        })
    }

    private fun closeActivity() {
        if (mPackageViewModel.isFromOnBoarding()) {
            finish()
        } else {
            redirectToHome()
        }
    }

    private fun initObservers() {
        mPackageViewModel.isLoading.observe(this) { showLoader ->
            mBinding.viewProgress.progress.visibility = if (showLoader) View.VISIBLE else View.GONE
        }

        // An empty result closes the screen. With content, a completed skip either assigns the
        // package anyway when coming from onboarding or goes straight home.
        mPackageViewModel.isEmptyLists.observe(this) { isListEmpty ->
            if (isListEmpty) {
                closeActivity()
            } else {
                if (mPackageViewModel.wasPackageSkipped()) {
                    if (mPackageViewModel.isFromOnBoarding()) {
                        mPackageViewModel.assignPackageById(mPackageViewModel.getPackageId())
                    } else {
                        redirectToHome()
                    }
                }
            }
        }

        mPackageViewModel.plants.observe(this) {
            mBinding.recyclerviewPlant.adapter = mPackagePlantsAdapter
            mPackagePlantsAdapter.addItems(it)
        }

        mPackageViewModel.areas.observe(this) {
            mBinding.recyclerviewArea.adapter = mPackageAreasAdapter
            mPackageAreasAdapter.addItems(it)
        }

        mPackageViewModel.events.observe(this) {
            mBinding.recyclerviewEvent.adapter = mPackageEventsAdapter
            mPackageEventsAdapter.addItems(it)
        }

        mPackageViewModel.assignPackage.observe(this) {
            // Only a true value starts the local user check; false is ignored.
            if (it) {
                checkUserLocally(GardenizeApplication.getUserIdNew(this))
            }
        }

        mPackageViewModel.showError.observe(this) {
            showMessage(it)
        }
    }

    private fun redirectToHome() {
        val mainIntent = Intent(this, HomeActivityNew::class.java)
        // CLEAR_TASK with NEW_TASK clears this task, so home becomes its only activity and this
        // screen is removed without calling finish.
        mainIntent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        mainIntent.putExtra(
            "EXTRA_LOCATION_PROMPT",
            true
        )
        mainIntent.putExtra(
            "EXTRA_NURTURE_PROFILE_PROMPT",
            true
        )
        startActivity(mainIntent)
    }

    private fun checkUserLocally(userId: Long) {
        // The progress shown here stays up on success and is dismissed later by onSyncEvent; only
        // the error path dismisses it here.
        showProgress()
        LoginUtils.checkUserLocally(this@PackageActivity, userId, false,
            {
                // The emitted id is not used; subscribing simply starts the sync right away on the
                // current thread.
                Observable.just(userId)
                    .subscribe { SyncUtil.syncUserData(this@PackageActivity) }
            }, object : LogInErrorHandler(this) {
                override fun call(throwable: Throwable) {
                    super.call(throwable)
                    // The base handler handles the error first, then the progress is hidden so the
                    // screen is usable again.
                    dismissProgress()
                }
            }
        )
    }

    override fun attachBaseContext(newBase: Context) {
        // Every context this activity uses comes from the wrapper returned by the plugin.
        super.attachBaseContext(`$InternalALPlugin`.wrap(newBase))
    }

    override fun onCreateView(
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        // The plugin is told about each view before normal inflation; its return value is ignored.
        `$InternalALPlugin`.onCreateView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    /**
     * Delivered on the main thread because the callbacks update the progress UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onSyncEvent(syncEvent: SyncEvent) {
        // The first callback relays each progress message; the second runs once the sync completes
        // and ends the screen with RESULT_OK.
        SyncUtil.updateSyncProgress(this@PackageActivity, syncEvent.progressUpdate, { message ->
            setProgressMessage(message)
        }, {
            dismissProgress()
            setResult(Activity.RESULT_OK)
            closeActivity()
        })
    }

    inner class ClickHandler {
        fun onSkip() {
            // The left button confirms the skip through the view model; the right one reverses
            // course and assigns the package. Both dismiss the dialog first.
            mSkipPaidPackageConfirmationDialog = SkipPaidPackageConfirmationDialog(
                this@PackageActivity,
                R.style.DialogStyle_Planner
            ).also {
                it.setLeftButtonListener {
                    it.dismiss()
                    mPackageViewModel.skipAddingPaidPackage()
                }
                it.setRightButtonListener {
                    it.dismiss()
                    mPackageViewModel.assignPackageById(mPackageViewModel.getPackageId())
                }
                it.show()
            }
        }

        fun onAddToMyAccount() {
            // Same action as the dialog's right button, without asking for confirmation.
            mPackageViewModel.assignPackageById(mPackageViewModel.getPackageId())
        }
    }
}
