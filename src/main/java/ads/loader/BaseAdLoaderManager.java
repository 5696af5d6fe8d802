/*
 * Runs one placement's mediation load. start obtains a LoadStrategy from LoadStrategyFactory,
 * checks placement restrictions, sends a request analytics event and calls doLoad. doLoad either
 * serves a cached ad or asks the strategy for candidates, creating a MediationLoader for each by
 * reflection and running it on TaskExecutor. Candidate results are merged in onAdLoadResult under
 * the manager's lock, which keeps the preferred ad and either loads more or, once nothing is
 * pending, finishes once and posts the secondary callback. Atomic flags carry state between these
 * calls, and reset clears them.
 */
package ads.loader;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import analytics.AnalyticsReporter;
import api.AdLoadListener;
import api.LoadedAd;
import api.MediationLoader;
import core.AdCandidate;
import core.AdError;
import core.AdFormat;
import core.AdRequestConfig;
import core.AdTask;
import core.TaskExecutor;
import device.DeviceInfo;
import events.AdEventReporter;
import log.Logger;
import ads.mediation.LoadStrategy;
import ads.mediation.LoadStrategyFactory;
import policy.LoadRecorder;
import policy.RestrictionChecker;
import util.AppContext;
import util.SdkUtils;

public abstract class BaseAdLoaderManager
{
  public static final byte[] classNameBytes = new byte[] { 127, -115, 125, 124, -21, 2, -22, -5, -2, -3, 46, -61, -20, -7, -14, 7, -17, -14, 62, -29, -52, -7, -14, 7, -27, -4 };
  public static final int SEED = 199;
  public String placementId;
  
  public final Context context;
  
  public LoadStrategy strategy;
  
  public AdRequestConfig adRequestConfig;
  public Map<String, String> extras;
  
  /**
   * Holds the best ad so far. It is volatile because obtainAd reads and replaces it without
   * holding the manager's lock.
   */
  public volatile LoadedAd loadedAd;
  
  public LoadState loadState = LoadState.DEFAULT;
  
  public AdLoadListener adLoadListener;
  public AdLoadListener secondaryListener;
  
  public AdFormat adFormat;
  
  /**
   * Set by setLoading and start, and cleared only by reset.
   */
  public AtomicBoolean isLoading = new AtomicBoolean(false);
  /**
   * Throttles the follow-up doLoad in onAdLoadResult to at most once per 50 ms.
   */
  public long lastCallbackTime = 0L;
  
  /**
   * Guards the one-time completion block. Once true, loadFromCandidates and failLoad return early
   * until reset.
   */
  public final AtomicBoolean loadFinished = new AtomicBoolean(false);
  /**
   * release tears down only when this is already true. Otherwise release just raises
   * callbackPending.
   */
  public final AtomicBoolean isReleased = new AtomicBoolean(false);
  public final AtomicBoolean callbackPending = new AtomicBoolean(false);
  
  /**
   * The first tryCachedLoad call after reset consumes this flag.
   */
  public final AtomicBoolean isFirstLoad = new AtomicBoolean(true);
  
  public long lastLoadTime;
  /**
   * Set when the strategy becomes inactive after completion. A later failLoad then only calls
   * release.
   */
  public boolean isCancelled;
  public BaseAdLoaderManager(Context context, String adId) {
    this.context = context;
    placementId = adId;
  }
  
