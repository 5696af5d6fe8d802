/*
 * Draws the home-screen connect widget with RemoteViews and asks the launcher to pin it.
 * updateWidgets finds each placed BFreeWidgetProvider instance and redraws it through
 * updateWidget, whose button opens MainActivity. checkWidgetPrompt reads two preference keys so
 * that its callback fires at most once: a stored timestamp blocks later calls, and a boolean flag
 * blocks every call.
 */
package util;

import android.app.Activity;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.milenex.link.MainActivity;
import com.milenex.link.R;
import com.milenex.link.widget.BFreeWidgetProvider;

/**
 * Draws the home-screen connect widget and asks the launcher to add it.
 */
public class ConnectNotifier {

    /**
     * Run by checkWidgetPrompt on the one call that is allowed through.
     */
    public interface ConnectCallback {
        void onReady();
    }

    /**
     * The app loads no images: the drawable stands for the link's image.
     */
    public static void updateWidget(AppWidgetManager appWidgetManager, int appWidgetId, Context context, String image,
                                    String name, String status, String button, int colorRes, int drawableRes) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_connect);
        views.setImageViewResource(R.id.widget_image, drawableRes);
        views.setTextViewText(R.id.widget_name, name);
        views.setTextViewText(R.id.widget_status, status);
        views.setTextViewText(R.id.widget_button, button);
        // The colour resource is resolved to an int in the app's context, because setInt passes
        // its value unchanged to the named View method.
        views.setInt(R.id.widget_button, "setBackgroundColor", context.getColor(colorRes));
        // Request code 0 and the same intent for every widget id give all widgets one shared
        // PendingIntent; Android 12 and later require FLAG_IMMUTABLE or FLAG_MUTABLE to be given.
        views.setOnClickPendingIntent(R.id.widget_button, PendingIntent.getActivity(context, 0,
                new Intent(context, MainActivity.class), PendingIntent.FLAG_IMMUTABLE));
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    public static void updateWidgets(Context context, String image, String name, String status, String button,
                                     int colorRes, int drawableRes) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // When no widget is placed the id array is empty and nothing is drawn.
        for (int appWidgetId : appWidgetManager.getAppWidgetIds(new ComponentName(context, BFreeWidgetProvider.class))) {
            updateWidget(appWidgetManager, appWidgetId, context, image, name, status, button, colorRes, drawableRes);
        }
    }

    /**
     * Calls back once, and only while no widget has been added.
     */
    public static void checkWidgetPrompt(Context context, String timeKey, String widgetKey, ConnectCallback callback) {
        // A stored time other than 0 blocks the call, so storing the time before calling back
        // stops every later call: the first call stores the current millis and fires, and the next
        // one finds that value non-zero.
        if (PrefsHelper.getBoolean(widgetKey, false, context) || PrefsHelper.getLong(timeKey, 0L, context) != 0L) {
            return;
        }
        PrefsHelper.putLong(timeKey, System.currentTimeMillis(), context);
        callback.onReady();
    }

    public static void requestWidget(Activity activity) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(activity);
        // On launchers without pin support nothing happens and no error is reported.
        if (appWidgetManager.isRequestPinAppWidgetSupported()) {
            appWidgetManager.requestPinAppWidget(new ComponentName(activity, BFreeWidgetProvider.class), null, null);
        }
    }
}
