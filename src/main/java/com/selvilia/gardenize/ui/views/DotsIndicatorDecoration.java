/*
 * Item decoration that reserves space below each RecyclerView item and draws a centered row of
 * dots, one per adapter item, outlining every dot and filling the one at the first visible
 * position. Radius, padding and height are taken as pixels; only the stroke width is derived from
 * screen density.
 */
package com.selvilia.gardenize.ui.views;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public class DotsIndicatorDecoration extends RecyclerView.ItemDecoration {

    private final int radius;

    private final Paint inactivePaint = new Paint();
    private final Paint activePaint = new Paint();

    private final int indicatorItemPadding;
    private final int indicatorHeight;

    public DotsIndicatorDecoration(int radius, int padding, int indicatorHeight,
                                   @ColorInt int colorInactive, @ColorInt int colorActive) {
        // Stroke is 2 dp: density times two gives pixels, for example 6 px at density 3.
        float strokeWidth = Resources.getSystem().getDisplayMetrics().density * 2;

        this.radius = radius;
        inactivePaint.setStrokeCap(Paint.Cap.ROUND);
        inactivePaint.setStrokeWidth(strokeWidth);
        inactivePaint.setStyle(Paint.Style.STROKE);
        inactivePaint.setAntiAlias(true);
        inactivePaint.setColor(colorInactive);

        activePaint.setStrokeCap(Paint.Cap.ROUND);
        activePaint.setStrokeWidth(strokeWidth);
        activePaint.setStyle(Paint.Style.FILL);
        activePaint.setAntiAlias(true);
        activePaint.setColor(colorActive);

        indicatorItemPadding = padding;
        this.indicatorHeight = indicatorHeight;
    }

    private void drawActiveDot(Canvas c, float indicatorPosX, float indicatorPosY, int activePosition) {
        // The left edge of dot n lies n steps of one diameter plus padding from the row start,
        // matching the centers used for the outlines.
        float leftX = indicatorPosX + activePosition * (radius * 2 + indicatorItemPadding);
        c.drawCircle(leftX + radius, indicatorPosY, radius, activePaint);
    }

    private void drawInactiveDots(Canvas c, float indicatorPosX, float indicatorPosY, int itemCount) {
        int itemWidth = radius * 2 + indicatorItemPadding;

        float start = indicatorPosX + radius;
        for (int i = 0; i < itemCount; i++) {
            c.drawCircle(start, indicatorPosY, radius, inactivePaint);
            start += itemWidth;
        }
    }

    /**
     * Reserves indicatorHeight pixels under every item, not just the last, so each page leaves
     * room for the dots.
     */
    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = indicatorHeight;
    }

    @Override
    public void onDrawOver(@NotNull Canvas c, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        RecyclerView.Adapter<?> adapter = parent.getAdapter();

        if (adapter == null) {
            return;
        }

        final int itemCount = adapter.getItemCount();

        // center horizontally, calculate width and subtract half from center
        float totalLength = radius * 2 * itemCount;
        // Max keeps the gap count at zero for an empty adapter. For example, radius 4, padding 8
        // and three items give 24 + 16 = 40 px; in a 100 px wide list the row starts at 30 and the
        // dot centers fall at 34, 50 and 66.
        float paddingBetweenItems = Math.max(0, itemCount - 1) * indicatorItemPadding;
        float indicatorTotalWidth = totalLength + paddingBetweenItems;
        float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;

        // center vertically in the allotted space
        float indicatorPosY = parent.getHeight() - indicatorHeight / 2F;

        drawInactiveDots(c, indicatorStartX, indicatorPosY, itemCount);

        if (parent.getLayoutManager() == null) {
            return;
        }

        // The cast requires a LinearLayoutManager and throws for any other manager type; the first
        // visible item is treated as active.
        int activePosition = ((LinearLayoutManager) parent.getLayoutManager())
                .findFirstVisibleItemPosition();

        // NO_POSITION means nothing is visible, so only the outlines are drawn.
        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }

        // skip drawing if the active item's view is not laid out
        final View activeChild = parent.getLayoutManager().findViewByPosition(activePosition);
        if (activeChild == null) {
            return;
        }

        drawActiveDot(c, indicatorStartX, indicatorPosY, activePosition);
    }
}
