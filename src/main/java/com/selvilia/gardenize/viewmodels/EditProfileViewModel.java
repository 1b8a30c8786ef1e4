/*
 * Backs a profile-editing screen. setUser copies a User's profile into observable fields for data
 * binding; the setters write edits back into that same User object and raise isChanged when the
 * content differs. getUserForSaving turns the three privacy toggles back into the profile's string
 * settings. Image picking runs through the PickImageFeature callbacks: onAddImageClick records in
 * isProfileImage whether the profile or the cover image is the target, and onImageGet later
 * scales, saves and rotates the picked file off the main thread before setImage stores the path. A
 * Listener set through setData receives navigation, option-menu and statistics calls. setUser must
 * run before any setter that dereferences user.get().
 */
package com.selvilia.gardenize.viewmodels;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sydalio.android.$InternalALPlugin;
import com.google.android.gms.maps.model.LatLng;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.KeyValueItem;
import com.selvilia.gardenize.data.models.User;
import com.selvilia.gardenize.data.models.UserImage;
import com.selvilia.gardenize.data.models.UserProfile;
import com.selvilia.gardenize.ui.activity.EditPlantActivity;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.PictUtil;
import com.selvilia.gardenize.util.StringUtils;
import com.selvilia.gardenize.util.ValuesUtils;
import com.selvilia.gardenize.util.features.PickImageFeature;
import com.selvilia.gardenize.util.models.ImageSize;

