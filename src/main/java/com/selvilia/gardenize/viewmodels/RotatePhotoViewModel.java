/*
 * Holds a bitmap for binding and passes it to the listener on a rotate-left or rotate-right tap.
 * The view model itself never rotates the image, and with a null listener taps are ignored.
 */
package com.selvilia.gardenize.viewmodels;

import android.graphics.Bitmap;

import androidx.databinding.ObservableField;

public class RotatePhotoViewModel implements IViewModel {

    public interface Listener {
        void onRotateLeftClick(Bitmap bitmap);

        void onRotateRightClick(Bitmap bitmap);
    }

    public final ObservableField<Bitmap> image = new ObservableField<>();
    private Listener listener;

    public RotatePhotoViewModel(Bitmap bitmap, Listener listener) {
        image.set(bitmap);
        this.listener = listener;
    }

    /**
     * Passes the current bitmap, which may be null if it was set so at construction.
     */
    public void onRotateLeft() {
        if (listener != null) {
            listener.onRotateLeftClick(image.get());
        }
    }

    public void onRotateRight() {
        if (listener != null) {
            listener.onRotateRightClick(image.get());
        }
    }

}
