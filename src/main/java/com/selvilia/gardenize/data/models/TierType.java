/*
 * Holds per-plan limits. FREE allows 1 image per plant, no drawing and 0 inspiration feeds. Every
 * paid tier shares the same limits, Integer.MAX_VALUE for both counts with drawing allowed, so
 * paid tiers differ only by identity.
 */
package com.selvilia.gardenize.data.models;

public enum TierType {

    FREE(1, false, 0),
    BASIC(Integer.MAX_VALUE, true, Integer.MAX_VALUE),
    PLUS(Integer.MAX_VALUE, true, Integer.MAX_VALUE),
    PLUS_ONE_MONTH(Integer.MAX_VALUE, true, Integer.MAX_VALUE),
    PLUS_THREE_MONTHS(Integer.MAX_VALUE, true, Integer.MAX_VALUE),
    PLUS_YEAR(Integer.MAX_VALUE, true, Integer.MAX_VALUE);

    private boolean isDrawingOnPictureAllowed;
    private int imagesPerPlant;
    private int numberOfInspirationFeeds;

    /**
     * Arguments come in the order images, drawing flag, feeds, which differs from the order the
     * fields are declared.
     */
    TierType(int imagesPerPlant, boolean isDrawingOnPictureAllowed, int numberOfInspirationFeeds) {
        this.imagesPerPlant = imagesPerPlant;
        this.isDrawingOnPictureAllowed = isDrawingOnPictureAllowed;
        this.numberOfInspirationFeeds = numberOfInspirationFeeds;
    }

    public int getImagesPerPlant() {
        return imagesPerPlant;
    }

    public int getNumberOfInspirationFeeds() {
        return numberOfInspirationFeeds;
    }

    public boolean isDrawingOnPictureAllowed() {
        return isDrawingOnPictureAllowed;
    }
}
