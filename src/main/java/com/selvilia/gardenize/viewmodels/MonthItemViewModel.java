/*
 * One selectable month entry in a list. It binds the label and selected state and reports taps
 * together with the position fixed at construction.
 */
package com.selvilia.gardenize.viewmodels;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class MonthItemViewModel implements IViewModel {

    public final ObservableField<String> text = new ObservableField<>();
    public final ObservableBoolean selected = new ObservableBoolean(false);
    private int position;
    private OnClickListener onClickListener;

    public MonthItemViewModel(int position, String text, boolean selected, OnClickListener onClickListener) {
        this.position = position;
        this.text.set(text);
        this.selected.set(selected);
        this.onClickListener = onClickListener;
    }

    /**
     * Passes the stored position, not one looked up from the view, along with the tapped view.
     * Nothing happens without a listener.
     */
    public void onClick(View view) {
        if (this.onClickListener != null) {
            onClickListener.onClick(view, position);
        }
    }

    public interface OnClickListener {
        void onClick(View view, int position);
    }
}
