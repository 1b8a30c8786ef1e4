package com.selvilia.gardenize.networking.models;

/**
 * Answer of GET hardiness-zones; no caller reads a field.
 */
public class HardinessZonesResponse {
}
