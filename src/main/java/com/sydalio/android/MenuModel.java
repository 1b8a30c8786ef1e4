/*
 * Builds a menu entry from the attributes of the element an XmlPullParser is on, keeping four
 * known attribute values and ignoring the rest. After reading, the constructor swaps placeholder
 * values: a title of "$id" becomes the id, and a condensed title of "$id" or "$title" copies the
 * id or the already resolved title.
 */
package com.sydalio.android;

import org.xmlpull.v1.XmlPullParser;

public class MenuModel {

    /**
     * Placeholder attribute values that resolveReferences replaces.
     */
    public static final String ID_REFERENCE = "$id";
    public static final String TITLE_REFERENCE = "$title";

    public static final String ID_ATTRIBUTE = "id";
    public static final String TITLE_ATTRIBUTE = "title";
    public static final String TITLE_CONDENSED_ATTRIBUTE = "titleCondensed";
    public static final String LAYOUT_NAME_ATTRIBUTE = "layoutName";

    public String id;
    public String title;
    public String titleCondensed;
    public String layoutName;

    public MenuModel (XmlPullParser specifier) {
        // If the parser is not on a start tag, getAttributeCount returns -1, so the loop is
        // skipped and every field stays null.
        for (int i = 0; i < specifier.getAttributeCount(); i++) {
            String name = specifier.getAttributeName(i);
            String value = specifier.getAttributeValue(i);
            // A repeated attribute name overwrites the earlier value.
            switch (name) {
                case ID_ATTRIBUTE:
                    id = value;
                    break;
                case TITLE_ATTRIBUTE:
                    title = value;
                    break;
                case LAYOUT_NAME_ATTRIBUTE:
                    layoutName = value;
                    break;
                case TITLE_CONDENSED_ATTRIBUTE:
                    titleCondensed = value;
                    break;
            }
        }
        // This runs after the loop, so a "$id" placeholder still resolves when the id attribute
        // comes after it.
        resolveReferences();
    }

    public final void resolveReferences() {
        if(title != null) {
            if(title.equals(ID_REFERENCE)) {
                title = id;
            }
        }
        // The title is resolved first, so a condensed title of "$title" with a title of "$id" ends
        // up as the id.
        if(titleCondensed != null) {
            switch(titleCondensed) {
                case ID_REFERENCE:
                    titleCondensed = id;
                    break;
                case TITLE_REFERENCE:
                    titleCondensed = title;
                    break;
            }
        }
    }

    public String getId() {
        return id;
    }

    public String getLayoutName() {
        return layoutName;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleCondensed() {
        return titleCondensed;
    }


    public String toString() {
        return StringUtil.of("MenuModel: id = ")
                .append(id).append("; title = ")
                .append(title).append("; titleCondensed = ")
                .append(titleCondensed).append("; layoutName = ")
                .append(layoutName).append(";").toString();
    }

}
