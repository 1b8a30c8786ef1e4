/*
 * Holds plain counters of saved areas, plants and events for one user id. It has no serialization
 * annotations, and every value defaults to 0 until it is set.
 */
package com.selvilia.gardenize.data.models;

public class UserAdMobSettings {

    /**
     * The fields are package-private, so classes in this package can set them without going
     * through the setters.
     */
    int     savedAreas;
    int     savedPlants;
    int     savedEvents;
    long    userId;


    public int getSavedAreas() {
        return savedAreas;
    }

    public int getSavedEvents() {
        return savedEvents;
    }

    public int getSavedPlants() {
        return savedPlants;
    }

    public long getUserId() {
        return userId;
    }

    public void setSavedAreas(int savedAreas) {
        this.savedAreas = savedAreas;
    }

    public void setSavedEvents(int savedEvents) {
        this.savedEvents = savedEvents;
    }

    public void setSavedPlants(int savedPlants) {
        this.savedPlants = savedPlants;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
