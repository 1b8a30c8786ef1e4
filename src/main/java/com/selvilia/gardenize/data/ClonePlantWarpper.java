/*
 * Keeps both references in final fields set once by the constructor, which checks neither for
 * null, so the getters return exactly what was passed in.
 */
package com.selvilia.gardenize.data;

import com.selvilia.gardenize.data.models.Media;
import com.selvilia.gardenize.data.models.Plant;

/**
 * Pairs a bought plant with one of its synced media, as zipped in Synchronization.syncBoughtPlant.
 */
public class ClonePlantWarpper {

    private final Plant plant;
    private final Media media;

    public ClonePlantWarpper(Plant plant, Media media) {
        this.plant = plant;
        this.media = media;
    }

    public Plant getPlant() {
        return plant;
    }

    public Media getMedia() {
        return media;
    }
}
