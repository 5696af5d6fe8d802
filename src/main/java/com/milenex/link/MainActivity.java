/*
 * Hosts the Flutter UI and connects it to the VPN service. On create it configures the VPN
 * manager, resets any tunnel to disconnected and installs a status listener. The listener forwards
 * each tunnel event and traffic speed to Flutter as a map over FlutterChannelBridge. EventBus
 * subscriptions, live between onCreate and onDestroy, let other code launch an intent for a
 * result, query running state, store popup and link info, or ask for a widget. Connection state is
 * mirrored into preferences ("isLink", "img_url", "name") and into home-screen widgets, so the
 * widget provider can redraw from stored values without this activity.
 */
package com.milenex.link;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.future.x.CheckConnectEvent;
import com.future.x.RequestEvent;
import com.future.x.service.xVPNManager;
import com.future.x.viewmodel.MainViewModel;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin;

import java.util.HashMap;
import java.util.Timer;

import message.FlutterChannelBridge;
import message.LinkInfoEvent;
import message.PopupEvent;
import message.WidgetConnectEvent;
import message.WidgetEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ads.AdViewFactory;
import ads.ListTileViewFactory;

import util.ConnectNotifier;
import util.PrefsHelper;

public class MainActivity extends FlutterActivity {
    /**
     * Created in setupVpn during onCreate; the CheckConnectEvent handler and the listener's log
     * lines read it and assume it already exists.
     */
    public MainViewModel viewModel;
    public Timer timer = null;

    /**
     * name, imageUrl and subtitle are set only by the LinkInfoEvent handler; name and imageUrl
     * feed the connected widget layout in onLinkStartSuccess.
     */
    public String name;
    public String imageUrl;
    public String subtitle;
    /**
     * Set in onCreate when the launch intent has a nonzero "showDialogType"; it makes the first
     * OPENPAGE message wait 1500 ms instead of 0, and onResume clears it.
     */
    public boolean showDialogOnLaunch = false;

    /**
     * Registers the app identity with the VPN manager and starts the view model listening for
     * broadcasts before any status can arrive. It sends type 7 to Flutter, then stops the tunnel
     * and resets the stored flag and widgets, so each activity creation starts from the
     * disconnected state.
     */
    public final void setupVpn() {
        xVPNManager.INSTANCE.setApplicationInfo("com.milenex.link", "com.milenex.link.MainActivity", "BFree VPN", R.drawable.notify,"com.milenex.link","");
        viewModel = new MainViewModel(this.getApplication());
        viewModel.startListenBroadcast();
        Log.d("MainActivity" ,   viewModel.isRunning().getValue() + "onCreate     isRunning");
        HashMap<String, Object> msData = new HashMap<>();
        msData.put("type", 7);
        FlutterChannelBridge.instance.sendMessage("LINK_VPN_MESSAGE", msData);


         // The preference and widgets are reset right here rather than waiting for
         // onLinkStopSuccess, so they show disconnected even if no stop callback follows.
         xVPNManager.INSTANCE.stopTunnel(this.getApplication());
        PrefsHelper.putBoolean( "isLink",false, getApplicationContext());
        ConnectNotifier.updateWidgets(getApplicationContext(),"","Disconnect","Unprotect", "Connect",  R.color.color_link, R.drawable.icon_link);
        Log.d("MainActivity" ,   viewModel.isRunning().getValue() + "onCreate     stopVService");
        // Each callback sends its own "type": 2 after a start, 6 after a stop, 3 from onLinkFile.
        // Start and stop also rewrite "isLink" and the widgets to match.
        viewModel.setListener(new MainViewModel.xVPNStatusLister() {
            @Override
            public void onLinkStartSuccess() {
                Log.d("MainActivity " , viewModel.isRunning().getValue() + "    onLinkStartSuccess");
                HashMap<String, Object> msData = new HashMap<>();
                msData.put("type", 2);
                FlutterChannelBridge.instance.sendMessage("LINK_VPN_MESSAGE", msData);

                PrefsHelper.putBoolean( "isLink",true, getApplicationContext());
                // name and imageUrl stay null until a LinkInfoEvent arrives.
                ConnectNotifier.updateWidgets(getApplicationContext(),imageUrl,name,"Protect", "Disconnect", R.color.green, R.drawable.connected);
            }

            @Override
            public void onLinkStopSuccess() {
                HashMap<String, Object> msData = new HashMap<>();
                msData.put("type", 6);
                FlutterChannelBridge.instance.sendMessage("LINK_VPN_MESSAGE", msData);

                PrefsHelper.putBoolean( "isLink",false, getApplicationContext());
                ConnectNotifier.updateWidgets(getApplicationContext(),"","Disconnect","Unprotect", "Connect",  R.color.color_link, R.drawable.icon_link);

            }

            @Override
            public void onLinkFile() {
                HashMap<String, Object> msData = new HashMap<>();
                msData.put("type", 3);
                FlutterChannelBridge.instance.sendMessage("LINK_VPN_MESSAGE", msData);

            }

            @Override
            public void onLinkDownloadSpeed(long speed) {
                // Only the log divides by 1000; Flutter gets the raw value, e.g. a speed of 25000
                // logs "25" but sends 25000.
                Log.d("MainActivity " , speed/1000 + "    download");
                HashMap<String, Object> msData = new HashMap<>();
                msData.put("type", "download");
                msData.put("speed", speed);
                FlutterChannelBridge.instance.sendMessage("LINK_DOWNLOAD_UPLOAD_MESSAGE", msData);
            }

            @Override
            public void onLinkUploadSpeed(long speed) {
                Log.d("MainActivity " , speed/1000 + "    upload");
                HashMap<String, Object> msData = new HashMap<>();
                msData.put("type", "upload");
                msData.put("speed", speed);
                FlutterChannelBridge.instance.sendMessage("LINK_DOWNLOAD_UPLOAD_MESSAGE", msData);
            }
        });

    }
    public void updateActivityTime()
    {
        // Stores the current time in milliseconds and reads it back for the log; runs at the end
        // of every onResume.
        PrefsHelper.putLong("mainActivit", System.currentTimeMillis(), this);
        Log.e("ScreenBroadcastReceiver", "updateActivit   mainCreate=====" + PrefsHelper.getLong("mainActivit", 0L, MainActivity.this));

    }

