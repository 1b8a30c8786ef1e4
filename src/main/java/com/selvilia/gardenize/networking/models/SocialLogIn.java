/*
 * Request body for logging in with a token from an external sign-in provider. It carries the token
 * and the provider type, plus the same device details as the email sign-up request, and Gson
 * serializes it.
 */
package com.selvilia.gardenize.networking.models;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocialLogIn {

	/**
	 * There is no SerializedName on these two fields, so Gson uses the field names sso_token and
	 * sso_type as the JSON keys.
	 */
	@Expose
	private String sso_token;
	@Expose
	private String sso_type;
	@Expose
	@SerializedName("google_play_store_version")
	private String googlePlayVersion;
	@Expose
	@SerializedName("phone_model")
	private String phoneModel;
	@Expose
	private String language;
	@Expose
	@SerializedName("mail_newsletter")
	private Integer mailNewsletter;
	@Expose
	private String country;

	/**
	 * Converts the nullable Boolean flag into the integer form the request carries: true gives 1,
	 * false gives 0, and null leaves mailNewsletter null.
	 */
	public SocialLogIn(String token, String type, String ver, String phoneModel, String lang, @Nullable Boolean mailNewsLetterFlag,
	                   String country) {
		sso_token = token;
		sso_type = type;
		googlePlayVersion = ver;
		this.phoneModel = phoneModel;
		language = lang;
		// Skipping the assignment on null avoids unboxing a null Boolean, which would throw a
		// NullPointerException.
		if (mailNewsLetterFlag != null) {
			mailNewsletter = (mailNewsLetterFlag) ? 1 : 0;
		}
		this.country = country;
	}

	public SocialLogIn() {
	}

	public String getCountry() {
		return country;
	}

	public String getGooglePlayVersion() {
		return googlePlayVersion;
	}

	public String getLanguage() {
		return language;
	}

	public String getPhoneModel() {
		return phoneModel;
	}

	public String getSso_token() {
		return sso_token;
	}

	public String getSso_type() {
		return sso_type;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setGooglePlayVersion(String googlePlayVersion) {
		this.googlePlayVersion = googlePlayVersion;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setMailNewsletter(Integer mailNewsletter) {
		this.mailNewsletter = mailNewsletter;
	}

	public void setPhoneModel(String phoneModel) {
		this.phoneModel = phoneModel;
	}

	public void setSso_token(String sso_token) {
		this.sso_token = sso_token;
	}

	public void setSso_type(String sso_type) {
		this.sso_type = sso_type;
	}
}
