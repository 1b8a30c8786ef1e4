/*
 * Gets images from either the camera or GalleryPickerActivity through one system chooser, after
 * making sure the media read permission (or, before API 33, both external storage permissions) is
 * granted. run() checks permissions and either asks for them, sends the user away through a
 * dialog, or calls pickImage(); the dialog route sets resumeRunPending so onResume() calls run()
 * again. pickImage() prepares a capture URI, hands it to the listener and launches the chooser
 * through an ActivityResultLauncher, whose callback routes camera results to onCameraImageGet()
 * and gallery results to onImageGet() once per image.
 */
package com.selvilia.gardenize.util.features;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.errors.StorageException;
import com.selvilia.gardenize.ui.activity.GalleryPickerActivity;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.PictUtil;
import com.selvilia.gardenize.util.Utils;

/**
 * Launches a chooser between the camera and GalleryPickerActivity to get an image.
 */
public class PickImageFeature extends ActivityFeature {

    /**
     * Interface definition for callback invoked when:
     *  - an image is got.
     *  - an image is got from camera.
     *  - gallery activity is dismissed.
     *  - camera activity is dismissed..
     */
    public interface OnImageGetListener {
        /**
         * Called once per chosen image; startEdit is true only for the first one and selectedCount
         * is the total number of items returned.
         */
        void onImageGet(Uri uri, boolean startEdit, int selectedCount);
        /**
         * Carries no URI, since the camera writes to the URI given earlier through setCameraUri().
         */
        void onCameraImageGet();
        default void onCameraDismissed() { }
        default void onGalleryDismissed() { }
        void setCameraUri(Uri uri);
    }

    private static final int REQUEST_GET_PHOTO = 1801;
    private static final int REQUEST_PERMISSIONS_EXTERNAL_STORAGE = 1802;

    private static final String TAG = PickImageFeature.class.getSimpleName();

    /**
     * 0 or less means no max_selectable extra is sent to the gallery picker.
     */
    private int maxSelectable;

    /**
     * Target for a camera capture, replaced on each pickImage().
     */
    private Uri captureImageUri;

    /**
     * Set when the dialog's intent is started, so the next onResume() retries run() once.
     */
    boolean resumeRunPending = false;
    /**
     * Also set on the way out through the dialog; the next run() that still lacks permission and
     * would show the dialog clears it instead, so the dialog is not shown again right after
     * returning.
     */
    boolean returnedFromSettings = false;

    private OnImageGetListener onImageGetListener;
    private ActivityResultLauncher<Intent> activityResultLaunch;

    public PickImageFeature(@NonNull AppCompatActivity activity, @Nullable OnImageGetListener onImageGetListener) {
        super(activity);

        this.onImageGetListener = onImageGetListener;
        // registerForActivityResult() must be called before the activity is started, so this
        // feature has to be built early in the activity's lifecycle, such as in onCreate().
        setActivityResultLaunch(activity);
    }

    public PickImageFeature(
            @NonNull AppCompatActivity activity,
            int maxSelectable,
            @Nullable OnImageGetListener onImageGetListener) {
        super(activity);

        this.maxSelectable = maxSelectable;
        this.onImageGetListener = onImageGetListener;
        setActivityResultLaunch(activity);
    }

    /**
     * Shows the permission alert; its callback marks both flags before starting the intent the
     * dialog supplies, so coming back triggers the retry in onResume().
     */
    private void openPermissionIntentDialog(AppCompatActivity activity) {
        Utils.showPermissionAlertDialog(intent -> {
                    resumeRunPending = true;
                    returnedFromSettings = true;
                    activity.startActivity(intent);
                },
                $InternalALPlugin.getStringNoDefaultValue(activity, R.string.camera_photos_access_disabled_message),
                activity
        );
    }

