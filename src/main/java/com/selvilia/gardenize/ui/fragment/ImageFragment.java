/*
 * Shows a single Media image in either a normal or a full-screen layout, chosen by the
 * ARG_FULL_SCREEN argument. newInstance stores the media and the two layout flags in the
 * arguments. It sets clickIfPathIsNull and the click listener directly on the instance fields, so
 * they must be in place before provideViewModel reads clickIfPathIsNull. onViewCreated reads the
 * arguments back and pushes the media and centering flag into whichever binding type was inflated.
 * Clicks reported by the view model are forwarded to the optional listener.
 */
package com.selvilia.gardenize.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.Media;
import com.selvilia.gardenize.databinding.FragmentImageBinding;
import com.selvilia.gardenize.databinding.FragmentImageFullScreenBinding;
import com.selvilia.gardenize.viewmodels.ImageViewModel;

public class ImageFragment extends BaseBindingFragment<ViewDataBinding, ImageViewModel> implements ImageViewModel.Listener {

    private OnImageClickListener onImageClickListener;

    /**
     * Read once by provideViewModel when the ImageViewModel is built. Changing it afterwards has
     * no effect on that view model.
     */
    private boolean clickIfPathIsNull;

    public static ImageFragment newInstance(Media media, boolean center, boolean fullscreen,
                                            boolean clickIfPathIsNull, @Nullable OnImageClickListener listener) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("ARG_IMAGE", media);
        bundle.putBoolean("ARG_CENTER_IMAGE", center);
        bundle.putBoolean("ARG_FULL_SCREEN", fullscreen);

        ImageFragment fragment = new ImageFragment();
        fragment.setArguments(bundle);
        fragment.setCanClickIfPathIsNull(clickIfPathIsNull);
        fragment.setOnImageClickListener(listener);
        return fragment;
    }

    /**
     * Branches on the binding class because the two layouts generate unrelated binding types. A
     * null media keeps the view model's current image but still applies centerCrop. A binding of
     * any other type is left untouched.
     */
    private void setImage(Media media, boolean centerCrop) {
        if (getBinding() instanceof FragmentImageFullScreenBinding) {
            if (media != null)
                ((FragmentImageFullScreenBinding) getBinding()).getVm().setImage(media);

            ((FragmentImageFullScreenBinding) getBinding()).getVm().centerImage.set(centerCrop);
        } else if (getBinding() instanceof FragmentImageBinding) {
            if (media != null)
                ((FragmentImageBinding) getBinding()).getVm().setImage(media);

            ((FragmentImageBinding) getBinding()).getVm().centerImage.set(centerCrop);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Media media = getArguments().getParcelable("ARG_IMAGE");
        boolean centerCrop = getArguments().getBoolean("ARG_CENTER_IMAGE");
        setImage(media, centerCrop);
    }

    @Override
    public int provideLayoutId() {
        // Defaults to false, so a Bundle without the flag gets the regular layout.
        if (getArguments().getBoolean("ARG_FULL_SCREEN", false)) {
            return R.layout.fragment_image_full_screen;
        } else {
            return R.layout.fragment_image;
        }
    }

    @Override
    public ImageViewModel provideViewModel() {
        return new ImageViewModel(this, clickIfPathIsNull);
    }

    @Override
    public void onImageClick(Media media) {
        // The listener is optional, and with none set, clicks are dropped.
        if (onImageClickListener != null)
            onImageClickListener.onImageClick(media);
    }

    public void setCanClickIfPathIsNull(boolean clickIfPathIsNull) {
        this.clickIfPathIsNull = clickIfPathIsNull;
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    /**
     * Hosts implement this to receive the Media of a tapped image, passed through from the view
     * model.
     */
    public interface OnImageClickListener {
        void onImageClick(Media media);
    }
}
