/*
 * Stand-in for the VPN tunnel library's event (the tunnel is device-level and not rebuilt): the
 * library posts it with the system's VPN permission intent for the activity to start.
 */
package com.future.x;

import android.content.Intent;

public class RequestEvent {
    private final Intent intent;

    public RequestEvent(Intent intent) {
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}
