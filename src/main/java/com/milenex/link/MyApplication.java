/*
 * Decides at startup whether this is the main process by matching the current pid's process name
 * to the package name. In any other process it starts a daemon timer that calls StatsHelper.report
 * at once and then every three hours.
 */
package com.milenex.link;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

import stats.StatsHelper;

public class MyApplication extends Application {

    public boolean isMainProcess;



    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Log.d("MyApplication", "MyApplication attachBaseContext");

    }

    /**
     * Scans running processes for this pid; with no match it returns "", which makes isMainProcess
     * false.
     */
    public final String getCurrentProcessName()
    {
        int pid = android.os.Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses())
        {
            if (process.pid == pid)
            {
                processName = process.processName;
            }
        }
        return processName;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("MyApplication", "MyApplication onCreate");
        isMainProcess = getApplicationContext().getPackageName().equals(getCurrentProcessName());
        Log.d("MyApplication", "MyApplication onCreate");
        // 在子进程中
        if (!isMainProcess) {
            // A daemon timer (true) does not keep the process alive; delay 0 reports immediately,
            // and the period is 3*60*60*1000 = 10,800,000 ms.
            Timer timer = new Timer(true);
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    StatsHelper.report();
                }
            }, 0, 3*60*60*1000);

        }
    }

}
