/*
 * Backs an image pager with a list of Media and creates an ImageFragment for each position, using
 * the display and click options given at construction. The list passed in is kept as is and
 * changed in place by add, insert, remove and the update methods, each of which calls
 * notifyDataSetChanged so the pager redraws from the current list.
 */
package com.selvilia.gardenize.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selvilia.gardenize.data.models.Media;
import com.selvilia.gardenize.ui.fragment.ImageFragment;

import java.util.List;

public class ImagesPagerAdapter extends FragmentStatePagerAdapter {

    private List<Media> images;

    private boolean centerImage;

    private boolean fullScreen;

    private ImageFragment.OnImageClickListener onImageClickListener;

    private boolean clickIfPathIsNull;

    public ImagesPagerAdapter(FragmentManager fragmentManager,
                              List<Media> images,
                              boolean centerImage,
                              boolean fullScreen, boolean clickIfPathIsNull,
                              ImageFragment.OnImageClickListener onImageClickListener) {
        super(fragmentManager);
        this.images = images;
        this.centerImage = centerImage;
        this.fullScreen = fullScreen;
        this.onImageClickListener = onImageClickListener;
        this.clickIfPathIsNull = clickIfPathIsNull;
    }

    public void add(Media media) {
        images.add(media);
        notifyDataSetChanged();
    }

    /**
     * An out-of-range position gives null instead of throwing.
     */
    public Media getImage(int position) {
        if (position >= 0 && position < images.size()) {
            return images.get(position);
        } else {
            return null;
        }
    }

    /**
     * The new image goes first, shifting every existing image one position later.
     */
    public void insert(Media media) {
        images.add(0, media);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        if (position >= 0 && position < images.size()) {
            images.remove(position);
            notifyDataSetChanged();
        }
    }

    public void setFavorite(int position, boolean isFavorite) {
        images.get(position).setFavorite(isFavorite);
        notifyDataSetChanged();
    }

    public void updateImage(int position, Media m) {
        if (position >= 0 && position < getCount()) {
            // Stamps the change time in whole seconds, so 12,345 ms since the epoch becomes 12.
            m.setUpdatedAtMobile(System.currentTimeMillis() / 1000);
            images.set(position, m);
            notifyDataSetChanged();
        }
    }

    public void updateImageDate(int position, long date) {
        if (position >= 0 && position < getCount()) {

            images.get(position).setDate(date);
            images.get(position).setUpdatedAtMobile(System.currentTimeMillis() / 1000);
            notifyDataSetChanged();
        }
    }

    public void remove(Media media) {
        // With an id of 0, images are matched by path or url; any other id is matched only against
        // each image's id.
        if (media.getId() == 0) {
            // Walking backwards lets removals happen inside the loop without skipping the element
            // that slides into the removed slot, and every match is removed, not just the first.
            for (int i = images.size() - 1; i >= 0; i--) {
                // Paths and urls are compared by their text, and a missing url matches no other
                // item.
                if (media.getPath() != null && media.getPath().equals(images.get(i).getPath())) {
                    images.remove(i);
                    notifyDataSetChanged();
                } else if (media.getUrl() != null && media.getUrl().equals(images.get(i).getUrl())) {
                    images.remove(i);
                    notifyDataSetChanged();
                }
            }
        } else {
            for (int i = images.size() - 1; i >= 0; i--)

                if (images.get(i).getId() == media.getId()) {
                    images.remove(i);
                    notifyDataSetChanged();
                }
        }
    }

    public int getCount() {
        return images.size();
    }

    /**
     * Returns the held list itself, so changes made through it don't call notifyDataSetChanged.
     */
    public List<Media> getImages() {
        return images;
    }

    public Fragment getItem(int index) {

        return ImageFragment.newInstance(images.get(index), centerImage, fullScreen, clickIfPathIsNull, onImageClickListener);
    }

    /**
     * POSITION_NONE tells the pager that no existing page is still valid, so after each
     * notifyDataSetChanged every page is rebuilt through getItem.
     */
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public boolean isFavorite(int position) {
        return position >= 0 && position < images.size() && images.get(position).isFavorite();
    }
}
