/*
 * Tests the widget provider through Robolectric's widget manager: creating a widget runs the
 * provider's update, and the test then checks the drawn texts, the stored flag and the StatsHelper
 * log lines. MainActivityTest also uses texts() to read a widget's name, status and button.
 */
package com.milenex.link.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.milenex.link.MainActivity;
import com.milenex.link.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLog;

import util.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class BFreeWidgetProviderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));

    /** The widget's name, status and button text, as shown. */
    public static List<String> texts(ShadowAppWidgetManager widgets, int widgetId) {
        // getViewFor inflates the widget's current RemoteViews, so the texts are the ones the
        // provider last set; if an id is missing from the layout, findViewById gives null and
        // getText throws.
        View view = widgets.getViewFor(widgetId);
        return List.of(((TextView) view.findViewById(R.id.widget_name)).getText().toString(),
                ((TextView) view.findViewById(R.id.widget_status)).getText().toString(),
                ((TextView) view.findViewById(R.id.widget_button)).getText().toString());
    }

    private static List<String> stats() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("StatsHelper")) {
            events.add(item.msg);
        }
        return events;
    }

    @Test
    public void newWidgetShowsTheStoredStateAndMarksItselfAdded() {
        PrefsHelper.putBoolean("isLink", true, context);
        PrefsHelper.putString("name", "Tokyo", context);
        // createWidget places the widget and runs the provider's update at once, so its view is
        // ready on the next line.
        int connected = widgets.createWidget(BFreeWidgetProvider.class, R.layout.widget_connect);
        assertEquals(List.of("Tokyo", "Protect", "Disconnect"), texts(widgets, connected));
        // The ConnectWidget flag set here is the same one that makes
        // ConnectNotifier.checkWidgetPrompt return early.
        assertTrue(PrefsHelper.getBoolean("ConnectWidget", false, context));
        assertTrue(stats().contains("event 1000 33"));
        // The button's pending intent opens MainActivity, and Robolectric records that as the next
        // started activity.
        widgets.getViewFor(connected).findViewById(R.id.widget_button).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // The state is read at each update, so with isLink false a second widget shows the
        // disconnected texts.
        PrefsHelper.putBoolean("isLink", false, context);
        int disconnected = widgets.createWidget(BFreeWidgetProvider.class, R.layout.widget_connect);
        assertEquals(List.of("Disconnect", "Unprotect", "Connect"), texts(widgets, disconnected));
    }

    @Test
    public void onlyBroadcastsWithConnectDataLogIt() {
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.getPackageName());
        context.sendBroadcast(update);
        shadowOf(Looper.getMainLooper()).idle();
        // A plain update broadcast logs only event 1001.
        assertEquals(List.of("event 1001 33"), stats());

        context.sendBroadcast(new Intent(update).putExtra("addConnectData", true));
        shadowOf(Looper.getMainLooper()).idle();
        // With addConnectData true the update logs 1001 again and then the connect line.
        assertEquals(List.of("event 1001 33", "event 1001 33", "connect 7 -1 1"), stats());
    }
}
