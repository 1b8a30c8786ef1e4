/*
 * Request body for creating an account with email, username and password, sent along with device
 * details such as store version, phone model and language. Gson serializes it using the JSON keys
 * in the annotations. The two constructors fill the same fields and differ only in country, while
 * mailNewsletter is set only through its setter.
 */
package com.selvilia.gardenize.networking.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignUpWithEmail {

	@Expose
	private String email;
	@Expose
	private String username;
	@Expose
	private String password;
	/**
	 * Serialized under the key google_play_store_version; the constructors take this value as
	 * their version argument.
	 */
	@Expose
	@SerializedName("google_play_store_version")
	private String googlePlayVersion;
	@Expose
	@SerializedName("phone_model")
	private String phoneModel;
	@Expose
	private String language;
	/**
	 * Boxed so that it stays null unless setMailNewsletter is called, because neither constructor
	 * assigns it.
	 */
	@Expose
	@SerializedName("mail_newsletter")
	private Integer mailNewsletter;
	@Expose
	private String country;

	public SignUpWithEmail(String email, String username, String password, String version, String phoneModel, String language, String country) {
		this.email = email;
		this.username = username;
		this.password = password;
		googlePlayVersion = version;
		this.phoneModel = phoneModel;
		this.language = language;
		this.country = country;
	}

	/**
	 * Same as the other constructor, except that country is left null.
	 */
	public SignUpWithEmail(String email, String username, String password, String version, String phoneModel, String language) {
		this.email = email;
		this.username = username;
		this.password = password;
		googlePlayVersion = version;
		this.phoneModel = phoneModel;
		this.language = language;
	}

	public SignUpWithEmail() {
	}

	public String getCountry() {
		return country;
	}

	public String getEmail() {
		return email;
	}

	public String getGooglePlayVersion() {
		return googlePlayVersion;
	}

	public String getLanguage() {
		return language;
	}

	public Integer getMailNewsletter() {
		return mailNewsletter;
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

	public void setCountry(String country) {
		this.country = country;
	}

	public void setEmail(String email) {
		this.email = email;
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
