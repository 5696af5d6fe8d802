/*
 * Sends one failure to two analytics sinks: VideoAnalytics gets session, provider, media id,
 * message and the numeric code, and EventTracker gets a VIDEO error event; a null item sends
 * nothing.
 */
package app.video;

import stats.VideoAnalytics;

import media.VideoItem;

import tracking.EventCategory;

import tracking.EventTracker;

public final class ErrorReporter {

    public static void reportError(VideoItem item, String mediaId, long errorCode, String message) {
        if (item != null) {
            VideoAnalytics.logError(item.getSession(), item.getId(), item.getProvider(), mediaId, message, errorCode);
            EventTracker.trackError(item.getContext(), EventCategory.VIDEO, item.getId(), "ERRORCODE", message);
        }
    }
}
