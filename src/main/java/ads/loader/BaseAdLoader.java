/*
 * Loads and tracks one ad placement for a caller. The constructor maps the given ad id through a
 * JSON remap config. startLoad checks that a manager, an ad format and SDK initialization are all
 * present, refuses a second load while the manager is loading, and then configures and starts the
 * manager from AdLoaderManagerRegistry. Load results reach the caller's AdLoadCallback through the
 * wrapper from getAdLoadListener. Show-time events pass through getAdEventListener, which reports
 * impressions, clicks and rewards before forwarding them to the external listener.
 */
package ads.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import api.AdEventListener;
import api.AdLoadCallback;
import api.AdLoadListener;
import api.LoadedAd;
import core.AdError;
import core.AdFormat;
import core.AdRequestConfig;
import events.AdEventReporter;
import init.SdkInitializer;
import log.Logger;
import ads.mediation.LoadStrategy;
import util.SdkUtils;

public abstract class BaseAdLoader
{
  public Context context;
  public LoadedAd loadedAd;
  public String placementId;
  public BaseAdLoaderManager loaderManager;
  public LoadState loadState = LoadState.DEFAULT;
  
  public AdEventListener externalEventListener;
  
  public AdEventListener adEventListener;
  public AdLoadListener adLoadListener;
  public AdLoadCallback loadListener;
  public AdFormat adFormat;
  public AdRequestConfig adRequestConfig;
  public Map<String, String> extras;
  public Handler handler;

