package com.rennotec.utils;

/**
 * Stand-in for the Amplitude analytics service, which the registry does not serve: events are not
 * sent anywhere but written to the local log (android.util.Log, tag "Amplitude"), one line per
 * event with all of its properties, so they can be followed with logcat.
 */
public final class AmplitudeAnalytics {

    private static final String TAG = "Amplitude";

    private AmplitudeAnalytics() {
    }

    /**
     * Records one event.
     *
     * @param eventType   the event name, e.g. "Watched Feed Post"
     * @param flag        the event's boolean property
     * @param postId      the id of the post the event is about, if any
     * @param userName    the user name of the post's owner, if any
     * @param value       the event's numeric property
     * @param extra       an additional text property; null or empty when there is none
     */
    public static void sendEventsAmplitude(String eventType, boolean flag, String postId,
                                           String userName, int value, String extra) {
        StringBuilder line = new StringBuilder();
        line.append("event=\"").append(eventType).append('"')
                .append(" flag=").append(flag)
                .append(" postId=").append(postId)
                .append(" userName=").append(userName)
                .append(" value=").append(value);
        if (extra != null && !extra.isEmpty()) {
            line.append(" extra=").append(extra);
        }
        line.append(" time=").append(System.currentTimeMillis());
        android.util.Log.i(TAG, line.toString());
    }
}
