/*
 * Represents one page of users from a list endpoint: the UserProfile items plus the _links and
 * _meta objects, which Gson maps to PageLinks and PageMeta. It is Parcelable, writing the list,
 * then links, then meta, and the Parcel constructor reads them back in that same order.
 */
package com.selvilia.gardenize.networking.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selvilia.gardenize.data.models.UserProfile;

import java.util.List;

public class UserListResponse implements Parcelable {

	@Expose
	@SerializedName("items")
	private List<UserProfile> items;
	@Expose
	@SerializedName("_links")
	private PageLinks links;
	@Expose
	@SerializedName("_meta")
	private PageMeta  meta;

	public UserListResponse() {
	}

	protected UserListResponse(Parcel in) {
		// Rebuilds each element with UserProfile.CREATOR. This pairs with writeTypedList, which
		// also records a null list so that it reads back as null.
		items = in.createTypedArrayList(UserProfile.CREATOR);
		// Passes each class's own loader so that readParcelable can locate the concrete type; a
		// null written by writeParcelable reads back as null.
		links = (PageLinks) in.readParcelable(PageLinks.class.getClassLoader());
		meta = (PageMeta) in.readParcelable(PageMeta.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeTypedList(items);
		dest.writeParcelable(links, flags);
		dest.writeParcelable(meta, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<UserListResponse> CREATOR = new Parcelable.Creator<UserListResponse>() {
		@Override
		public UserListResponse createFromParcel(Parcel in) {
			return new UserListResponse(in);
		}

		@Override
		public UserListResponse[] newArray(int size) {
			return new UserListResponse[size];
		}
	};

	public List<UserProfile> getItems() {
		return items;
	}

	public PageLinks getLinks() {
		return links;
	}

	public PageMeta getMeta() {
		return meta;
	}

	public void setItems(List<UserProfile> items) {
		this.items = items;
	}

	public void setLinks(PageLinks links) {
		this.links = links;
	}

	public void setMeta(PageMeta meta) {
		this.meta = meta;
	}
}
