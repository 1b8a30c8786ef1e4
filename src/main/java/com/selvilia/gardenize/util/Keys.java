/*
 * Builds lookup tables that pair fixed English-like keys such as "Clay", "Full_sun" or "January"
 * with display strings read from the app's string resources, and ordered lists of the same
 * strings. The constructor creates the maps and then runs each prepare method, which fills a map
 * and its matching list from the same resource ids, so each list keeps the order in which the
 * entries are written. Callers reach the tables through getInstance, which builds one shared
 * object lazily; clearInstance drops it so the next call reads the resources again. Forward
 * getters turn a key into its display text, and the ...Key methods scan a map to turn a display
 * text back into its key.
 */
package com.selvilia.gardenize.util;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class Keys {
    /**
     * Shared instance behind getInstance; it stays null until the first call and again after
     * clearInstance.
     */
    public static Keys keys;

    /**
     * Each map goes from a fixed key, which does not change with the resources, to the text for
     * that key; the key is what the reverse lookups hand back, and the text is what the lists
     * hold.
     */
    public HashMap<String, String> months;
    public HashMap<String, String> scent;
    public HashMap<String, String> soil;
    public HashMap<String, String> color;
    public HashMap<String, String> light;
    public HashMap<String, String> pH;
    public HashMap<String, String> water;

    public HashMap<String, String> languages;
    public HashMap<String, String> languagesSpinner;

    /**
     * Ordered display texts, filled from the same resource ids as the map of similar name, so an
     * index into a list follows the order of the add calls in its prepare method.
     */
    public ArrayList<String> monthsa = new ArrayList<String>();
    public ArrayList<String> scenta = new ArrayList<String>();
    public ArrayList<String> soila = new ArrayList<String>();
    public ArrayList<String> colora = new ArrayList<String>();
    /**
     * Same colour texts as colora but without the leading slash entry, so each index is one lower
     * here. Green, for example, is index 1 in colora and index 0 in coloraB.
     */
    public ArrayList<String> coloraB = new ArrayList<String>();
    public ArrayList<String> lighta = new ArrayList<String>();
    public ArrayList<String> pHa = new ArrayList<String>();
    public ArrayList<String> watera = new ArrayList<String>();
    public ArrayList<String> languagesSpinnera = new ArrayList<String>();

    /**
     * Three filter labels (plant, area, activities) and two event-range labels (day, week), filled
     * only by prepareFilter.
     */
    public ArrayList<String> filter = new ArrayList<String>();
    public ArrayList<String> filterEvents = new ArrayList<String>();

    /**
     * Every table is built here, so the application context must be available before the first
     * getInstance call.
     */
    public Keys() {

        // The maps must exist before the prepare calls below, because those methods put into them
        // straight away. The lists need no such step, since their field initialisers run before
        // this constructor body.
        months = new HashMap<>();
        scent = new HashMap<>();
        soil = new HashMap<>();
        color = new HashMap<>();
        light = new HashMap<>();
        pH = new HashMap<>();
        water = new HashMap<>();

        languages = new HashMap<>();
        languagesSpinner = new HashMap<>();

        // The order of these calls does not matter: each method writes only to its own fields,
        // with no data passed between them.
        prepareMonths();
        prepareScent();
        prepareSoil();
        prepareColor();
        prepareLight();
        preparePH();
        prepareWater();
        prepareLanguages();
        prepareFilter();

    }


    /**
     * Lazily creates the shared object on first use and returns that same object on later calls,
     * so all callers read the same maps and lists.
     */
    public static Keys getInstance() {

        if (keys == null) {
            keys = new Keys();

        }
        return keys;

    }

    /**
     * Nulls the shared reference, so the next getInstance call builds a fresh object and reads
     * every string from the resources again. References that callers already hold keep the old
     * tables.
     */
    public static void clearInstance() {
        Keys.getInstance();
        if (keys != null) {
            keys = null;
        }
    }

    /**
     * Thirteen colour entries go into the map under the keys "slash" through "Silver", and colora
     * gets the same thirteen texts in the same order.
     */
    private void prepareColor() {
        color.put("slash", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.slash));
        color.put("Green", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Green));
        color.put("Yellow", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Yellow));
        color.put("Red", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Red));
        color.put("Blue", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Blue));
        color.put("Orange", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Orange));
        color.put("Purple", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Purple));
        color.put("Pink", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Pink));
        color.put("Black", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Black));
        color.put("White", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.White));
        color.put("Mixed", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Mixed));
        color.put("Brown", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Brown));
        color.put("Silver", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Silver));
        // Index 0 of colora is the slash text, so a position of 1 or more picks an actual colour.
        colora.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.slash));
        colora.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Green));
        colora.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Yellow));
        colora.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Red));
        colora.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Blue));
        colora.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Orange));
        colora.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Purple));
        colora.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Pink));
        colora.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Black));
        colora.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.White));
        colora.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Mixed));
        colora.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Brown));
        colora.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Silver));

        // The twelve colours are added again in the same order, without the slash entry, giving
        // the one-lower indices of coloraB.
        coloraB.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Green));
        coloraB.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Yellow));
        coloraB.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Red));
        coloraB.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Blue));
        coloraB.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Orange));
        coloraB.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Purple));
        coloraB.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Pink));
        coloraB.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Black));
        coloraB.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.White));
        coloraB.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Mixed));
        coloraB.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Brown));
        coloraB.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Silver));

    }

    /**
     * These are plain label lists with no key map, so no reverse lookup exists for them.
     */
    private void prepareFilter() {
        filter.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.plant));
        filter.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.area));
        filter.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.activities));
        filterEvents.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.filter_day));
        filterEvents.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.filter_week));
    }

    /**
     * Eight language entries are keyed by English names. The languagesSpinnera list below holds
     * the same eight texts, in the order English, Danish, German, Italian, Norwegian, French,
     * Spanish, Swedish.
     */
    private void prepareLanguages() {
        languages.put("English", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.English));
        languages.put("Danish", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Danish));
        languages.put("German", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.German));
        languages.put("Italian", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Italian));
        languages.put("Norwegian", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Norwegian));
        languages.put("French", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.french));
        languages.put("Spanish", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.spanish));
        languages.put("Swedish", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Swedish));
        languagesSpinnera.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.English));
        languagesSpinnera.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Danish));
        languagesSpinnera.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.German));
        languagesSpinnera.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Italian));
        languagesSpinnera.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Norwegian));
        languagesSpinnera.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.french));
        languagesSpinnera.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.spanish));
        languagesSpinnera.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Swedish));
    }

    /**
     * Four light entries: the slash placeholder and three sun or shade levels, with lighta holding
     * them in the same order.
     */
    private void prepareLight() {
        light.put("slash", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.slash));
        light.put("Full_sun", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Full_sun));
        light.put("Partial_shade", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Partial_shade));
        light.put("Full_shade", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Full_shade));

        lighta.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.slash));
        lighta.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Full_sun));
        lighta.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Partial_shade));
        lighta.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Full_shade));
    }

    /**
     * The month map and list each hold thirteen entries. The placeholder comes first, then January
     * to December, under the key "Jun" for the sixth month.
     */
    private void prepareMonths() {
        // This placeholder is the literal "-" rather than the slash resource the other tables use.
        // getMonthKey("-") therefore gives back "slash" unless a month text is also "-".
        months.put("slash", "-");
        months.put("January", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.January));
        months.put("February", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.February));
        months.put("March", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.March));
        months.put("April", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.April));
        months.put("May", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.May));
        months.put("Jun", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Jun));
        months.put("July", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.July));
        months.put("August", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.August));
        months.put("September", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.September));
        months.put("October", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.October));
        months.put("November", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.November));
        months.put("December", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.December));
        // Index 0 is the placeholder, so list index n for n from 1 to 12 lines up with calendar
        // month n.
        monthsa.add("-");
        monthsa.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.January));
        monthsa.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.February));
        monthsa.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.March));
        monthsa.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.April));
        monthsa.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.May));
        monthsa.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Jun));
        monthsa.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.July));
        monthsa.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.August));
        monthsa.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.September));
        monthsa.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.October));
        monthsa.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.November));
        monthsa.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.December));
    }

    /**
     * Fills the water map and watera list with the slash placeholder and the amounts Little,
     * Medium and Plenty, in that order.
     */
    private void preparePH() {
        water.put("slash", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.slash));
        water.put("Little", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Little));
        water.put("Medium", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Medium));
        water.put("Plenty", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Plenty));
        watera.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.slash));
        watera.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Little));
        watera.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Medium));
        watera.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Plenty));
    }

    /**
     * Three entries: placeholder, Yes and No. getScentKey maps the chosen text back to one of
     * these keys.
     */
    private void prepareScent() {
        scent.put("slash", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.slash));
        scent.put("Yes", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Yes));
        scent.put("No", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.No));
        scenta.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.slash));
        scenta.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Yes));
        scenta.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.No));
    }

    /**
     * Five soil entries: the placeholder followed by Clay, Loam, Sand and Chalk, with soila
     * holding them in the same order.
     */
    private void prepareSoil() {
        soil.put("slash", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.slash));
        soil.put("Clay", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Clay));
        soil.put("Loam", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Loam));
        soil.put("Sand", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Sand));
        soil.put("Chalk", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Chalk));
        soila.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.slash));
        soila.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Clay));
        soila.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Loam));
        soila.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Sand));
        soila.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Chalk));
    }

    /**
     * Fills the pH map and pHa list with the placeholder and Acid, Neutral and Alkaline, in that
     * order.
     */
    private void prepareWater() {
        pH.put("slash", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.slash));
        pH.put("Acid", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Acid));
        pH.put("Neutral", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Neutral));
        pH.put("Alkaline", $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Alkaline));
        pHa.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.slash));
        pHa.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Acid));
        pHa.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Neutral));
        pHa.add($InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getResources(), R.string.Alkaline));
    }

    /**
     * Returns the display text for a month key such as "March", or null when the key is not in the
     * map. A key of "slash" returns "-".
     */
    public String getMonth(String key) {

        if (months != null) {
            if (months.containsKey(key)) {

                return months.get(key);
            } else return null;
        } else return null;

    }

    /**
     * Reverse lookup: finds the key whose text equals value, or returns "" when no entry has that
     * text. For example, passing the text stored under "Loam" returns "Loam".
     */
    public String getSoilKey(String value) {
        String key = "";
        // containsValue is a linear pass over the map, so the early check saves the key scan only
        // when the text is absent.
        if (soil.containsValue(value)) {
            Set<String> s = soil.keySet();
            Object[] st = s.toArray();

            // Every key is checked and the loop never breaks. If two keys share the same text, the
            // one that comes last in HashMap iteration order wins, and that order is not defined.
            for (int x = 0; x < s.size(); x++) {
                if (soil.get(st[x]).equals(value)) {
                    key = (String) st[x];
                }
            }
            return key;
        } else return key;
    }

    /**
     * Forward colour lookup: returns the stored text for a key such as "Blue", or null for a key
     * not in the map.
     */
    public String getColor(String key) {

        if (color != null) {
            if (color.containsKey(key)) {

                return color.get(key);
            } else return null;
        } else return null;

    }

    /**
     * Turns a colour text back into its key, using the same full scan as getSoilKey. A text not in
     * the map gives "". The slash text gives "slash" unless a colour's text is the same.
     */
    public String getColorKey(String value) {
        String key = "";
        if (color.containsValue(value)) {
            Set<String> s = color.keySet();
            Object[] st = s.toArray();

            for (int x = 0; x < s.size(); x++) {
                if (color.get(st[x]).equals(value)) {
                    key = (String) st[x];
                }
            }
            return key;
        } else return key;
    }

    /**
     * Forward light lookup: returns the stored text for "Full_sun", "Partial_shade", "Full_shade"
     * or "slash", or null for any other key.
     */
    public String getLight(String key) {

        if (light != null) {
            if (light.containsKey(key)) {
                return light.get(key);
            } else return null;
        } else return null;

    }

    /**
     * Turns a light text back into its key by scanning every entry. It gives "" when the text is
     * not one of the four stored values.
     */
    public String getLightKey(String value) {
        String key = "";
        if (light.containsValue(value)) {
            Set<String> s = light.keySet();
            Object[] st = s.toArray();

            for (int x = 0; x < s.size(); x++) {
                if (light.get(st[x]).equals(value)) {
                    key = (String) st[x];
                }
            }
            return key;
        } else return key;
    }

    /**
     * Turns a scent text back into "slash", "Yes" or "No", or "" when nothing matches. A later
     * matching key in iteration order wins over an earlier one.
     */
    public String getScentKey(String value) {
        String key = "";
        if (scent.containsValue(value)) {
            Set<String> s = scent.keySet();
            Object[] st = s.toArray();

            for (int x = 0; x < s.size(); x++) {
                if (scent.get(st[x]).equals(value)) {
                    key = (String) st[x];
                }
            }
            return key;
        } else return key;
    }

    /**
     * Turns a month text back into its key, such as the January text into "January". Text that is
     * not stored gives "", which callers must tell apart from a real key.
     */
    public String getMonthKey(String value) {
        String key = "";

        if (months.containsValue(value)) {
            Set<String> s = months.keySet();
            Object[] st = s.toArray();

            for (int x = 0; x < s.size(); x++) {
                if (months.get(st[x]).equals(value)) {
                    key = (String) st[x];
                }
            }
            return key;
        } else return key;
    }

    /**
     * Scans the pH map for the key whose text equals value, giving "Acid", "Neutral", "Alkaline",
     * "slash" or "" when nothing matches.
     */
    public String getPhKey(String value) {
        String key = "";
        if (pH.containsValue(value)) {
            Set<String> s = pH.keySet();
            Object[] st = s.toArray();

            for (int x = 0; x < s.size(); x++) {
                if (pH.get(st[x]).equals(value)) {
                    key = (String) st[x];
                }
            }
            return key;
        } else return key;


    }

    /**
     * Scans the water map for the key whose text equals value, giving "Little", "Medium",
     * "Plenty", "slash" or "" when nothing matches.
     */
    public String getWaterKey(String value) {
        String key = "";
        if (water.containsValue(value)) {
            Set<String> s = water.keySet();
            Object[] st = s.toArray();

            for (int x = 0; x < s.size(); x++) {
                if (water.get(st[x]).equals(value)) {
                    key = (String) st[x];
                }
            }
            return key;
        } else return key;


    }

    /**
     * Unlike the other reverse lookups, this one falls back to "-" rather than "", and it accepts
     * a value that is already a key. Given the text stored under "German" it returns "German".
     * Given "Swedish" when no stored text equals "Swedish", it returns "Swedish" unchanged. Any
     * other input returns "-".
     */
    public String getLanguageKey(String value) {
        // The key check further down requires key to still be "-". That holds whenever the first
        // branch was skipped, since nothing changes key before that check.
        String key = "-";
        if (languages.containsValue(value)) {
            Set<String> s = languages.keySet();
            Object[] st = s.toArray();

            for (int x = 0; x < s.size(); x++) {
                if (languages.get(st[x]).equals(value)) {
                    key = (String) st[x];
                }
            }
            return key;
        } else if (key.equals("-") && languages.containsKey(value)) {
            // value is already a language key
            return value;
        } else return key;
    }

    /**
     * Same lookup as getMonth: returns the text for a month key, or null when the key is missing.
     */
    public String getMonthValue(String key) {
        if (months != null) {
            if (months.containsKey(key)) {

                return months.get(key);
            } else return null;
        } else return null;
    }
}
