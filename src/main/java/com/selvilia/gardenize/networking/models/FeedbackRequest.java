/*
 * Write-only Gson body built in one constructor call; the four strings go out exactly as given,
 * each under a key of the same name.
 */
package com.selvilia.gardenize.networking.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of POST feedback: the reply address, subject and message, and the screen it was sent from.
 */
public class FeedbackRequest {

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("subject")
    private String subject;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("source")
    private String source;

    public FeedbackRequest(String email, String subject, String message, String source) {
        this.email = email;
        this.subject = subject;
        this.message = message;
        this.source = source;
    }
}
