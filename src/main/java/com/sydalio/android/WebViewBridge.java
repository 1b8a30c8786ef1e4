/*
 * Connects a WebView's JavaScript to the native localization engine. attachToJS registers a bridge
 * instance as "SydalioNative" and a shared logger as "ALLog", reloads the page so it can see them,
 * and tags the view so it is not attached twice. Page script then calls the JavascriptInterface
 * methods to fetch translated strings, plural rule names or the injected script. It can also
 * request a group update, whose outcome is reported back by calling the page function
 * SydalioUpdateGroupsFinished on the WebView's thread.
 */
package com.sydalio.android;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewBridge {
    /**
     * Values stored under the R.id.SYDALIO_LOCALIZE view tag. Either one makes attachToJS skip the
     * view, and attachToJS itself stores INIT_DONE.
     */
    public static final int SYDALIO_LOCALIZE_IGNORE = 0;
    public static final int SYDALIO_LOCALIZE_INIT_DONE = 1;

    /**
     * A single instance serves every attached WebView; it keeps no state and only forwards
     * messages to Logger.
     */
    public static final JsLogBridge logBridge = new JsLogBridge();
    public WebView webView;

    public WebViewBridge(WebView webView) {
        this.webView = webView;
    }

    /**
     * May be called for the same view many times. Views without JavaScript enabled, or views
     * already tagged, are left untouched. A tag that is present must be an Integer, because it is
     * cast without a check.
     */
    public static void attachToJS(WebView webView) {
        Logger.verbose("attachToJS called");

        if (!webView.getSettings().getJavaScriptEnabled()) {
            Logger.debug("attachToWebView not attaching");
            return;
        }

        Object tag = webView.getTag(R.id.SYDALIO_LOCALIZE);
        if (tag != null) {
            int alTag = ((Integer) tag).intValue();
            switch (alTag) {
                case SYDALIO_LOCALIZE_IGNORE:
                case SYDALIO_LOCALIZE_INIT_DONE:
                    return;
            }
        }

        Logger.debug("attachToWebView attaching now");
        Logger.debug("Found webView with JS enabled, attaching bridge webView class : %s with appTag %s", webView.getClass().getSimpleName(), tag);
        webView.addJavascriptInterface(new WebViewBridge(webView), "SydalioNative");
        webView.addJavascriptInterface(logBridge, "ALLog");

        Logger.debug("Webview url : %s ; originalUrl : %s", webView.getUrl(), webView.getOriginalUrl());

        // reload so the page picks up the newly attached interfaces
        if (webView.getUrl() != null) {
            webView.reload();
        }

        // Marks the view as attached even when there was no loaded page to reload, so later calls
        // return at the tag check.
        webView.setTag(R.id.SYDALIO_LOCALIZE, Integer.valueOf(1));
    }

    /** places all tokens in a hashmap
     *  if separator is key word json it is assumed to be json
     *  else it is assumed to be tokenized by the separator
     */
    public Map<String, String> parseArgs(String args, String separator) {
        // Always returns a map, which is empty when separator is null. With "json" (in any case),
        // each top-level key maps to its value as a string. With any other separator, the keys are
        // positions: "5, apples" split on "," gives {"0"="5", "1"="apples"}. StringTokenizer
        // treats every character of the separator as a delimiter and drops empty tokens.
        Map<String, String> arguments = new HashMap<>();

        if (separator == null)  { return arguments; }

        if (separator.equalsIgnoreCase("json")) {
            try {
                JSONObject obj = new JSONObject(args);
                Iterator<?> keys = obj.keys();
                while (keys.hasNext())
                {
                    String key = keys.next().toString();
                    String value = obj.getString(key);
                    arguments.put(key, value);
                }
            } catch (JSONException e) {
                // A parse failure is logged and not rethrown, so the caller gets a map without the
                // JSON's entries.
                Logger.error("Error 174 - Could not parse JSON args %s. %s", args, e.getLocalizedMessage(), e);
            }
        } else {
            StringTokenizer tokenizer = new StringTokenizer(args, separator);
            int i = 0;
            while (tokenizer.hasMoreTokens()) {
                arguments.put(Integer.toString(i++), tokenizer.nextToken().trim());
            }
        }
        return arguments;
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public String getPluralRuleForQuantity(int quantity) {
        // Returns the rule's name from PluralRuleNames, or null when the map has no entry for that
        // rule.
        Sydalio.PluralRule rule = Sydalio.getPluralRuleForQuantity(quantity);
        Map<Sydalio.PluralRule, String> PluralRuleNamesMap = PluralRuleNames.getRuleNames();
        return PluralRuleNamesMap.get(rule);
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public String getString(String key, String defaultValue) {
        return ALInternal.getInstance().executor.getString(webView.getContext(), key, defaultValue);
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public String getStringWithArguments(String key, String args, String separator, String defaultValue) {
        // Arguments are split by parseArgs before the lookup, so a null separator gives the
        // translation no arguments.
        return ALInternal.getInstance().executor.getTranslation(webView.getContext(), key, defaultValue, -1, true, parseArgs(args, separator));
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public String getStringWithArgumentsAndPluralRule(String key, String args, String separator, String pluralRule, String defaultValue) {
        Sydalio.PluralRule rule = Sydalio.PluralRule.Other;
        boolean ruleFound = false;

        // The rule is found by scanning the name map for a matching value. For an unknown name the
        // method falls back to getString with the same arguments, so the page still gets a string
        // rather than an error.
        Map<Sydalio.PluralRule, String> PluralRuleNamesMap = PluralRuleNames.getRuleNames();
        for (Map.Entry<Sydalio.PluralRule, String> entry : PluralRuleNamesMap.entrySet()) {
            if (pluralRule.equals(entry.getValue())) {
                rule = entry.getKey();
                ruleFound = true;
                break;
            }
        }

        if (ruleFound) {
            return ALInternal.getInstance().executor.translateWithQuantity(webView.getContext(), key, defaultValue, -1, -1, rule, parseArgs(args, separator));
        } else {
            Logger.error("Error 175 - Invalid PluralRule: %s.", pluralRule);
            return ALInternal.getInstance().executor.getString(webView.getContext(), key, defaultValue, parseArgs(args, separator));
        }
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public void loadScript() {
        // JavascriptInterface methods run on a WebView background thread, so loadUrl is posted
        // through ALInternal's handler instead of being called here. loadScript returns before the
        // script is injected.
        ALInternal.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                Logger.debug("JS interface loadScript executing...");
                // Injects the script into the current page by loading it as a javascript: URL.
                webView.loadUrl("javascript:" + SydalioScripts.JS_SCRIPT);
            }
        });
    }

    /**
     * Exposed to page script as "ALLog". Each method prefixes the text with "JS:" and writes it at
     * the matching Logger level, and Assert maps to wtf.
     */
    public static class JsLogBridge {
        @JavascriptInterface
        public void verbose(String msg) {
            Logger.verbose("JS: %s", msg);
        }
        @JavascriptInterface
        public void info(String msg) {
            Logger.info("JS: %s", msg);
        }
        @JavascriptInterface
        public void debug(String msg) {
            Logger.debug("JS: %s", msg);
        }
        @JavascriptInterface
        public void warn(String msg) {
            Logger.warn("JS: %s", msg);
        }
        @JavascriptInterface
        public void Assert(String msg) {
            Logger.wtf("JS: %s", msg);
        }
        @JavascriptInterface
        public void error(String msg) {
            Logger.error("Error 176 - JS: %s", msg);
        }
    }

    /**
     * Reports a finished group update to the page. For callbackId cb1 and finished true, it loads
     * javascript:SydalioUpdateGroupsFinished("cb1", true).
     */
    public class GroupUpdateFinishedNotifier implements Runnable {

        public WebView webView;
        public String callbackId;
        public boolean finished;

        public GroupUpdateFinishedNotifier(WebView webView, String callbackId, boolean finished) {
            this.webView = webView;
            this.callbackId = callbackId;
            this.finished = finished;
        }

        @Override
        public void run() {
            String js = "javascript:SydalioUpdateGroupsFinished(";
            js = StringUtil.of(js).append(JSONObject.quote(callbackId).replace("%", "\\u0025")).append(", ").append(finished ? "true" : "false").append(")").toString();
            webView.loadUrl(js);
        }
    }

    /**
     * Handed to Sydalio.update. On completion it posts the notifier to the WebView, so loadUrl
     * runs on the view's own thread whatever thread reports the result.
     */
    public class GroupUpdateCallback implements SydalioCallback {

        public WebView webView;
        public String callbackId;

        public GroupUpdateCallback(WebView webView, String callbackId) {
            this.webView = webView;
            this.callbackId = callbackId;
        }

        @Override
        public void onLocalizeFinished(boolean success) {
            webView.post(new GroupUpdateFinishedNotifier(webView, callbackId, success));
        }
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public void updateGroups(String groups, String locales, String separator, String callbackId) {
        // Groups are split on the caller's separator, but locales are always split on commas. For
        // example, groups "home|settings" with "|" and locales "en, de" become [home, settings]
        // and [en, de]. The page learns the outcome through callbackId when the callback fires.
        List<String> groupsArray = new ArrayList<>();
        StringTokenizer tokenizer = new StringTokenizer(groups, separator);
        while (tokenizer.hasMoreTokens()) {
            groupsArray.add(tokenizer.nextToken().trim());
        }

        List<String> localesArray = new ArrayList<>();
        tokenizer = new StringTokenizer(locales, ",");
        while (tokenizer.hasMoreTokens()) {
            localesArray.add(tokenizer.nextToken().trim());
        }

        Sydalio.update(groupsArray, localesArray, new GroupUpdateCallback(webView, callbackId));
    }
}
