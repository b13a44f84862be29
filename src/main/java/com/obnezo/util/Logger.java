package com.obnezo.util;

/**
 * Callers may log freely; every call returns without effect.
 */
public class Logger {

    // Logging is disabled; these methods intentionally do nothing.

    public static void logEvent(String event, String value) {
    }

    public static void logInfo(String info) {
    }

    public static void logWarning(String warning) {
    }

}
