/*
 * Carries email or username login credentials plus device details for Gson to serialize. The
 * five-argument constructor also sets language, the four-argument one leaves it null, and the
 * empty constructor leaves every field null for the setters to fill.
 */
package com.selvilia.gardenize.networking.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LogInWithEmail {
    @Expose
    private String username;
    @Expose
    private String password;
    @Expose
    @SerializedName("google_play_store_version")
    private String googlePlayVersion;
    @Expose
    @SerializedName("phone_model")
    private String phoneModel;
    private String language;

    public LogInWithEmail(String usernameOrEmail, String password, String googlePlayVersion, String phoneModel, String language) {
        // The username field takes either a username or an email address, as the parameter name
        // allows.
        this.username = usernameOrEmail;
        this.password = password;
        this.googlePlayVersion = googlePlayVersion;
        this.phoneModel = phoneModel;
        this.language = language;
    }

    public LogInWithEmail(String usernameOrEmail, String password, String googlePlayVersion, String phoneModel) {
        this.username = usernameOrEmail;
        this.password = password;
        this.googlePlayVersion = googlePlayVersion;
        this.phoneModel = phoneModel;
    }

    public LogInWithEmail() {
    }

    public String getGooglePlayVersion() {
        return googlePlayVersion;
    }

    public String getLanguage() {
        return language;
    }

    public String getPassword() {
        return password;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public String getUsername() {
        return username;
    }

    public void setGooglePlayVersion(String googlePlayVersion) {
        this.googlePlayVersion = googlePlayVersion;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
