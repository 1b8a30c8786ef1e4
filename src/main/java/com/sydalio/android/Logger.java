/*
 * Provides a static, level-filtered logger over LogPrinter that formats messages with
 * String.format in Locale.US and can keep the last MAX_ENTRIES formatted lines in an in-memory
 * cache. Level and cache settings live in public static fields, and init or enableCache reads
 * overrides from the app's manifest meta-data once, through loadSettings. Each log method compares
 * logLevel with its own android.util.Log level, formats the message, hands it to LogPrinter and
 * then appends it to the cache. A formatting failure is reported as an error line instead of being
 * thrown.
 */
package com.sydalio.android;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import static java.util.Locale.US;

/**
 * The (static) Logger for the Application
 */
public class Logger {

    /**
     * Minimum android.util.Log priority to emit; a method logs only when this is at or below its
     * own level, e.g. with Log.WARN (5) info (4) returns early while error (6) prints.
     */
    public static int logLevel = Log.INFO;
    public static boolean cacheEnabled = false;
    public static boolean printStackTraces = false;
    public static boolean initialized = false;
    public static final int MAX_ENTRIES = 100;
    /**
     * Guarded by synchronizing on the list itself in dumpCache, clearCache and addToCache.
     */
    public static final List<String> cache = new ArrayList<String>();

    /**
     * If the internal cache is enabled
     *
     * @return true if cache is enabled otherwise false
     */
    public static boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public static final String FORMAT_ERROR_MESSAGE = "Error formatting log message: %s, with params: %s";

    public static String TAG = "Sydalio";


    public static void setLogLevel(int level) {
        // Accepts only the range Log.VERBOSE (2) to Log.ASSERT (7); anything else is reported and
        // leaves logLevel unchanged.
        if (level < Log.VERBOSE || level > Log.ASSERT) {
            error("Invalid LogLevel [%d] it should be Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR or Log.ASSERT", level);
            return;
        }
        logLevel = level;
    }

    /**
     * level must be non-null because compareToIgnoreCase is called on it; matching is
     * case-insensitive on a one-letter or full name, so "W", "warn" and "Warning" all map to
     * Log.WARN.
     */
    public static void setLogLevelByName(final String level) {
        int val;
        if (level.compareToIgnoreCase("v") == 0 || level.compareToIgnoreCase("verbose") == 0) {
            val = Log.VERBOSE;
        } else if (level.compareToIgnoreCase("d") == 0 || level.compareToIgnoreCase("debug") == 0) {
            val = Log.DEBUG;
        } else if (level.compareToIgnoreCase("i") == 0 || level.compareToIgnoreCase("info") == 0) {
            val = Log.INFO;
        } else if (level.compareToIgnoreCase("w") == 0 || level.compareToIgnoreCase("warning") == 0 || level.compareToIgnoreCase("warn") == 0) {
            val = Log.WARN;
        } else if (level.compareToIgnoreCase("e") == 0 || level.compareToIgnoreCase("error") == 0) {
            val = Log.ERROR;
        } else if (level.compareToIgnoreCase("a") == 0 || level.compareToIgnoreCase("assert") == 0) {
            val = Log.ASSERT;
        } else {
            error("Invalid LogLevel [%s] it should be 'V' (verbose), 'D' (debug), 'I' (info),'W' (warn), 'E' (error) or 'A' (assert)", level);
            return;
        }

        setLogLevel(val);
    }

    /**
     * enableOnUI can only turn the cache on, never off; stdout routing is switched on
     * unconditionally before the manifest is read.
     */
    public static void enableCache(Context context, boolean enableOnUI) {
        if (enableOnUI)
            cacheEnabled = true;

        LogPrinter.useStdout = true;
        loadSettings(context);
    }

    public static void init(Context context) {
        enableCache(context, false);
    }

    public static void loadSettings(Context context) {
        // Runs at most once, but the flag is set only when a non-null context is given, so a call
        // with null can be followed by a real one.
        if (initialized) {
            return;
        }

        if (context != null) {
            initialized = true;
            try {
                ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle bundle = appInfo.metaData;
                if (bundle != null) {
                    // getBoolean yields false when the key is absent, so a manifest with meta-data
                    // but no SydalioLogCache entry turns off a cache enabled earlier by
                    // enableCache.
                    boolean val = bundle.getBoolean("SydalioLogCache");
                    if (val != cacheEnabled) {
                        cacheEnabled = val;
                        info("Sydalio Setting found: %s value: %s", "SydalioLogCache", val);
                    }
                }
            } catch (Exception e) {
            }

            // A separate try means an exception in the cache block does not skip the level lookup;
            // an unknown level name is reported by setLogLevelByName and the level stays as it
            // was.
            try {
                ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle bundle = appInfo.metaData;
                if (bundle != null) {
                    String level = bundle.getString("SydalioLogLevel");
                    if (level != null) {
                        info("Sydalio Setting found: %s value: %s", "SydalioLogLevel", level);
                        setLogLevelByName(level);
                    }
                }
            } catch (Exception e) {
                debug("Error getting loglevel. %s", e.getMessage());
            }
        }

        debug("LogLevel: %d", logLevel);
    }

