/*
 * Gson target for the sync section of a user sync response, holding force_sync, message and
 * unfetched_feeds_count, all kept as strings.
 */
package com.selvilia.gardenize.networking.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 *
 * ##Synchronization data
 *
 */
public class SyncResponse {

	@Expose
	@SerializedName("force_sync")
	private String forceSync;
	@Expose
	private String message;
	/**
	 * Maps unfetched_feeds_count; because it is stored as a String, callers must parse it before
	 * using it as a number.
	 */
	@Expose
	@SerializedName("unfetched_feeds_count")
	private String unreadFeeds;

	public SyncResponse(String force, String mess) {
		forceSync = force;
		message = mess;
		unreadFeeds = mess;
	}

	public SyncResponse() { }

	public String getForceSync() {
		return forceSync;
	}

	public String getMessage() {
		return message;
	}

	public String getUnreadFeeds() {
		return unreadFeeds;
	}

	public void setForceSync(String forceSync) {
		this.forceSync = forceSync;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setUnreadFeeds(String unreadFeeds) {
		this.unreadFeeds = unreadFeeds;
	}
}