  /**
   * The new ad replaces the kept one when the kept one is null or invalid, or when the new one is
   * preferred. For example, a null result never displaces a valid ad. While candidates are
   * pending, a result only triggers doLoad when at least 50 ms have passed since the last one. So
   * results at 1000 and 1030 ms start just one follow-up.
   */
  public static void onAdLoadResult(BaseAdLoaderManager manager, LoadedAd ad, AdError error) {
    synchronized (manager) {
      if ((manager.loadedAd == null) || (!manager.loadedAd.isValid()) || ((ad != null) && (ad.isPreferredOver(manager.loadedAd)))) {
        manager.loadedAd = ad;
      }
      if (!manager.hasNoPendingAds()) {
        if (System.currentTimeMillis() - manager.lastCallbackTime >= 50L) {
          manager.buildLogTag();
          manager.lastCallbackTime = System.currentTimeMillis();
          if (ad != null) {
            manager.onTimeUpdate(ad.getAdInfo().getLoadDuration());
          }
          try {
            // lets the compiler accept the AdError catch below
            if (false) {
              throw (AdError) null;
            }
            manager.doLoad();
          } catch (AdError loadError) {
            manager.buildLogTag();
            AdLoadListener listener = manager.adLoadListener;
            if (listener != null) {
              listener.onLoadError(loadError);
            }
          }
        }
      } else {
        // compareAndSet lets only the first result that finds nothing pending run completion, even
        // if several final results race in.
        if (manager.loadFinished.compareAndSet(false, true)) {
          if (manager.loadedAd != null) {
            manager.loadedAd.isConsumed();
          }
          manager.buildLogTag();
          LoadStrategy current = manager.strategy;
          if (current != null) {
            // The result is 2 when an ad was kept and 3 when none was, the same codes used for
            // cached delivery and for blocked or invalid loads.
            current.setLoadResult(manager.loadedAd == null ? 3 : 2);
          }
          LoadStrategyFactory.getInstance().remove(manager.placementId);
          AdLoaderManagerRegistry.markLoading(manager.placementId, false);
          LoadedAd result = manager.loadedAd;
          // The secondary callback is posted to TaskExecutor rather than called here, and it is
          // skipped once the manager is released.
          if ((manager.secondaryListener != null) && (!manager.isReleased.get())) {
            TaskExecutor.getInstance().post(new LoadCallbackTask(manager, result, error));
          }
          LoadState state = manager.loadState;
          // The load result goes out only for the explicit load states, while load end is reported
          // for every completed load.
          if ((state == LoadState.START_LOAD) || (state == LoadState.START_LOAD_IN_TIME)) {
            AdEventReporter.reportLoadResult(manager.strategy, manager.loadedAd, manager.loadedAd == null ? 0 : 1, null);
          }
          AdEventReporter.reportLoadEnd(manager.strategy, manager.loadedAd != null ? 1 : 0, manager.loadedAd);
        }
        LoadStrategy current = manager.strategy;
        // Once the strategy is no longer active, a discard is reported unless the kept ad was
        // consumed. The strategy is then dropped and release is attempted.
        if ((current != null) && (!current.isActive())) {
          manager.buildLogTag();
          if ((manager.loadedAd == null) || (!manager.loadedAd.isConsumed())) {
            AdEventReporter.reportDiscard(manager.strategy);
          }
          manager.loadState = LoadState.DEFAULT;
          manager.strategy = null;
          manager.isCancelled = true;
          manager.release();
        }
      }
    }
  }
  
  public static AtomicBoolean getCallbackPending(BaseAdLoaderManager manager) {
    return manager.callbackPending;
  }
  
  public static AtomicBoolean getReleased(BaseAdLoaderManager manager) {
    return manager.isReleased;
  }
  
  public static long getLoadTime(BaseAdLoaderManager manager) {
    return manager.lastLoadTime;
  }
  
  public static AdLoadListener getSecondaryListener(BaseAdLoaderManager manager) {
    return manager.secondaryListener;
  }
  
  /**
   * Builds the tag as placementId plus "#" plus the request id, for example "p1#NilStrategy" when
   * there is no strategy.
   */
  public final String buildLogTag() {
    return placementId + "#" + (strategy == null ? "NilStrategy" : strategy.getRequestId());
  }
  
  public final LoadedAd obtainAd() {
    if ((loadedAd == null) || (!loadedAd.isValid())) {
      loadedAd = AdCache.getInstance().get(placementId);
    }
    
    return loadedAd;
  }
  
