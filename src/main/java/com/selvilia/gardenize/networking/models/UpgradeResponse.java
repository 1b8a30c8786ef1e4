/*
 * Gson target for the upgrade section of a user sync response, holding a message and a
 * force_upgrade flag.
 */
package com.selvilia.gardenize.networking.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpgradeResponse {

	@Expose
	private String message;
	/**
	 * A primitive boolean, so a missing force_upgrade key leaves it false.
	 */
	@Expose
	@SerializedName("force_upgrade")
	private boolean upgradeNeeded;

	public UpgradeResponse(String message, boolean upgradeNeeded) {
		this.message = message;
		this.upgradeNeeded = upgradeNeeded;
	}

	public UpgradeResponse() {}

	public String getMessage() {
		return message;
	}

	public boolean isUpgradeNeeded() {
		return upgradeNeeded;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setUpgradeNeeded(boolean upgradeNeeded) {
		this.upgradeNeeded = upgradeNeeded;
	}
}
