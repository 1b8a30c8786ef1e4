/*
 * Top-level Gson target for a user sync call. It bundles a social_welcome_tutorial flag with the
 * nested sync, upgrade and counters objects, and callers reach each section through its getter.
 */
package com.selvilia.gardenize.networking.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 *
 * ##User data
 *
 */
public class UserSyncResponse {

	/**
	 * A primitive boolean, so it is false when the key is missing.
	 */
	@Expose
	@SerializedName("social_welcome_tutorial")
	private boolean          socialWelcomeTutorial;
	/**
	 * Nested objects stay null when their key is missing from the response, so callers should
	 * check the results of getSync and getUpgrade.
	 */
	@Expose
	@SerializedName("sync")
	private SyncResponse     sync;
	@Expose
	@SerializedName("upgrade")
	private UpgradeResponse  upgrade;
	/**
	 * The JSON key is counters, and the accessors are getCounters and setCounters even though the
	 * field is named notificationCounters.
	 */
	@Expose
	@SerializedName("counters")
	private NotificationCountersResponse notificationCounters;

	public NotificationCountersResponse getCounters() {
		return notificationCounters;
	}

	public SyncResponse getSync() {
		return sync;
	}

	public UpgradeResponse getUpgrade() {
		return upgrade;
	}

	public boolean isSocialWelcomeTutorial() {
		return socialWelcomeTutorial;
	}

	public void setCounters(NotificationCountersResponse notificationCounters) {
		this.notificationCounters = notificationCounters;
	}

	public void setSocialWelcomeTutorial(boolean socialWelcomeTutorial) {
		this.socialWelcomeTutorial = socialWelcomeTutorial;
	}

	public void setSync(SyncResponse sync) {
		this.sync = sync;
	}

	public void setUpgrade(UpgradeResponse upgrade) {
		this.upgrade = upgrade;
	}

}
