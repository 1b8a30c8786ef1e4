/*
 * Reads and writes the access token kept in shared preferences under the "Authorization" key,
 * using the application context, so network code can fetch or replace it from any class without
 * holding a context.
 */
package com.selvilia.gardenize.networking.essentials;

import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.SharedPreferencesUtils;

public class HeaderData {
	public static String getAccessToken() {
		String accessToken = SharedPreferencesUtils.getPrefString("Authorization", GardenizeApplication.getContext());
		return accessToken;
	}

	public static void setAccessToken(String token) {
		SharedPreferencesUtils.putPrefString("Authorization", token, GardenizeApplication.getContext());
	}
}
