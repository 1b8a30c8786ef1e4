package com.sydalio.android;

/**
 * Marks a menu source whose menus the SDK leaves untranslated.
 */
public interface ExcludedMenuSource {
}
