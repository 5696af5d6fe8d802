/*
 * Stand-in for a Flutter method channel (the engine is a host program, not served here). With no
 * Dart side, each call is written to the Android log under the tag "MethodChannel".
 */
package io.flutter.plugin.common;

import android.util.Log;

public class MethodChannel {
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.name = name;
    }

    public void invokeMethod(String method, Object arguments) {
        Log.i("MethodChannel", name + " " + method + " " + arguments);
    }
}
