/*
 * Robolectric tests that launch MainActivity and then check three things: what it sends to
 * Flutter, read from log lines tagged MethodChannel; what it stores in preferences; and what it
 * draws on widgets. Permission for the VPN is granted by making VpnService.prepare return null and
 * calling onActivityResult directly. After each test the activity is destroyed and the tunnel
 * singleton is stopped, because both outlive a single test otherwise.
 */
package com.milenex.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.future.x.CheckConnectEvent;
import com.future.x.RequestEvent;
import com.future.x.service.xVPNManager;
import com.google.android.gms.ads.nativead.NativeAd;
import com.milenex.link.widget.BFreeWidgetProvider;
import com.milenex.link.widget.BFreeWidgetProviderTest;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin;
import message.LinkInfoEvent;
import message.PopupEvent;
import message.WidgetConnectEvent;
import message.WidgetEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVpnService;

import util.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Robolectric gives each test a new application, so preferences and placed widgets start
     * empty.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /**
     * Pin support has to be on before any pin request; otherwise requestWidget does nothing and
     * pinnedWidgets stays 0.
     */
    @Before
    public void launcherSupportsPinning() {
        widgets.setRequestPinAppWidgetSupported(true);
    }

    @After
    public void destroy() {
        // Skipped for tests that already destroyed the activity themselves.
        if (!activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
        // The tunnel is one for the whole device: leave it stopped for the next test.
        xVPNManager.INSTANCE.stopTunnel(context);
    }

    private void launch(Intent intent) {
        // setup() runs create, start, postCreate, resume and visible, so the launch messages are
        // already logged when it returns; the OPENPAGE message comes only after a delay.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
    }

    private void launch() {
        launch(new Intent(context, MainActivity.class));
    }

    private static void idle() {
        // Runs the tasks queued on the main looper that are due now, such as broadcasts to
        // registered receivers and events posted from other threads; delayed tasks stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What reached Flutter, each as "METHOD {arguments}". */
    private static List<String> sent() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MethodChannel")) {
            // Cuts off everything up to and including the first space; if there is no space,
            // indexOf gives -1 and the whole message is kept.
            messages.add(item.msg.substring(item.msg.indexOf(' ') + 1));
        }
        return messages;
    }

    private static String message(String method, Object... keysAndValues) {
        HashMap<String, Object> arguments = new HashMap<>();
        // The arguments alternate key and value, and an odd count throws
        // ArrayIndexOutOfBoundsException. For example, vpn(7) gives "LINK_VPN_MESSAGE {type=7}" by
        // HashMap.toString.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            arguments.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return method + " " + arguments;
    }

    private static String vpn(int type) {
        return message("LINK_VPN_MESSAGE", "type", type);
    }

    private int pinnedWidgets() {
        // Counts widgets placed for the provider, whether made directly or through a pin request.
        return AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, BFreeWidgetProvider.class)).length;
    }

    private void grantVpnAndConnect() {
        ShadowVpnService.setPrepareResult(null);
        // Request code 0 with RESULT_OK is the path that starts the tunnel, and idle delivers the
        // tunnel's status broadcast.
        activity.onActivityResult(0, Activity.RESULT_OK, null);
        idle();
    }

    @Test
    public void launchTellsFlutterAndResetsTheConnectedState() {
        // A connected state left from an earlier run: the launch must clear it and redraw the
        // widget as disconnected, even though a name is stored.
        PrefsHelper.putBoolean("isLink", true, context);
        PrefsHelper.putString("name", "Tokyo", context);
        int widgetId = widgets.createWidget(BFreeWidgetProvider.class, R.layout.widget_connect);

        launch();

        assertEquals(List.of(vpn(7)), sent());
        assertFalse(PrefsHelper.getBoolean("isLink", true, context));
        assertEquals(List.of("Disconnect", "Unprotect", "Connect"), BFreeWidgetProviderTest.texts(widgets, widgetId));
    }

    @Test
    public void requestEventStartsItsIntentForResult() {
        launch();
        Intent permission = new Intent("android.net.VpnService");

        EventBus.getDefault().post(new RequestEvent(permission));

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Code 0 is the request code that onActivityResult later treats as the permission answer.
        assertEquals(0, started.requestCode);
        assertEquals("android.net.VpnService", started.intent.getAction());
    }

    @Test
    public void grantedPermissionConnectsAndShowsTheLinkOnWidgets() {
        int widgetId = widgets.createWidget(BFreeWidgetProvider.class, R.layout.widget_connect);
        launch();
        // Posted before connecting, so the widget shows this name once the tunnel runs.
        EventBus.getDefault().post(new LinkInfoEvent("https://example.org/tokyo.png", "Tokyo", "Fast"));

        grantVpnAndConnect();

        // Type 7 comes from the launch, 0 from the granted result, and 2 from the tunnel's start
        // broadcast.
        assertEquals(List.of(vpn(7), vpn(0), vpn(2)), sent());
        assertTrue(PrefsHelper.getBoolean("isLink", false, context));
        assertEquals(List.of("Tokyo", "Protect", "Disconnect"), BFreeWidgetProviderTest.texts(widgets, widgetId));
    }

    @Test
    public void refusedPermissionStartsNothing() {
        launch();
        ShadowVpnService.setPrepareResult(null);

        activity.onActivityResult(0, Activity.RESULT_CANCELED, null);
        idle();

        assertEquals(List.of(vpn(7), vpn(5)), sent());
        assertFalse(activity.viewModel.isRunning().getValue());

        // A request code other than 0 is ignored even with RESULT_OK.
        activity.onActivityResult(1, Activity.RESULT_OK, null);
        idle();
        assertEquals(List.of(vpn(7), vpn(5)), sent());
        assertFalse(activity.viewModel.isRunning().getValue());
    }

    @Test
    public void tunnelStopAndFailedStartAreReported() {
        int widgetId = widgets.createWidget(BFreeWidgetProvider.class, R.layout.widget_connect);
        launch();
        grantVpnAndConnect();

        xVPNManager.INSTANCE.stopTunnel(context);
        idle();
        // A stop from outside the activity still reaches it as a broadcast; 6 comes fourth, after
        // 7, 0 and 2.
        assertEquals(vpn(6), sent().get(3));
        assertFalse(PrefsHelper.getBoolean("isLink", true, context));
        assertEquals(List.of("Disconnect", "Unprotect", "Connect"), BFreeWidgetProviderTest.texts(widgets, widgetId));

        // A non-null prepare result makes the tunnel's start fail: the activity still sends 0,
        // then 3, and the running flag stays false.
        ShadowVpnService.setPrepareResult(new Intent());
        activity.onActivityResult(0, Activity.RESULT_OK, null);
        idle();
        assertEquals(List.of(vpn(0), vpn(3)), sent().subList(4, 6));
        assertFalse(activity.viewModel.isRunning().getValue());
    }

    @Test
    public void trafficReportGoesToFlutter() {
        launch();
        grantVpnAndConnect();

        // The broadcast carries speeds but no state, so the running flag is kept and only the
        // listener's speed branch runs, download before upload.
        context.sendBroadcast(new Intent(xVPNManager.ACTION_STATUS).setPackage(context.getPackageName())
                .putExtra(xVPNManager.EXTRA_DOWNLOAD_SPEED, 2500L).putExtra(xVPNManager.EXTRA_UPLOAD_SPEED, 800L));
        idle();

        assertEquals(List.of(message("LINK_DOWNLOAD_UPLOAD_MESSAGE", "type", "download", "speed", 2500L),
                message("LINK_DOWNLOAD_UPLOAD_MESSAGE", "type", "upload", "speed", 800L)), sent().subList(3, 5));
    }

    @Test
    public void checkConnectAnswersOnlyWhileTheTunnelRuns() {
        launch();
        EventBus.getDefault().post(new CheckConnectEvent());
        assertEquals(List.of(vpn(7)), sent());

        grantVpnAndConnect();
        EventBus.getDefault().post(new CheckConnectEvent());
        // With no tunnel running the post gets no answer; once connected, a second 7 follows 7, 0
        // and 2.
        assertEquals(vpn(7), sent().get(3));
    }

    @Test
    public void popupEventIsStored() {
        launch();
        EventBus.getDefault().post(new PopupEvent(true));
        // Checked right after posting, because a post from the main thread is handled at once.
        assertTrue(PrefsHelper.getBoolean("isShowPopup", false, context));
    }

    @Test
    public void linkInfoEventIsStored() {
        launch();
        EventBus.getDefault().post(new LinkInfoEvent("https://example.org/tokyo.png", "Tokyo", "Fast"));
        assertEquals("https://example.org/tokyo.png", PrefsHelper.getString("img_url", "", context));
        assertEquals("Tokyo", PrefsHelper.getString("name", "", context));
    }

    @Test
    public void widgetConnectEventAsksToPinOnceAndNotWhenAWidgetExists() {
        launch();
        EventBus.getDefault().post(new WidgetConnectEvent());
        assertEquals(1, pinnedWidgets());
        EventBus.getDefault().post(new WidgetConnectEvent());
        assertEquals(1, pinnedWidgets());

        // Clearing the time while setting ConnectWidget shows that the flag on its own also blocks
        // the pin.
        PrefsHelper.putLong("firstLinkTime", 0L, context);
        PrefsHelper.putBoolean("ConnectWidget", true, context);
        EventBus.getDefault().post(new WidgetConnectEvent());
        assertEquals(1, pinnedWidgets());
    }

    @Test
    public void widgetEventPinsOnlyTheConnectWidget() {
        launch();
        // Only the name ConnectWidget leads to a pin request.
        EventBus.getDefault().post(new WidgetEvent("OtherWidget"));
        assertEquals(0, pinnedWidgets());
        EventBus.getDefault().post(new WidgetEvent("ConnectWidget"));
        assertEquals(1, pinnedWidgets());
    }

    @Test
    public void eventsFromOtherThreadsRunOnTheMainThreadAndOnlyWhileRegistered() throws InterruptedException {
        launch();
        Thread poster = new Thread(() -> EventBus.getDefault().post(new PopupEvent(true)));
        poster.start();
        poster.join();
        // From another thread the handler is queued on the main looper, so nothing is stored until
        // idle runs it.
        assertFalse(PrefsHelper.getBoolean("isShowPopup", false, context));
        idle();
        assertTrue(PrefsHelper.getBoolean("isShowPopup", false, context));

        controller.pause().stop().destroy();
        // After destroy the activity is no longer registered, so the value false is never stored.
        EventBus.getDefault().post(new PopupEvent(false));
        assertTrue(PrefsHelper.getBoolean("isShowPopup", false, context));
    }

    @Test
    public void resumeOpensTheIntentsPageOnceAndStampsTheTime() {
        launch(new Intent(context, MainActivity.class).putExtra("showDialogType", 1).putExtra("openType", 2));
        String openPage = message("OPENPAGE", "showDialogType", 1, "openType", 2);
        assertFalse(sent().contains(openPage));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // The page request is posted with a delay under 1.5 s, so it is missing right after
        // launch; afterwards it is the second message, after the launch's 7.
        assertEquals(openPage, sent().get(1));

        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // A second resume sends no more messages but stores a time under mainActivit.
        assertEquals(2, sent().size());
        assertTrue(PrefsHelper.getLong("mainActivit", 0L, context) > 0L);
    }

    @Test
    public void nativeAdFactoriesBuildTheAdAndAreRemovedOnCleanUp() {
        launch();
        FlutterEngine engine = new FlutterEngine(activity);
        NativeAd ad = new NativeAd() {
            public String getHeadline() { return "Headline"; }
            public String getBody() { return "Body"; }
            public String getCallToAction() { return "Install"; }
        };

        activity.configureFlutterEngine(engine);
        activity.cleanUpFlutterEngine(engine);
        // A null result shows that cleanUpFlutterEngine removed both factories.
        assertNull(GoogleMobileAdsPlugin.unregisterNativeAdFactory(engine, "listTile"));
        assertNull(GoogleMobileAdsPlugin.unregisterNativeAdFactory(engine, "connectAdview"));

        activity.configureFlutterEngine(engine);
        for (String factoryId : new String[] {"listTile", "connectAdview"}) {
            // unregisterNativeAdFactory returns the factory it removed, and that factory is used
            // here to build a view from the anonymous ad.
            View adView = GoogleMobileAdsPlugin.unregisterNativeAdFactory(engine, factoryId).createNativeAd(ad, null);
            assertEquals("Headline", ((TextView) adView.findViewById(R.id.ad_headline)).getText().toString());
            assertEquals("Install", ((TextView) adView.findViewById(R.id.ad_call_to_action)).getText().toString());
        }
    }
}
