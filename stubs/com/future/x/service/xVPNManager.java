/*
 * Stand-in for the VPN tunnel library's manager (a device-level tunnel, not rebuilt): the tunnel
 * runs only with VPN permission, and each change of its state reaches the app as a broadcast, as
 * from the tunnel's own process. No packets are routed.
 */
package com.future.x.service;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.util.Log;

public class xVPNManager {
    public static final xVPNManager INSTANCE = new xVPNManager();

    public static final String ACTION_STATUS = "com.future.x.STATUS";
    public static final String EXTRA_STATE = "state";
    public static final String EXTRA_DOWNLOAD_SPEED = "downloadSpeed";
    public static final String EXTRA_UPLOAD_SPEED = "uploadSpeed";
    public static final int STATE_STARTED = 1;
    public static final int STATE_STOPPED = 2;
    public static final int STATE_FAILED = 3;

    private String activityName;
    private String appName;
    private boolean running;

    public void setApplicationInfo(String packageName, String activityName, String appName, int notifyIcon, String channelId, String extra) {
        this.activityName = activityName;
        this.appName = appName;
    }

    public synchronized void startTunnel(Context context) {
        if (VpnService.prepare(context) != null) {
            Log.w("xVPNManager", appName + " tunnel: no VPN permission");
            report(context, STATE_FAILED);
            return;
        }
        running = true;
        Log.i("xVPNManager", appName + " tunnel started for " + activityName);
        report(context, STATE_STARTED);
    }

    public synchronized void stopTunnel(Context context) {
        if (!running) {
            return;
        }
        running = false;
        Log.i("xVPNManager", appName + " tunnel stopped");
        report(context, STATE_STOPPED);
    }

    private void report(Context context, int state) {
        context.sendBroadcast(new Intent(ACTION_STATUS).setPackage(context.getPackageName()).putExtra(EXTRA_STATE, state));
    }
}
