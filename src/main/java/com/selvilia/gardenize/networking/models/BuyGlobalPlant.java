package com.selvilia.gardenize.networking.models;

/**
 * Body of POST gdb/buy; no caller sets a field.
 */
public class BuyGlobalPlant {
}
