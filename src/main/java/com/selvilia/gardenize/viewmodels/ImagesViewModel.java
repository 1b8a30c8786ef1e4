/*
 * Backs an image pager screen through bindable fields: the pager adapter, a "photo current of
 * total" caption, and the favourite and share-button state. Favourite taps flip the local flag and
 * then notify the listener. Share taps are only forwarded. The adapter field must be set before
 * setCanChooseFavorite runs, because that method reads the adapter's page count.
 */
package com.selvilia.gardenize.viewmodels;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.ui.adapter.ImagesPagerAdapter;
import com.selvilia.gardenize.util.GardenizeApplication;

public class ImagesViewModel implements IViewModel {

    public final ObservableField<ImagesPagerAdapter> adapter = new ObservableField();
    public final ObservableField<String> imagesCounter = new ObservableField<String>();
    public final ObservableBoolean canChooseFavorite = new ObservableBoolean();
    public final ObservableBoolean isFavorite = new ObservableBoolean();
    public final ObservableBoolean hideShareButton = new ObservableBoolean(false);
    public final ObservableBoolean showTutorialItem1 = new ObservableBoolean(true);

    private Context context;
    private Listener listener;

    public ImagesViewModel(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void onFavoriteClick() {
        // The flag is toggled first, so when the listener runs the bound view already shows the
        // new state and isFavorite.get() returns it.
        isFavorite.set(!isFavorite.get());
        if (listener != null) {
            listener.onFavoriteClick();
        }
    }

    public void onShare() {
        if (listener != null) {
            listener.onShareClick();
        }
    }

    public void updateCounter(int currentIndex, int count) {

        // A count of zero or less clears the caption to null instead of showing "0 of 0".
        // Otherwise the photo label and the formatted index/count string are joined with one
        // space.
        if (count > 0) {
            imagesCounter.set($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), R.string.photo) + " " + $InternalALPlugin.getStringNoDefaultValue(context, R.string.images_counter, currentIndex, count));
        } else {
            imagesCounter.set(null);
        }
    }

    public void setCanChooseFavorite(boolean can) {
        // Choosing a favourite is offered only when the caller allows it and the pager holds at
        // least one page. For example, can = true with zero pages gives false.
        canChooseFavorite.set(can && adapter.get().getCount() > 0);
    }

    public void setFavorite(boolean is) {
        isFavorite.set(is);
    }

    public void setHideShareButton(boolean hide) {
        hideShareButton.set(hide);
    }

    public interface Listener {
        void onFavoriteClick();

        void onShareClick();
    }
}