  /**
   * Returns true as soon as any primary candidate, then any backup candidate, holds a loaded ad.
   * It returns false without a strategy.
   */
  public final synchronized boolean hasReadyAd() {
    if (strategy == null) {
      return false;
    }
    Iterator primaryIterator = ((ArrayList)strategy.getPrimaryCandidates()).iterator();
    while (primaryIterator.hasNext()) {
      AdCandidate candidate = (AdCandidate)primaryIterator.next();
      if ((candidate != null) && 
        (candidate.hasLoadedAd()))
      {
        return true;
      }
    }
    
    Iterator backupIterator = ((ArrayList)strategy.getBackupCandidates()).iterator();
    while (backupIterator.hasNext()) {
      AdCandidate candidate = (AdCandidate)backupIterator.next();
      if ((candidate != null) && 
        (candidate.hasLoadedAd()))
      {
        return true;
      }
    }
    
    return false;
  }
  
  public final boolean tryCachedLoad(boolean waitAll) {
    // The flag is consumed even when this method returns false, so only the very first call after
    // reset can pass true to deliverAd.
    boolean firstAttempt = isFirstLoad.compareAndSet(true, false);
    

    if (waitAll) {
      return false;
    }
    

    // A cached ad is usable only in an explicit load state and only when obtainAd finds a
    // non-expired ad.
    if ((((loadState != LoadState.START_LOAD) && (loadState != LoadState.START_LOAD_IN_TIME)) || (obtainAd() == null) || (obtainAd().getAdInfo().isExpired()))) {
      return false;
    }
    
    if (strategy != null) {
      if (firstAttempt) {
        // loadedAd is non-null here, because obtainAd just stored the ad it returned.
        strategy.setCachedAdTime(loadedAd.getCreateTime());
      }
      

      // Delivery waits until getMaxWaitTime has passed since the strategy started. For example,
      // with a 3000 ms wait and 1000 ms elapsed, this returns false and the candidates load
      // instead.
      if (System.currentTimeMillis() - strategy.getLoadStartTime() < getMaxWaitTime()) {
        return false;
      }
      
      strategy.setLoadResult(2);
    }
    
    deliverAd(firstAttempt);
    return true;
  }
  
  /**
   * Subclasses override this hook, and the default of 0 means a usable cached ad is delivered at
   * once.
   */
  public long getMaxWaitTime() {
    return 0L;
  }
  
  /**
   * Without force, a strategy that has nothing pending delivers whatever is cached, or NO_AD.
   */
  public final synchronized void loadFromCandidates(boolean force) {
    if ((strategy == null) || (loadFinished.get())) {
      return;
    }
    
    if ((!force) && (hasNoPendingAds())) {
      deliverAd(false);
      return;
    }
    

    if (tryCachedLoad(strategy.shouldWaitAll())) {
      return;
    }
    
    ArrayList candidates = (ArrayList)strategy.nextCandidates(force);
    
    // A lone cache candidate is delivered directly unless the strategy waits for all candidates,
    // and no loaders start either way.
    if ((candidates.size() == 1) && (((AdCandidate)candidates.get(0)).isCacheCandidate())) {
      if (!strategy.shouldWaitAll()) {
        strategy.setLoadResult(2);
        buildLogTag();
        candidates.get(0);
        deliverAd(false);
      }
      return;
    }
    

    boolean loadingStarted = false;
    Iterator iterator = candidates.iterator();
    while (iterator.hasNext())
    {
      AdCandidate candidate = (AdCandidate)iterator.next();
      if (loadCandidate(candidate))
      {
        loadingStarted = true;
      }
    }
    // If no candidate started and nothing is pending, the cached ad or NO_AD is reported so the
    // caller is not left waiting.
    if ((!loadingStarted) && (hasNoPendingAds())) {
      deliverAd(false);
    }
  }
  
