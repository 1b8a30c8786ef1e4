package com.selvilia.gardenize.networking.models;

/**
 * Answer of GET hardiness-zones: one page of zone names.
 */
public class HardinessZonesResponse extends DataPage<String> {
}
