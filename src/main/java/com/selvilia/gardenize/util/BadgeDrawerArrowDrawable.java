/*
 * Draws the navigation drawer icon and then paints a filled circular badge near its top-right
 * corner, with optional centred text in white bold. The badge geometry is recomputed from the
 * current bounds on each draw, while the text size is fixed once in the constructor from the
 * intrinsic height. Each setter changes state and calls invalidateSelf only when the new value
 * differs from the current one, so repeating a value causes no redraw.
 */
package com.selvilia.gardenize.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.core.content.ContextCompat;

import com.selvilia.gardenize.R;

import java.util.Objects;

public class BadgeDrawerArrowDrawable extends DrawerArrowDrawable {

    /**
     * Sets where the badge centre sits, as a fraction of the bounds. For 100x100 bounds the centre
     * is at x = 100 * 0.82 = 82 and y = 100 * 0.18 = 18.
     */
    private static final float HALF_SIZE_FACTOR = 0.18f;
    /**
     * Used both for the badge radius (width * 0.36, so 36 for a width of 100) and for the text
     * size, which is the intrinsic height * 0.36.
     */
    private static final float SIZE_FACTOR = HALF_SIZE_FACTOR * 2;

    private Paint backgroundPaint;
    private Paint textPaint;
    private boolean enabled = true;
    private String text;

    public BadgeDrawerArrowDrawable(Context context) {
        super(context);
        backgroundPaint = new Paint();
        backgroundPaint.setColor(ContextCompat.getColor(GardenizeApplication.getContext(), R.color.sea_pink));
        backgroundPaint.setAntiAlias(true);
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The text size is taken from the intrinsic height, not from the bounds, so it does not
        // follow later bounds changes.
        textPaint.setTextSize(getIntrinsicHeight() * SIZE_FACTOR);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The arrow is drawn first so that the badge paints on top of it; when the badge is
        // disabled only the arrow shows.
        super.draw(canvas);
        if (!enabled)
            return;

        Rect rect = getBounds();
        float x = rect.width() * (1 - HALF_SIZE_FACTOR);
        float y = rect.height() * HALF_SIZE_FACTOR;

        canvas.drawCircle(x, y, rect.width() * SIZE_FACTOR, backgroundPaint);

        // With null or empty text the badge is still drawn, as a plain dot.
        if (text == null || text.length() == 0)
            return;

        Rect textRect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), textRect);
        // The text is centred horizontally by Align.CENTER; the baseline moves down by half the
        // text height to centre it vertically. Integer division applies here, so a height of 11
        // gives an offset of 5.
        canvas.drawText(text, x, y + textRect.height() / 2, textPaint);
    }

    public void setBackgroundColor(@ColorInt int color) {
        if (backgroundPaint.getColor() != color) {
            backgroundPaint.setColor(color);
            invalidateSelf();
        }
    }

    public void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            invalidateSelf();
        }
    }

    public void setText(String text) {
        // Objects.equals lets null be compared safely with a string, and setting null twice is a
        // no-op.
        if (!Objects.equals(this.text, text)) {
            this.text = text;
            invalidateSelf();
        }
    }

    public void setTextColor(@ColorInt int color) {
        if (textPaint.getColor() != color) {
            textPaint.setColor(color);
            invalidateSelf();
        }
    }

    public String getText() {
        return text;
    }

    @ColorInt
    public int getTextColor() {
        return textPaint.getColor();
    }

    public boolean isEnabled() {
        return enabled;
    }
}