  /**
   * Returns true only when a loader was created and its load submitted. A blocked source sets
   * status 7, a blocked id status 6 and a failed creation status 3, each reported to
   * adLoadListener as a candidate error.
   */
  public final boolean loadCandidate(final AdCandidate candidate) {
    if ((strategy == null) || (candidate == null) || 
      (!candidate.isPending())) {
      return false;
    }
    
    if (RestrictionChecker.isAdBlocked(context, candidate.getSourceName(), candidate.getAdId(), true)) {
      candidate.setStatus(7);
      if (adLoadListener != null) {
        adLoadListener.onCandidateError(candidate, AdError.AD_BLOCKED);
      }
      return false;
    }
    
    if (RestrictionChecker.isAdIdBlocked(context, placementId, candidate.getAdId()))
    {
      candidate.setStatus(6);
      if (adLoadListener != null) {
        adLoadListener.onCandidateError(candidate, AdError.AD_ID_BLOCKED);
      }
      
      return false;
    }
    

    // The loader class name depends on the strategy's format name, and the constructor receives
    // this context and the candidate's loader key.
    String className = candidate.getLoaderClassName(strategy.getAdFormatName());
    Context loaderContext = context;
    String loaderKey = candidate.getLoaderKey();
    MediationLoader loader;
    
    try
    {
      Object[] args = { loaderContext, loaderKey };
      Class[] types = new Class[2];
      // the first constructor parameter type is rebuilt from classNameBytes
      byte[] data = BaseAdLoaderManager.classNameBytes;
      // The name has 23 bytes. It starts from the value 97, and each next byte is the previous one
      // minus (delta + 8), with deltas read from data[4] through data[25].
      byte[] nameBytes = new byte[23];
      int first = 97;
      int index;
      int dataIndex;
      Class[] typesRef;
      int current;
      if (data == null) {
        index = 0;
        dataIndex = 3;
        typesRef = types;
        current = 3 + -first - 8;
      } else {
        current = 97;
        index = 0;
        dataIndex = 3;
        typesRef = types;
      }
      while (true) {
        int next = index + 1;
        nameBytes[index] = (byte) current;
        dataIndex++;
        if (next == 23) {
          types[0] = Class.forName(new String(nameBytes, 0));
          typesRef[1] = String.class;
          // Any failure in building the name, loading the class or constructing the loader is
          // caught, leaving loader null.
          loader = (MediationLoader)SdkUtils.newInstance(className, args, types);
          break;
        }
        byte delta = data[dataIndex];
        index = next;
        current = current + -delta - 8;
      }
    } catch (Exception exception) {
      Logger.error("BaseAdLoaderManager", "createMediationLoader " + exception);
      loader = null;
    }
    
    if (loader == null) {
      candidate.getTag();
      candidate.setStatus(3);
      
      AdError error = AdError.LOADER_CREATE_FAILED;
      AdEventReporter.reportLoaderError(context, candidate, error);
      if (adLoadListener != null) {
        adLoadListener.onCandidateError(candidate, error);
      }
      
      return false;
    }
    
    // The loader reports to the manager's own listener, and the candidate is marked status 1
    // before its load is queued.
    loader.setAdLoadListener(adLoadListener);
    candidate.setRequestConfig(adRequestConfig);
    
    candidate.setStatus(1);
    candidate.setExtras(extras);
    candidate.getTag();
    System.currentTimeMillis();
    
    final MediationLoader startedLoader = loader;
    // The load runs inside an AdTask submitted with argument 4, which records the candidate load
    // with LoadRecorder before calling load.
    TaskExecutor.getInstance().submit(new AdTask()
    {
      @Override
      public void execute() {
        candidate.getTag();
        System.currentTimeMillis();
        BaseAdLoaderManager.getLoadTime(BaseAdLoaderManager.this);
        LoadRecorder.getInstance(BaseAdLoaderManager.this.context).recordCandidateLoad(BaseAdLoaderManager.this.placementId, candidate.getAdId());
        startedLoader.load(candidate);
      } }, 
    4);
    
    return true;
  }
  
  /**
   * Checks run in order: a cancelled manager only releases, a finished load is ignored, a ready
   * candidate ad is delivered, and otherwise LOAD_FAILED carries the reason.
   */
  public void failLoad(String reason) {
    if (isCancelled) {
      release();
      return;
    }
    if (loadFinished.get()) {
      return;
    }
    if (hasReadyAd()) {
      deliverAd(false);
      return;
    }
    AdError error = AdError.LOAD_FAILED.withMessage(reason);
    buildLogTag();
    if (adLoadListener != null) {
      adLoadListener.onLoadError(error);
    }
  }
  
