/*
 * Stand-in for the ad service's native ad (the ad service is not rebuilt): the texts a native ad
 * view shows.
 */
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();
}
