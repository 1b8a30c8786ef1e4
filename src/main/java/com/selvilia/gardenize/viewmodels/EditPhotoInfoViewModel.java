/*
 * Keeps the general note of one photo and up to eight colour-keyed notes for a photo-info edit
 * screen, with a dirty flag. initializeNotesVisibility should run first: it pairs each colour with
 * the note at the same index, records that text in the notes map, and shows and fills the matching
 * field. Each setter compares the new text with the stored one and posts true to isChangedLD when
 * they differ. The colour setters update only the map, which callers read through getNotes, while
 * setNote writes the photoNote observable itself.
 */
package com.selvilia.gardenize.viewmodels;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvilia.gardenize.ui.views.DrawImageView;
import com.selvilia.gardenize.ui.views.DrawImageView.Color;
import com.selvilia.gardenize.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditPhotoInfoViewModel implements IViewModel {
    public ObservableField<String> photoNote = new ObservableField<>();
    public ObservableField<Long> photoDate = new ObservableField<>();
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
     * Working copy of each colour's note; getNotes returns this same map object, not a copy.
     */
    private Map<DrawImageView.Color, String> notes = new HashMap<>();
    private MutableLiveData<Boolean> isChangedLD = new MutableLiveData<>(false);

    /**
     * Notes pair with colours by index: colors [RED, BLUE] with notes ["a"] gives RED "a" and BLUE
     * "", and extra notes beyond the colours are ignored; an empty colour list changes nothing,
     * and a repeated colour keeps its last note.
     */
    public void initializeNotesVisibility(List<Color> colors, @Nullable String[] notes) {
        for (int index = 0; index < colors.size(); index++) {

            DrawImageView.Color color = colors.get(index);
            String note = "";

            if (notes != null && index < notes.length) {
                note = notes[index];
            }
            this.notes.put(color, note);
            // Visibility flags are only ever set to true here, so calling again with fewer colours
            // leaves the earlier fields shown.
            switch (color) {
                case BLACK: {
                    blackNoteVisible.set(true);
                    blackNote.set(note);
                }
                break;
                case BLUE: {
                    blueNoteVisible.set(true);
                    blueNote.set(note);
                }
                break;
                case GREEN: {
                    greenNoteVisible.set(true);
                    greenNote.set(note);
                }
                break;
                case ORANGE: {
                    orangeNoteVisible.set(true);
                    orangeNote.set(note);
                }
                break;
                case PINK: {
                    pinkNoteVisible.set(true);
                    pinkNote.set(note);
                }
                break;
                case RED: {
                    redNoteVisible.set(true);
                    redNote.set(note);
                }
                break;
                case WHITE: {
                    whiteNoteVisible.set(true);
                    whiteNote.set(note);
                }
                break;
                case YELLOW: {
                    yellowNoteVisible.set(true);
                    yellowNote.set(note);
                }
                break;
            }
        }
    }

    /**
     * This and the other colour setters change only the map and leave the matching observable
     * field as it was initialised; a colour that was never initialised is compared against null.
     */
    public void setBlackNote(String blackNote) {
        if (StringUtils.notContentEquals(blackNote, this.notes.get(Color.BLACK))) {
            isChangedLD.postValue(true);
        }
        this.notes.put(Color.BLACK, blackNote);
    }

    public void setBlueNote(String blueNote) {
        if (StringUtils.notContentEquals(blueNote, this.notes.get(Color.BLUE))) {
            isChangedLD.postValue(true);
        }
        this.notes.put(Color.BLUE, blueNote);
    }

    public void setGreenNote(String greenNote) {
        if (StringUtils.notContentEquals(greenNote, this.notes.get(Color.GREEN))) {
            isChangedLD.postValue(true);
        }
        this.notes.put(Color.GREEN, greenNote);
    }

    /**
     * The general note is stored in the bound photoNote field itself, so views bound to it see the
     * new text.
     */
    public void setNote(String note) {
        if (StringUtils.notContentEquals(note, this.photoNote.get())) {
            isChangedLD.postValue(true);
        }
        this.photoNote.set(note);
    }

    public void setOrangeNote(String orangeNote) {
        if (StringUtils.notContentEquals(orangeNote, this.notes.get(Color.ORANGE))) {
            isChangedLD.postValue(true);
        }
        this.notes.put(Color.ORANGE, orangeNote);
    }

    public void setPinkNote(String pinkNote) {
        if (StringUtils.notContentEquals(pinkNote, this.notes.get(Color.PINK))) {
            isChangedLD.postValue(true);
        }
        this.notes.put(Color.PINK, pinkNote);
    }

    public void setRedNote(String redNote) {
        if (StringUtils.notContentEquals(redNote, this.notes.get(Color.RED))) {
            isChangedLD.postValue(true);
        }
        this.notes.put(Color.RED, redNote);
    }

    public void setWhiteNote(String whiteNote) {
        if (StringUtils.notContentEquals(whiteNote, this.notes.get(Color.WHITE))) {
            isChangedLD.postValue(true);
        }
        this.notes.put(Color.WHITE, whiteNote);
    }

    public void setYellowNote(String yellowNote) {
        if (StringUtils.notContentEquals(yellowNote, this.notes.get(Color.YELLOW))) {
            isChangedLD.postValue(true);
        }
        this.notes.put(Color.YELLOW, yellowNote);
    }

    /**
     * Returns the live internal map, so changes made by the caller or by later setters show up on
     * both sides.
     */
    public Map<Color, String> getNotes() {
        return notes;
    }

    public LiveData<Boolean> isChanged() {
        return isChangedLD;
    }

    /**
     * Posts asynchronously, like the setters, so a false posted right after a true from a setter
     * replaces it if both arrive before delivery.
     */
    public void setChanged(boolean changed) {
        isChangedLD.postValue(changed);
    }
}
