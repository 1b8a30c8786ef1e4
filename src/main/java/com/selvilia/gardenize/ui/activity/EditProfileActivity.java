/*
 * Shows the signed-in user's profile in an editable form, sends the edits to the server and stores
 * the saved copy locally. On first creation the user is read once from the local database and
 * handed to the view model. The view model reports clicks through the Listener methods here;
 * country and location are picked in other activities and come back through onActivityResult. Save
 * uploads any newly picked profile image, then any new cover image, then sends the profile update,
 * in that order. Leaving with unsaved edits asks whether to save first.
 */
package com.selvilia.gardenize.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.model.LatLng;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.DBManager;
import com.selvilia.gardenize.data.models.KeyValueItem;
import com.selvilia.gardenize.data.models.User;
import com.selvilia.gardenize.data.models.UserImage;
import com.selvilia.gardenize.databinding.ActivityEditProfileBinding;
import com.selvilia.gardenize.networking.essentials.HeaderData;
import com.selvilia.gardenize.networking.models.ProfileImageUploadRequest;
import com.selvilia.gardenize.networking.models.UpdateUserProfileRequest;
import com.selvilia.gardenize.networking.retrofit.ApiManager;
import com.selvilia.gardenize.ui.dialog.SingleSelectionPickerDialog;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.ValuesUtils;
import com.selvilia.gardenize.util.error.BaseErrorHandler;
import com.selvilia.gardenize.util.features.PickImageFeature;
import com.selvilia.gardenize.viewmodels.EditProfileViewModel;
import com.sydalio.android.$InternalALPlugin;

import java.util.ArrayList;
import java.util.Arrays;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Edits the signed-in user's profile: name, images, country, location on the map, hardiness zones,
 * contact details, description and the privacy switches. Save sends the profile to the server and
 * keeps the answer's copy on this device.
 */
