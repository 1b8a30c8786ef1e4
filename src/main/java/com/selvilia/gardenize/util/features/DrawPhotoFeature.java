/*
 * Opens DrawPhotoActivity with a photo path, notes keyed by colour, a photo note and a date, then
 * rebuilds a colour-to-note map from the returned extras for the listener. Callers fill the values
 * through the setters before run(). run() and onActivityResult() share request code 4851, and the
 * notes map travels as two parallel string arrays.
 */
package com.selvilia.gardenize.util.features;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.selvilia.gardenize.ui.activity.DrawPhotoActivity;
import com.selvilia.gardenize.ui.views.DrawImageView;

import java.util.HashMap;
import java.util.Map;

/**
 * Launches a DrawPhotoActivity to draw on a photo.
 */
public class DrawPhotoFeature extends ActivityFeature {
    public interface OnPhotoDrawListener {
        void onPhotoDraw(
                String path,
                Map<DrawImageView.Color, String> colorNotes,
                String photoNotes,
                Long photoDate);
    }

    private String path;
    private Map<DrawImageView.Color, String> notes;
    private String photoNote;
    private Long photoDate;

    private DrawPhotoFeature.OnPhotoDrawListener onPhotoDrawListener;

    /**
     * DrawPhotoFeature ctor.
     *
     * @param activity is activity owning Feature.
     * @param onPhotoDrawListener is listener for receiving photo edit result.
     */
    public DrawPhotoFeature(
            @NonNull AppCompatActivity activity,
            DrawPhotoFeature.OnPhotoDrawListener onPhotoDrawListener) {
        super(activity);

        this.onPhotoDrawListener = onPhotoDrawListener;
        // Starts empty, so run() sends zero-length arrays when setNotes() was never called.
        notes = new HashMap<>();
    }

    @Override
    protected boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes go to the base, which reports them as not handled.
        if (requestCode != 4851) {
            return super.onActivityResult(requestCode, resultCode, data);
        }

        // The result code is not checked: any result with data reaches the listener, and a result
        // without data is still consumed.
        if (data != null) {
            String path = data.getStringExtra("EXTRA_PATH");
            String[] colorsStr = data.getStringArrayExtra("EXTRA_COLORS");
            String[] notesStr = data.getStringArrayExtra("EXTRA_NOTES");
            String photoNote = data.getStringExtra("EXTRA_PHOTO_NOTE");
            // A missing date extra reads as 0.
            Long date =
                    data.getLongExtra(
                            "EXTRA_PHOTO_DATE",
                            0L);

            Map<DrawImageView.Color, String> notes = new HashMap<>();
            // Pairs colorsStr[i] with notesStr[i]; each colour string must be a constant name of
            // DrawImageView.Color for valueOf to accept it, and a repeated colour keeps its last
            // note.
            for (int i = 0; i < colorsStr.length; i++) {
                notes.put(DrawImageView.Color.valueOf(colorsStr[i]), notesStr[i]);
            }
            if (onPhotoDrawListener != null) {
                onPhotoDrawListener.onPhotoDraw(path, notes, photoNote, date);
            }
        }

        return true;
    }

    @Override
    protected void run() {
        // Flattens the map in keySet order into two arrays of equal length, so colors[i] and
        // notes1[i] belong together; a map of two entries gives two arrays of length 2, index 0
        // holding one colour and its note.
        String[] colors =  new String[notes.size()];
        String[] notes1 = new String[notes.size()];

        int i = 0;
        for (DrawImageView.Color color : notes.keySet()) {
            colors[i] = color.toString();
            notes1[i] = notes.get(color);

            i++;
        }

        Intent intent = new Intent(getActivity(), DrawPhotoActivity.class);
        intent.putExtra("EXTRA_PATH", path);
        intent.putExtra("EXTRA_COLORS", colors);
        intent.putExtra("EXTRA_NOTES", notes1);
        intent.putExtra("EXTRA_PHOTO_NOTE", photoNote);
        intent.putExtra("EXTRA_PHOTO_DATE", photoDate);
        getActivity().startActivityForResult(intent, 4851);
    }

    /**
     * Keeps the caller's map itself, so later changes to it show up in the next run().
     */
    public void setNotes(@NonNull Map<DrawImageView.Color, String> notes) {
        this.notes = notes;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPhotoNote(String photoNote) {
        this.photoNote = photoNote;
    }

    public void setPhotoDate(Long photoDate) {
        this.photoDate = photoDate;
    }
}
