/*
 * getSize makes room above and below the text's midline and returns the image width; draw then
 * moves the canvas so that the image's middle sits on that midline.
 */
package com.selvilia.gardenize.core.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An image inside a line of text, centred on the text's height instead of sitting on its baseline.
 */
class VerticalImageSpan(image: Drawable) : ImageSpan(image) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val bounds = drawable.bounds
        if (fm != null) {
            // The line grows to the image when the image is taller than the text.
            val textFm = paint.fontMetricsInt
            val textHeight = textFm.descent - textFm.ascent
            val centre = textFm.ascent + textHeight / 2
            // For example, with ascent -30 and descent 10 the height is 40 and the centre -10; a
            // 60-pixel image gives half 30, so ascent becomes -40 and descent 20.
            val half = maxOf(textHeight, bounds.height()) / 2
            fm.ascent = centre - half
            fm.top = fm.ascent
            fm.descent = centre + half
            fm.bottom = fm.descent
        }
        // The width is bounds.right, so the drawable's bounds must be set before layout; empty
        // bounds give a width of zero.
        return bounds.right
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val image = drawable
        val textFm = paint.fontMetricsInt
        // The centre is baseline y plus the midline offset: y 100 with ascent -30 and descent 10
        // gives 90.
        val centre = y + (textFm.descent + textFm.ascent) / 2
        canvas.save()
        canvas.translate(x, (centre - image.bounds.height() / 2).toFloat())
        image.draw(canvas)
        canvas.restore()
    }
}
