/*
 * Holds three plain string lists, for countries, global hardiness zones and local hardiness zones,
 * and passes them through a Parcel. Unlike the other filtering models, its fields carry no Gson
 * annotations. It has no constructor taking values, so callers build it empty and fill it through
 * the setters.
 */
package com.selvilia.gardenize.data.models.filtering;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class FilterDiscoveryParcelable implements Parcelable {

    private ArrayList<String> countries;
    private ArrayList<String> globalHardinessZone;

    private ArrayList<String> localHardinessZone;

    public FilterDiscoveryParcelable() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three lists are written and read in this same order. writeStringList writes a null
        // list as a -1 count and createStringArrayList turns that back into null, so an unset list
        // stays null after the round trip rather than becoming empty.
        dest.writeStringList(this.countries);
        dest.writeStringList(this.globalHardinessZone);
        dest.writeStringList(this.localHardinessZone);
    }

    protected FilterDiscoveryParcelable(Parcel in) {
        this.countries = in.createStringArrayList();
        this.globalHardinessZone = in.createStringArrayList();
        this.localHardinessZone = in.createStringArrayList();
    }

    public static final Parcelable.Creator<FilterDiscoveryParcelable> CREATOR = new Parcelable.Creator<FilterDiscoveryParcelable>() {
        @Override
        public FilterDiscoveryParcelable createFromParcel(Parcel source) {
            return new FilterDiscoveryParcelable(source);
        }

        @Override
        public FilterDiscoveryParcelable[] newArray(int size) {
            return new FilterDiscoveryParcelable[size];
        }
    };

    public ArrayList<String> getCountries() {
        return countries;
    }

    public ArrayList<String> getGlobalHardinessZone() {
        return globalHardinessZone;
    }

    public ArrayList<String> getLocalHardinessZone() {
        return localHardinessZone;
    }

    public void setCountries(ArrayList<String> countries) {
        this.countries = countries;
    }

    public void setGlobalHardinessZone(ArrayList<String> globalHardinessZone) {
        this.globalHardinessZone = globalHardinessZone;
    }

    public void setLocalHardinessZone(ArrayList<String> localHardinessZone) {
        this.localHardinessZone = localHardinessZone;
    }
}