  /**
   * Only the application context is kept, so the loader holds no reference to the Context object
   * it was given.
   */
  public BaseAdLoader(Context context, String adId, Map<String, String> extras) {
    this.context = context.getApplicationContext();
    // This must come after the context assignment, because resolveRetargetId reads this.context to
    // fetch the remap config.
    placementId = resolveRetargetId(adId);
    this.extras = extras;
    // The handler runs on the main looper. A message with what == 1 makes the current manager fail
    // its load with reason "callbackInTime", and every other message code is ignored.
    handler = new Handler(Looper.getMainLooper()) {
      @Override
      public void handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what == 1) {
          BaseAdLoaderManager manager = loaderManager;
          if (manager != null)
            manager.failLoad("callbackInTime");
        }
      }
    };
  }
  
  /**
   * A cached ad that is missing or no longer valid is replaced from AdCache by placement id, so
   * the result can still be null.
   */
  public LoadedAd getLoadedAd()
  {
    if ((loadedAd == null) || (!loadedAd.isValid())) {
      loadedAd = AdCache.getInstance().get(placementId);
    }
    
    return loadedAd;
  }
  
  public final AdEventListener getAdEventListener()
  {
    if (adEventListener == null) {
      // The wrapper is created once and reads externalEventListener at each event, so a listener
      // set later through setAdEventListener still receives events.
      adEventListener = new AdEventListener()
      {
        @Override
        public void onAdClosed(boolean closed) {
          AdEventListener listener = externalEventListener;
          
          // The registry entry for this placement is removed before the caller hears of the close.
          AdLoaderManagerRegistry.remove(placementId);
          
          if (listener != null) {
            listener.onAdClosed(closed);
          }
        }
        
        @Override
        public void onAdCompleted() {
          // A reward is reported only for the rewarded format, and completion is forwarded for
          // every format.
          if (adFormat == AdFormat.REWARDED_AD) {
            AdEventReporter.reportReward(BaseAdLoader.getContext(BaseAdLoader.this), loadedAd);
          }
          if (externalEventListener != null)
            externalEventListener.onAdCompleted();
        }
        
        @Override
        public void onAdImpression() {
          AdEventReporter.reportImpression(BaseAdLoader.getContext(BaseAdLoader.this), loadedAd);
          if (externalEventListener != null) {
            externalEventListener.onAdImpression();
          }
        }
        
        @Override
        public void onAdImpressionError(AdError error) {
          if (externalEventListener != null) {
            externalEventListener.onAdImpressionError(error);
          }
        }
        
        @Override
        public void onAdClicked() {
          AdEventReporter.reportClick(BaseAdLoader.getContext(BaseAdLoader.this), loadedAd, "");
          if (externalEventListener != null) {
            externalEventListener.onAdClicked();
          }
        }
      };
    }
    
    return adEventListener;
  }
  
  public void setAdEventListener(AdEventListener listener) {
    externalEventListener = listener;
  }
  
  public void setLoadListener(AdLoadCallback callback) {
    loadListener = callback;
  }
  
  public boolean hasAd()
  {
    return getLoadedAd() != null;
  }
  
  /**
   * START_LOAD is the state that lets reportError and the manager send load-result analytics.
   */
  public void startLoad()
  {
    loadState = LoadState.START_LOAD;
    loadInternal(false);
  }
  
  /**
   * Each check below runs in order, and a failure reports through reportError and returns without
   * starting the manager.
   */
  public final void loadInternal(boolean force) {
    if (loaderManager == null) {
      loaderManager = AdLoaderManagerRegistry.get(context, placementId);
    }
    
    if (loaderManager == null) {
      Log.i("SAN.Info", String.format("%s failed with AdLoaderManager = null, pls check Context or placementId", placementId));
      
      reportError(-2, "no loader manager", AdError.INVALID_PARAMS);
      return;
    }
    
    if (adFormat == null) {
      adFormat = createAdFormat();
    }
    
    if (adFormat == null) {
      Log.i("SAN.Info", String.format("%s failed with mAdFormat = null, pls check the DOC to use correct API", placementId));
      
      reportError(-2, "no ad format", AdError.INVALID_PARAMS);
      return;
    }
    
    if (!SdkInitializer.isInitialized()) {
      Log.e("SAN.Error", String.format(Locale.US, "[%d] %s", Thread.currentThread().getId(), "The SAN SDK is not initialized!"));
      reportError(-2, "The SAN SDK is not initialized!", new AdError(2003, "The SAN SDK is not initialized!"));
      return;
    }
    
    // The test and the set happen together under this loader's lock, so a second caller sees
    // isLoading and fails with IS_LOADING. Its load state is still pushed to the manager first.
    synchronized (this) {
      if (loaderManager.isLoading()) {
        loaderManager.setLoadState(loadState);
        Log.i("SAN.Info", String.format("%s failed with multi load on same time, its loading , pls wait for callback", placementId));
        reportError(-1, "is loading", AdError.IS_LOADING);
        return;
      }
      loaderManager.setLoading();
    }
    
    doLoad(force);
  }
  
  /**
   * The callback hears at most one error here and is then cleared, so later results relayed by the
   * getAdLoadListener wrapper are dropped.
   */
  public final void reportError(int code, String reason, AdError error) {
    AdLoadCallback callback = loadListener;
    
    if (callback != null) {
      callback.onAdLoadError(error);
    }
    
    loadListener = null;
    
    // Load-result analytics carry a null ad and go out only for the two explicit load states.
    if ((loadState == LoadState.START_LOAD) || (loadState == LoadState.START_LOAD_IN_TIME)) {
      HashMap<String, String> params = new HashMap<>();
      
      if (!TextUtils.isEmpty(reason)) {
        params.put("failed_reason", reason);
      }
      
      AdEventReporter.reportLoadResult(new LoadStrategy(placementId, adFormat), null, code, params);
    }
  }
  
  /**
   * Pending handler messages are removed before the handler is dropped. The manager is then failed
   * with "onDestroy" and the registry entry removed, and getContext returns null afterwards.
   */
  public void destroy() {
    context = null;
    loadListener = null;
    adEventListener = null;
    
    if (handler != null) {
      handler.removeCallbacksAndMessages(null);
    }
    handler = null;
    
    if (loaderManager != null) {
      loaderManager.failLoad("onDestroy");
    }
    AdLoaderManagerRegistry.remove(placementId);
  }
  
  public AdLoadListener getAdLoadListener(boolean force) {
    if (adLoadListener == null) {
      // The wrapper reads loadListener at each callback, so clearing it in reportError or destroy
      // silences any later results.
      adLoadListener = new AdLoadListener()
      {
        @Override
        public void onLoaded(LoadedAd ad) {
          AdLoadCallback callback = loadListener;
          if (callback != null) {
            callback.onAdLoaded(BaseAdLoader.this);
          }
        }
        
        @Override
        public void onLoadError(AdError error) {
          AdLoadCallback callback = loadListener;
          
          if (callback != null) {
            callback.onAdLoadError(error);
          }
        }
      };
    }
    
    return adLoadListener;
  }
  
  /**
   * The config is a JSON object mapping original ids to replacement ids. For example, with config
   * {"a":"b"}, id "a" becomes "b" and id "c" stays "c". Invalid JSON or an empty config leaves the
   * id unchanged.
   */
  public final String resolveRetargetId(String adId)
  {
    String retargetAdId;
    
    String cachedConfig = SdkUtils.getConfig(context, "ad_ids_config");
    
    if (!TextUtils.isEmpty(cachedConfig)) {
      try
      {
        retargetAdId = new JSONObject(cachedConfig).optString(adId, adId);
      } catch (Exception exception) {
        retargetAdId = adId;
      }
    } else {
      retargetAdId = adId;
    }
    Logger.debug("SANAd", "#getRetargetAdId originAdId = " + adId + " retargetAdId = " + retargetAdId);
    
    return retargetAdId;
  }
  
  public abstract AdFormat createAdFormat();
  
  /**
   * This passes a fresh createAdFormat() result, not the cached adFormat field. All settings are
   * applied to the manager before start() runs.
   */
  public void doLoad(boolean force) {
    loaderManager.setAdFormat(createAdFormat()).setLoadState(loadState).setSecondaryListener(getAdLoadListener(force)).setAdRequestConfig(adRequestConfig).setExtras(extras).start();
  }
  
  /**
   * The anonymous listeners use this static accessor to reach the loader's current context.
   */
  public static Context getContext(BaseAdLoader loader) {
    return loader.context;
  }
}
