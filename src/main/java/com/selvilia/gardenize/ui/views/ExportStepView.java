/*
 * Shows one step of an export flow: a numbered description, a status icon, a button image that is
 * animated or static, and a frame holding the step's own child views. Three flags (enabled,
 * collapsed, completed) select one of four looks in updateView. setEnabled, setCollapsed,
 * setCompleted and the two text setters each store their value and call updateView. Views declared
 * as XML children are moved into the inner frame after layout. The constructors do not call
 * updateView, so the layout's defaults show until one of those setters runs.
 */
package com.selvilia.gardenize.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.core.content.ContextCompat;

import com.sydalio.android.$InternalALPlugin;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class ExportStepView extends FrameLayout{

    private FrameLayout mFrameLayout;
    private ImageView mImageGif;
    private ImageView mStatusImage;
    private TextView mStepDescription;
    private TextView mTextStepNumber;
    /**
     * All three flags start false, so the first updateView shows the locked look.
     */
    private boolean mEnabled;
    private boolean mCollapsed;
    private boolean mCompleted;

    /**
     * Description for the completed look; the other three looks show mTextUncompleted.
     */
    private String mTextCompleted;

    private String mTextUncompleted;

    public ExportStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEnabled = false;
        mCollapsed = false;
        mCompleted = false;
        init(context, attrs);
    }

    public ExportStepView(Context context) {
        super(context);
        mEnabled = false;
        mCollapsed = false;
        mCompleted = false;
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {

        inflate(context, R.layout.partial_export_steps_view, this);

        mFrameLayout = findViewById(R.id.frame_step_container);
        mStepDescription = findViewById(R.id.text_step_description);
        mTextStepNumber = findViewById(R.id.text_step_number);
        mStatusImage = findViewById(R.id.image);
        mImageGif = findViewById(R.id.image_gif);

        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
        // Attribute initialization
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ExportStep);
        // Index 1 gives the description, index 0 its color (default colorPrimaryDark) and index 2
        // its size in pixels (default text_size_normal). The text is replaced by mTextCompleted or
        // mTextUncompleted once updateView runs.
        mStepDescription.setText($InternalALPlugin.getStringTypedArray(ta, 1));
        mStepDescription.setTextColor(ta.getColor(0,
                ContextCompat.getColor(getContext(), R.color.colorPrimaryDark)));
        mStepDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(
                2, getResources().getDimensionPixelSize(R.dimen.text_size_normal)));
        ta.recycle();
    }

    private void setCompletedState() {
        setDescriptionImage(ContextCompat.getDrawable(GardenizeApplication.getContext(),
                R.drawable.ic_check_green));
        setTextColor(ContextCompat.getColor(getContext(), R.color.black_text));
        setFrameContainerVisibility(false);
        setDisabledImage(R.drawable.btn_inactive);
        mStepDescription.setText(mTextCompleted);
    }

    /**
     * Loads into the same image view as setEnabledImageGif, so the two calls swap the button
     * image. A null id or a missing view skips the load.
     */
    private void setDisabledImage(Integer resourceId){

        if(resourceId != null && mImageGif != null){
            Glide.with(GardenizeApplication.getContext())
                    .load(resourceId)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .priority(Priority.HIGH)
                    .into(mImageGif);
        }
    }

    private void setEnabledImageGif(@Nullable @RawRes Integer resourceId) {
        if (resourceId != null && mImageGif != null) {

            Glide.with(GardenizeApplication.getContext())
                    .load(resourceId)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .priority(Priority.HIGH)
                    .into(mImageGif);
        }
    }

    private void setExpandedState() {
        setDescriptionImage(null);
        setTextColor(ContextCompat.getColor(getContext(), R.color.black_text));
        // The container is shown only if it was gone, so a frame that is already visible is not
        // expanded again.
        if(mFrameLayout.getVisibility() == View.GONE){
            setFrameContainerVisibility(true);
        }

        // An expanded step that is already completed gets the inactive button instead of the
        // animated one.
        if(!mCompleted) {
            setEnabledImageGif(R.raw.btn_active);
        }
        else{
            setDisabledImage(R.drawable.btn_inactive);
        }
        mStepDescription.setText(mTextUncompleted);
    }

    private void setFrameContainerVisibility(boolean visibilityState){
        mFrameLayout.setVisibility(visibilityState ? View.VISIBLE : View.GONE);
        // Visibility is set first, then Utils.expand or Utils.collapse runs on the frame according
        // to the new value.
        if(mFrameLayout.getVisibility() == View.VISIBLE){
            Utils.expand(mFrameLayout);
        } else{
            Utils.collapse(mFrameLayout);
        }
    }

    private void setLockedState() {
        setDescriptionImage(ContextCompat.getDrawable(GardenizeApplication.getContext(),
                R.drawable.ic_lock));
        setTextColor(ContextCompat.getColor(getContext(), R.color.text_gray));
        setFrameContainerVisibility(false);
        setDisabledImage(R.drawable.btn_inactive);
        mStepDescription.setText(mTextUncompleted);
    }

    private void setUnlockedState() {
        setDescriptionImage(null);
        setTextColor(ContextCompat.getColor(getContext(), R.color.black_text));
        setFrameContainerVisibility(false);
        setEnabledImageGif(R.raw.btn_active);
        mStepDescription.setText(mTextUncompleted);
    }

    private void updateView(){
        // Checks run in priority order. Not enabled gives locked whatever the other flags are.
        // Enabled but not collapsed gives expanded, and collapsed but not completed gives
        // unlocked. Only enabled, collapsed and completed together give the completed look.
        if(!mEnabled){
            setLockedState();
        }
        else if(!mCollapsed){
            setExpandedState();
        }
        else if(!mCompleted){
            setUnlockedState();
        }
        else{
            setCompletedState();
        }
    }

    private void setDescriptionImage(Drawable drawableRes){
        mStatusImage.setBackground(drawableRes);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Children from index 1 on are collected first and then moved into the frame container,
        // because removing them while counting by index would shift the indices. After the first
        // pass only child 0 remains, so later layouts move nothing.
        List<View> temp = new ArrayList<>();

        for(int i = 1; i < getChildCount(); i++){
            temp.add(getChildAt(i));
        }

        for(View v : temp){
            removeView(v);
            mFrameLayout.addView(v);
        }

        temp.clear();
    }

    public void setCollapsed(boolean collapsed) {
        mCollapsed = collapsed;
        updateView();
    }

    public void setCompleted(boolean completed) {
        mCompleted = completed;
        updateView();
    }

    @Override
    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
        updateView();
    }

    public void setStepNumber(String stepNumber){
        mTextStepNumber.setText(stepNumber);
    }

    private void setTextColor(int color) {
        mStepDescription.setTextColor(color);
    }

    public void setTextCompleted(String textCompleted) {
        mTextCompleted = textCompleted;
        updateView();
    }

    public void setTextUncompleted(String textUncompleted) {
        mTextUncompleted = textUncompleted;
        updateView();
    }

    /**
     * Overload that maps true to VISIBLE and false to GONE.
     */
    public void setVisibility(boolean visible) {
        if (visible) {
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }
}