    @Override
    public void cleanUpFlutterEngine(FlutterEngine flutterEngine) {
        super.cleanUpFlutterEngine(flutterEngine);
        // The factory ids must match the strings registered in configureFlutterEngine, or the
        // factories stay registered on the engine.
        GoogleMobileAdsPlugin.unregisterNativeAdFactory(
                flutterEngine,
                /* factoryId= */ "listTile");
        GoogleMobileAdsPlugin.unregisterNativeAdFactory(
                flutterEngine,
                /* factoryId= */ "connectAdview");
    }

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        // The bridge keeps this engine so that later sendMessage calls from this activity reach
        // Flutter.
        FlutterChannelBridge.instance.setFlutterEngine(flutterEngine);
        GoogleMobileAdsPlugin.registerNativeAdFactory(
                flutterEngine,
                /* factoryId= */ "listTile",
                new ListTileViewFactory(getContext()));

        GoogleMobileAdsPlugin.registerNativeAdFactory(
                flutterEngine,
                /* factoryId= */ "connectAdview",
                new AdViewFactory(getContext()));

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMessage(RequestEvent message) {
        // Request code 0; onActivityResult handles only that request's result.
        MainActivity.this.startActivityForResult(message.getIntent(), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super always sees the result; only request code 0, used by the RequestEvent handler, is
        // handled here.
        if (requestCode != 0) {
            return;
        }
        // Only RESULT_OK starts the tunnel; any other result just sends type 5.
        if (resultCode == RESULT_OK) {
            // Flutter gets type 0 before the tunnel starts; a successful start later also triggers
            // type 2 through the listener.
            HashMap<String, Object> msData = new HashMap<>();
            msData.put("type", 0);
            FlutterChannelBridge.instance.sendMessage("LINK_VPN_MESSAGE", msData);

             xVPNManager.INSTANCE.startTunnel(this);
        } else {
            HashMap<String, Object> msData = new HashMap<>();
            msData.put("type", 5);
            FlutterChannelBridge.instance.sendMessage("LINK_VPN_MESSAGE", msData);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before setupVpn and matched by unregister in onDestroy, so subscribers only
        // receive events while the activity exists.
        EventBus.getDefault().register(this);
        setupVpn();
        Log.d("ScreenBroadcastReceiver", "onCreate");


        // Only the flag is set here; the OPENPAGE message itself is sent from onResume, which
        // follows onCreate.
        if ( getIntent().getIntExtra("showDialogType", 0)!=0){
            showDialogOnLaunch=true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("ScreenBroadcastReceiver", "onPause");
    }

    @Override
    public void onRestart() {
        super.onRestart();
        Log.d("ScreenBroadcastReceiver", "onRestart");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("ScreenBroadcastReceiver", "onResume");

        Intent intent = getIntent();
        int showDialogType = intent.getIntExtra("showDialogType", 0);
        int openType = intent.getIntExtra("openType", 0);  // 第二个参数是默认值
        // params is filled before the extras are reset below, so the delayed message still carries
        // the original values.
        HashMap<String,Object> params=new HashMap<>();
        params.put("showDialogType",showDialogType);
        params.put("openType",openType);
        Log.d("ScreenBroadcastReceiver", "FullActivity showDialogType"+showDialogType+"   openType"+openType );

       if (showDialogType!=0){
           // Example: a launch with showDialogType 2 and openType 1 sets the flag in onCreate.
           // onResume then posts OPENPAGE {2, 1} after 1500 ms, clears the flag and zeroes both
           // extras, so the next resume reads 0 and sends nothing.
           new Handler().postDelayed(() -> {
               FlutterChannelBridge.instance.sendMessage("OPENPAGE", params);
           }, showDialogOnLaunch ? 1500 : 0);
           showDialogOnLaunch = false;
           getIntent().putExtra("showDialogType", 0);
           getIntent().putExtra("openType", 0);

       }
       updateActivityTime();


    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("ScreenBroadcastReceiver", "onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("ScreenBroadcastReceiver", "onStop");
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMessage(CheckConnectEvent message) {
        // Sends type 7 only while the view model reports the tunnel running; otherwise it only
        // logs.
        if (viewModel.isRunning().getValue()){
            Log.d("MainActivity", "isRunning =====isRunning");

            HashMap<String, Object> msData = new HashMap<>();
            msData.put("type", 7);
            FlutterChannelBridge.instance.sendMessage("LINK_VPN_MESSAGE", msData);

        }else {
            Log.d("MainActivity", "no running");
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMessage(PopupEvent popupEvent) {
        // Stores the flag under "isShowPopup" so other readers of the preferences can see it.
        PrefsHelper.putBoolean("isShowPopup", popupEvent.isShowPopup(), this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMessage(LinkInfoEvent linkInfoEvent) {
        if (linkInfoEvent != null) {
            imageUrl = linkInfoEvent.getImageUrl();
            name = linkInfoEvent.getName();
            subtitle = linkInfoEvent.getSubtitle();

            // Only image and name are persisted, for the widget provider to redraw later; subtitle
            // stays in memory.
            PrefsHelper.putString("img_url", imageUrl, this.getApplicationContext());
            PrefsHelper.putString("name", name, this.getApplicationContext());

        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMessage(WidgetConnectEvent widgetConnectEvent) {
        if (widgetConnectEvent != null) {
                    // requestWidget runs only when checkWidgetPrompt calls onReady, with the keys
                    // "firstLinkTime" and "ConnectWidget".
                    ConnectNotifier.checkWidgetPrompt(this.getApplicationContext(), "firstLinkTime", "ConnectWidget" , new ConnectNotifier.ConnectCallback() {
                        @Override
                        public void onReady() {
                            ConnectNotifier.requestWidget(MainActivity.this.getActivity());

                        }
                    });
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMessage(WidgetEvent widgetEvent) {
        // Unlike WidgetConnectEvent, this skips the prompt check and requests the widget at once,
        // but only for the name "ConnectWidget".
        if (widgetEvent != null && widgetEvent.getWidgetName().equals("ConnectWidget")) {
                    ConnectNotifier.requestWidget(MainActivity.this.getActivity());

        }
    }


}
