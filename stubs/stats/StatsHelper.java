/*
 * Stand-in for the analytics client (its service can't be had here): events are written to the
 * Android log and kept pending until report() writes them out as one report.
 */
package stats;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class StatsHelper {
    private static final String TAG = "StatsHelper";
    private static final List<String> pending = new ArrayList<>();

    public static synchronized void logEvent(int eventId, int value) {
        add("event " + eventId + " " + value);
    }

    public static synchronized void logConnectData(int type, int code, int count) {
        add("connect " + type + " " + code + " " + count);
    }

    public static synchronized void report() {
        Log.i(TAG, "report " + pending);
        pending.clear();
    }

    private static void add(String entry) {
        Log.i(TAG, entry);
        pending.add(entry);
    }
}
