/*
 * Lets the user draw on a photo and returns the marked copy together with a colour legend.
 * onCreate passes the source path to the view model, which loads the image and preselects the
 * first colour. The view model's listener calls route colour picks and undo to the DrawImageView
 * in the layout. onDone reads the drawn bitmap from that view, writes it to a new file, merges the
 * incoming colour and note arrays with the colours actually drawn, and echoes the photo note and
 * date back to the caller.
 */
package com.selvilia.gardenize.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.databinding.ActivityDrawPhotoBinding;
import com.selvilia.gardenize.ui.views.DrawImageView;
import com.selvilia.gardenize.util.PictUtil;
import com.selvilia.gardenize.viewmodels.DrawPhotoViewModel;
import com.sydalio.android.$InternalALPlugin;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws coloured marks on the photo at EXTRA_PATH. Done saves the marked photo as a new file and
 * returns its path as EXTRA_PATH, the colours used with their notes (EXTRA_COLORS and EXTRA_NOTES,
 * paired by index; a new colour starts with an empty note) and the EXTRA_PHOTO_NOTE and
 * EXTRA_PHOTO_DATE it came with.
 */
public class DrawPhotoActivity extends BaseMVVMActivity<ActivityDrawPhotoBinding, DrawPhotoViewModel>
        implements DrawPhotoViewModel.Listener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        setTitle("");
        binding.toolbarLayout.tvToolbarTitle.setText($InternalALPlugin.getStringNoDefaultValue(this, R.string.photo));
        binding.toolbarLayout.ivToolbarBack.setOnClickListener(v -> finish());
        binding.toolbarLayout.tvToolbarTextEnd.setText($InternalALPlugin.getStringNoDefaultValue(this, R.string.done_done));
        binding.toolbarLayout.tvToolbarTextEnd.setOnClickListener(v -> onDone());

        // The incoming path is given to the view model twice, once as its stored path and once
        // with this activity as listener for colour and undo events.
        String path = getIntent().getStringExtra("EXTRA_PATH");
        viewModel.setPath(path);
        viewModel.setData(path, this);
        // Index 0 is selected up front so strokes have a colour before the user picks one.
        viewModel.selectColor(0);
    }

    private void onDone() {
        DrawImageView.DrawBitmap result = binding.imageViewDraw.getResultBitmap();
        String path = PictUtil.savePhotoOnSDK(this, result.getBitmap());

        String[] givenColors = getIntent().getStringArrayExtra("EXTRA_COLORS");
        String[] givenNotes = getIntent().getStringArrayExtra("EXTRA_NOTES");
        List<String> colors = new ArrayList<>();
        List<String> notes = new ArrayList<>();
        // Incoming pairs are kept only when both arrays are present. If either one is missing,
        // earlier notes are dropped and only the colours drawn now are listed.
        if (givenColors != null && givenNotes != null) {
            for (int i = 0; i < givenColors.length; i++) {
                colors.add(givenColors[i]);
                notes.add(givenNotes[i]);
            }
        }
        // Colours are compared by toString(), and new ones are appended after the given ones. For
        // example, given colours [A] with notes [n], a drawing using A and B yields colours [A, B]
        // and notes [n, ""].
        for (DrawImageView.Color color : result.getColors()) {
            if (!colors.contains(color.toString())) {
                colors.add(color.toString());
                notes.add("");
            }
        }

        Intent data = new Intent()
                .putExtra("EXTRA_PATH", path)
                .putExtra("EXTRA_COLORS", colors.toArray(new String[0]))
                .putExtra("EXTRA_NOTES", notes.toArray(new String[0]))
                .putExtra("EXTRA_PHOTO_NOTE", getIntent().getStringExtra("EXTRA_PHOTO_NOTE"));
        // The date is copied only when the caller sent one, so an absent date stays absent instead
        // of becoming 0.
        if (getIntent().hasExtra("EXTRA_PHOTO_DATE")) {
            data.putExtra("EXTRA_PHOTO_DATE", getIntent().getLongExtra("EXTRA_PHOTO_DATE", 0L));
        }
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onColorSelected(DrawImageView.Color color) {
        binding.imageViewDraw.setColor(color);
    }

    @Override
    public void onUndoClick() {
        binding.imageViewDraw.undo();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_draw_photo;
    }

    @Override
    public DrawPhotoViewModel provideViewModel() {
        return new ViewModelProvider(this).get(DrawPhotoViewModel.class);
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext($InternalALPlugin.wrap(context));
    }
}
