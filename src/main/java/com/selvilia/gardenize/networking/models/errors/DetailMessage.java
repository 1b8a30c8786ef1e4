/*
 * Holds one detail of an error reply: the field it concerns, a message and an optional translation
 * key. The three fields carry Gson's @Expose, so they take part in JSON mapping even when Gson is
 * set to skip fields without that annotation.
 */
package com.selvilia.gardenize.networking.models.errors;

import com.google.gson.annotations.Expose;

public class DetailMessage {

    @Expose
    private String field;
    @Expose
    private String message;
    @Expose
    private String translationKey;

    public DetailMessage() {
    }

    /**
     * Leaves translationKey null, so callers reading it must handle a missing key.
     */
    public DetailMessage(String field, String message) {
        this.field = field;
        this.message = message;
    }

    public DetailMessage(String field, String message, String translationKey) {
        this.field = field;
        this.message = message;
        this.translationKey = translationKey;
    }

    public String getField() {
        return field;
    }

    public String getMessage() {
        return message;
    }

    public String getTranslationKey() {
        return translationKey;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTranslationKey(String translationKey) {
        this.translationKey = translationKey;
    }

}
