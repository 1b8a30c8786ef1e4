/*
 * Maps each plural category to its lowercase name and picks a category for a count from the
 * language. The device path reads the long and short language from ALDeviceUtil and passes both to
 * ruleForLanguage. ruleForLanguage switches on the bare language code. Only Portuguese also looks
 * at the full tag.
 */
package com.sydalio.android;

import java.util.HashMap;

/**
 * The plural categories by name and the rule that picks one for a quantity in a language.
 */
public class PluralRuleNames {
    /**
     * A shared, mutable static map filled once in the static block; getRuleNames returns this same
     * instance, not a copy.
     */
    public static final HashMap<Sydalio.PluralRule, String> ruleNames = new HashMap<>();

    static {
        ruleNames.put(Sydalio.PluralRule.Zero, "zero");
        ruleNames.put(Sydalio.PluralRule.One, "one");
        ruleNames.put(Sydalio.PluralRule.Two, "two");
        ruleNames.put(Sydalio.PluralRule.Few, "few");
        ruleNames.put(Sydalio.PluralRule.Many, "many");
        ruleNames.put(Sydalio.PluralRule.Other, "other");
    }

    public static HashMap<Sydalio.PluralRule, String> getRuleNames() {
        return ruleNames;
    }

    /**
     * A null deviceUtil passes null languages, which ends in the default rule (1 is One,
     * everything else Other).
     */
    public static Sydalio.PluralRule ruleForDevice(ALDeviceUtil deviceUtil, int count) {
        if (deviceUtil == null) {
            return ruleForLanguage(count, null, null);
        }
        return ruleForLanguage(count, deviceUtil.getLongLanguage(), deviceUtil.getShortLanguage());
    }

    /**
     * lang5 is the full tag (e.g. "pt-PT"), lang2 the bare language (e.g. "pt").
     */
    public static Sydalio.PluralRule ruleForLanguage(int count, String lang5, String lang2) {
        // A null bare language becomes "" so the switch never sees null and takes the default
        // branch.
        String lang = lang2 == null ? "" : lang2;
        // Negative counts are judged by their size, so -1 picks the same category as 1.
        int n = Math.abs(count);
        int mod10 = n % 10;
        int mod100 = n % 100;
        switch (lang) {
            // These languages have no singular form here: every count, including 1, is Other.
            case "ja": case "zh": case "ko": case "th": case "vi": case "id": case "ms": case "lo": case "my": case "km":
                return Sydalio.PluralRule.Other;
            // French treats 0 and 1 as One: 0 gives One, 2 gives Other.
            case "fr":
                return n <= 1 ? Sydalio.PluralRule.One : Sydalio.PluralRule.Other;
            case "pt":
                // Only the exact tag "pt-PT" uses the strict rule (0 gives Other). Any other or
                // null tag with "pt" falls through to the French-like rule, where 0 is One.
                if ("pt-PT".equals(lang5)) {
                    return n == 1 ? Sydalio.PluralRule.One : Sydalio.PluralRule.Other;
                }
                return n <= 1 ? Sydalio.PluralRule.One : Sydalio.PluralRule.Other;
            // Counts ending in 1 are One except those ending in 11: 21 gives One, 11 gives Many.
            // Endings 2 to 4 are Few except 12 to 14: 22 gives Few, 13 gives Many. Everything
            // else, such as 5 or 20, is Many.
            case "ru": case "uk": case "be":
                if (mod10 == 1 && mod100 != 11) return Sydalio.PluralRule.One;
                if (mod10 >= 2 && mod10 <= 4 && (mod100 < 12 || mod100 > 14)) return Sydalio.PluralRule.Few;
                return Sydalio.PluralRule.Many;
            case "pl":
                // Unlike Russian, only exactly 1 is One, so 21 falls to Many while 22 is Few.
                if (n == 1) return Sydalio.PluralRule.One;
                if (mod10 >= 2 && mod10 <= 4 && (mod100 < 12 || mod100 > 14)) return Sydalio.PluralRule.Few;
                return Sydalio.PluralRule.Many;
            case "cs": case "sk":
                // No Many category here: 2 to 4 are Few, and 0, 5 and larger counts are Other.
                if (n == 1) return Sydalio.PluralRule.One;
                return n >= 2 && n <= 4 ? Sydalio.PluralRule.Few : Sydalio.PluralRule.Other;
            // Checks run in order, so 0, 1 and 2 get their own categories first. After that only
            // the last two digits count: 103 (03) is Few and 111 (11) is Many. 100 and 102 (00 and
            // 02) end as Other.
            case "ar":
                if (n == 0) return Sydalio.PluralRule.Zero;
                if (n == 1) return Sydalio.PluralRule.One;
                if (n == 2) return Sydalio.PluralRule.Two;
                if (mod100 >= 3 && mod100 <= 10) return Sydalio.PluralRule.Few;
                if (mod100 >= 11) return Sydalio.PluralRule.Many;
                return Sydalio.PluralRule.Other;
            default:
                // Covers English and any language not listed: only 1 is One, so 0 is Other.
                return n == 1 ? Sydalio.PluralRule.One : Sydalio.PluralRule.Other;
        }
    }
}
