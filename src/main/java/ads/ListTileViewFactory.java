/*
 * Inflates a native ad layout, fills its headline, body and call-to-action text views from the ad,
 * and registers those views and the ad with the ad view that it returns. The Flutter ads plugin
 * calls createNativeAd through the id that the factory is registered under. The public constructor
 * uses the list tile layout. Subclasses pass their own layout through the protected one, and that
 * layout must hold views with the three ids.
 */
package ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.milenex.link.R;

import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin;

import java.util.Map;

/**
 * Builds the native ad that the Flutter side shows as a list tile (factory id "listTile").
 */
public class ListTileViewFactory implements GoogleMobileAdsPlugin.NativeAdFactory {
    private final Context context;
    private final int layout;

    public ListTileViewFactory(Context context) {
        this(context, R.layout.list_tile_native_ad);
    }

    protected ListTileViewFactory(Context context, int layout) {
        this.context = context;
        this.layout = layout;
    }

    @Override
    public NativeAdView createNativeAd(NativeAd nativeAd, Map<String, Object> customOptions) {
        // Inflating with a null parent returns the layout's root unattached, so that root must be
        // a NativeAdView or the cast throws.
        NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(layout, null);
        TextView headline = adView.findViewById(R.id.ad_headline);
        TextView body = adView.findViewById(R.id.ad_body);
        TextView callToAction = adView.findViewById(R.id.ad_call_to_action);
        headline.setText(nativeAd.getHeadline());
        body.setText(nativeAd.getBody());
        callToAction.setText(nativeAd.getCallToAction());
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
        adView.setNativeAd(nativeAd);
        return adView;
    }
}
