/*
 * Captures the text-related attributes of one preference element from an XmlPullParser into string
 * fields, matching each attribute by exact name against the constants and ignoring all others. The
 * constructor reads every attribute of the current element in one pass, and the getters return the
 * raw attribute strings unchanged, with null for any attribute the element lacks.
 */
package com.sydalio.android;

import org.xmlpull.v1.XmlPullParser;

public class PreferenceDialogData {

  /**
   * Each constant is an attribute name compared case-sensitively in the constructor's switch, so
   * "Title", or a name returned with a prefix such as "android:title", does not match.
   */
  public static final String ENTRIES = "entries";
  public static final String ENTRY_VALUES = "entryValues";
  public static final String KEY = "key";
  public static final String LAYOUT_NAME = "layoutName";
  public static final String TITLE = "title";
  public static final String SUMMARY = "summary";
  public static final String DIALOG_MESSAGE = "dialogMessage";
  public static final String DIALOG_TITLE = "dialogTitle";
  public static final String NEGATIVE_BUTTON_TEXT = "negativeButtonText";
  public static final String POSITIVE_BUTTON_TEXT = "positiveButtonText";
  public static final String LIST_PREFERENCE_ENTRIES = "listPreferenceEntries";
  public static final String SUMMARY_ON = "summaryOn";
  public static final String SUMMARY_OFF = "summaryOff";
  public static final String SWITCH_TEXT_ON = "switchTextOn";
  public static final String SWITCH_TEXT_OFF = "switchTextOff";

  public String entriesValue;
  public String keyValue;
  public String layoutNameValue;
  public String titleValue;
  public String summaryValue;
  public String dialogMessageValue;
  public String dialogTitleValue;
  public String negativeButtonTextValue;
  public String positiveButtonTextValue;
  public String listPreferenceEntriesValue;
  public String summaryOnValue;
  public String summaryOffValue;
  public String switchTextOnValue;
  public String switchTextOffValue;
  /**
   * Not set by the constructor; getDefaultSummary returns null until some caller assigns this
   * field.
   */
  public String defaultSummary;

  /**
   * The parser must sit on a START_TAG: at any other event getAttributeCount returns -1, the loop
   * body never runs and every field stays null.
   */
  public PreferenceDialogData(XmlPullParser parser) {
    for (int i = 0; i < parser.getAttributeCount(); i++) {
      String attributeName = parser.getAttributeName(i);
      String attributeValue = parser.getAttributeValue(i);
      // A switch on a String compares with equals and needs compile-time constant labels; a name
      // not listed falls through with no default branch, and a null name would throw
      // NullPointerException.
      switch (attributeName) {
        case TITLE:
          titleValue = attributeValue;
          break;
        case SWITCH_TEXT_ON:
          switchTextOnValue = attributeValue;
          break;
        case SWITCH_TEXT_OFF:
          switchTextOffValue = attributeValue;
          break;
        case KEY:
          keyValue = attributeValue;
          break;
        case LAYOUT_NAME:
          layoutNameValue = attributeValue;
          break;
        case SUMMARY:
          summaryValue = attributeValue;
          break;
        case DIALOG_MESSAGE:
          dialogMessageValue = attributeValue;
          break;
        case DIALOG_TITLE:
          dialogTitleValue = attributeValue;
          break;
        case NEGATIVE_BUTTON_TEXT:
          negativeButtonTextValue = attributeValue;
          break;
        case POSITIVE_BUTTON_TEXT:
          positiveButtonTextValue = attributeValue;
          break;
        case LIST_PREFERENCE_ENTRIES:
          listPreferenceEntriesValue = attributeValue;
          break;
        case SUMMARY_ON:
          summaryOnValue = attributeValue;
          break;
        case SUMMARY_OFF:
          summaryOffValue = attributeValue;
          break;
        // Both names write the same field; entries (the labels the callers show) wins in any
        // order, and entryValues is kept only when the element has no entries.
        case ENTRIES:
          entriesValue = attributeValue;
          break;
        case ENTRY_VALUES:
          if (entriesValue == null) entriesValue = attributeValue;
          break;
      }
    }
  }

  public String getDialogMessage() {
    return dialogMessageValue;
  }

  public String getDialogTitle() {
    return dialogTitleValue;
  }

  public String getEntries() {
    return entriesValue;
  }

  public String getDefaultSummary() {
    return defaultSummary;
  }

  public String getKey() {
    return keyValue;
  }

  public String getLayoutName() {
    return layoutNameValue;
  }

  public String getListPreferenceEntries() {
    return listPreferenceEntriesValue;
  }

  public String getNegativeButtonText() {
    return negativeButtonTextValue;
  }

  public String getPositiveButtonText() {
    return positiveButtonTextValue;
  }

  public String getSummary() {
    return summaryValue;
  }

  public String getSummaryOff() {
    return summaryOffValue;
  }

  public String getSummaryOn() {
    return summaryOnValue;
  }

  public String getSwitchTextOff() {
    return switchTextOffValue;
  }

  public String getSwitchTextOn() {
    return switchTextOnValue;
  }

  public String getTitle() {
    return titleValue;
  }
}
