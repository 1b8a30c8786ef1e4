/*
 * Holds a Menu and a mutable map of Integer counts; getNumber hands out the live map, so callers
 * set counts on it directly.
 */
package com.selvilia.gardenize.util.models;

import android.view.Menu;

import java.util.HashMap;
import java.util.Map;

/**
 * Navigation drawer menu with the badge count shown beside each item, keyed by item position.
 */
public class CustomMenu {

    private final Menu menu;
    private final Map<Integer, Integer> number = new HashMap<>();

    public CustomMenu(Menu menu) {
        this.menu = menu;
    }

    public Menu getMenu() {
        return menu;
    }

    public Map<Integer, Integer> getNumber() {
        return number;
    }
}