  /**
   * A null ad from obtainAd becomes a NO_AD error, and otherwise the firstLoad flag is stamped on
   * the ad before delivery.
   */
  public final void deliverAd(boolean firstLoad) {
    final LoadedAd ad = obtainAd();
    
    if (ad == null) {
      buildLogTag();
      AdError error = AdError.NO_AD;
      buildLogTag();
      if (adLoadListener != null) {
        adLoadListener.onLoadError(error);
      }
      return;
    }
    
    ad.setFirstLoad(firstLoad);
    

    if (adLoadListener != null) {
      adLoadListener.onLoaded(ad);
    }
  }
  
  public synchronized void doLoad() {
    if (hasNoPendingAds()) {
      buildLogTag();
      deliverAd(false);
      return;
    }
    
    if (strategy != null) {
      strategy.markLoadStart();
    }
    
    // Only the first doLoad after reset records the load time.
    if (lastLoadTime == 0L) {
      lastLoadTime = System.currentTimeMillis();
    }
    
    // Without a strategy this passes false, so only a waiting strategy skips the cached shortcut.
    if (tryCachedLoad(strategy != null && strategy.shouldWaitAll())) {
      return;
    }
    

    if (strategy != null) {
      // force is true here, so loadFromCandidates skips its own check for pending candidates.
      loadFromCandidates(true);
    }
    
    // The base canRetry returns false, and its result is not used here.
    canRetry();
  }
  
  public boolean canRetry() {
    return false;
  }
  
  /**
   * Returns true when there is no strategy, when it is invalid or stopped, or when every non-null
   * candidate is both not pending and completed. For example, completed primaries with one pending
   * backup return false.
   */
  public boolean hasNoPendingAds() {
    if ((strategy == null) || (strategy.isInvalid()) || (strategy.isStopped())) {
      return true;
    }
    

    boolean pending = false;
    Iterator primaryIterator = ((ArrayList)strategy.getPrimaryCandidates()).iterator();
    while (primaryIterator.hasNext()) {
      AdCandidate candidate = (AdCandidate)primaryIterator.next();
      if ((candidate != null) && ((candidate.isPending()) || 
        (!candidate.isCompleted())))
      {
        pending = true;
        break;
      }
    }
    
    if (pending) {
      return false;
    }
    

    Iterator backupIterator = ((ArrayList)strategy.getBackupCandidates()).iterator();
    while (backupIterator.hasNext())
    {
      AdCandidate candidate = (AdCandidate)backupIterator.next();
      if ((candidate != null) && ((candidate.isPending()) || 
        (!candidate.isCompleted())))
      {
        pending = true;
        break;
      }
    }
    
    return !pending;
  }
  
  /**
   * Only flags and timestamps are cleared here, while the strategy, the kept ad and the listeners
   * stay as they are.
   */
  public void reset() {
    isReleased.set(false);
    callbackPending.set(false);
    isLoading.set(false);
    loadFinished.set(false);
    isFirstLoad.set(true);
    lastLoadTime = 0L;
    lastCallbackTime = 0L;
    isCancelled = false;
  }
  
  public void onTimeUpdate(long time) {}
  
  public boolean isLoading()
  {
    return isLoading.get();
  }
  
  public BaseAdLoaderManager setAdFormat(AdFormat adFormat) {
    this.adFormat = adFormat;
    return this;
  }
  
  public BaseAdLoaderManager setSecondaryListener(AdLoadListener listener) {
    secondaryListener = listener;
    return this;
  }
  
  /**
   * The state is forwarded to the current strategy so both stay in step.
   */
  public BaseAdLoaderManager setLoadState(LoadState state) {
    if (strategy != null) {
      strategy.setLoadState(state);
    }
    loadState = state;
    return this;
  }
  
  public BaseAdLoaderManager setLoading() {
    isLoading.set(true);
    return this;
  }
  
  public BaseAdLoaderManager setExtras(Map<String, String> extras) {
    this.extras = extras;
    return this;
  }
  
  public BaseAdLoaderManager setAdRequestConfig(AdRequestConfig config) {
    adRequestConfig = config;
    return this;
  }
  
