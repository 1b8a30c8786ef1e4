/*
 * Holds the state of a photo-editing screen: a pager adapter over the given Media list, the index
 * of the item being shown, and that item's local path or remote URL, plus a flag telling which of
 * the two it is. The constructor and setSelectedIndex derive imagePathOrUrl and isUrl the same
 * way, using a non-empty local path if there is one and the URL otherwise. The click handlers pass
 * the current path or Media to the Listener. Cropping needs a local file, so a remote image is
 * first loaded through Glide and saved to a temporary file. When the listener is null, every
 * handler does nothing.
 */
package com.selvilia.gardenize.viewmodels;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentManager;

import com.sydalio.android.$InternalALPlugin;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.Media;
import com.selvilia.gardenize.ui.adapter.ImagesPagerAdapter;
import com.selvilia.gardenize.ui.fragment.PremiumFragment;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.PictUtil;

import java.util.List;

public class EditPhotoViewModel implements IViewModel {
    /**
     * Starts at 0, so the constructor describes the first image. Change it only through
     * setSelectedIndex, which keeps imagePathOrUrl and isUrl in step with it.
     */
    private int selectedIndex = 0;
    public final ObservableField<ImagesPagerAdapter> adapter = new ObservableField<>();
    public final ObservableField<String> imagePathOrUrl = new ObservableField<>();
    public final ObservableField<Boolean> isUrl = new ObservableField<>(false);
    private Listener listener;

    /**
     * Asks the adapter for the Media at selectedIndex, or returns null when the adapter field
     * holds nothing.
     */
    public Media getMedia(){

        if(adapter.get() != null){
            return adapter.get().getImage(selectedIndex);
        }
        else{
            return null;
        }

    }

    public interface Listener {
        void openPremiumView(PremiumFragment.Mode mode);
        void onRotatePhotoClick(String imagePath);
        void onCropPhotoClick(String imagePath);
        void onDrawPhotoClick(String imagePath, Media media);
        void onDeletePhotoClick(Media media);
        void showErrorDialog(String errorMesage, String title);
    }

    public EditPhotoViewModel(List<Media> images, @NonNull FragmentManager fragmentManager, @Nullable EditPhotoViewModel.Listener listener) {
        this.listener = listener;
        adapter.set(new ImagesPagerAdapter(fragmentManager, images, true, true, false, null));

        // Guards against an empty list: with 0 images, 0 > 0 is false, so imagePathOrUrl stays
        // null and isUrl stays false.
        if (adapter.get().getCount() > selectedIndex) {
            // An empty path counts as no path. For example, a path of "" with a URL set selects
            // the URL and sets isUrl to true.
            if(adapter.get().getImage(selectedIndex).getPath() != null && !adapter.get().getImage(selectedIndex).getPath().isEmpty()) {
                imagePathOrUrl.set(adapter.get().getImage(selectedIndex).getPath());
                isUrl.set(false);
            }
            else{
                imagePathOrUrl.set(adapter.get().getImage(selectedIndex).getUrl());
                isUrl.set(true);
            }
        }
    }

    public void onRotatePhotoClick( 
    ) {
        if(listener != null){
            listener.onRotatePhotoClick(imagePathOrUrl.get());
        }        
    }

    public void onCropPhotoClick() {


        if(listener != null){                    

            // The connectivity check comes before the path/URL choice, so with no connection even
            // a local file is not cropped; only the error dialog is shown.
            if (!GardenizeApplication.getContext().hasInternetConnection()) {
                listener.showErrorDialog($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), R.string.toast_can_not_perform_action),$InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), R.string.button_ok));
            }
            else{
                // A null isUrl falls into the remote branch below.
                if(isUrl.get() != null && !isUrl.get()){
                    listener.onCropPhotoClick(imagePathOrUrl.get());
                }
                else{
                    

                    // The load is asynchronous. The listener receives the temporary file's path
                    // only once Glide delivers the bitmap, not when this method returns.
                    Glide.with(GardenizeApplication.getContext())
                            .asBitmap()
                            .load(imagePathOrUrl.get())
                            .into(new CustomTarget<Bitmap>(
                            ) {
                                @Override
                                public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    String savedPath = PictUtil.saveTempPhotoOnSDK(GardenizeApplication.getContext(), resource);
                                    listener.onCropPhotoClick(savedPath);
                                }

                                // Left empty because this target does not keep the bitmap after
                                // onResourceReady.
                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                    
                }
            }
        }        
    }

    public void onDrawPhotoClick(
    ) {
        if(listener != null){
            // Drawing receives both the path-or-URL string and the Media it came from, looked up
            // again at the current index.
            listener.onDrawPhotoClick(imagePathOrUrl.get(), adapter.get().getImage(selectedIndex));
        }

    }

    public void onDeletePhotoClick(
    ) {
        if(listener != null){
            // Passes the Media at the current index as the adapter holds it now.
            listener.onDeletePhotoClick(adapter.get().getImage(selectedIndex));
        }
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // If the new index is not below the adapter's count, the index is stored anyway, but
        // imagePathOrUrl and isUrl keep the previous item's values.
        if (adapter.get().getCount() > this.selectedIndex) {
            if(adapter.get().getImage(this.selectedIndex).getPath() != null && !adapter.get().getImage(this.selectedIndex).getPath().isEmpty()){
                imagePathOrUrl.set(adapter.get().getImage(this.selectedIndex).getPath());
                isUrl.set(false);
            }
            else{
                imagePathOrUrl.set(adapter.get().getImage(this.selectedIndex).getUrl());
                isUrl.set(true);
            }

        }
    }
}
