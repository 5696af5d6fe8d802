/*
 * Checks, by polling the StatsHelper log, that the Application reports stats only when it runs in
 * a process other than the main one.
 */
package com.milenex.link;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    private static boolean reported(long waitMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + waitMillis;
        // Polls every 20 ms until a message starting with report appears or waitMillis run out;
        // the do-while checks once even when the wait is 0.
        do {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("StatsHelper")) {
                if (item.msg.startsWith("report")) {
                    return true;
                }
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        return false;
    }

    @Test
    public void onlyTheAppsOtherProcessesReportStats() throws InterruptedException {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertTrue(app.isMainProcess);
        // Robolectric's default process counts as the main one, and 300 ms without a report line
        // stands for no report.
        assertFalse(reported(300));

        ActivityManager activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(activityManager).setProcesses(List.of(
                new ActivityManager.RunningAppProcessInfo(app.getPackageName() + ":vpn", Process.myPid(), null)));
        // With only a process named package:vpn listed for this pid, the app sees itself as that
        // process; onCreate is called again by hand so that it checks the process again.
        app.onCreate();
        assertFalse(app.isMainProcess);
        assertTrue(reported(5000));
    }
}