  /**
   * Teardown happens only when isReleased is already true. Otherwise release just marks
   * callbackPending. When it does run, an active strategy is finished and reported as discarded,
   * both listeners are cleared and reset runs.
   */
  public void release() {
    buildLogTag();
    
    if (!isReleased.get())
    {
      callbackPending.set(true);
      return;
    }
    
    if ((strategy != null) && (strategy.isActive())) {
      strategy.finish();
      AdEventReporter.reportDiscard(strategy);
    }
    
    adLoadListener = null;
    secondaryListener = null;
    
    reset();
    
    buildLogTag();
  }
  
  public void start()
  {
    // The adapter is created once, and creating it also clears the finished and released flags for
    // a new cycle.
    if (adLoadListener == null) {
      loadFinished.set(false);
      isReleased.set(false);
      adLoadListener = new AdLoadListenerAdapter(this);
    }
    
    if (strategy == null) {
      // Each new strategy starts with a reset so flags and timestamps from an earlier cycle do not
      // leak into it.
      strategy = LoadStrategyFactory.getInstance().create(placementId, adFormat);
      reset();
    }
    
    // A missing or invalid strategy ends the load with INVALID_PARAMS, and an invalid one is also
    // marked with result 3.
    if ((strategy == null) || (strategy.isInvalid())) {
      if (strategy != null) {
        strategy.setLoadResult(3);
      }
      Log.i("SAN.Info", String.format("Please check if the placementId[%s] is correct, or contact with AM", placementId));
      AdError error = AdError.INVALID_PARAMS;
      buildLogTag();
      if (adLoadListener != null) {
        adLoadListener.onLoadError(error);
      }
      return;
    }
    strategy.setLoadState(loadState);
    strategy.setAdFormat(adFormat);
    strategy.setRequestConfig(adRequestConfig);
    strategy.setExtras(extras);
    isLoading.set(true);
    
    LoadStrategy reported = strategy;
    if (reported != null) {
      // Any exception while collecting these values is logged, and the event is still sent with
      // whatever was gathered. "et" is -1 and duration is 0 because the request has only just
      // started.
      LinkedHashMap<String, String> params = new LinkedHashMap<>();
      try {
        params.put("sdk_version", "3.12.8.4");
        params.put("is_from_gp", DeviceInfo.isFromGooglePlay());
        long now = System.currentTimeMillis();
        params.put("st", String.valueOf(now));
        params.put("et", "-1");
        params.put("duration", "0");
        params.put("pid", reported.getPlacementId());
        params.put("sid", reported.getSessionId());
        params.put("rid", reported.getRequestId());
        params.put("load_strategy", reported.getLoadStrategy().getValue());
        params.put("rld", reported.getReloadType().getValue());
        params.put("load_mode", reported.getLoadMode().getValue());
        params.put("ast", String.valueOf(now - DeviceInfo.getAppStartTime()));
        params.put("lfo", reported.getLfo());
        params.put("ad_type", reported.getAdType());
        params.put("sub_tab_name", reported.getSubTabName());
      } catch (Exception exception) {
        Logger.error("SANAutomator", "AD_RequestHandle_S error : " + exception.getMessage());
      }
      AnalyticsReporter.report(AppContext.get(), "AD_RequestHandle_S", "test", params);
    }
    
    try
    {
      // Both checks throw AdError into the catch below, which marks the strategy blocked, sets
      // result 3 and reports the error.
      if (RestrictionChecker.isPlacementDisabled(context, strategy.getPlacementId(), true)) {
        throw AdError.PLACEMENT_DISABLED;
      }
      

      if (RestrictionChecker.isPlacementLimited(context, strategy.getPlacementId())) {
        throw AdError.PLACEMENT_LIMITED;
      }
    }
    catch (AdError error)
    {
      strategy.markBlocked();
      strategy.setLoadResult(3);
      buildLogTag();
      if (adLoadListener != null) {
        adLoadListener.onLoadError(error);
      }
      
      return;
    }
    // The load is recorded only after both restriction checks pass.
    LoadRecorder.getInstance(context).recordLoad(placementId);
    
    try
    {
      // lets the compiler accept the AdError catch below
      if (false) {
        throw (AdError) null;
      }
      doLoad();
    } catch (AdError error) {
      buildLogTag();
      if (adLoadListener != null) {
        adLoadListener.onLoadError(error);
      }
    }
  }
}
