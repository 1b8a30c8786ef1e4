/*
 * Holds an annotated photo and one text note per drawing color for data-bound display. Each color
 * has a visibility flag and a text field, both filled once at construction, plus an entry in a
 * color-to-note map. The setXxxNote methods update only that map, so the observable fields keep
 * their initial text and edits are read back through getNotes.
 */
package com.selvilia.gardenize.viewmodels;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.selvilia.gardenize.ui.views.DrawImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhotoNotesViewModel implements IViewModel{


    public final ObservableField<Bitmap> image = new ObservableField<>();
    public final ObservableBoolean redNoteVisible = new ObservableBoolean(false);
    public final ObservableField<String> redNote = new ObservableField<>();
    public final ObservableBoolean blueNoteVisible = new ObservableBoolean(false);
    public final ObservableField<String> blueNote = new ObservableField<>();
    public final ObservableBoolean greenNoteVisible = new ObservableBoolean(false);
    public final ObservableField<String> greenNote = new ObservableField<>();
    public final ObservableBoolean yellowNoteVisible = new ObservableBoolean(false);
    public final ObservableField<String> yellowNote = new ObservableField<>();
    public final ObservableBoolean orangeNoteVisible = new ObservableBoolean(false);
    public final ObservableField<String> orangeNote = new ObservableField<>();
    public final ObservableBoolean pinkNoteVisible = new ObservableBoolean(false);
    public final ObservableField<String> pinkNote = new ObservableField<>();
    public final ObservableBoolean blackNoteVisible = new ObservableBoolean(false);
    public final ObservableField<String> blackNote = new ObservableField<>();
    public final ObservableBoolean whiteNoteVisible = new ObservableBoolean(false);
    public final ObservableField<String> whiteNote = new ObservableField<>();
    /**
     * Keyed by DrawImageView.Color; holds only the colors passed in at construction or set later.
     */
    private Map<DrawImageView.Color, String> notes = new HashMap<>();

    public PhotoNotesViewModel(Bitmap bitmap, List<DrawImageView.Color> usedColors, @Nullable String[] notes) {
        image.set(bitmap);
        initializeNotesVisibility(usedColors, notes);
    }

    /**
     * Pairs usedColors and notes by index, and a null or shorter notes array yields "" for the
     * remaining colors. E.g. colors [RED, BLUE] with notes ["leaf"] gives a visible red note
     * "leaf" and a visible blue note "". A repeated color overwrites its earlier note, and colors
     * absent from the list stay hidden.
     */
    private void initializeNotesVisibility(List<DrawImageView.Color> usedColors, @Nullable String[] notes) {
        for(int i = 0; i < usedColors.size(); i++) {
            DrawImageView.Color color = usedColors.get(i);
            String note = notes != null && i < notes.length ? notes[i] : "";
            this.notes.put(color, note);
            switch (color) {
                case RED: redNoteVisible.set(true); redNote.set(note); break;
                case BLUE: blueNoteVisible.set(true); blueNote.set(note); break;
                case GREEN: greenNoteVisible.set(true); greenNote.set(note); break;
                case YELLOW: yellowNoteVisible.set(true); yellowNote.set(note); break;
                case ORANGE: orangeNoteVisible.set(true); orangeNote.set(note); break;
                case PINK: pinkNoteVisible.set(true); pinkNote.set(note); break;
                case BLACK: blackNoteVisible.set(true); blackNote.set(note); break;
                case WHITE: whiteNoteVisible.set(true); whiteNote.set(note); break;
            }
        }
    }

    /**
     * Returns the live map rather than a copy, so callers see later edits and can change it.
     */
    public Map<DrawImageView.Color, String> getNotes() {
        return notes;
    }

    /**
     * Adds WHITE to the map even when it was not among usedColors; whiteNoteVisible and whiteNote
     * stay as they were.
     */
    public void setWhiteNote(String note) {
        this.notes.put(DrawImageView.Color.WHITE, note);
    }

    public void setBlackNote(String note) {
    this.notes.put(DrawImageView.Color.BLACK, note);
    }

    public void setPinkNote(String note) {
        this.notes.put(DrawImageView.Color.PINK, note);
    }

    public void setBlueNote(String note) {
        this.notes.put(DrawImageView.Color.BLUE, note);
    }

    public void setGreenNote(String note) {
        this.notes.put(DrawImageView.Color.GREEN, note);
    }

    public void setOrangeNote(String note) {
        this.notes.put(DrawImageView.Color.ORANGE, note);
    }

    public void setRedNote(String note) {
        this.notes.put(DrawImageView.Color.RED, note);
    }

    public void setYellowNote(String note) {
        this.notes.put(DrawImageView.Color.YELLOW, note);
    }
}
