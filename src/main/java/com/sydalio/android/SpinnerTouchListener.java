/*
 * Replaces the spinner's popup with a list view placed inside the overlay. Every touch on the
 * spinner removes the list if present, rebinds it to the spinner's adapter and click handler,
 * positions it and adds it back. It returns true so the spinner's own touch handling does not run.
 */
package com.sydalio.android;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;

public class SpinnerTouchListener implements View.OnTouchListener {
    public final Spinner spinner;
    public final ListView listView;
    public final CaptureScreenshotOverlay overlay;

    public final EditText textField;

    public SpinnerTouchListener(CaptureScreenshotOverlay overlay, Spinner spinner, ListView listView, EditText textField) {
        this.overlay = overlay;
        this.spinner = spinner;
        this.listView = listView;
        this.textField = textField;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ListAdapter adapter = (ListAdapter) spinner.getAdapter();
        // Removing first avoids adding a view that already has a parent, which addView rejects;
        // removing a view that is not a child does nothing.
        overlay.overlayView.removeView(listView);

        listView.setAdapter(adapter);

        // Set an item click listener to handle item selection
        listView.setOnItemClickListener(new DropdownItemClickListener(this));

        // Set the ListView position close to the Spinner
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        float dpValue = 8f;

        // Places the list 8 below the spinner's top, so a spinner y of 120 gives a list y of 128.
        listView.setY(spinner.getY() + dpValue);

        // Apply params to listView
        listView.setLayoutParams(params);

        overlay.overlayView.addView(listView);
        return true;
    }
}