    /**
     * Returns one line per entry numbered from 0, e.g. "0: I; started\n", built while holding the
     * list's lock so concurrent adds wait.
     */
    public static String dumpCache() {
        if (!cacheEnabled) {
            return "SydalioLogCache is not enabled.";
        }

        StringBuilder result = new StringBuilder();
        int index = 0;
        synchronized (cache) {
            for (String line : cache) {
                result.append(String.format(Locale.getDefault(), "%d: %s\n", index, line));
                index++;
            }
        }

        return result.toString();
    }

    public static void clearCache() {
        synchronized (cache) {
            cache.clear();
        }
    }

    public static void addToCache(String logLevel, String msg) {
        if (cacheEnabled) {
            String line = String.format(Locale.getDefault(), "%s; %s", logLevel, msg);
            synchronized (cache) {
                // Keeps at most MAX_ENTRIES lines by dropping the oldest at index 0 before adding,
                // so the 101st entry evicts the first.
                if (cache.size() >= MAX_ENTRIES) {
                    cache.remove(0);
                }
                cache.add(line);
            }
        }
    }

    public static void debug(String msg, Object... params) {
        // Skipped unless logLevel is Log.VERBOSE or Log.DEBUG; with the cache off the call has no
        // visible effect.
        if (Logger.logLevel > Log.DEBUG) {
            return;
        }
        try {
            // debug messages are only cached, not printed
            String.format(US, msg, params);
            addToCache("D", String.format(US, msg, params));

        } catch (Exception e) {
            // A bad pattern or mismatched argument (for example %d given a String) throws
            // IllegalFormatException; the raw pattern and the parameter array are then logged at
            // error priority, whatever logLevel is.
            LogPrinter.error(Logger.TAG, String.format(Locale.US, Logger.FORMAT_ERROR_MESSAGE, msg, Arrays.toString(params)));
            e.toString();
        }
    }

    public static void info(String msg, Object... params) {
        if (Logger.logLevel > Log.INFO) {
            return;
        }

        try {
            LogPrinter.info(Logger.TAG, String.format(US, msg, params));
            addToCache("I", String.format(US, msg, params));
        } catch (Exception e) {
            LogPrinter.error(Logger.TAG, String.format(Locale.US, Logger.FORMAT_ERROR_MESSAGE, msg, Arrays.toString(params)));
            e.toString();
        }
    }

    public static void verbose(String msg, Object... params) {
        if (Logger.logLevel > Log.VERBOSE) {
            return;
        }

        try {
            LogPrinter.verbose(Logger.TAG, String.format(US, msg, params));
            addToCache("V", String.format(US, msg, params));
        } catch (Exception e) {
            LogPrinter.error(Logger.TAG, String.format(Locale.US, Logger.FORMAT_ERROR_MESSAGE, msg, Arrays.toString(params)));
            e.toString();
        }
    }

    public static void warn(String msg, Object... params) {
        if (Logger.logLevel > Log.WARN) {
            return;
        }

        try {
            LogPrinter.warn(Logger.TAG, String.format(US, msg, params));
            addToCache("W", String.format(US, msg, params));
        } catch (Exception e) {
            LogPrinter.error(Logger.TAG, String.format(Locale.US, Logger.FORMAT_ERROR_MESSAGE, msg, Arrays.toString(params)));
            e.toString();
        }
    }

    public static void wtf(String msg, Object... params) {
        // No level check: assert-level messages are emitted at every logLevel.
        try {
            LogPrinter.wtf(Logger.TAG, String.format(US, msg, params));
            addToCache("A", String.format(US, msg, params));
        } catch (Exception e) {
            LogPrinter.error(Logger.TAG, String.format(Locale.US, Logger.FORMAT_ERROR_MESSAGE, msg, Arrays.toString(params)));
            e.toString();
        }
    }

    public static void error(String msg, Object... params) {
        // Returning here also skips the finally block, so stack traces are printed only when
        // error-level messages are enabled.
        if (Logger.logLevel > Log.ERROR) {
            return;
        }

        try {
            LogPrinter.error(Logger.TAG, String.format(US, msg, params));
            addToCache("E", String.format(US, msg, params));
        } catch (Exception e) {
            LogPrinter.error(Logger.TAG, String.format(Locale.US, Logger.FORMAT_ERROR_MESSAGE, msg, Arrays.toString(params)));
            e.toString();
        } finally {
            //check params for exceptions
            if (Logger.isPrintStackTraces()) {
                // Runs even when formatting failed; each Exception argument has its full stack
                // trace written as a separate error line, while other Throwables such as Error are
                // ignored.
                for (Object p : params) {
                    if (p instanceof Exception) {
                        final Writer result = new StringWriter();
                        final PrintWriter printWriter = new PrintWriter(result);
                        ((Exception) p).printStackTrace(printWriter);
                        LogPrinter.error(Logger.TAG, result.toString());
                    }
                }
            }
        }
    }

    public static void setPrintStackTraces(boolean print) {
        Logger.printStackTraces = print;
    }

    public static boolean isPrintStackTraces() {
        return Logger.printStackTraces;
    }

    public static int getLogLevel() {
        return logLevel;
    }

}
