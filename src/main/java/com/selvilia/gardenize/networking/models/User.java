/*
 * Gson model of a user account. It holds local ids, the login source, credentials, contact and
 * locale details, a nested Profile and timestamps. Every field is @Expose, and fields without
 * SerializedName use their Java names as JSON keys, such as userID, fullName and isDeleted. The
 * all-argument constructor and the setters assign fields directly, with no validation, and profile
 * is stored by reference.
 */
package com.selvilia.gardenize.networking.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {

  @Expose
  private int      userID;
  @Expose
  private long     calendarID;
  /**
   * Filled from the key social_network_type.
   */
  @Expose
  @SerializedName("social_network_type")
  private String   loggedWith;
  @Expose
  private String   fullName;
  @Expose
  @SerializedName("username")
  private String   userName;
  /**
   * Exposed like every other field, so the password appears in the serialized JSON whenever it is
   * set.
   */
  @Expose
  private String   password;
  @Expose
  @SerializedName("email")
  private String   email;
  @Expose
  private String   language;
  @Expose
  private String   country;
  @Expose
  private String   authData;
  @Expose
  private String   photo;
  /**
   * The JSON key is SYN_BACKEND exactly as written, since no SerializedName renames it.
   */
  @Expose
  private boolean  SYN_BACKEND;
  @Expose
  private Profile  profile;
  /**
   * A primitive int, so a missing id key leaves it at 0.
   */
  @Expose
  @SerializedName("id")
  private int  serverId;
  /**
   * Timestamps are held as strings, under the keys created_at_mobile and updated_at_mobile.
   */
  @Expose
  @SerializedName("created_at_mobile")
  private String createdAt;
  @Expose
  @SerializedName("updated_at_mobile")
  private String updateAt;
  /**
   * The JSON key is isDeleted, while the accessors are isDeleted() and setDeleted().
   */
  @Expose
  private boolean  isDeleted;
  /**
   * Filled from android_app_version, and it stays 0 when that key is absent.
   */
  @Expose
  @SerializedName("android_app_version")
  private int      appVersion;

  public User() {
  }

  /**
   * Arguments follow the field declaration order, and each one is assigned straight to its field.
   */
  public User(int userID, long calendarID, String loggedWith, String fullName, String userName, String password, String email,
              String language, String country, String authData, String photo, boolean SYN_BACKEND, Profile profile, int serverId,
              String createdAt, String updateAt, boolean isDeleted, int appVersion) {

    this.userID = userID;
    this.calendarID = calendarID;
    this.loggedWith = loggedWith;
    this.fullName = fullName;
    this.userName = userName;
    this.password = password;
    this.email = email;
    this.language = language;
    this.country = country;
    this.authData = authData;
    this.photo = photo;
    this.SYN_BACKEND = SYN_BACKEND;
    this.profile = profile;
    this.serverId = serverId;
    this.createdAt = createdAt;
    this.updateAt = updateAt;
    this.isDeleted = isDeleted;
    this.appVersion = appVersion;
  }

  public int getAppVersion() {
    return appVersion;
  }

  public String getAuthData() {
    return authData;
  }

  public long getCalendarID() {
    return calendarID;
  }

  public String getCountry() {
    return country;
  }

  public String getCreatedAt() {
    return createdAt;
  }

  public String getEmail() {
    return email;
  }

  public String getFullName() {
    return fullName;
  }

  public String getLanguage() {
    return language;
  }

  public String getLoggedWith() {
    return loggedWith;
  }

  public String getPassword() {
    return password;
  }

  public String getPhoto() {
    return photo;
  }

  public Profile getProfile() {
    return profile;
  }

  public int getServerId() {
    return serverId;
  }

  public String getUpdateAt() {
    return updateAt;
  }

  public int getUserID() {
    return userID;
  }

  public String getUserName() {
    return userName;
  }

  public boolean isDeleted() {
    return isDeleted;
  }

  public boolean isSYN_BACKEND() {
    return SYN_BACKEND;
  }

  public void setAppVersion(int appVersion) {
    this.appVersion = appVersion;
  }

  public void setAuthData(String authData) {
    this.authData = authData;
  }

  public void setCalendarID(long calendarID) {
    this.calendarID = calendarID;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  public void setCreatedAt(String createdAt) {
    this.createdAt = createdAt;
  }

  public void setDeleted(boolean deleted) {
    isDeleted = deleted;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setFullName(String fullName) {
    this.fullName = fullName;
  }

  public void setLanguage(String language) {
    this.language = language;
  }

  public void setLoggedWith(String loggedWith) {
    this.loggedWith = loggedWith;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public void setPhoto(String photo) {
    this.photo = photo;
  }

  public void setProfile(Profile profile) {
    this.profile = profile;
  }

  public void setSYN_BACKEND(boolean SYN_BACKEND) {
    this.SYN_BACKEND = SYN_BACKEND;
  }

  public void setServerId(int serverId) {
    this.serverId = serverId;
  }

  public void setUpdateAt(String updateAt) {
    this.updateAt = updateAt;
  }

  public void setUserID(int userID) {
    this.userID = userID;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }
}
