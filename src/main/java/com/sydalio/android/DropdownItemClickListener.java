/*
 * Finishes a pick from the substitute dropdown: it removes the list from the overlay, moves the
 * spinner to the chosen position and writes the chosen tag into the name field.
 */
package com.sydalio.android;

import android.view.View;
import android.widget.AdapterView;

public class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    public final SpinnerTouchListener touchListener;

    public DropdownItemClickListener(SpinnerTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Remove the ListView after item selection
        touchListener.overlay.overlayView.removeView(touchListener.listView);
        touchListener.spinner.setSelection(position);
        String selectedItem = parent.getItemAtPosition(position).toString();
        touchListener.textField.setText(selectedItem);
    }
}
