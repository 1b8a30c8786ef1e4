/*
 * Holds the flags that describe how the logged-in user relates to one other user. Gson fills it
 * from the JSON keys given in the annotations, and Android can pass it between components because
 * it is Parcelable. writeToParcel and the Parcel constructor must agree field by field. Each
 * nullable Boolean becomes one byte (0 for null, 1 for true, 2 for false), and updatedAt is
 * written as a presence byte followed by a long only when it is non-null. CREATOR is what the
 * platform calls to rebuild an instance from that byte sequence.
 */
package com.selvilia.gardenize.networking.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 *
 * ##Relationship status between the logged in user and another user
 *
 */
public class RelationshipStatus implements Parcelable {
	/**
	 * All fields are boxed so that a key missing from the JSON stays null, and the one-byte parcel
	 * encoding keeps that null distinct from false.
	 */
	@Expose
	@SerializedName("follow_requested")
	private Boolean      followRequested;
	@Expose
	private Boolean      following;
	@Expose
	@SerializedName("following_you")
	private Boolean      followingYou;
	@Expose
	private Boolean      pinned;
	@Expose
	@SerializedName("requested_to_follow_you")
	private Boolean      requestToFollowYou;
	@Expose
	@SerializedName("seen")
	private Boolean      seen;
	@Expose
	@SerializedName("updated_at")
	private Long         updatedAt;

	/**
	 * Reads in exactly the order writeToParcel writes; reordering either side would shift every
	 * later byte onto the wrong field. Any byte other than 0 or 1 decodes as false.
	 */
	protected RelationshipStatus(Parcel in) {
		// Boolean encoding: 0 = null, 1 = true, 2 = false
		byte followRequestedVal = in.readByte();
		followRequested = followRequestedVal == 0x00 ? null
				: followRequestedVal == 0x01;
		byte followingVal = in.readByte();
		following = followingVal == 0x00 ? null : followingVal == 0x01;
		byte pinnedVal = in.readByte();
		pinned = pinnedVal == 0x00 ? null : pinnedVal == 0x01;
		byte requestToFollowYouVal = in.readByte();
		requestToFollowYou = requestToFollowYouVal == 0x00 ? null
				: requestToFollowYouVal == 0x01;
		byte followingYouVal = in.readByte();
		followingYou = followingYouVal == 0x00 ? null : followingYouVal == 0x01;
		byte seenVal = in.readByte();
		seen = seenVal == 0x00 ? null : seenVal == 0x01;
		// A 0 presence byte means no timestamp follows, so no long is read.
		if (in.readByte() == 0x00) {
			updatedAt = null;
		} else {
			updatedAt = in.readLong();
		}
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// For example, following set to Boolean.FALSE writes 0x02, and a null value writes 0x00.
		dest.writeByte((byte) (followRequested == null ? 0x00 : followRequested ? 0x01 : 0x02));
		dest.writeByte((byte) (following == null ? 0x00 : following ? 0x01 : 0x02));
		dest.writeByte((byte) (pinned == null ? 0x00 : pinned ? 0x01 : 0x02));
		dest.writeByte((byte) (requestToFollowYou == null ? 0x00 : requestToFollowYou ? 0x01 : 0x02));
		dest.writeByte((byte) (followingYou == null ? 0x00 : followingYou ? 0x01 : 0x02));
		dest.writeByte((byte) (seen == null ? 0x00 : seen ? 0x01 : 0x02));
		// The long is written only when present, which keeps the reader in step because it skips
		// readLong after a 0 byte.
		if (updatedAt == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeLong(updatedAt);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Rebuilds instances through the protected Parcel constructor; newArray lets the platform
	 * allocate typed arrays.
	 */
	public static final Parcelable.Creator<RelationshipStatus> CREATOR = new Parcelable.Creator<RelationshipStatus>() {
		@Override
		public RelationshipStatus createFromParcel(Parcel in) {
			return new RelationshipStatus(in);
		}

		@Override
		public RelationshipStatus[] newArray(int size) {
			return new RelationshipStatus[size];
		}
	};

	public RelationshipStatus() {
	}

	public Boolean getFollowRequested() {
		return followRequested;
	}

	public Boolean getFollowing() {
		return following;
	}

	public Boolean getFollowingYou() {
		return followingYou;
	}

	public Boolean getPinned() {
		return pinned;
	}

	public Boolean getRequestToFollowYou() {
		return requestToFollowYou;
	}

	public Boolean getSeen() {
		return seen;
	}

	public Long getUpdatedAt() {
		return updatedAt;
	}

	public void setFollowRequested(Boolean followRequested) {
		this.followRequested = followRequested;
	}

	public void setFollowing(Boolean following) {
		this.following = following;
	}

	public void setFollowingYou(Boolean followingYou) {
		this.followingYou = followingYou;
	}

	public void setPinned(Boolean pinned) {
		this.pinned = pinned;
	}

	public void setRequestToFollowYou(Boolean requestToFollowYou) {
		this.requestToFollowYou = requestToFollowYou;
	}
}