public class EditProfileActivity extends BaseMVVMActivity<ActivityEditProfileBinding, EditProfileViewModel>
        implements EditProfileViewModel.Listener {

    private static final String TAG = EditProfileActivity.class.getSimpleName();
    /**
     * Boolean extra read in onCreate; false when the caller did not set it.
     */
    private static final String EXTRA_SHOW_TUTORIAL_ITEM = "EXTRA_SHOW_TUTORIAL_ITEM";
    /**
     * The two request codes tell picker results apart in onActivityResult; any other code goes to
     * the superclass.
     */
    private static final int REQUEST_COUNTRY = 8421;
    private static final int REQUEST_LOCATION = 8422;

    public static Intent getIntent(boolean showTutorialItem) {
        // Built on the application context, so the caller needs no Context of its own to make this
        // intent.
        return new Intent(GardenizeApplication.getContext(), EditProfileActivity.class)
                .putExtra(EXTRA_SHOW_TUTORIAL_ITEM, showTutorialItem);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_edit_profile;
    }

    @Override
    public EditProfileViewModel provideViewModel() {
        return new ViewModelProvider(this).get(EditProfileViewModel.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(binding.toolBar.toolbar);
        setTitle("");
        binding.toolBar.tvToolbarTitle.setText($InternalALPlugin.getStringNoDefaultValue(this, R.string.edit_profile));
        // The back arrow goes through the dispatcher, so it reaches the same unsaved-changes check
        // as the system back button.
        binding.toolBar.ivToolbarBack.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        binding.toolBar.tvToolbarTextEnd.setText($InternalALPlugin.getStringNoDefaultValue(this, R.string.save));
        binding.toolBar.tvToolbarTextEnd.setOnClickListener(v -> save());

        // The feature must be registered before onAddImageClick runs it, because it is looked up
        // by its class.
        registerFeature(new PickImageFeature(this, viewModel));
        // Passes this activity, which implements the view model's Listener, to the view model.
        viewModel.setData(this);
        viewModel.showTutorialItem.set(getIntent().getBooleanExtra(EXTRA_SHOW_TUTORIAL_ITEM, false));
        // Sets Save's starting state: dimmed unless the view model already holds an edit flag, as
        // it can after recreation.
        updateOptionMenu();

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The question appears only when a user is loaded and there are edits. "Yes" calls
                // save, which finishes only on success, so a failed save keeps the screen open.
                // "No" drops the edits.
                if (viewModel.user.get() != null && viewModel.isChanged()) {
                    new AlertDialog.Builder(EditProfileActivity.this)
                            .setMessage($InternalALPlugin.getStringNoDefaultValue(EditProfileActivity.this, R.string.save_changes_question))
                            .setPositiveButton($InternalALPlugin.getStringNoDefaultValue(EditProfileActivity.this, R.string.yes), (d, w) -> save())
                            .setNegativeButton($InternalALPlugin.getStringNoDefaultValue(EditProfileActivity.this, R.string.no), (d, w) -> finish())
                            .show();
                } else {
                    finish();
                }
            }
        });

        // ViewModelProvider keeps the view model across recreation, so this check stops a reload
        // from overwriting edits already in the form.
        if (!viewModel.isInitialised()) {
            // first() takes a single emission and completes, so later database changes never
            // replace the form. A null user leaves the flag unset, so the next onCreate tries
            // again.
            manageSubscription(DBManager.getInstance().getUser("edit-profile", GardenizeApplication.getUserIdNew(this))
                    .first()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(user -> {
                        if (user != null) {
                            viewModel.setUser(user);
                            viewModel.setInitialised(true);
                        }
                    }, e -> Log.e(TAG, e.getMessage(), e)));
        }
    }

    private void save() {
        // Nothing can be saved before the user has loaded.
        if (viewModel.user.get() == null) {
            return;
        }
        if (!hasInternet()) {
            showMessage(R.string.toast_no_internet);
            return;
        }
        // The profile built here is the object that the uploads below write their URLs into.
        User user = viewModel.getUserForSaving();
        removeCurrentFocus();
        showProgress();
        // Each step waits for the one before it. A failure anywhere skips the remaining steps and
        // goes to the error handler. The image lambda results are not needed, because upload
        // writes each URL into the same UserImage held by the profile. The request is built only
        // inside the last flatMap, after both uploads have filled in their URLs.
        manageSubscription(upload(user.getProfile().getProfileImage(), true)
                .flatMap(profileImage -> upload(user.getProfile().getCoverImage(), false))
                .flatMap(coverImage -> ApiManager.getInstance().getApiMethods()
                        .updateUser(HeaderData.getAccessToken(), UpdateUserProfileRequest.fromUserProfile(user.getProfile())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> {
                    // The edited profile, with the uploaded images' URLs, is kept on this device
                    DBManager.getInstance().updateUserProfile(user.getId(), user.getProfile());
                    // Marks the edits as saved before closing the screen.
                    dismissProgress();
                    viewModel.setChanged(false);
                    finish();
                }, new BaseErrorHandler(this) {
                    @Override
                    public void call(Throwable throwable) {
                        // BaseErrorHandler handles the error first. Hiding the progress afterwards
                        // leaves the edits on screen so Save can be tried again.
                        super.call(throwable);
                        dismissProgress();
                    }
                }));
    }

    /**
     * A picked image (a file on this device) is uploaded first; the profile then keeps the URL the
     * server answers instead of the file.
     */
    private Single<UserImage> upload(UserImage image, boolean isProfileImage) {
        // A null image, or one with no local path, has nothing to upload and passes through
        // unchanged; a null stays null.
        if (image == null || image.getPath() == null || image.getPath().isEmpty()) {
            return Single.just(image);
        }
        // Building the request inside map runs it on the chain's background thread rather than the
        // main thread. The server's answer chooses which upload endpoint is called.
        return Single.just(image)
                .map(picked -> ProfileImageUploadRequest.fromPath(picked.getPath()))
                .flatMap(request -> isProfileImage
                        ? ApiManager.getInstance().getApiMethods().uploadProfileImage(HeaderData.getAccessToken(), request)
                        : ApiManager.getInstance().getApiMethods().uploadCoverImage(HeaderData.getAccessToken(), request))
                .map(response -> {
                    // The URL and thumbnail are written into the image object itself, which save's
                    // request reads later.
                    image.setUrl(response.getMedia().getUrl());
                    image.setThumb(response.getMedia().getThumb());
                    // Clearing the path makes this image skip uploading on a later retry of save,
                    // for example after the profile update itself failed.
                    image.setPath(null);
                    return image;
                });
    }

    @Override
    public void onLocationClick() {
        User user = viewModel.user.get();
        if (user != null) {
            // The map opens at the profile's current coordinates; the answer comes back under
            // REQUEST_LOCATION.
            startActivityForResult(MapActivity.getMapIntent(true, true, null,
                    user.getProfile().getLatitude(), user.getProfile().getLongitude(), true), REQUEST_LOCATION);
        }
    }

    @Override
    public void onCountryClick() {
        User user = viewModel.user.get();
        // The country picker opens even before the user has loaded, with no current country;
        // onActivityResult then ignores its answer until a user is present.
        startActivityForResult(CountrySelectionActivity.getIntent(user != null ? user.getProfile().getCountry() : null), REQUEST_COUNTRY);
    }

    @Override
    public void onHardinessZoneClick() {
        User user = viewModel.user.get();
        if (user == null) {
            return;
        }
        // A fresh list of the global zones, in the order the picker shows them.
        ArrayList<KeyValueItem> zones = new ArrayList<>(Arrays.asList(ValuesUtils.getGlobalHardinessZonesKeyValue(this)));
        int selected = -1;
        // The loop does not stop at a match, so the last matching index wins; with no match,
        // selected stays -1 and the dialog gets no preselected item.
        for (int i = 0; i < zones.size(); i++) {
            if (zones.get(i).getKey().equals(user.getProfile().getGlobalHardinessZone())) {
                selected = i;
            }
        }
        SingleSelectionPickerDialog.newInstance($InternalALPlugin.getStringNoDefaultValue(this, R.string.global_hardiness_zone), zones, selected,
                (SingleSelectionPickerDialog.OnSelectedListener) picked -> {
                    // Only the first picked item is used; a null or empty pick changes nothing.
                    if (picked != null && !picked.isEmpty()) {
                        viewModel.selectInternationalHardinessZone(picked.get(0));
                        // updateOptionMenu reads this flag, so it is set before the menu is
                        // refreshed.
                        viewModel.saveButtonEnable.setValue(true);
                        updateOptionMenu();
                    }
                }).show(getSupportFragmentManager(), SingleSelectionPickerDialog.TAG);
    }

    @Override
    public void onAddImageClick() {
        runFeature(PickImageFeature.class);
    }

    /**
     * Save is offered once something has been edited.
     */
    @Override
    public void updateOptionMenu() {
        // A null LiveData value counts as false. For example, saveButtonEnable null with isChanged
        // true gives enabled, full opacity; both null gives disabled at 0.5.
        boolean enabled = Boolean.TRUE.equals(viewModel.saveButtonEnable.getValue()) || Boolean.TRUE.equals(viewModel.isChanged.getValue());
        binding.toolBar.tvToolbarTextEnd.setEnabled(enabled);
        binding.toolBar.tvToolbarTextEnd.setAlpha(enabled ? 1f : 0.5f);
    }

    @Override
    public void sendStatisticNew(String event, Bundle bundle) {
        sendFirebaseEvent(event, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only the country and location answers are handled here; a cancelled or empty answer, or
        // one that arrives with no user loaded, is dropped.
        if (requestCode == REQUEST_COUNTRY || requestCode == REQUEST_LOCATION) {
            if (resultCode == RESULT_OK && data != null && viewModel.user.get() != null) {
                if (requestCode == REQUEST_COUNTRY) {
                    viewModel.setCountry(data.getStringExtra(CountrySelectionActivity.EXTRA_COUNTRY_CODE),
                            data.getStringExtra(CountrySelectionActivity.EXTRA_COUNTRY_NAME));
                    // A new country also sets the changed flag, which turns on the back-press
                    // question.
                    viewModel.setChanged(true);
                } else {
                    // A missing coordinate extra reads as 0. A new location enables Save through
                    // saveButtonEnable only.
                    viewModel.setNewLocation(new LatLng(data.getDoubleExtra("latitude", 0), data.getDoubleExtra("longitude", 0)));
                }
                viewModel.saveButtonEnable.setValue(true);
                updateOptionMenu();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is passed through $InternalALPlugin.wrap before the superclass attaches
        // it.
        super.attachBaseContext($InternalALPlugin.wrap(newBase));
    }

    /** Fallback for Sydalio SDK AppCompat Support **/
    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // $InternalALPlugin sees each view creation first; its return value is not used, and the
        // superclass still creates the view.
        $InternalALPlugin.onCreateView(name, context, attrs);
        return super.onCreateView(name, context, attrs);
    }
}
