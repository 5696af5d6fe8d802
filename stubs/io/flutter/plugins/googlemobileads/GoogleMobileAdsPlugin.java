/*
 * Stand-in for the google_mobile_ads Flutter plugin (not served here): it keeps each engine's
 * native ad factories by id, for the Dart side to build ads with.
 */
package io.flutter.plugins.googlemobileads;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class GoogleMobileAdsPlugin {
    private static final Map<FlutterEngine, Map<String, NativeAdFactory>> factories = new WeakHashMap<>();

    public static boolean registerNativeAdFactory(FlutterEngine engine, String factoryId, NativeAdFactory nativeAdFactory) {
        return factories.computeIfAbsent(engine, e -> new HashMap<>()).putIfAbsent(factoryId, nativeAdFactory) == null;
    }

    public static NativeAdFactory unregisterNativeAdFactory(FlutterEngine engine, String factoryId) {
        Map<String, NativeAdFactory> engineFactories = factories.get(engine);
        return engineFactories == null ? null : engineFactories.remove(factoryId);
    }

    public interface NativeAdFactory {
        NativeAdView createNativeAd(NativeAd nativeAd, Map<String, Object> customOptions);
    }
}
