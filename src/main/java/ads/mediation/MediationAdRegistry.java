/*
 * Builds a static lookup table that maps a platform prefix plus an ad format name to the fully
 * qualified name of the class that loads that kind of ad, and answers lookups against it. Each key
 * joins the platform string with AdFormat.getName() and is folded to lower case twice: once when
 * stored, by the overridden put, and once when read, by findClassName. Callers therefore need not
 * match the capitalization used at registration. The table is filled once, during class
 * initialization, by the static block, and findClassName only reads it. The values are plain
 * strings, and this class never loads or creates the classes they name.
 */
package ads.mediation;

import android.text.TextUtils;

import com.brivatix.mads.banner.MadsBannerAd;
import com.brivatix.mads.interstitial.MadsInterstitialAd;
import com.brivatix.mads.nativead.MadsNativeAd;
import com.brivatix.mads.rewarded.MadsRewardedAd;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import ads.AdFormat;

/**
 * A registry mapping formats and platforms to a particular ad loader class.
 */
public final class MediationAdRegistry {

    // Keys are stored lower-cased so lookups are case-insensitive
    public static final Map<String, String> classNames  = new HashMap<String, String>() {

        // Only this single-entry put lowercases keys. HashMap's get, containsKey and remove use
        // the key exactly as given. Any code that reads or edits the public map directly, rather
        // than through findClassName, must pass a key that is already lower-cased, or it will miss
        // the stored entry.
        @Override
        public String put(String key, String value) {
            return super.put(key.toLowerCase(Locale.US), value);
        }
    };

