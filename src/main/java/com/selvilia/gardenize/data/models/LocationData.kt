/*
 * Location record whose fields Gson binds through @SerializedName, each to the JSON key of the
 * same name except alias; @Expose keeps every field when Gson honours only exposed fields.
 */
package com.selvilia.gardenize.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LocationData(
    @Expose
    @SerializedName("as")
    val alias: String,
    @Expose
    @SerializedName("city")
    val city: String,
    @Expose
    @SerializedName("country")
    val country: String,
    @Expose
    @SerializedName("countryCode")
    val countryCode: String,
    @Expose
    @SerializedName("isp")
    val isp: String,
    @Expose
    @SerializedName("lat")
    var lat: Double,
    @Expose
    @SerializedName("lon")
    var lon: Double,
    @Expose
    @SerializedName("org")
    val org: String,
    @Expose
    @SerializedName("query")
    val query: String,
    @Expose
    @SerializedName("region")
    val region: String,
    @Expose
    @SerializedName("regionName")
    val regionName: String,
    @Expose
    @SerializedName("status")
    val status: String,
    @Expose
    @SerializedName("timezone")
    val timezone: String,
    @Expose
    @SerializedName("zip")
    val zip: String
)
