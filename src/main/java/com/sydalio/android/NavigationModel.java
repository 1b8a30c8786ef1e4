/*
 * Holds one navigation entry's id, label and layout name, copied from the attributes of the
 * element the given XmlPullParser is on. Values are taken literally, with none of the "$id"
 * placeholder handling that menu entries get.
 */
package com.sydalio.android;

import org.xmlpull.v1.XmlPullParser;

public class NavigationModel {

    public static final String ID_ATTRIBUTE = "id";
    public static final String LABEL_ATTRIBUTE = "label";
    public static final String LAYOUT_NAME_ATTRIBUTE = "layoutName";

    public String id;
    public String label;
    public String layoutName;

    /**
     * Attributes other than id, label and layoutName are skipped. Missing ones stay null, a
     * repeated name keeps its last value, and a parser that is not on a start tag sets nothing.
     */
    public NavigationModel(XmlPullParser specifier) {
        for (int i = 0; i < specifier.getAttributeCount(); i++) {
            String name = specifier.getAttributeName(i);
            String value = specifier.getAttributeValue(i);
            switch (name) {
                case ID_ATTRIBUTE:
                    id = value;
                    break;
                case LABEL_ATTRIBUTE:
                    label = value;
                    break;
                case LAYOUT_NAME_ATTRIBUTE:
                    layoutName =value;
                    break;
            }
        }
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getLayoutName() {
        return layoutName;
    }

    public String toString() {
        return StringUtil.of("NavigationModel: id = ")
                .append(id).append("; label = ")
                .append(label).append(";  layoutName =")
                .append(layoutName).toString();
    }

}
