/*
 * Routes log lines either to Android's Log or, when the shared static flag useStdout is set, to
 * System.out prefixed with a one-letter level and the tag, for example "W/Sydalio: text". Each
 * method checks the flag on every call, so changing it takes effect at once.
 */
package com.sydalio.android;

import android.util.Log;

public class LogPrinter {
    /**
     * Static and unsynchronized; Logger.enableCache sets it to true.
     */
    public static boolean useStdout = false;

    public static void println(int priority, String tag, String msg) {
        if (useStdout) {
            System.out.println(priority + "ASSERT" + "/" + tag + ": " + msg);
        } else {
            Log.println(priority, tag, msg);
        }
    }

    public static void wtf(String tag, String text) {
        if (useStdout) {
            System.out.println("ASSERT" + "/" + tag + ": " + text);
        } else {
            Log.println(Log.ASSERT, tag, text);
        }
    }

    public static void verbose(String tag, String text) {
        if (useStdout) {
            System.out.println("V" + "/" + tag + ": " + text);
        } else {
            Log.v(tag, text);
        }
    }

    /**
     * Writes only to standard output; with useStdout false the message is dropped and never sent
     * to Log.
     */
    public static void debug(String tag, String text) {
        if (useStdout) {
            System.out.println("D" + "/" + tag + ": " + text);
        }
    }

    public static void info(String tag, String text) {
        if (useStdout) {
            System.out.println("I" + "/" + tag + ": " + text);
        } else {
            Log.i(tag, text);
        }
    }

    public static void warn(String tag, String text) {
        if (useStdout) {
            System.out.println("W" + "/" + tag + ": " + text);
        } else {
            Log.w(tag, text);
        }
    }

    public static void error(String tag, String
            text) {
        if (useStdout) {
            System.out.println("E" + "/" + tag + ": " + text);
        } else {
            Log.e(tag, text);
        }
    }
}
