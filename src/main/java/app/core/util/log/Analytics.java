package app.core.util.log;

import belmevo.app.commonbusinesslayer.config.AnalyticsTracker;

/**
 * Screen events for the analytics tracker: a category (the screen and the control), an action
 * (what happened) and an optional numeric value sent as the label.
 */
public class Analytics {

    private Analytics() {
    }

    public static void logEvent(String category, String action) {
        AnalyticsTracker.sendEvent(category, action, null);
    }

    public static void logEvent(String category, String action, long value) {
        AnalyticsTracker.sendEvent(category, action, String.valueOf(value));
    }
}
