/*
 * Loads the image named by the EXTRA_URL_OR_PATH extra into the view model's image field with
 * Glide. Each time a rotate button reports a click, that bitmap is replaced with a copy turned a
 * quarter. The rotated flag records whether any turn happened at all. Done writes a file and sets
 * RESULT_OK only when that flag is set; otherwise the activity closes with no result.
 */
package com.selvilia.gardenize.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.databinding.ActivityRotatePhotoBinding;
import com.selvilia.gardenize.util.PictUtil;
import com.selvilia.gardenize.viewmodels.RotatePhotoViewModel;
import com.sydalio.android.$InternalALPlugin;

/**
 * Turns the photo at EXTRA_URL_OR_PATH by quarter turns; Done saves the turned photo as a new file
 * and returns its path under the same key.
 */
public class RotatePhotoActivity extends BaseMVVMActivity<ActivityRotatePhotoBinding, RotatePhotoViewModel>
        implements RotatePhotoViewModel.Listener {

    /**
     * Set by either rotate callback and never cleared, so onDone can tell an untouched photo from
     * a turned one.
     */
    private boolean rotated;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        setTitle("");
        binding.toolbarLayout.tvToolbarTitle.setText($InternalALPlugin.getStringNoDefaultValue(this, R.string.photo));
        binding.toolbarLayout.ivToolbarBack.setOnClickListener(v -> finish());
        binding.toolbarLayout.tvToolbarTextEnd.setText($InternalALPlugin.getStringNoDefaultValue(this, R.string.done_done));
        binding.toolbarLayout.tvToolbarTextEnd.setOnClickListener(v -> onDone());

        Glide.with(this)
                .asBitmap()
                .load(getIntent().getStringExtra("EXTRA_URL_OR_PATH"))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The loaded bitmap becomes the starting image. Until it arrives,
                        // viewModel.image stays empty, and both Done and the rotate clicks do
                        // nothing but close or return.
                        viewModel.image.set(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    private void onDone() {
        Bitmap bitmap = viewModel.image.get();
        // The flag counts clicks, not the net angle. Turning left and then right brings the photo
        // back to its start, yet rotated is true, so a new file is still written.
        if (!rotated || bitmap == null) {
            finish();
            return;
        }
        // The saved path goes back under the same key the input came in on, so the caller reads
        // one extra in either direction.
        String path = PictUtil.savePhotoOnSDK(this, bitmap);
        setResult(RESULT_OK, new Intent().putExtra("EXTRA_URL_OR_PATH", path));
        finish();
    }

    @Override
    public void onRotateLeftClick(Bitmap bitmap) {
        // A click before the image has loaded is ignored and leaves rotated false.
        if (bitmap == null) return;
        rotated = true;
        // Each turn starts from the image currently shown, so the turns add up: two right clicks
        // give a half turn, and three left clicks equal one right.
        viewModel.image.set(PictUtil.rotateCounterClockwise(bitmap));
    }

    @Override
    public void onRotateRightClick(Bitmap bitmap) {
        if (bitmap == null) return;
        rotated = true;
        viewModel.image.set(PictUtil.rotateClockwise(bitmap));
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_rotate_photo;
    }

    @Override
    public RotatePhotoViewModel provideViewModel() {
        // The activity itself is passed as the listener that receives the rotate clicks.
        return new RotatePhotoViewModel(null, this);
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext($InternalALPlugin.wrap(context));
    }
}
