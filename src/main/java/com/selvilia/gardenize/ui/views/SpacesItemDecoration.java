/*
 * Spaces items in a two-column grid with a fixed 20 px padding. Rows after the first get a top
 * gap, and the gap between the two columns is split between neighbouring items.
 */
package com.selvilia.gardenize.ui.views;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int padding = 20;
        int gridSize = 2;
        // For a 1000 px wide list, spanWidth is (1000 - 20) / 2 = 490 and v is 500 - 490 = 10, so
        // each column gives up 10 px on its inner side, which adds up to the 20 px padding between
        // them.
        int spanWidth = (int)((parent.getWidth() - (float)padding * 1)/gridSize);
        int v = parent.getWidth()/2 - spanWidth;
        int position = ((RecyclerView.LayoutParams)view.getLayoutParams()).getViewAdapterPosition();
        // Positions 0 and 1 form the first row, so they get no top gap.
        if (position < 2) {
            outRect.top = 0;
        } else {
            outRect.top = padding;
        }

        // Two-column grid: even positions sit in the left column, odd ones in the right
        if (position % 2 == 0) {
            outRect.left = 0;
            outRect.right = v;
        } else {
            if ((position + 1) % 2 == 0) {
                outRect.right = 0;
                outRect.left = v;
            } else {
                if ((position + 2) % 2 == 0) {
                    outRect.left = padding/2;
                    outRect.right = padding - v;
                }else {
                    outRect.left = padding/2;
                    outRect.right = padding/2;
                }
            }
        }
        outRect.bottom = 0;
    }

}
