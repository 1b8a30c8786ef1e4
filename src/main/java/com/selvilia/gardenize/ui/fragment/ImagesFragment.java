/*
 * Shows a list of Media in a swipeable pager, with a page counter, a favorite toggle and a
 * tutorial hint whose state lives in ImagesViewModel. The image list arrives in the arguments
 * bundle, while the listeners and clickIfPathIsNull live only in fields, so newInstance is the
 * intended way to create it. Page swipes, add, insert, remove and updateCurrentImage refresh the
 * counter and favorite flag through updateImageUI and report the current image to
 * OnImageChangedListener. Favorite clicks change Media objects in the argument list, mirror them
 * into the ImagesPagerAdapter and report the old and new favorite. The TutorialManager listener is
 * added in onViewCreated and removed in onDestroyView.
 */
package com.selvilia.gardenize.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.Media;
import com.selvilia.gardenize.databinding.FragmentImagesBinding;
import com.selvilia.gardenize.ui.adapter.ImagesPagerAdapter;
import com.selvilia.gardenize.util.DefaultPageChangeListener;
import com.selvilia.gardenize.util.TutorialManager;
import com.selvilia.gardenize.viewmodels.ImagesViewModel;

import java.util.ArrayList;
import java.util.List;

public class ImagesFragment extends BaseBindingFragment<FragmentImagesBinding, ImagesViewModel> implements
        ImagesViewModel.Listener,
        ImageFragment.OnImageClickListener,
        TutorialManager.TutorialListener {

    /**
     * Each listener is optional and is null-checked before every call.
     */
    private OnImageChangedListener onImageChangedListener;
    private OnFavoriteClickListener onFavoriteClickListener;
    private OnImageClickListener onImageClickListener;

    /**
     * Passed to the ImagesPagerAdapter when it is built, so it has to be set before onViewCreated
     * runs; newInstance does this.
     */
    private boolean clickIfPathIsNull;

    public interface OnImageChangedListener {
        void onImageChanged(int index, Media media);
    }

    public interface OnFavoriteClickListener {
        void onFavoritePhotoChanged(@Nullable Media previousFavorite, @Nullable Media newFavorite);
    }

    public interface OnImageClickListener {
        void onImageClick(int index, @NonNull Media media);
    }

    /**
     * The image list is copied into a new ArrayList for the bundle; with null images the key is
     * left out and no adapter is ever built. ARG_SELECTED is never put here, so the pager starts
     * on page 0.
     */
    public static ImagesFragment newInstance(@Nullable List<Media> images, boolean canChooseFavorite,
                                             @Nullable OnFavoriteClickListener onFavoriteClickListener,
                                             @Nullable OnImageChangedListener onImageChangedListener,
                                             @Nullable OnImageClickListener onImageClickListener, boolean clickIfPathIsNull) {
        Bundle args = new Bundle();
        if (images != null) {
            args.putParcelableArrayList("ARG_IMAGES", new ArrayList<>(images));
        }
        args.putBoolean("ARG_CAN_CHOOSE_FAVORITE", canChooseFavorite);
        ImagesFragment imagesFragment = new ImagesFragment();
        imagesFragment.setArguments(args);
        imagesFragment.setOnFavoriteClickListener(onFavoriteClickListener);
        imagesFragment.setOnImageChangedListener(onImageChangedListener);
        imagesFragment.setOnImageClickListener(onImageClickListener);
        imagesFragment.setCanClickIfPathIsNull(clickIfPathIsNull);
        return imagesFragment;
    }

    @Override
    public ImagesViewModel provideViewModel() {
        // The fragment passes itself as the view model's Listener, which receives favorite and
        // share clicks.
        return new ImagesViewModel(getContext(), this);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_images;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Can be null if no images were passed.
        ArrayList<Media> images = getArguments().getParcelableArrayList("ARG_IMAGES");
        // The initial counter is computed for position 0, before any page-change callback exists.
        initializeImagesAdapter(images, 0);
        getBinding().viewPager.addOnPageChangeListener(new DefaultPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The counter is 1-based: selecting position 2 of 5 pages shows 3 of 5.
                getBinding().getVm().updateCounter(position + 1, getBinding().viewPager.getAdapter().getCount());
                getBinding().getVm().setFavorite(((ImagesPagerAdapter) getBinding().viewPager.getAdapter()).isFavorite(position));
                // The list is read again from the arguments on every page change, and the index is
                // reported against that list.
                ArrayList<Media> images = getArguments().getParcelableArrayList("ARG_IMAGES");
                if (onImageChangedListener != null && images != null) {
                    onImageChangedListener.onImageChanged(position, images.get(position));
                }
            }
        });

        if (images != null) {
            // Keeps half the images alive on each side of the current page: 7 images give a limit
            // of 3. For 0 or 1 image the result is 0, which ViewPager raises to its default of 1.
            getBinding().viewPager.setOffscreenPageLimit(images.size() / 2);
        }

        // Pushes the adapter binding to the ViewPager now, so setCurrentItem below works against a
        // populated pager.
        getBinding().executePendingBindings();
        int selectedImage = getArguments().getInt("ARG_SELECTED", 0);
        getBinding().viewPager.setCurrentItem(selectedImage);
        boolean canChooseFavorite = getArguments().getBoolean("ARG_CAN_CHOOSE_FAVORITE");

        // The hint is shown only while the tutorial is in PLANT_FAVORITE_PHOTO and this instance
        // allows choosing a favorite; onStateChanged recomputes it later.
        TutorialManager.getInstance().addListener(this);
        getBinding().getVm().showTutorialItem1.set(TutorialManager.getInstance().isState(TutorialManager.State.PLANT_FAVORITE_PHOTO) &&
                canChooseFavorite);
    }

    /**
     * Each call builds a new adapter. With null images nothing changes, and selectedPosition only
     * sets the counter and favorite flag, not the pager's page.
     */
    public void initializeImagesAdapter(ArrayList<Media> images, int selectedPosition) {
        if (images != null) {
            ImagesPagerAdapter imagesPagerAdapter =
                    new ImagesPagerAdapter(getChildFragmentManager(), images, false,
                            false, clickIfPathIsNull, this);

            getBinding().getVm().adapter.set(imagesPagerAdapter);
            // Binds the new adapter to the pager right away so updateImageUI and later pager calls
            // see it.
            getBinding().executePendingBindings();

            updateImageUI(selectedPosition);
        }
    }

    /**
     * Appends the media; the current page stays the same and only the total grows, for example 2
     * of 3 becomes 2 of 4. Pending fragment transactions are flushed so the child page fragments
     * exist before the listener is told.
     */
    public void add(Media media) {
        getBinding().getVm().adapter.get().add(media);
        int currentPosition = getBinding().viewPager.getCurrentItem();
        updateImageUI(currentPosition);
        getChildFragmentManager().executePendingTransactions();
        getChildFragmentManager().executePendingTransactions();
        getFragmentManager().executePendingTransactions();
        if (onImageChangedListener != null) {
            onImageChangedListener.onImageChanged(currentPosition, getBinding().getVm().adapter.get().getImage(currentPosition));
        }
    }

    /**
     * Moves the pager to the first page, then reports index 0 with the adapter's image at 0.
     */
    public void insert(Media media) {
        getBinding().getVm().adapter.get().insert(media);
        getBinding().viewPager.setCurrentItem(0);
        updateImageUI(0);
        getChildFragmentManager().executePendingTransactions();
        getFragmentManager().executePendingTransactions();
        if (onImageChangedListener != null) {
            onImageChangedListener.onImageChanged(0, getBinding().getVm().adapter.get().getImage(0));
        }
    }

    /**
     * Keeps the pager index and reports whichever image the adapter now holds at that index.
     */
    public void remove(Media media) {
        getBinding().getVm().adapter.get().remove(media);
        int currentPosition = getBinding().viewPager.getCurrentItem();
        updateImageUI(currentPosition);
        getChildFragmentManager().executePendingTransactions();
        getFragmentManager().executePendingTransactions();
        if (onImageChangedListener != null) {
            onImageChangedListener.onImageChanged(currentPosition, getBinding().getVm().adapter.get().getImage(currentPosition));
        }
    }

    /**
     * Changes only the date of the current image and notifies no listener; it does nothing when
     * the view or adapter is not there.
     */
    public void updateCurrentImageDate(long dateTime) {
        if (getBinding() != null && getBinding().getVm().adapter.get() != null) {
            int currentPosition = getBinding().viewPager.getCurrentItem();
            getBinding().getVm().adapter.get().updateImageDate(currentPosition, dateTime);
        }
    }

    /**
     * Replaces the image on the current page and reports the passed media, not a copy read back
     * from the adapter.
     */
    public void updateCurrentImage(Media media) {
        if (getBinding() != null && getBinding().getVm().adapter.get() != null) {
            int currentPosition = getBinding().viewPager.getCurrentItem();
            getBinding().getVm().adapter.get().updateImage(currentPosition, media);
            getChildFragmentManager().executePendingTransactions();
            getFragmentManager().executePendingTransactions();
            if (onImageChangedListener != null) {
                onImageChangedListener.onImageChanged(currentPosition, media);
            }
        }
    }

    /**
     * Returns the adapter's list; without a view or adapter it returns a new empty list.
     */
    public List<Media> getImages() {
        if (getBinding() != null && getBinding().getVm().adapter.get() != null) {
            return getBinding().getVm().adapter.get().getImages();
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Looks up the current pager index in the argument list, not in the adapter. Returns null when
     * there is no view or no images were passed.
     */
    @Nullable
    public Media getCurrentImage() {
        ArrayList<Media> images = getArguments().getParcelableArrayList("ARG_IMAGES");
        if (getBinding() != null && images != null) {
            int currentPosition = getBinding().viewPager.getCurrentItem();
            return images.get(currentPosition);
        }
        return null;
    }

    /**
     * Returns -1 when the view is not created.
     */
    public int getCurrentImageIndex() {
        if (getBinding() != null) {
            return getBinding().viewPager.getCurrentItem();
        }
        return -1;
    }

    /**
     * Returns the argument list itself, or null when there is no view or no images were passed.
     */
    @Nullable
    public ArrayList<Media> getCurrentImages() {
        ArrayList<Media> images = getArguments().getParcelableArrayList("ARG_IMAGES");
        if (getBinding() != null && images != null) {
            return images;
        }
        return null;
    }

    public void updateImageUI(int position) {
        boolean canChooseFavorite = getArguments().getBoolean("ARG_CAN_CHOOSE_FAVORITE", false);
        // An empty adapter shows a counter of 0 of 0; otherwise position + 1, so position 0 of 4
        // shows 1 of 4.
        int counter = getBinding().getVm().adapter.get().getCount() > 0 ? position + 1 : 0;
        getBinding().getVm().updateCounter(counter, getBinding().getVm().adapter.get().getCount());
        getBinding().getVm().setCanChooseFavorite(canChooseFavorite);
        getBinding().getVm().setFavorite(getBinding().getVm().adapter.get().isFavorite(position));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with addListener in onViewCreated so tutorial changes no longer reach a fragment
        // without a view.
        TutorialManager.getInstance().removeListener(this);
    }

    @Override
    public void onImageClick(Media media) {
        if (onImageClickListener != null) {
            // Reports the pager's current index along with the clicked media.
            onImageClickListener.onImageClick(getBinding().viewPager.getCurrentItem(), media);
        }
    }

    @Override
    public void onFavoriteClick() {

        // Any favorite click ends this tutorial step, even when no images were passed.
        TutorialManager.getInstance().finishState(TutorialManager.State.PLANT_FAVORITE_PHOTO);

        ArrayList<Media> images = getArguments().getParcelableArrayList("ARG_IMAGES");
        // The update timestamp is in seconds, not milliseconds.
        long timestamp = System.currentTimeMillis() / 1000;
        if (images != null) {
            Media imageToFav = images.get(getBinding().viewPager.getCurrentItem());
            imageToFav.setUpdatedAtMobile(timestamp);
            // Unfavoriting: the listener receives this image as the previous favorite and null as
            // the new one.
            if (imageToFav.isFavorite()) {
                imageToFav.setFavorite(false);
                ((ImagesPagerAdapter) getBinding().viewPager.getAdapter())
                        .updateImage(getBinding().viewPager.getCurrentItem(), imageToFav);
                if (onFavoriteClickListener != null) {
                    onFavoriteClickListener.onFavoritePhotoChanged(imageToFav, null);
                }
            } else {
                // Only the first image already marked favorite is found, because the loop stops
                // once defaultImage is set. With favorites at 1 and 4 and the current page at 2,
                // only image 1 is cleared.
                Media defaultImage = null;
                int position = -1;

                //mi ne znamo da li u listi postoji tacno 1 favorite image i bez obzira sta postoji
                // mi hocemo da jedan: current
                for (int i = 0; i < images.size() && defaultImage == null; i++) {
                    if (images.get(i).isFavorite()) {
                        defaultImage = images.get(i);
                        position = i;
                    }
                }

                // The current image and its adapter page are marked favorite before the previous
                // favorite is cleared.
                imageToFav.setFavorite(true);
                ((ImagesPagerAdapter) getBinding().viewPager.getAdapter())
                        .setFavorite(getBinding().viewPager.getCurrentItem(), true);

                // The previous favorite gets the same timestamp as the new one, and its page is
                // refreshed in the adapter.
                if (defaultImage != null) {
                    defaultImage.setFavorite(false);
                    defaultImage.setUpdatedAtMobile(timestamp);
                    ((ImagesPagerAdapter) getBinding().viewPager.getAdapter())
                            .updateImage(position, defaultImage);
                }
                if (onFavoriteClickListener != null) {
                    // previousFavorite is null when no image was favorite before.
                    onFavoriteClickListener.onFavoritePhotoChanged(defaultImage, imageToFav);
                }
            }
        }
    }

    @Override
    public void onShareClick() {
        // not needed
    }

    @Override
    public void onStateChanged(TutorialManager.State oldState, TutorialManager.State newState) {
        boolean canChooseFavorite = getArguments().getBoolean("ARG_CAN_CHOOSE_FAVORITE");
        getBinding().getVm().showTutorialItem1.set(TutorialManager.getInstance().isState(TutorialManager.State.PLANT_FAVORITE_PHOTO) &&
                canChooseFavorite);
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    /**
     * Only changes adapters built later; an adapter that already exists keeps the old value.
     */
    public void setCanClickIfPathIsNull(boolean clickIfPathIsNull) {
        this.clickIfPathIsNull = clickIfPathIsNull;
    }

    public void setOnFavoriteClickListener(OnFavoriteClickListener onFavoriteClickListener) {
        this.onFavoriteClickListener = onFavoriteClickListener;
    }

    public void setOnImageChangedListener(OnImageChangedListener onImageChangedListener) {
        this.onImageChangedListener = onImageChangedListener;
    }
}
