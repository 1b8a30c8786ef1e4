/*
 * Lets the user draw colored freehand strokes over a bitmap and export the result together with
 * the colors used. Touch points are divided by the scale ratios computed in drawBackground, so
 * strokes are stored in bitmap coordinates and redrawn on the same scaled canvas. Finished strokes
 * go on a stack that drives undo and the listener, and setColor must run before any touch is
 * recorded. getResultBitmap sets a flag so the next draw pass renders at the bitmap's own size,
 * then crops the drawing cache and turns it back if the picture was rotated.
 */
package com.selvilia.gardenize.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.selvilia.gardenize.util.PictUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class DrawImageView extends View {
    private static final String TAG = DrawImageView.class.getSimpleName();
    private OnUndoStateChangedListener onUndoStateChangedListener;
    private Bitmap bitmap;
    /**
     * Finished strokes in drawing order; the top one is what undo removes.
     */
    private Stack<Drawing> stack=new Stack<Drawing>();
    /**
     * The stroke in progress. It is null between strokes, created on touch down and handed to the
     * stack on touch up.
     */
    private List<PointF> points;
    private Paint paint;
    private Color currentColor;
    private float pictureWidth, pictureHeight, screenWidth, screenHeight;
    private float aspectRatioWidth, aspectRatioHeight;
    /**
     * Set by getResultBitmap and cleared after a single onDraw pass.
     */
    private boolean restore;
    /**
     * Records that a landscape bitmap was turned clockwise for display, so the export can turn it
     * back.
     */
    private boolean rotated;

    private void addPoint(float x,float y) {points.add(new PointF(x,y));}

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (paint != null) {
                    points = new ArrayList<>();
                    // Dividing by the view-to-bitmap ratio maps a touch into bitmap coordinates.
                    // With a view 1080 wide and a bitmap 540 wide the ratio is 2, so a touch at
                    // x=400 is stored as 200 and drawn back at 400 on the scaled canvas.
                    addPoint((aspectRatioWidth >= 1 ? event.getX() /aspectRatioWidth : event.getX() / aspectRatioWidth)
                            ,(aspectRatioHeight >= 1 ? event.getY() / aspectRatioHeight : event.getY() / aspectRatioHeight));
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (paint != null) {
                    addPoint((aspectRatioWidth >= 1 ? event.getX() /aspectRatioWidth : event.getX() / aspectRatioWidth)
                            ,(aspectRatioHeight >= 1 ? event.getY() / aspectRatioHeight : event.getY() / aspectRatioHeight));
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (paint != null) {
                    addPoint((aspectRatioWidth >= 1 ? event.getX() /aspectRatioWidth : event.getX() / aspectRatioWidth)
                            ,(aspectRatioHeight >= 1 ? event.getY() / aspectRatioHeight : event.getY() / aspectRatioHeight));
                    // Touch up closes the stroke and pushes it, making the whole gesture one undo
                    // step.
                    addToStack();

                    invalidate();
                }
                break;
        }

        return true;
    }

    public boolean hasUndo(){
        if(stack.isEmpty() != true){
            return true;
        }else{
            return false;
        }
    }

    public void setColor(Color color){

        // A new Paint on each call means strokes already on the stack keep the paint they were
        // drawn with. Width 8 is in bitmap units, because lines are drawn on the scaled canvas.
        this.paint = new Paint();
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.paint.setAntiAlias(true);
        this.paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        this.paint.setStrokeWidth(8);

        currentColor = color;

        switch (color) {
            case RED:
                this.paint.setColor(android.graphics.Color.RED);
                break;
            case WHITE:
                this.paint.setColor(android.graphics.Color.WHITE);
                break;
            case BLACK:
                this.paint.setColor(android.graphics.Color.BLACK);
                break;
            case YELLOW:
                this.paint.setColor(android.graphics.Color.YELLOW);
                break;
            case GREEN:
                this.paint.setColor(android.graphics.Color.rgb(91,180,107));
                break;
            case BLUE:
                this.paint.setColor(android.graphics.Color.rgb(93,166,219));
                break;
            case ORANGE:
                this.paint.setColor(android.graphics.Color.rgb(247,147,30));
                break;
            case PINK:
                this.paint.setColor(android.graphics.Color.rgb(255,138,228));
                break;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (restore) {
            restoreImage(canvas);
            restore = false;
        }
        // Order matters: drawBackground applies the scale, and the stacked and in-progress strokes
        // are drawn after it so they share that scale.
        drawBackground(canvas);
        drawFromStack(canvas);
        if (paint != null && points != null ) {
            drawLine(canvas, points, paint);
        }
    }

    private void drawBackground(Canvas canvas) {
        if (bitmap == null) return;
        // A landscape bitmap is turned clockwise once. It is portrait afterwards, so later passes
        // skip this.
        if (bitmap.getWidth() > bitmap.getHeight()) {
            bitmap = PictUtil.rotateClockwise(bitmap);
            rotated = true;
        }

        pictureWidth= bitmap.getWidth();
        pictureHeight = bitmap.getHeight();
        screenWidth = canvas.getWidth();
        screenHeight = canvas.getHeight();

        // Width and height are scaled separately, stretching the bitmap to fill the view; a
        // 540x960 bitmap in a 1080x1920 view gives 2 and 2.
        aspectRatioWidth = screenWidth /pictureWidth;
        aspectRatioHeight = screenHeight /pictureHeight;
        canvas.scale(aspectRatioWidth, aspectRatioHeight);
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    private void restoreImage(Canvas canvas) {
        // Inverts the last ratios, so the scale that drawBackground applies next multiplies out to
        // 1. With a ratio of 2 that is 0.5 × 2 = 1, and in this pass the bitmap and strokes land
        // at the bitmap's own pixel size.
        canvas.scale(1/aspectRatioWidth,1/aspectRatioHeight);
    }

    private void addToStack(){
        // The listener hears true only when the stack goes from empty to one stroke.
        if(stack.isEmpty()){
            if (onUndoStateChangedListener != null) onUndoStateChangedListener.onUndoStateChanged(true);
        }
        this.stack.push(new Drawing(this.points,this.paint,currentColor));
        this.points = null;
    }

    private void drawFromStack(Canvas canvas){
        if(stack.size() > 0){
            for(int i=0;i<stack.size();i++){
                drawLine(canvas,stack.get(i).getPoints(),stack.get(i).getPaint());
            }
        }
    }

    private void drawLine(Canvas canvas,List<PointF> points,Paint paint){
        // Consecutive points are joined by segments; fewer than two points draws nothing.
        if(points.size() > 1){
            for(int i=1;i<points.size();i++){
                canvas.drawLine(points.get(i-1).x,points.get(i-1).y,points.get(i).x,points.get(i).y,paint);
            }
        }
    }

    public void undo(){
        if(hasUndo()){
            stack.pop();
            // The listener hears false once the last stroke is undone.
            if(stack.isEmpty()){
                if (onUndoStateChangedListener != null) onUndoStateChangedListener.onUndoStateChanged(false);
            }
            invalidate();
        }
    }

    public void setBitmap(Bitmap bitmap){
        this.bitmap = bitmap;
        invalidate();
    }

    /**
     * Lists distinct colors in the order strokes first used them; strokes in red, blue, red give
     * red, blue.
     */
    private List<Color> getDrawnColors() {
        final List<Color> list = new ArrayList<>();
        for (int i = 0; i < stack.size(); i++) {
            final Drawing drawing = stack.get(i);
            if (!list.contains(drawing.getColor())) {
                list.add(drawing.getColor());
            }
        }
        return list;
    }

    public DrawBitmap getResultBitmap() {
        // Building the cache draws the view, and the restore flag makes that pass render at bitmap
        // size.
        restore = true;
        buildDrawingCache(false);
        Bitmap correctBitmap;
        try {
            correctBitmap = getCorrectedImage(getDrawingCache());
        } catch (Exception e) {
            Log.w(TAG, e.getMessage(), e);
            correctBitmap = Bitmap.createBitmap(getDrawingCache());
        }

        if (rotated) {
            correctBitmap = 	PictUtil.rotateCounterClockwise(correctBitmap);
        }

        destroyDrawingCache();

        return new DrawBitmap(correctBitmap, getDrawnColors());
    }

    private Bitmap getCorrectedImage(Bitmap bitmap) {
        int width;
        // Subtracting the overhang leaves the screen size, so width ends up as the smaller of
        // picture and screen width. A 1200 picture on a 1080 screen gives 1080, and an 800 picture
        // gives 800. The crop starts at the top-left corner.
        if (pictureWidth > screenWidth) {
            width = (int) (pictureWidth - (pictureWidth - screenWidth));
        } else {
            width = (int) pictureWidth;
        }
        int height;
        if (pictureHeight > screenHeight) {
            height = (int) (pictureHeight - (pictureHeight - screenHeight));
        } else {
            height = (int) pictureHeight;
        }
        return Bitmap.createBitmap(bitmap, 0, 0, width, height);
    }

    /**
     * One finished stroke: its points, paint and enum color. The points list is the one built
     * during the touch; addToStack then clears its own reference to it.
     */
    private class Drawing {

        private Color color;

        private List<PointF> points;
        private Paint paint;

        Drawing(List points,Paint paint,Color color) {
            this.points = points;
            this.paint = paint;
            this.color = color;
        }

        Color getColor() {
            return color;
        }

        Paint getPaint() {
            return paint;
        }

        List getPoints() {
            return points;
        }
    }

    public enum Color{
        RED,
        WHITE,
        BLACK,
        YELLOW,
        GREEN,
        BLUE,
        ORANGE,
        PINK,
    }

    public DrawImageView(Context context) {
        super(context);
    }

    public DrawImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnUndoStateChangedListener(OnUndoStateChangedListener onUndoStateChangedListener) {
        this.onUndoStateChangedListener = onUndoStateChangedListener;
    }

    public interface OnUndoStateChangedListener {
        void onUndoStateChanged(boolean hasStates);
    }

    /**
     * Carries the result through a Parcel, with colors sent as enum names.
     */
    public static class DrawBitmap implements Parcelable {
        private Bitmap bitmap;
        private List<Color> colors;

        DrawBitmap(Bitmap bitmap, List colors) {
            this.bitmap = bitmap;
            this.colors = colors;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public List<Color> getColors() {
            return colors;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order, bitmap then color names, must match the read order in the Parcel
            // constructor.
            dest.writeParcelable(bitmap, flags);
            final String[] colorStrings = new String[colors.size()];
            for (int i = 0; i < colors.size(); i++) {
                colorStrings[i] = colors.get(i).toString();
            }
            dest.writeStringArray(colorStrings);
        }

        public static final Creator<DrawBitmap> CREATOR = new Creator<DrawBitmap>() {
            @Override
            public DrawBitmap createFromParcel(Parcel in) {
                return new DrawBitmap(in);
            }

            @Override
            public DrawBitmap[] newArray(int size) {
                return new DrawBitmap[size];
            }
        };

        DrawBitmap(Parcel in) {
            bitmap = in.readParcelable(Bitmap.class.getClassLoader());
            final String[] colorStrings = in.createStringArray();
            colors = new ArrayList<>();
            for (String s : colorStrings) {
                // valueOf turns each written name back into its enum constant.
                colors.add(Color.valueOf(s));
            }
        }
    }
}
