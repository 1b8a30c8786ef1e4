package com.selvilia.gardenize.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.Media;
import com.selvilia.gardenize.databinding.ActivityImagesBinding;
import com.selvilia.gardenize.ui.adapter.ImagesPagerAdapter;
import com.selvilia.gardenize.ui.fragment.ImageFragment;
import com.selvilia.gardenize.util.DefaultPageChangeListener;
import com.selvilia.gardenize.viewmodels.ImagesViewModel;
import com.sydalio.android.$InternalALPlugin;

import java.util.ArrayList;

/**
 * Full-screen pager over the EXTRA_IMAGES photos, opened at EXTRA_SELECTED, with a counter and,
 * unless EXTRA_HIDE_SHARE, a share button.
 */
public class ImagesActivity extends BaseMVVMActivity<ActivityImagesBinding, ImagesViewModel>
        implements ImagesViewModel.Listener, ImageFragment.OnImageClickListener {

    private ArrayList<Media> images;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        setTitle("");
        binding.toolbarLayout.ivToolbarBack.setOnClickListener(v -> finish());

        images = getIntent().getParcelableArrayListExtra("EXTRA_IMAGES");
        if (images == null) images = new ArrayList<>();
        viewModel.setHideShareButton(getIntent().getBooleanExtra("EXTRA_HIDE_SHARE", false));
        viewModel.adapter.set(new ImagesPagerAdapter(getSupportFragmentManager(), images, true, true, false, this));
        binding.executePendingBindings();

        binding.viewPager.addOnPageChangeListener(new DefaultPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                viewModel.updateCounter(position + 1, images.size());
            }
        });
        Media selected = getIntent().getParcelableExtra("EXTRA_SELECTED");
        int position = 0;
        for (int i = 0; selected != null && i < images.size(); i++) {
            if (images.get(i).getId() == selected.getId()) {
                position = i;
                break;
            }
        }
        binding.viewPager.setCurrentItem(position);
        viewModel.updateCounter(position + 1, images.size());
    }

    @Override
    public void onFavoriteClick() {
        // Favourites are chosen on the plant's own screen.
    }

    @Override
    public void onShareClick() {
        Media media = images.isEmpty() ? null : images.get(binding.viewPager.getCurrentItem());
        if (media == null || media.getUrl() == null) return;
        startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, media.getUrl()), null));
    }

    @Override
    public void onImageClick(Media media) {
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_images;
    }

    @Override
    public ImagesViewModel provideViewModel() {
        return new ImagesViewModel(this, this);
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext($InternalALPlugin.wrap(context));
    }
}
