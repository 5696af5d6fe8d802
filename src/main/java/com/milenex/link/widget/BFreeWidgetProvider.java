/*
 * Redraws the home-screen widget from values MainActivity stores in preferences. "isLink" chooses
 * between the connected layout, with the stored image and name, and the fixed disconnected one.
 * Every broadcast and every update logs a stats event. Enabling the first widget also records
 * "ConnectWidget" as true.
 */
package com.milenex.link.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.milenex.link.R;

import stats.StatsHelper;

import util.ConnectNotifier;
import util.PrefsHelper;

public class BFreeWidgetProvider extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        Log.i("AppWidget", "BFreeWidgetProvider onUpdate！");
        StatsHelper.logEvent(1000, 33);
        String imageUrl = PrefsHelper.getString("img_url","",context);
        String name = PrefsHelper.getString("name","",context);
        boolean isLink = PrefsHelper.getBoolean("isLink",false,context);
        for (int appWidgetId : appWidgetIds) {
                if (isLink){
                    // Stored image and name are empty strings if no LinkInfoEvent has been saved
                    // yet.
                    ConnectNotifier.updateWidget(appWidgetManager,appWidgetId,context,imageUrl,name,"Protect", "Disconnect", R.color.green, R.drawable.connected);
                }else {
                    ConnectNotifier.updateWidget(appWidgetManager,appWidgetId,context,"","Disconnect","Unprotect", "Connect", R.color.color_link, R.drawable.icon_link);

                }
        }
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super dispatches update, enable and delete broadcasts to the methods here, so 1001 is
        // logged for every broadcast, including those that also log 1000 in onUpdate.
        super.onReceive(context, intent);
        Log.i("BFreeWidgetProvider", "BFreeWidgetProvider addConnectData： " + intent.getBooleanExtra("addConnectData", false));
        StatsHelper.logEvent(1001, 33);
        // Only intents with "addConnectData" true also log connect data with the arguments 7, -1
        // and 1.
        if (intent.getBooleanExtra("addConnectData", false)) {
            StatsHelper.logConnectData( 7, -1, 1);
        }
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        Log.i("AppWidget", "创建成功！");
        // Recorded before the redraw so that the widget prompt, which checks the "ConnectWidget"
        // key, can see that a widget exists.
        PrefsHelper.putBoolean( "ConnectWidget",true,context);
        String imageUrl = PrefsHelper.getString("img_url","",context);
        String name = PrefsHelper.getString("name","",context);
        boolean isLink = PrefsHelper.getBoolean("isLink",false,context);
        if (isLink){
            // Here every instance is redrawn with updateWidgets, rather than the per-id loop used
            // in onUpdate.
            ConnectNotifier.updateWidgets(context,imageUrl,name,"Protect", "Disconnect", R.color.green, R.drawable.connected);
        }else {
            ConnectNotifier.updateWidgets(context,"","Disconnect","Unprotect", "Connect", R.color.color_link, R.drawable.icon_link);

        }
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        Log.i("AppWidget", "删除成功！");
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);

        Log.i("AppWidget", "删除成功！");
    }

    @Override
    public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        super.onRestored(context, oldWidgetIds, newWidgetIds);
    }

}
