/*
 * Stand-in for the VPN tunnel library's view model (the tunnel is device-level and not rebuilt): it
 * turns the tunnel's broadcasts into its running state and the listener's callbacks.
 */
package com.future.x.viewmodel;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.future.x.service.xVPNManager;

public class MainViewModel {
    private final Application application;
    private final RunningState running = new RunningState();
    private xVPNStatusLister listener;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int state = intent.getIntExtra(xVPNManager.EXTRA_STATE, 0);
            if (state != 0) {
                running.value = state == xVPNManager.STATE_STARTED;
            }
            if (listener == null) {
                return;
            }
            if (intent.hasExtra(xVPNManager.EXTRA_DOWNLOAD_SPEED)) {
                listener.onLinkDownloadSpeed(intent.getLongExtra(xVPNManager.EXTRA_DOWNLOAD_SPEED, 0));
                listener.onLinkUploadSpeed(intent.getLongExtra(xVPNManager.EXTRA_UPLOAD_SPEED, 0));
            } else if (state == xVPNManager.STATE_STARTED) {
                listener.onLinkStartSuccess();
            } else if (state == xVPNManager.STATE_STOPPED) {
                listener.onLinkStopSuccess();
            } else if (state == xVPNManager.STATE_FAILED) {
                listener.onLinkFile();
            }
        }
    };

    public MainViewModel(Application application) {
        this.application = application;
    }

    public void startListenBroadcast() {
        application.registerReceiver(receiver, new IntentFilter(xVPNManager.ACTION_STATUS), Context.RECEIVER_NOT_EXPORTED);
    }

    public RunningState isRunning() {
        return running;
    }

    public void setListener(xVPNStatusLister listener) {
        this.listener = listener;
    }

    public static final class RunningState {
        private volatile boolean value;

        public Boolean getValue() {
            return value;
        }
    }

    public interface xVPNStatusLister {
        void onLinkStartSuccess();

        void onLinkStopSuccess();

        void onLinkFile();

        void onLinkDownloadSpeed(long speed);

        void onLinkUploadSpeed(long speed);
    }
}
