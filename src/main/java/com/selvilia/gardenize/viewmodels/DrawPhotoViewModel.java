/*
 * Holds the state of a photo drawing screen and forwards user actions to a Listener supplied by
 * the screen. setData registers the Listener and loads a bitmap through Glide into image
 * asynchronously. The palette is two parallel arrays of drawable resources, plain and checked,
 * indexed the same way as the color switch in notifyColorChanged. Undo availability flows the
 * other way: the drawing view reports it through onUndoStateChanged, and the result is exposed as
 * hasUndo.
 */
package com.selvilia.gardenize.viewmodels;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.ui.views.DrawImageView;
import com.selvilia.gardenize.util.GardenizeApplication;

public class DrawPhotoViewModel extends ViewModel implements IViewModel, DrawImageView.OnUndoStateChangedListener {
    public final ObservableField<Bitmap> image = new ObservableField<>();
    public final ObservableBoolean hasUndo = new ObservableBoolean(false);
    /**
     * Index into colors and colorsChecked of the chosen swatch; the initial -1 matches no entry,
     * so no swatch starts selected.
     */
    public final ObservableInt selectedColor = new ObservableInt(-1);
    public final ObservableField<int[]> colors = new ObservableField<>(new int[]{
            R.drawable.btn_round_orange,
            R.drawable.btn_round_pink,
            R.drawable.btn_round_black,
            R.drawable.btn_round_yellow,
            R.drawable.btn_round_green,
            R.drawable.btn_round_blue,
            R.drawable.btn_round_white,
            R.drawable.btn_round_red
    });

    public final ObservableField<int[]> colorsChecked = new ObservableField<>(new int[]{
            R.drawable.btn_round_orange_check,
            R.drawable.btn_round_pink_check,
            R.drawable.btn_round_black_check,
            R.drawable.btn_round_yellow_check,
            R.drawable.btn_round_green_check,
            R.drawable.btn_round_blue_check,
            R.drawable.btn_round_white_check,
            R.drawable.btn_round_red_check
    });

    private String path = null;
    private Listener listener;

    /**
     * Maps a palette index to a drawing color in array order, for example 2 to BLACK and 7 to RED;
     * any other index, or a missing listener, sends nothing.
     */
    private void notifyColorChanged(int color) {
        if (listener != null) {
            switch (color) {
                case 0:
                    listener.onColorSelected(DrawImageView.Color.ORANGE);
                    break;
                case 1:
                    listener.onColorSelected(DrawImageView.Color.PINK);
                    break;
                case 2:
                    listener.onColorSelected(DrawImageView.Color.BLACK);
                    break;
                case 3:
                    listener.onColorSelected(DrawImageView.Color.YELLOW);
                    break;
                case 4:
                    listener.onColorSelected(DrawImageView.Color.GREEN);
                    break;
                case 5:
                    listener.onColorSelected(DrawImageView.Color.BLUE);
                    break;
                case 6:
                    listener.onColorSelected(DrawImageView.Color.WHITE);
                    break;
                case 7:
                    listener.onColorSelected(DrawImageView.Color.RED);
                    break;
            }
        }
    }

    public void onUndo() {
        if (listener != null) {
            listener.onUndoClick();
        }
    }

    /**
     * The index is stored even when out of range, so passing -1 clears the highlight, but the
     * listener only hears about indices inside the colors array, which is 0 to 7 for its eight
     * entries.
     */
    public void selectColor(int index) {
        selectedColor.set(index);
        if (index >= 0 && index < colors.get().length) {
            notifyColorChanged(index);
        }
    }

    /**
     * The bitmap arrives later on Glide's callback, so image stays empty until then; the path
     * argument is only used for loading and is not kept, and getPath returns whatever setPath
     * stored.
     */
    public void setData(String path, Listener listener) {
        this.listener = listener;
        Glide.with(GardenizeApplication.getContext())
                .asBitmap()
                .load(path)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        image.set(resource);
                    }
                });
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public void onUndoStateChanged(boolean canUndo) {
        hasUndo.set(canUndo);
    }

    public interface Listener {
        void onColorSelected(DrawImageView.Color color);
        void onUndoClick();
    }
}
