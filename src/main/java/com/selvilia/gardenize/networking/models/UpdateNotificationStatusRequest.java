/*
 * Request body that reports to the server the action taken on one notification, sent by Gson as
 * notification_id and notification_action.
 */
package com.selvilia.gardenize.networking.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateNotificationStatusRequest {

	/**
	 * Both values are Strings, so the id is sent as a JSON string rather than a number.
	 */
	@Expose
	@SerializedName("notification_id")
	private String notificationId;
	@Expose
	@SerializedName("notification_action")
	private String notificationAction;

	public UpdateNotificationStatusRequest(String id, String action) {
		notificationId = id;
		notificationAction = action;
	}

	public String getNotificationAction() {
		return notificationAction;
	}

	public String getNotificationId() {
		return notificationId;
	}

	public void setNotificationAction(String notificationAction) {
		this.notificationAction = notificationAction;
	}

	public void setNotificationId(String notificationId) {
		this.notificationId = notificationId;
	}
}