    static {
        // This block depends on classNames being declared above it. Java runs static initializers
        // in textual order, so moving the block before the field would make every put hit a null
        // reference. These four entries take their values from class literals, which requires
        // those classes at compile time. Every other platform below uses a string literal, so
        // nothing else in this class needs those loader classes to be present.
        classNames.put("Mads" + AdFormat.BANNER.getName(),
                MadsBannerAd.class.getName());
        classNames.put("Mads" + AdFormat.INTERSTITIAL.getName(),
                MadsInterstitialAd.class.getName());
        classNames.put("Mads" + AdFormat.REWARDED_AD.getName(),
                MadsRewardedAd.class.getName());
        classNames.put("Mads" + AdFormat.NATIVE.getName(),
                MadsNativeAd.class.getName());

        // From here on, each registration follows the same pattern: a loader class name literal, a
        // platform prefix, and a key made of the prefix followed by the format name. The isEmpty
        // guard stores the pair only when both strings are non-empty, so an entry with a blank key
        // or blank class name is skipped rather than registered.
        final String admobBannerClsName = "com.brivatix.mediation.loader.AdMobBannerAd";
        final String admobBannerAdPlatform = "AdMob";
        final String admobBannerKey = admobBannerAdPlatform + AdFormat.BANNER.getName();
        if (!TextUtils.isEmpty(admobBannerKey) && !TextUtils.isEmpty(admobBannerClsName)) {
            classNames.put(admobBannerKey, admobBannerClsName);
        }
        // Every block for one platform repeats the same prefix literal. Because of the lower-case
        // folding, a prefix that differs only in capitalization still lands in that platform's key
        // space. A prefix that differs in spelling starts a separate platform that lookups with
        // the usual prefix will never reach.
        final String admobNativeClsName = "com.brivatix.mediation.loader.AdMobNativeAd";
        final String admobNativeAdPlatform = "AdMob";
        final String admobNativeKey = admobNativeAdPlatform + AdFormat.NATIVE.getName();
        if (!TextUtils.isEmpty(admobNativeKey) && !TextUtils.isEmpty(admobNativeClsName)) {
            classNames.put(admobNativeKey, admobNativeClsName);
        }
        // The format name is appended directly after the prefix with no separator, so the key
        // depends on both strings exactly. If a format's getName() changed, the stored key would
        // change with it, and a caller using the same AdFormat would still match, because
        // findClassName builds its key the same way.
        final String admobInterstitialClsName = "com.brivatix.mediation.loader.AdMobInterstitialAd";
        final String admobInterstitialAdPlatform = "AdMob";
        final String admobInterstitialKey = admobInterstitialAdPlatform + AdFormat.INTERSTITIAL.getName();
        if (!TextUtils.isEmpty(admobInterstitialKey) && !TextUtils.isEmpty(admobInterstitialClsName)) {
            classNames.put(admobInterstitialKey, admobInterstitialClsName);
        }
        // The value is stored exactly as written. If a loader class is renamed or moved to another
        // package, this literal must change in step, since nothing here checks that the named
        // class exists.
        final String admobRewardedClsName = "com.brivatix.mediation.loader.AdMobRewardedAd";
        final String admobRewardedAdPlatform = "AdMob";
        final String admobRewardedKey = admobRewardedAdPlatform + AdFormat.REWARDED_AD.getName();
        if (!TextUtils.isEmpty(admobRewardedKey) && !TextUtils.isEmpty(admobRewardedClsName)) {
            classNames.put(admobRewardedKey, admobRewardedClsName);
        }
        // This prefix is the only one given a REWARDED_INTERSTITIAL entry. For every other
        // platform, including the four class-literal entries above, findClassName returns null for
        // that format.
        final String admobRewardedIntersitialClsName = "com.brivatix.mediation.loader.AdMobRewardedInterstitialAd";
        final String admobRewardedIntersitialAdPlatform = "AdMob";
        final String admobRewardedIntersitialKey = admobRewardedIntersitialAdPlatform + AdFormat.REWARDED_INTERSTITIAL.getName();
        if (!TextUtils.isEmpty(admobRewardedIntersitialKey) && !TextUtils.isEmpty(admobRewardedIntersitialClsName)) {
            classNames.put(admobRewardedIntersitialKey, admobRewardedIntersitialClsName);
        }

        // The keys in this group use this prefix, while the class names carry a different word.
        // Lookups go by the key, so callers must pass this prefix as the platform, not the word
        // inside the class names. The group registers banner, native, interstitial and rewarded.
        final String mobvistaBannerClsName = "com.brivatix.mediation.loader.MintegralBannerAd";
        final String mobvistaBannerAdPlatform = "MobVista";
        final String mobvistaBannerKey = mobvistaBannerAdPlatform + AdFormat.BANNER.getName();
        if (!TextUtils.isEmpty(mobvistaBannerKey) && !TextUtils.isEmpty(mobvistaBannerClsName)) {
            classNames.put(mobvistaBannerKey, mobvistaBannerClsName);
        }
        final String mobvistaNativeClsName = "com.brivatix.mediation.loader.MintegralNativeAd";
        final String mobvistaNativeAdPlatform = "MobVista";
        final String mobvistaNativeKey = mobvistaNativeAdPlatform + AdFormat.NATIVE.getName();
        if (!TextUtils.isEmpty(mobvistaNativeKey) && !TextUtils.isEmpty(mobvistaNativeClsName)) {
            classNames.put(mobvistaNativeKey, mobvistaNativeClsName);
        }
        // The local variable names here are shortened, but the prefix literal is the same as in
        // the two blocks above. The key is what decides the entry, so this interstitial loader
        // joins the same platform group.
        final String mVistaInterstitialClsName = "com.brivatix.mediation.loader.MintegralInterstitialVideoAd";
        final String mVistaInterstitialAdPlatform = "MobVista";
        final String mVistaInterstitialKey = mVistaInterstitialAdPlatform + AdFormat.INTERSTITIAL.getName();
        if (!TextUtils.isEmpty(mVistaInterstitialKey) && !TextUtils.isEmpty(mVistaInterstitialClsName)) {
            classNames.put(mVistaInterstitialKey, mVistaInterstitialClsName);
        }
        final String mVistaRewardedClsName = "com.brivatix.mediation.loader.MintegralRewardedAd";
        final String mVistaRewardedPlatform = "MobVista";
        final String mVistaRewardedKey = mVistaRewardedPlatform + AdFormat.REWARDED_AD.getName();
        if (!TextUtils.isEmpty(mVistaRewardedKey) && !TextUtils.isEmpty(mVistaRewardedClsName)) {
            classNames.put(mVistaRewardedKey, mVistaRewardedClsName);
        }

        // This platform registers four formats: banner, native, interstitial and rewarded. It has
        // no rewarded-interstitial entry.
        final String moPubBannerClsName = "com.brivatix.mediation.loader.MoPubBannerAd";
        final String moPubBannerAdPlatform = "MoPub";
        final String moPubBannerKey = moPubBannerAdPlatform + AdFormat.BANNER.getName();
        if (!TextUtils.isEmpty(moPubBannerKey) && !TextUtils.isEmpty(moPubBannerClsName)) {
            classNames.put(moPubBannerKey, moPubBannerClsName);
        }
        final String moPubNativeClsName = "com.brivatix.mediation.loader.MoPubNativeAd";
        final String moPubNativeAdPlatform = "MoPub";
        final String moPubNativeKey = moPubNativeAdPlatform + AdFormat.NATIVE.getName();
        if (!TextUtils.isEmpty(moPubNativeKey) && !TextUtils.isEmpty(moPubNativeClsName)) {
            classNames.put(moPubNativeKey, moPubNativeClsName);
        }
        final String moPubInterstitialClsName = "com.brivatix.mediation.loader.MoPubInterstitialAd";
        final String moPubInterstitialAdPlatform = "MoPub";
        final String moPubInterstitialKey = moPubInterstitialAdPlatform + AdFormat.INTERSTITIAL.getName();
        if (!TextUtils.isEmpty(moPubInterstitialKey) && !TextUtils.isEmpty(moPubInterstitialClsName)) {
            classNames.put(moPubInterstitialKey, moPubInterstitialClsName);
        }
        final String moPubRewardedClsName = "com.brivatix.mediation.loader.MoPubRewardedAd";
        final String moPubRewardedPlatform = "MoPub";
        final String moPubRewardedKey = moPubRewardedPlatform + AdFormat.REWARDED_AD.getName();
        if (!TextUtils.isEmpty(moPubRewardedKey) && !TextUtils.isEmpty(moPubRewardedClsName)) {
            classNames.put(moPubRewardedKey, moPubRewardedClsName);
        }

        // Another four-format group, covering banner, native, interstitial and rewarded. Its four
        // keys differ only in the appended format name.
        final String facebookBannerClsName = "com.brivatix.mediation.loader.FacebookBannerAd";
        final String facebookBannerAdPlatform = "Facebook";
        final String facebookBannerKey = facebookBannerAdPlatform + AdFormat.BANNER.getName();
        if (!TextUtils.isEmpty(facebookBannerKey) && !TextUtils.isEmpty(facebookBannerClsName)) {
            classNames.put(facebookBannerKey, facebookBannerClsName);
        }
        final String facebookNativeClsName = "com.brivatix.mediation.loader.FacebookNativeAd";
        final String facebookNativeAdPlatform = "Facebook";
        final String facebookNativeKey = facebookNativeAdPlatform + AdFormat.NATIVE.getName();
        if (!TextUtils.isEmpty(facebookNativeKey) && !TextUtils.isEmpty(facebookNativeClsName)) {
            classNames.put(facebookNativeKey, facebookNativeClsName);
        }
        final String facebookInterstitialClsName = "com.brivatix.mediation.loader.FacebookInterstitialAd";
        final String facebookInterstitialAdPlatform = "Facebook";
        final String facebookInterstitialKey = facebookInterstitialAdPlatform + AdFormat.INTERSTITIAL.getName();
        if (!TextUtils.isEmpty(facebookInterstitialKey) && !TextUtils.isEmpty(facebookInterstitialClsName)) {
            classNames.put(facebookInterstitialKey, facebookInterstitialClsName);
        }
        final String facebookRewardedClsName = "com.brivatix.mediation.loader.FacebookRewardedAd";
        final String facebookRewardedPlatform = "Facebook";
        final String facebookRewardedKey = facebookRewardedPlatform + AdFormat.REWARDED_AD.getName();
        if (!TextUtils.isEmpty(facebookRewardedKey) && !TextUtils.isEmpty(facebookRewardedClsName)) {
            classNames.put(facebookRewardedKey, facebookRewardedClsName);
        }

        // This platform registers only banner, interstitial and rewarded. A lookup for
        // AdFormat.NATIVE with this prefix returns null. The variable holding the prefix is
        // spelled differently from the other locals, but only the string it holds affects the key.
        final String adcolonyBannerClsName = "com.brivatix.mediation.loader.AdColonyBannerAd";
        final String adcolnyBannerPlatform = "AdColony";
        final String adcolonyBannerKey = adcolnyBannerPlatform + AdFormat.BANNER.getName();
        if (!TextUtils.isEmpty(adcolonyBannerKey) && !TextUtils.isEmpty(adcolonyBannerClsName)) {
            classNames.put(adcolonyBannerKey, adcolonyBannerClsName);
        }
        final String adcolonyInterstitialClsName = "com.brivatix.mediation.loader.AdColonyInterstitialAd";
        final String adcolonyInterstitialPlatform = "AdColony";
        final String adcolonyInterstitialKey = adcolonyInterstitialPlatform + AdFormat.INTERSTITIAL.getName();
        if (!TextUtils.isEmpty(adcolonyInterstitialKey) && !TextUtils.isEmpty(adcolonyInterstitialClsName)) {
            classNames.put(adcolonyInterstitialKey, adcolonyInterstitialClsName);
        }
        final String adcolonyRewardedClsName = "com.brivatix.mediation.loader.AdColonyRewardedAd";
        final String adcolonyRewardedPlatform = "AdColony";
        final String adcolonyRewardedKey = adcolonyRewardedPlatform + AdFormat.REWARDED_AD.getName();
        if (!TextUtils.isEmpty(adcolonyRewardedKey) && !TextUtils.isEmpty(adcolonyRewardedClsName)) {
            classNames.put(adcolonyRewardedKey, adcolonyRewardedClsName);
        }

        // Three formats, banner, interstitial and rewarded, are registered for this prefix. There
        // is no native entry, so a native lookup with this prefix returns null.
        final String applovinBannerClsName = "com.brivatix.mediation.loader.AppLovinBannerAd";
        final String applovinBannerPlatform = "AppLovin";
        final String applovinBannerKey = applovinBannerPlatform + AdFormat.BANNER.getName();
        if (!TextUtils.isEmpty(applovinBannerKey) && !TextUtils.isEmpty(applovinBannerClsName)) {
            classNames.put(applovinBannerKey, applovinBannerClsName);
        }
        final String applovinInterstitialClsName = "com.brivatix.mediation.loader.AppLovinInterstitialAd";
        final String applovinInterstitialPlatform = "AppLovin";
        final String applovinInterstitialKey = applovinInterstitialPlatform + AdFormat.INTERSTITIAL.getName();
        if (!TextUtils.isEmpty(applovinInterstitialKey) && !TextUtils.isEmpty(applovinInterstitialClsName)) {
            classNames.put(applovinInterstitialKey, applovinInterstitialClsName);
        }
        final String applovinRewardedClsName = "com.brivatix.mediation.loader.AppLovinRewardedAd";
        final String applovinRewardedPlatform = "AppLovin";
        final String applovinRewardedKey = applovinRewardedPlatform + AdFormat.REWARDED_AD.getName();
        if (!TextUtils.isEmpty(applovinRewardedKey) && !TextUtils.isEmpty(applovinRewardedClsName)) {
            classNames.put(applovinRewardedKey, applovinRewardedClsName);
        }

        // The same three-format pattern is used here: banner, interstitial and rewarded, with no
        // native entry.
        final String fyberBannerClsName = "com.brivatix.mediation.loader.FyberBannerAd";
        final String fyberBannerPlatform = "Fyber";
        final String fyberBannerKey = fyberBannerPlatform + AdFormat.BANNER.getName();
        if (!TextUtils.isEmpty(fyberBannerKey) && !TextUtils.isEmpty(fyberBannerClsName)) {
            classNames.put(fyberBannerKey, fyberBannerClsName);
        }
        final String fyberInterstitialClsName = "com.brivatix.mediation.loader.FyberInterstitialAd";
        final String fyberInterstitialPlatform = "Fyber";
        final String fyberInterstitialKey = fyberInterstitialPlatform + AdFormat.INTERSTITIAL.getName();
        if (!TextUtils.isEmpty(fyberInterstitialKey) && !TextUtils.isEmpty(fyberInterstitialClsName)) {
            classNames.put(fyberInterstitialKey, fyberInterstitialClsName);
        }
        final String fyberRewardedClsName = "com.brivatix.mediation.loader.FyberRewardedAd";
        final String fyberRewardedPlatform = "Fyber";
        final String fyberRewardedKey = fyberRewardedPlatform + AdFormat.REWARDED_AD.getName();
        if (!TextUtils.isEmpty(fyberRewardedKey) && !TextUtils.isEmpty(fyberRewardedClsName)) {
            classNames.put(fyberRewardedKey, fyberRewardedClsName);
        }

        // Again three formats, banner, interstitial and rewarded, with no native entry. The prefix
        // begins with a capital I, which is the case the Locale.US folding in put keeps stable
        // across device locales.
        final String ironSourceBannerClsName = "com.brivatix.mediation.loader.IronSourceBannerAd";
        final String ironSourceBannerPlatform = "IronSource";
        final String ironSourceBannerKey = ironSourceBannerPlatform + AdFormat.BANNER.getName();
        if (!TextUtils.isEmpty(ironSourceBannerKey) && !TextUtils.isEmpty(ironSourceBannerClsName)) {
            classNames.put(ironSourceBannerKey, ironSourceBannerClsName);
        }
        final String ironSourceInterstitialClsName = "com.brivatix.mediation.loader.IronSourceInterstitialAd";
        final String ironSourceInterstitialPlatform = "IronSource";
        final String ironSourceInterstitialKey = ironSourceInterstitialPlatform + AdFormat.INTERSTITIAL.getName();
        if (!TextUtils.isEmpty(ironSourceInterstitialKey) && !TextUtils.isEmpty(ironSourceInterstitialClsName)) {
            classNames.put(ironSourceInterstitialKey, ironSourceInterstitialClsName);
        }
        final String ironSourceRewardedClsName = "com.brivatix.mediation.loader.IronSourceRewardedAd";
        final String ironSourceRewardedPlatform = "IronSource";
        final String ironSourceRewardedKey = ironSourceRewardedPlatform + AdFormat.REWARDED_AD.getName();
        if (!TextUtils.isEmpty(ironSourceRewardedKey) && !TextUtils.isEmpty(ironSourceRewardedClsName)) {
            classNames.put(ironSourceRewardedKey, ironSourceRewardedClsName);
        }

        // This platform registers all four of banner, native, interstitial and rewarded, matching
        // the four-format groups above.
        final String pangleBannerClsName = "com.brivatix.mediation.loader.PangleBannerAd";
        final String pangleBannerPlatform = "Pangle";
        final String pangleBannerKey = pangleBannerPlatform + AdFormat.BANNER.getName();
        if (!TextUtils.isEmpty(pangleBannerKey) && !TextUtils.isEmpty(pangleBannerClsName)) {
            classNames.put(pangleBannerKey, pangleBannerClsName);
        }
        final String pangleNativeClsName = "com.brivatix.mediation.loader.PangleNativeAd";
        final String pangleNativePlatform = "Pangle";
        final String pangleNativeKey = pangleNativePlatform + AdFormat.NATIVE.getName();
        if (!TextUtils.isEmpty(pangleNativeKey) && !TextUtils.isEmpty(pangleNativeClsName)) {
            classNames.put(pangleNativeKey, pangleNativeClsName);
        }
        final String pangleInterstitialClsName = "com.brivatix.mediation.loader.PangleInterstitialAd";
        final String pangleInterstitialPlatform = "Pangle";
        final String pangleInterstitialKey = pangleInterstitialPlatform + AdFormat.INTERSTITIAL.getName();
        if (!TextUtils.isEmpty(pangleInterstitialKey) && !TextUtils.isEmpty(pangleInterstitialClsName)) {
            classNames.put(pangleInterstitialKey, pangleInterstitialClsName);
        }
        final String pangleRewardedClsName = "com.brivatix.mediation.loader.PangleRewardedAd";
        final String pangleRewardedPlatform = "Pangle";
        final String pangleRewardedKey = pangleRewardedPlatform + AdFormat.REWARDED_AD.getName();
        if (!TextUtils.isEmpty(pangleRewardedKey) && !TextUtils.isEmpty(pangleRewardedClsName)) {
            classNames.put(pangleRewardedKey, pangleRewardedClsName);
        }

        // Another four-format group. Here the prefix literal and the start of each class name
        // share the same word, so the key and the value read alike, but only the key is used for
        // matching.
        final String pubnativeBannerClsName = "com.brivatix.mediation.loader.PubNativeBannerAd";
        final String pubnativeBannerPlatform = "PubNative";
        final String pubnativeBannerKey = pubnativeBannerPlatform + AdFormat.BANNER.getName();
        if (!TextUtils.isEmpty(pubnativeBannerKey) && !TextUtils.isEmpty(pubnativeBannerClsName)) {
            classNames.put(pubnativeBannerKey, pubnativeBannerClsName);
        }
        final String pubnativeNativeClsName = "com.brivatix.mediation.loader.PubNativeNativeAd";
        final String pubnativeNativePlatform = "PubNative";
        final String pubnativeNativeKey = pubnativeNativePlatform + AdFormat.NATIVE.getName();
        if (!TextUtils.isEmpty(pubnativeNativeKey) && !TextUtils.isEmpty(pubnativeNativeClsName)) {
            classNames.put(pubnativeNativeKey, pubnativeNativeClsName);
        }
        final String pubnativeInterstitialClsName = "com.brivatix.mediation.loader.PubNativeInterstitialAd";
        final String pubnativeInterstitialPlatform = "PubNative";
        final String pubnativeInterstitialKey = pubnativeInterstitialPlatform + AdFormat.INTERSTITIAL.getName();
        if (!TextUtils.isEmpty(pubnativeInterstitialKey) && !TextUtils.isEmpty(pubnativeInterstitialClsName)) {
            classNames.put(pubnativeInterstitialKey, pubnativeInterstitialClsName);
        }
        final String pubnativeRewardedClsName = "com.brivatix.mediation.loader.PubNativeRewardedAd";
        final String pubnativeRewardedPlatform = "PubNative";
        final String pubnativeRewardedKey = pubnativeRewardedPlatform + AdFormat.REWARDED_AD.getName();
        if (!TextUtils.isEmpty(pubnativeRewardedKey) && !TextUtils.isEmpty(pubnativeRewardedClsName)) {
            classNames.put(pubnativeRewardedKey, pubnativeRewardedClsName);
        }

        // Three formats are registered, with no native entry. The rewarded value below names a
        // class ending in RewardAd rather than RewardedAd. It is stored exactly as written, so
        // whatever consumes it must refer to that exact spelling.
        final String unityadsBannerClsName = "com.brivatix.mediation.loader.UnityAdsBannerAd";
        final String unityadsBannerPlatform = "UnityAds";
        final String unityadsBannerKey = unityadsBannerPlatform + AdFormat.BANNER.getName();
        if (!TextUtils.isEmpty(unityadsBannerKey) && !TextUtils.isEmpty(unityadsBannerClsName)) {
            classNames.put(unityadsBannerKey, unityadsBannerClsName);
        }
        final String unityadsInterstitialClsName = "com.brivatix.mediation.loader.UnityAdsInterstitialAd";
        final String unityadsInterstitialPlatform = "UnityAds";
        final String unityadsInterstitialKey = unityadsInterstitialPlatform + AdFormat.INTERSTITIAL.getName();
        if (!TextUtils.isEmpty(unityadsInterstitialKey) && !TextUtils.isEmpty(unityadsInterstitialClsName)) {
            classNames.put(unityadsInterstitialKey, unityadsInterstitialClsName);
        }
        final String unityadsRewardedClsName = "com.brivatix.mediation.loader.UnityAdsRewardAd";
        final String unityadsRewardedPlatform = "UnityAds";
        final String unityadsRewardedKey = unityadsRewardedPlatform + AdFormat.REWARDED_AD.getName();
        if (!TextUtils.isEmpty(unityadsRewardedKey) && !TextUtils.isEmpty(unityadsRewardedClsName)) {
            classNames.put(unityadsRewardedKey, unityadsRewardedClsName);
        }

        // This last platform group registers banner, interstitial and rewarded, with no native
        // entry.
        final String vungleBannerClsName = "com.brivatix.mediation.loader.VungleBannerAd";
        final String vungleBannerPlatform = "Vungle";
        final String vungleBannerKey = vungleBannerPlatform + AdFormat.BANNER.getName();
        if (!TextUtils.isEmpty(vungleBannerKey) && !TextUtils.isEmpty(vungleBannerClsName)) {
            classNames.put(vungleBannerKey, vungleBannerClsName);
        }
        final String vungleInterstitialClsName = "com.brivatix.mediation.loader.VungleInterstitialAd";
        final String vungleInterstitialPlatform = "Vungle";
        final String vungleInterstitialKey = vungleInterstitialPlatform + AdFormat.INTERSTITIAL.getName();
        if (!TextUtils.isEmpty(vungleInterstitialKey) && !TextUtils.isEmpty(vungleInterstitialClsName)) {
            classNames.put(vungleInterstitialKey, vungleInterstitialClsName);
        }
        // This is the final registration in the static block, and it also uses the RewardAd
        // spelling in its class name. Once the block finishes, no code here adds to the map again.
        // HashMap has no synchronization, so any code that writes to the public map afterwards
        // must coordinate with concurrent callers of findClassName.
        final String vungleRewardedClsName = "com.brivatix.mediation.loader.VungleRewardAd";
        final String vungleRewardedPlatform = "Vungle";
        final String vungleRewardedKey = vungleRewardedPlatform + AdFormat.REWARDED_AD.getName();
        if (!TextUtils.isEmpty(vungleRewardedKey) && !TextUtils.isEmpty(vungleRewardedClsName)) {
            classNames.put(vungleRewardedKey, vungleRewardedClsName);
        }
    }

    /**
     * Resolves the loader class name for a platform and format pair, or returns null when that
     * pair was never registered. A missing format for a known platform and a completely unknown
     * platform both give null, so callers cannot tell the two cases apart from the result. The
     * method never throws for an unknown pair.
     */
    public static String findClassName(String platform,
                                       AdFormat adFormat) {
        // The key is rebuilt exactly as the static block built it and then folded with the same
        // Locale.US rule. For example, a platform passed in all upper case with AdFormat.BANNER
        // produces the same lower-case string that put stored for that prefix's banner entry, so
        // the lookup hits. A null platform is concatenated as the text "null", which finds no
        // entry. A null adFormat throws NullPointerException when getName() is called.
        return classNames.get((platform + adFormat.getName()).toLowerCase(Locale.US));
    }
}
