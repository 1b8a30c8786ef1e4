/*
 * Carries the metadata of an image as Gson reads it from JSON: timestamps, thumbnail variants,
 * URL, size, type and a set of colour-named note fields. Every field is boxed or a reference type,
 * so any key missing from the JSON leaves null rather than 0. Each field has a plain getter and
 * setter with no checks. Fields typed Object accept whatever JSON value arrives.
 */
package com.selvilia.gardenize.networking.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContentImage {

    /**
     * Integer rather than int, so an absent created_at stays null; callers that unbox it must
     * check for null first.
     */
    @Expose
    @SerializedName("created_at")
    private Integer createdAt;
    /**
     * Typed Object, so Gson picks the Java type from the JSON token: a string becomes String, a
     * number becomes Double, an object becomes a map, and null stays null.
     */
    @Expose
    @SerializedName("created_at_mobile")
    private Object createdAtMobile;
    @Expose
    @SerializedName("date")
    private Object date;
    @Expose
    @SerializedName("drawn")
    private Integer drawn;
    @Expose
    @SerializedName("favorite")
    private Integer favorite;
    @Expose
    @SerializedName("id")
    private Integer id;
    /**
     * The thumbnail variants are mixed: medium_thumb and thumb are Strings, while large_thumb and
     * small_thumb are Object, so only the first two can be used as text without a type check.
     */
    @Expose
    @SerializedName("large_thumb")
    private Object largeThumb;
    @Expose
    @SerializedName("medium_thumb")
    private String mediumThumb;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * The eight colour note fields and photo_note are all Object, so a JSON number 3 arrives as
     * Double 3.0, not Integer.
     */
    @Expose
    @SerializedName("note_black")
    private Object noteBlack;
    @Expose
    @SerializedName("note_blue")
    private Object noteBlue;
    @Expose
    @SerializedName("note_green")
    private Object noteGreen;
    @Expose
    @SerializedName("note_orange")
    private Object noteOrange;
    @Expose
    @SerializedName("note_pink")
    private Object notePink;
    @Expose
    @SerializedName("note_red")
    private Object noteRed;
    @Expose
    @SerializedName("note_white")
    private Object noteWhite;
    @Expose
    @SerializedName("note_yellow")
    private Object noteYellow;
    @Expose
    @SerializedName("photo_note")
    private Object photoNote;
    /**
     * Boxed like the other numeric fields; the class holds the value as sent and records no unit.
     */
    @Expose
    @SerializedName("size")
    private Integer size;
    @Expose
    @SerializedName("small_thumb")
    private Object smallThumb;
    @Expose
    @SerializedName("thumb")
    private String thumb;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("updated_at")
    private Integer updatedAt;
    @Expose
    @SerializedName("updated_at_mobile")
    private Object updatedAtMobile;
    @Expose
    @SerializedName("url")
    private String url;

    public Integer getCreatedAt() {
        return createdAt;
    }

    /**
     * Returns the raw Gson value; check it with instanceof before casting, because its runtime
     * type depends on the JSON.
     */
    public Object getCreatedAtMobile() {
        return createdAtMobile;
    }

    public Object getDate() {
        return date;
    }

    /**
     * May be null; no range is enforced on drawn or favorite.
     */
    public Integer getDrawn() {
        return drawn;
    }

    public Integer getFavorite() {
        return favorite;
    }

    public Integer getId() {
        return id;
    }

    public Object getLargeThumb() {
        return largeThumb;
    }

    public String getMediumThumb() {
        return mediumThumb;
    }

    public String getName() {
        return name;
    }

    /**
     * Works like the other Object getters: the caller decides how to read the value.
     */
    public Object getNoteBlack() {
        return noteBlack;
    }

    public Object getNoteBlue() {
        return noteBlue;
    }

    public Object getNoteGreen() {
        return noteGreen;
    }

    public Object getNoteOrange() {
        return noteOrange;
    }

    public Object getNotePink() {
        return notePink;
    }

    public Object getNoteRed() {
        return noteRed;
    }

    public Object getNoteWhite() {
        return noteWhite;
    }

    public Object getNoteYellow() {
        return noteYellow;
    }

    public Object getPhotoNote() {
        return photoNote;
    }

    public Integer getSize() {
        return size;
    }

    public Object getSmallThumb() {
        return smallThumb;
    }

    public String getThumb() {
        return thumb;
    }

    public String getType() {
        return type;
    }

    public Integer getUpdatedAt() {
        return updatedAt;
    }

    public Object getUpdatedAtMobile() {
        return updatedAtMobile;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Setters assign directly with no validation; passing null clears the value, and Gson with
     * default settings then omits it when serializing.
     */
    public void setCreatedAt(Integer createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Any object can be stored here; when serializing, Gson writes it according to its runtime
     * type.
     */
    public void setCreatedAtMobile(Object createdAtMobile) {
        this.createdAtMobile = createdAtMobile;
    }

    public void setDate(Object date) {
        this.date = date;
    }

    public void setDrawn(Integer drawn) {
        this.drawn = drawn;
    }

    public void setFavorite(Integer favorite) {
        this.favorite = favorite;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLargeThumb(Object largeThumb) {
        this.largeThumb = largeThumb;
    }

    public void setMediumThumb(String mediumThumb) {
        this.mediumThumb = mediumThumb;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoteBlack(Object noteBlack) {
        this.noteBlack = noteBlack;
    }

    public void setNoteBlue(Object noteBlue) {
        this.noteBlue = noteBlue;
    }

    public void setNoteGreen(Object noteGreen) {
        this.noteGreen = noteGreen;
    }

    public void setNoteOrange(Object noteOrange) {
        this.noteOrange = noteOrange;
    }

    public void setNotePink(Object notePink) {
        this.notePink = notePink;
    }

    public void setNoteRed(Object noteRed) {
        this.noteRed = noteRed;
    }

    public void setNoteWhite(Object noteWhite) {
        this.noteWhite = noteWhite;
    }

    public void setNoteYellow(Object noteYellow) {
        this.noteYellow = noteYellow;
    }

    public void setPhotoNote(Object photoNote) {
        this.photoNote = photoNote;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setSmallThumb(Object smallThumb) {
        this.smallThumb = smallThumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedAt(Integer updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUpdatedAtMobile(Object updatedAtMobile) {
        this.updatedAtMobile = updatedAtMobile;
    }

    /**
     * Stored as given; nothing checks that it is a well-formed URL.
     */
    public void setUrl(String url) {
        this.url = url;
    }

}