import java.io.IOException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditProfileViewModel extends ViewModel implements IViewModel, PickImageFeature.OnImageGetListener {

    public final ObservableField<User> user = new ObservableField<>();
    public final ObservableField<String> profilePhoto = new ObservableField<>();
    public final ObservableField<String> coverPhoto = new ObservableField<>();
    /**
     * Stored by setCameraUri before the camera opens and handed to onImageGet by onCameraImageGet.
     */
    private Uri cameraImageUri;
    public final ObservableField<String> country = new ObservableField<>();

    public final ObservableBoolean isProfilePrivate = new ObservableBoolean();
    public final ObservableBoolean isLocationPrivate = new ObservableBoolean();

    public final ObservableBoolean hasLocation = new ObservableBoolean();

    /**
     * Starts as the location_not_set text; setUser and setNewLocation replace it.
     */
    public final ObservableField<String> locationText = new ObservableField<>($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), R.string.location_not_set));

    private Listener listener;

    public final ObservableBoolean showTutorialItem = new ObservableBoolean(false);

    public final ObservableBoolean allowCopyData = new ObservableBoolean();

    /**
     * Decides whether setImage writes the profile image or the cover image. onImageGet reads it
     * only when its result arrives, so it holds whatever value the latest add or remove click
     * left.
     */
    private boolean isProfileImage;

    /**
     * This class only ever sets it to true: from the toggles and from setUsername.
     */
    public final MutableLiveData<Boolean> saveButtonEnable = new MutableLiveData<>(false);

    /**
     * Edit flag raised by the setters. The isChanged() method also compares the toggles against
     * the stored profile.
     */
    public MutableLiveData<Boolean> isChanged = new MutableLiveData(false);

    /**
     * Only stored and returned here; nothing in this class reads it for its own logic.
     */
    private boolean isInitialised = false;

    @Override
    public void setCameraUri(Uri uri) {
        cameraImageUri = uri;
    }

    @Override
    public void onCameraDismissed() {
        // Delegates to the interface's default handling.
        PickImageFeature.OnImageGetListener.super.onCameraDismissed();
    }

    @Override
    public void onCameraImageGet() {
        // Passes the URI stored by setCameraUri. onImageGet ignores the camera flag and the
        // request id.
        onImageGet(cameraImageUri, true, 1);
    }

    @Override
    public void onGalleryDismissed() {
        PickImageFeature.OnImageGetListener.super.onGalleryDismissed();
    }

    @Override
    public void onImageGet(Uri fileUri, boolean isCameraImage, int requestId) {
        // A null URI is ignored without any message.
        if (fileUri != null) {
            PictUtil.preloadImage(GardenizeApplication.getContext(), fileUri, drawable -> Observable
                .just(drawable)
                .map(value -> {
                    if (value instanceof BitmapDrawable) {
                        Bitmap bitmap = ((BitmapDrawable) value).getBitmap();
                        // The target size is computed by PictUtil.scaleImage from the bitmap's own
                        // width and height with the bound 1200.
                        ImageSize imageSize = PictUtil.scaleImage(bitmap.getWidth(), bitmap.getHeight(), 1200);
                        bitmap = Bitmap.createScaledBitmap(bitmap, imageSize.getWidth(), imageSize.getHeight(), false);
                        // Written as a JPEG at quality 80; from here on, the saved copy's path is
                        // the working image.
                        String path = PictUtil.savePhotoOnSDK(GardenizeApplication.getContext(), bitmap, 80, Bitmap.CompressFormat.JPEG);
                        try {
                            // EXIF orientation is read from the saved file and corrected by
                            // rotating it 90, 180 or 270 degrees. Any other value, including
                            // undefined, leaves the file as it is.
                            ExifInterface exif = new ExifInterface(path);
                            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                            switch (orientation) {
                                case ExifInterface.ORIENTATION_ROTATE_90:
                                    PictUtil.rotatePhoto(path, 90);
                                    break;
                                case ExifInterface.ORIENTATION_ROTATE_180:
                                    PictUtil.rotatePhoto(path, 180);
                                    break;
                                case ExifInterface.ORIENTATION_ROTATE_270:
                                    PictUtil.rotatePhoto(path, 270);
                                    break;
                            }
                        } catch (IOException e) {
                            // A failed EXIF read is only logged; the path is still returned, so
                            // the image is used without rotation.
                            Log.e(EditPlantActivity.class.getSimpleName(), e.getMessage(), e);
                        }
                        return path;
                    } else {
                        // A drawable that is not a BitmapDrawable maps to null, which the
                        // subscriber below reports as unsupported.
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(filePath -> {
                    // A null or empty path shows the unsupported toast and leaves the profile
                    // unchanged.
                    if (filePath == null || filePath.isEmpty()) {
                        Toast.makeText(GardenizeApplication.getContext(), R.string.toast_message_unsupported, Toast.LENGTH_LONG).show();
                    } else {
                        setChanged(true);
                        setImage(filePath);

                        // Notifies bindings that observe user, so they reread the nested image
                        // fields that setImage changed.
                        user.notifyChange();
                    }
                }));
        }
    }

    //region UI LISTENERS
    public void onAddImageClick(boolean isProfileImage) {
        // Works as a toggle: if the targeted image is already set, the click removes it instead of
        // opening the picker. isChanged is raised in either case, even without a listener.
        if(isProfileImage ? profilePhoto.get() != null : coverPhoto.get() != null) {
            onRemoveImageClick(isProfileImage);
        }else {
            if (listener != null) {
                if (isProfileImage){
                    listener.sendStatisticNew("profile_edit_click_adduserphoto", new Bundle());
                }else{
                    listener.sendStatisticNew("profile_edit_click_addgardenphoto", new Bundle());
                }
            }
            // Stored before the picker opens so the later onImageGet result goes to the image that
            // was clicked.
            this.isProfileImage = isProfileImage;
            if (listener != null) {
                listener.onAddImageClick();
            }
        }
        isChanged.setValue(true);
    }

    public void onAllowCopyDataClick() {
        if (listener != null) {
            // The save button is enabled only when a listener is present; the same holds in
            // onSwitchClick.
            saveButtonEnable.setValue(true);
            listener.updateOptionMenu();
            Bundle bundle = new Bundle();
            bundle.putString("toggle", allowCopyData.get() ? "on" : "off");
            listener.sendStatisticNew("profile_setting_profile_toggle_copy", bundle);
        }
    }

    public void onCountryClick() {
        if (listener != null) {
            listener.onCountryClick();
        }
    }

    public void onHardinessZoneClick() {
        if (listener != null) {
            listener.onHardinessZoneClick();
        }
    }

    public void onLocationClick() {
        if (listener != null) {
            listener.onLocationClick();
        }
    }

    public void onRemoveImageClick(boolean isProfileImage) {
        if (listener != null) {
            listener.sendStatistic("Editprofilescreen", "Click", isProfileImage ? "Removeprofilephoto" : "Removecoverphoto");
        }
        this.isProfileImage = isProfileImage;
        setImage(null);

        user.notifyChange();
    }

    public void onSwitchClick(boolean isLocation) {
        if (listener != null) {
            saveButtonEnable.setValue(true);
            listener.updateOptionMenu();
            if (isLocation) {
                Bundle bundle = new Bundle();
                // The label describes visibility, so a private location reports "off" and a public
                // one "on"; the profile toggle below does the same.
                bundle.putString("toggle", isLocationPrivate.get() ? "off" : "on");
                listener.sendStatisticNew("profile_setting_profile_toggle_location", bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("toggle", isProfilePrivate.get() ? "off" : "on");
                listener.sendStatisticNew("profile_setting_profile_toggle_profile", bundle);

            }

        }
    }
    //endregion

    //region LISTENERS FROM ACTIVITY
    public void setNewLocation(LatLng location) {
        // Raised before the null check, so it is set even when no user is loaded.
        isChanged.setValue(true);
        if (user.get() != null) {
            user.get().getProfile().setLatitude(location.latitude);
            user.get().getProfile().setLongitude(location.longitude);
            hasLocation.set(true);
            locationText.set($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), R.string.location_set));
        }
    }

    public void setChanged(boolean isChanged){
        this.isChanged.setValue(isChanged);
    }

    /**
     * A null path clears the image, as onRemoveImageClick does. URL, thumb and path are all set to
     * the same value, so a local file replaces any remote copy. Needs a loaded user whose profile
     * has both image objects.
     */
    public void setImage(String imagePath) {
        if (isProfileImage) {
            profilePhoto.set(imagePath);
            user.get().getProfile().getProfileImage().setUrl(imagePath);
            user.get().getProfile().getProfileImage().setThumb(imagePath);

            user.get().getProfile().getProfileImage().setPath(imagePath);

        } else {
            coverPhoto.set(imagePath);
            user.get().getProfile().getCoverImage().setUrl(imagePath);
            user.get().getProfile().getCoverImage().setThumb(imagePath);

            user.get().getProfile().getCoverImage().setPath(imagePath);
        }
    }

    /**
     * Stores the zone's key as the global hardiness zone and always returns null.
     */
    public Void selectInternationalHardinessZone(KeyValueItem zone) {

        Bundle bundle = new Bundle();
        bundle.putString("global_hardniess_zone", zone.getKey());
        listener.sendStatisticNew("profile_edit_set_globalhzone", bundle);

        user.get().getProfile().setGlobalHardinessZone(zone.getKey());
        user.notifyChange();

        isChanged.setValue(true);
        return null;
    }

    public void setLocalHardinessZone(String zone) {
        // The comparison uses the untrimmed input, so trailing spaces alone raise isChanged even
        // though the stored value is trimmed. The other text setters behave the same way.
        if (StringUtils.notContentEquals(zone, user.get().getProfile().getLocalHardinessZone())) {
            isChanged.setValue(true);
        }
        user.get().getProfile().setLocalHardinessZone(zone.trim());
    }

    public void setCountry(String countryCode, String country) {
        // When no display name is given, it is looked up from the country code. If the lookup
        // finds nothing, the field is set to null while the code is still stored.
        if (country == null) {
            KeyValueItem appValue = ValuesUtils.getCountry(countryCode);
            if (appValue != null) {
                country = appValue.getValue();
            }
        }
        this.country.set(country);
        user.get().getProfile().setCountry(countryCode);
    }

    /**
     * Returns quietly when no user or profile is loaded. Unlike the other text setters, it also
     * enables saving and refreshes the option menu.
     */
    public void setUsername(String username) {
        User u = user.get();
        if (u == null) {
            return;
        }
        if (u.getProfile() == null) {
            return;
        }

        if (StringUtils.notContentEquals(username, u.getProfile().getFirstName())) {
            isChanged.setValue(true);
        }
        u.getProfile().setFirstName(username.trim());
        saveButtonEnable.setValue(true);
        listener.updateOptionMenu();
    }

    public void setAddress(String address) {
        if (StringUtils.notContentEquals(address, user.get().getProfile().getAddress())) {
            isChanged.setValue(true);
        }
        user.get().getProfile().setAddress(address.trim());
    }

    public void setWebpage(String webpage) {
        if (StringUtils.notContentEquals(webpage, user.get().getProfile().getWebpage())) {
            isChanged.setValue(true);
        }

        user.get().getProfile().setWebpage(webpage.trim());
    }

    public void setPhoneNumber(String phoneNumber) {
        if (StringUtils.notContentEquals(phoneNumber, user.get().getProfile().getPhoneNumber())) {
            isChanged.setValue(true);
        }

        user.get().getProfile().setPhoneNumber(phoneNumber.trim());
    }

    public void setContactEmail(String email) {
        if (StringUtils.notContentEquals(email, user.get().getProfile().getContactEmail())) {
            isChanged.setValue(true);
        }

        user.get().getProfile().setContactEmail(email.trim());
    }

    public void setDescription(String description) {
        if (StringUtils.notContentEquals(description, user.get().getProfile().getDescription())) {
            isChanged.setValue(true);
        }
        // Trimmed first, then runs of newlines are reduced by StringUtils.removeMultipleNewlines.
        user.get().getProfile().setDescription(StringUtils.removeMultipleNewlines(description.trim()));
    }

    public void setData(Listener listener) {
        this.listener = listener;
    }

    /**
     * Writes the toggle states into the loaded User and returns that same object:
     * "private"/"public" for both visibilities and "allowed"/"forbidden" for copying data.
     */
    public User getUserForSaving() {
        User u = user.get();
        u.getProfile().setVisibility(isProfilePrivate.get() ? "private" : "public");
        u.getProfile().setLocationVisibility(isLocationPrivate.get() ? "private" : "public");
        u.getProfile().setCopyDataSettings(allowCopyData.get() ? "allowed" : "forbidden");
        return u;
    }

    public boolean isChanged(){
        // True if the edit flag is set or any toggle disagrees with the stored profile string. For
        // example, stored visibility "public" with isProfilePrivate now true gives true even when
        // the flag is false. After getUserForSaving the toggles match the stored strings, so only
        // the flag counts.
        return isChanged.getValue() || isProfilePrivate.get() != user.get().getProfile().getVisibility().equals("private") || isLocationPrivate.get() != user.get().getProfile().getLocationVisibility().equals("private") || allowCopyData.get() !=  user.get().getProfile().getCopyDataSettings().equals("allowed");
    }

    public void setUser(User user) {
        this.user.set(user);
        UserProfile profile = user.getProfile();
        profilePhoto.set(UserImage.getPhotoUri(profile.getProfileImage()));
        coverPhoto.set(UserImage.getPhotoUri(profile.getCoverImage()));
        isProfilePrivate.set(profile.getVisibility().equals("private"));
        isLocationPrivate.set(profile.getLocationVisibility().equals("private"));
        // Coordinates of exactly (0, 0) are treated as no location; any other pair counts as set.
        hasLocation.set(profile.getLatitude() != 0 || profile.getLongitude() != 0);
        locationText.set($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), hasLocation.get() ? R.string.location_set : R.string.location_not_set));
        allowCopyData.set(profile.getCopyDataSettings().equals("allowed"));
        // Passes null for the display name so setCountry looks it up from the code.
        setCountry(profile.getCountry(), null);
    }
    //endregion

    public void setInitialised(boolean initialised) {
        isInitialised = initialised;
    }

    public boolean isInitialised() {
        return isInitialised;
    }


    /**
     * Callbacks to the hosting screen. setData installs the implementation, and many handlers skip
     * their calls while it is null.
     */
    public interface Listener {
        void onLocationClick();
        void onCountryClick();
        void onHardinessZoneClick();
        void onAddImageClick();
        void updateOptionMenu();
        void sendStatistic(String screen, String event, String label);
        void sendStatisticNew(String event, Bundle bundle);
    }

}
