/*
 * Shows a dialog with no title and no way to cancel, in immersive fullscreen mode, with an OK
 * button and a premium button. Either button first records the blooming flag for the current user
 * id through GardenizeApplication. OK then dismisses the dialog, while premium hands control to
 * the Callback and leaves the dialog open. setSize can be chained after construction to widen the
 * dialog to 90% of the screen width.
 */
package com.selvilia.gardenize.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.util.GardenizeApplication;

public class AccountBloomingDialog extends Dialog {

    private Button mOkBtn;
    private Button mPremiumBtn;

    private Callback mCallback;

    public interface Callback {
        void onPremiumClicked();
    }

    public AccountBloomingDialog(@NonNull Context context, Callback callback) {
        super(context);

        // Android requires window features to be requested before setContentView; calling it
        // afterwards throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mCallback = callback;

        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);

        setContentView(R.layout.dialog_consent_form);
        // With both flags false, neither the back key nor a touch outside closes the dialog, so
        // the OK button's dismiss is the only exit here.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        mOkBtn = findViewById(R.id.btn_consent_form_ok);
        mPremiumBtn = findViewById(R.id.btn_consent_form_premium);

        mPremiumBtn.setOnClickListener(v -> {
            GardenizeApplication.saveUserBlooming(GardenizeApplication.getUserIdNew(getContext()));
            // The callback is invoked without a null check, so a non-null Callback must be passed
            // for the premium button to work.
            mCallback.onPremiumClicked();
        });

        mOkBtn.setOnClickListener(v -> {
            GardenizeApplication.saveUserBlooming(GardenizeApplication.getUserIdNew(getContext()));
            dismiss();
        });
    }

    /**
     * Reads the pixel width from WindowMetrics bounds on API 30 and above, and from the default
     * display's metrics below that. For example, a 1080 px wide screen gives a 972 px dialog.
     * Returns this so the call can be chained.
     */
    public AccountBloomingDialog setSize(Activity ctx) {
        int width;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowMetrics metrics = ctx.getSystemService(WindowManager.class).getMaximumWindowMetrics();
            width = metrics.getBounds().width();
            int height = metrics.getBounds().height();
        } else {
            final DisplayMetrics displayMetrics = new DisplayMetrics();
            ctx.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            width = displayMetrics.widthPixels;
        }

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        if (getWindow() != null) {
            // copyFrom keeps the window's current attributes so only the width changes, and the
            // transparent background leaves only the layout itself drawn.
            layoutParams.copyFrom(getWindow().getAttributes());
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            layoutParams.width = (int) (width * 0.9f);
            getWindow().setAttributes(layoutParams);
        }
        return this;
    }

}
