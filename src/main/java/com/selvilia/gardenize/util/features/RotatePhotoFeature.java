/*
 * Sends a photo path or URL to the rotate-photo screen and reports the string that screen returns.
 * setPhotoPath must be called before run, because run reads the field into the launch intent. The
 * answer comes back through onActivityResult under this feature's own request code.
 */
package com.selvilia.gardenize.util.features;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.selvilia.gardenize.ui.activity.RotatePhotoActivity;

public class RotatePhotoFeature extends ActivityFeature {
    public interface OnPhotoRotatedListener {
        void onPhotoRotated(String photo);
    }

    private static final int REQUEST_ROTATE_PHOTO = 8431;
    private String photoPath;
    private OnPhotoRotatedListener onPhotoRotatedListener;

    public RotatePhotoFeature(@NonNull AppCompatActivity activity, OnPhotoRotatedListener onPhotoRotatedListener) {
        super(activity);
        this.onPhotoRotatedListener = onPhotoRotatedListener;
    }

    @Override
    protected void run() {
        Intent intent = new Intent(getActivity(), RotatePhotoActivity.class);
        intent.putExtra("EXTRA_URL_OR_PATH", photoPath);
        getActivity().startActivityForResult(intent, REQUEST_ROTATE_PHOTO);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_ROTATE_PHOTO:
                // The listener hears only RESULT_OK with a non-null intent, and the string it gets
                // may still be null if the extra is absent. The code is claimed with true in every
                // case.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String photo = data.getStringExtra("EXTRA_URL_OR_PATH");

                    if (onPhotoRotatedListener != null) {
                        onPhotoRotatedListener.onPhotoRotated(photo);
                    }
                }
                return true;
            default:
                return super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }
}
