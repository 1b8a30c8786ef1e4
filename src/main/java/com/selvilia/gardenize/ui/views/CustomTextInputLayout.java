/*
 * A TextInputLayout subclass with no behaviour of its own: each constructor only passes its
 * arguments on. The (Context, AttributeSet) constructor is the one layout inflation calls.
 */
package com.selvilia.gardenize.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The text input layout that the plant detail and plant tab layouts use for the colour field.
 */
public class CustomTextInputLayout extends TextInputLayout {

    public CustomTextInputLayout(@NonNull Context context) {
        super(context);
    }

    public CustomTextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