    private void setActivityResultLaunch(@NonNull AppCompatActivity activity) {
        // One launcher serves both chooser branches, so the callback has to tell them apart from
        // the result alone.
        activityResultLaunch = activity.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A non-OK result with no data is treated as a dismissed camera, and one with
                    // data as a dismissed gallery. Both calls are skipped when there is no listener.
                    if (result.getResultCode() == AppCompatActivity.RESULT_OK) {
                        processResult(result.getData());
                    } else if (onImageGetListener != null) {
                        if (result.getData() == null) {
                            onImageGetListener.onCameraDismissed();
                        } else {
                            onImageGetListener.onGalleryDismissed();
                        }
                    }
                });
    }

    private void pickImage() {
        try {
            // If this throws StorageException, nothing is launched and the catch shows an error
            // dialog.
            captureImageUri = PictUtil.uploadingImageSetup(getActivity());

            // The listener, when set, gets the capture URI before launch, because
            // the camera returns no data.
            if (onImageGetListener != null) {
                onImageGetListener.setCameraUri(captureImageUri);
            }

            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera app writes the photo to this URI.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, captureImageUri);

            final Intent galleryIntent = new Intent(getActivity(), GalleryPickerActivity.class);
            // With maxSelectable 5 the gallery picker gets max_selectable=5; with 0 it gets no
            // extra.
            if (maxSelectable > 0) {
                galleryIntent.putExtra("max_selectable", maxSelectable);
            }

            Intent chooserIntent = Intent.createChooser(
                    cameraIntent,
                    $InternalALPlugin.getStringNoDefaultValue(getActivity(), R.string.title_image_picker));

            // Offer the gallery picker alongside the camera
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{galleryIntent});

            activityResultLaunch.launch(chooserIntent);
        } catch (StorageException se) {
            // Strings come from the application context here, not the activity.
            showErrorDialog(
                    $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), R.string.error_add_photo_sd_card_not_found),
                    $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), R.string.button_ok));
        }
    }

    /**
     * Handles a result whose single URI is in getData(); no URI means no callback.
     */
    private void processSingleSelection(Intent data) {
        if (data == null || data.getData() == null) {
            return;
        }

        if (onImageGetListener != null) {
            // A single image is reported as the first and only one, so editing starts with a count
            // of 1.
            onImageGetListener.onImageGet(
                    data.getData(),
                    true,
                    1);
        }
    }

    /**
     * Reports each ClipData item with a non-null URI; an exception for one item is logged and the
     * loop moves on, and when ClipData is absent or empty it falls back to getData().
     */
    private void processMultiSelection(Intent data) {
        if (data != null) {
            try {
                ClipData clipData = data.getClipData();
                if (clipData != null && clipData.getItemCount() > 0) {
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        try {
                            if (clipData.getItemAt(i).getUri() != null) {
                                if (onImageGetListener != null) {
                                    // For three items the calls are (uri0, true, 3), (uri1, false,
                                    // 3), (uri2, false, 3); the count includes items skipped for a
                                    // null URI.
                                    onImageGetListener.onImageGet(
                                            clipData.getItemAt(i).getUri(),
                                            i == 0,
                                            clipData.getItemCount());
                                }
                            }
                        } catch (Exception e) {
                            Log.e(TAG, e.getMessage(), e);
                        }
                    }
                } else {
                    processSingleSelection(data);
                }
            } catch (Exception e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }
    }

    private void processResult(Intent data) {
        if (data != null) {
            if (data.getClipData() != null && data.getClipData().getItemCount() > 0) {
                Log.e("Multiple selection", "true");
            } else {
                Log.e("Multiple selection", "false");
            }
        } else {
            Log.e("Multiple selection", "false");
        }

        // Null data or any action other than ACTION_GET_CONTENT is taken as a camera result: a
        // camera return with no intent gives isCamera true and only onCameraImageGet() is called.
        boolean isCamera = (data == null ||
                !Intent.ACTION_GET_CONTENT.equals(data.getAction()));

        if (isCamera) {
            if (onImageGetListener != null) {
                onImageGetListener.onCameraImageGet();
            }
        } else {
            processMultiSelection(data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Cleared before run() so a run that sends the user away again can set it anew.
        if (resumeRunPending) {
            resumeRunPending = false;
            run();
        }
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles results that reach the feature through onActivityResult with REQUEST_GET_PHOTO;
        // other codes go to the base as unhandled.
        if (requestCode != REQUEST_GET_PHOTO) {
            return super.onActivityResult(requestCode, resultCode, data);
        }

        if (resultCode == Activity.RESULT_OK) {
            processResult(data);
        }

        return true;
    }

    @Override
    public boolean onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_PERMISSIONS_EXTERNAL_STORAGE) {
            return super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

        boolean permissionsOK = true;

        // Any denied entry fails the check; an empty grantResults array leaves permissionsOK true
        // and opens the picker.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                permissionsOK = false;
                break;
            }
        }

        if (permissionsOK) {
            pickImage();
        } else {
            // The user failed to allow permissions.
            getActivity().shouldShowRequestPermissionRationale(
                    Manifest.permission.READ_MEDIA_IMAGES);
        }

        return true;
    }

    @Override
    public void run() {
       AppCompatActivity activity = this.getActivity();

        // API 33 and later use READ_MEDIA_IMAGES; older versions need both WRITE_EXTERNAL_STORAGE
        // and READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int permissionCheck = ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.READ_MEDIA_IMAGES);

            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                // When the system would show a rationale, the alert dialog is used instead of a
                // new request; right after returning from the dialog's intent the flag is only
                // cleared.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_MEDIA_IMAGES)) {
                    if (!returnedFromSettings) {
                        openPermissionIntentDialog(activity);
                    } else {
                        returnedFromSettings = false;
                    }
                } else {
                    // No rationale is due, so the system permission prompt is shown and the answer
                    // arrives in onRequestPermissionsResult().
                    activity.requestPermissions(
                            new String[] { Manifest.permission.READ_MEDIA_IMAGES },
                            REQUEST_PERMISSIONS_EXTERNAL_STORAGE);
                }
            } else {
                pickImage();
            }
        } else {
            int writePermissionCheck = ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int readPermissionCheck = ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE);

            if (writePermissionCheck != PackageManager.PERMISSION_GRANTED ||
                    readPermissionCheck != PackageManager.PERMISSION_GRANTED) {

                // Here the test is reversed: the prompt is requested only when neither permission
                // wants a rationale, otherwise the dialog path is taken.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                        !ActivityCompat.shouldShowRequestPermissionRationale(activity,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                ) {
                    activity.requestPermissions(
                            new String[]{
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE},
                            REQUEST_PERMISSIONS_EXTERNAL_STORAGE);
                } else {
                    if (!returnedFromSettings) {
                        openPermissionIntentDialog(activity);
                    } else {
                        returnedFromSettings = false;
                    }
                }
            } else {
                pickImage();
            }
        }
    }

    /**
     * Not cancelable, with a single button that only dismisses it.
     */
    public void showErrorDialog(String messageStr, String okStr) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.getActivity());
        dialogBuilder.setMessage(messageStr)
                .setPositiveButton(okStr, null);
        dialogBuilder.setCancelable(false);
        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
    }
    /**
     * Read only by pickImage(), so a change affects the next launch.
     */
    public void setMaxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
    }
}
