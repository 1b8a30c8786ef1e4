/*
 * Attaches a numeric status code and a name, both set by the constructor, to MediaDataModel's
 * media list.
 */
package com.selvilia.gardenize.data.models;

public class PlantStatus extends MediaDataModel {
    public int plantStatusCode;
    public String plantStatusName;

    public PlantStatus(int plantStatusCode, String plantStatusName) {
        this.plantStatusCode = plantStatusCode;
        this.plantStatusName = plantStatusName;
    }
}
