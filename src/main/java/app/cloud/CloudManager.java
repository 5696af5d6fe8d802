/*
 * Coordinates cloud config syncing. SyncTask and RetrySyncTask call syncData on a TaskExecutor
 * thread. syncData checks that the manager is enabled, that no other sync is running and that the
 * update interval has passed, then fetches with CloudConfigFetcher and stores the reply through
 * saveRequestData. Nothing runs until init supplies the cache store and sets enabled. The syncing
 * flag, last app_init time and cached tag are static and shared by every thread.
 */
package app.cloud;

import android.content.Context;
import android.text.TextUtils;

import bf.VideoAnalytics;

import if_.AdInit;
import if_.AppContext;
import if_.OfflineConfig;
import if_.SettingsStore;
import if_.Utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kh.AdCacheManager;
import oa.ConfigHelper;
import oa.TaskExecutor;
import pa.CloudCache;
import pa.ConfigFetcher;
import rf.Logger;
import wg.Tracker;

import org.json.JSONObject;

public class CloudManager {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built object.
     */
    public static volatile CloudManager instance;

    /**
     * Returns an empty string until init has run, because cacheStore is only set there.
     */
    public static String getConfigVersion() {
        CloudManager manager = getInstance();

        // 检查配置管理器是否启用
        if (manager.enabled) {
            return manager.cacheStore.getString(AppContext.get(), "config_version", "");
        }
        return "";
    }

    public ConfigFetcher configFetcher;
    public CloudCache cacheStore;

    /**
     * Volatile and set last in init, so a thread that sees true also sees cacheStore and
     * configFetcher.
     */
    public volatile boolean enabled;
    /**
     * Keeps syncs from overlapping; syncData sets it with compareAndSet and clears it on every
     * return after that point.
     */
    public static final AtomicBoolean syncing = new AtomicBoolean(false);
    public static String cachedTag = null;
    /**
     * Wall time of the last app_init sync; it starts at 0, so early events other than app_init are
     * not throttled.
     */
    public static long lastSyncTime = 0L;

    public static String getConfigTag() {
        // Only the first call reads the store; later calls return the cached value, including an
        // empty string cached before init.
        if (cachedTag == null) {
            CloudManager manager = getInstance();

            // 检查配置管理器是否启用
            cachedTag = manager.enabled ? manager.cacheStore.getString(AppContext.get(), "config_tag", "") : "";
        }
        return cachedTag;
    }

    /**
     * Queues a sync on the TaskExecutor that still obeys the update interval.
     */
    public final void requestSync(String event) {
        TaskExecutor.getInstance().submit(new SyncTask(this, "Cloud.sync", event, false));
    }

    public final boolean syncData(Context context, String event, boolean forceRetry) {
        // Read before any work so isSyncDue can pick the interval by whether an earlier sync
        // succeeded.
        boolean preInit = Utils.getPrefs().getBoolean(context, "cloud_init");
        boolean success = false;

        AdInit.init(context);

        // 如果服务未启用，则不允许发送初始化SDK请求事务
        if (!enabled) {
            return false;
        }

        // 服务已经启用开始执行处理
        if (!syncing.compareAndSet(false, true)) {
            return false;
        }

        // app_init always passes and restarts the 10 second window, and any other event inside it
        // is dropped. Example: an event 5 s after app_init returns false, while one 11 s after
        // goes ahead.
        if (TextUtils.equals("app_init", event)) {
            lastSyncTime = System.currentTimeMillis();
        } else if ((System.currentTimeMillis() - lastSyncTime) < 10 * 1000L) {
            syncing.set(false);
            return false;
        }

        // forceRetry skips only the interval check; the enabled, syncing and 10 second checks
        // above still apply.
        if (forceRetry || isSyncDue(context, preInit)) {
            try {
                // 从云端拉取配置
                JSONObject response = configFetcher.fetch(context, event);

                if (response != null && !TextUtils.isEmpty(response.toString())) {
                    saveRequestData(context, response);
                    VideoAnalytics.report(context, "10000", event, response.optLong("duration"));
                    success = true;
                }
            } catch (Exception e) {
                // A 1005 message from the fetcher queues one RetrySyncTask. Its BAD_RESP event
                // keeps a second failure from queuing another, so retries cannot loop.
                if (!TextUtils.equals(event, "BAD_RESP") && e.getMessage() != null && e.getMessage().contains("1005")) {
                    // 空数据需要立即重试
                    TaskExecutor.getInstance().submit(new RetrySyncTask(this, context));
                } else {
                    Logger.error("Cloud.Manager", "#syncData:", e);
                    Tracker.record("ConfigUpdate", true);
                }
                success = false;
            }

            // 同步成功后标记云端初始化完成
            if (success) {
                Utils.getPrefs().putString(context, "cloud_init", "true");
            }
        } else {
            // An app_init that is not yet due is still reported, as 999 with zero duration.
            if (TextUtils.equals("app_init", event)) {
                VideoAnalytics.report(context, "999", event, 0);
            }
        }

        // Cleared after success and failure alike so the next sync can start.
        syncing.set(false);
        return success;
    }

    /**
     * Each value is written only while enabled. Any exception stops the remaining steps and is passed
     * on to syncData, so cache_data_time is not refreshed and the sync stays due.
     */
    public final void saveRequestData(Context context, JSONObject response) {
        try {
            String configVersion = response.optString("config_version");

            if (enabled) {
                cacheStore.putString(context, "config_version", configVersion);
            }

            // Stored in seconds, the unit isSyncDue expects; a missing field becomes "0".
            String updateInterval = String.valueOf(response.optLong("update_interval"));

            if (enabled) {
                cacheStore.putString(context, "update_interval", updateInterval);
            }

            String layerConfig = response.optString("layer_config");

            if (enabled) {
                cacheStore.putString(context, "layer_config", layerConfig);
            }

            // Applied whether or not the manager is enabled.
            ConfigHelper.applyCloudConfig(context, response);

            String commonConfig = response.optString("common_config");

            if (enabled) {
                cacheStore.putString(context, "common_config", commonConfig);
            }

            Map<String, String> params = new HashMap<>();

            // Each top-level key of common_config is also stored on its own; a common_config that
            // fails to parse is skipped without stopping the save.
            if (!TextUtils.isEmpty(commonConfig)) {
                try {
                    JSONObject config = new JSONObject(commonConfig);
                    Iterator<String> keys = config.keys();

                    while (keys.hasNext()) {
                        String key = keys.next();

                        params.put(key, config.optString(key));
                    }
                } catch (Exception ignore) {
                    // ignore
                }
            }

            if (params.size() > 0) {
                for (Map.Entry<String, String> paramEntry : params.entrySet()) {
                    if (enabled) {
                        cacheStore.putString(context, paramEntry.getKey(), paramEntry.getValue());
                    }
                }
            }

            if (enabled) {
                cacheStore.putString(context, "cache_data_time", System.currentTimeMillis() + "");
            }

            AdCacheManager.getInstance(context).refresh(context);

            // MADS
            String cptConfig = response.optString("cpt_config");
            String offlineConfig = response.optString("offline_config");

            // Only non-empty cpt and offline configs are applied, so an absent field leaves the
            // earlier setting in place.
            if (!TextUtils.isEmpty(cptConfig)) {
                new SettingsStore(AppContext.get(), "ad_settings").putString("mads_priority", cptConfig);
            }

            // 保存离线缓存配置
            if (!TextUtils.isEmpty(offlineConfig)) {
                OfflineConfig.apply(offlineConfig);
            }

            Tracker.record("ConfigUpdate", true);
        } catch (Exception e) {
            Logger.error("Cloud.Manager", "#saveRequestData:", e);
            // Rethrown so the handler in syncData counts the sync as failed and logs it.
            throw new IllegalStateException(e);
        }
    }

    public final boolean isSyncDue(Context context, boolean preSuccess) {
        // 检查是否需要更新（根据配置的更新间隔）
        long cacheDataTime = Utils.getPrefs().getLong(context, "cache_data_time", 0L);
        // Defaults are 8 hours (28800 s) after an earlier success and 30 minutes (1800 s)
        // otherwise; when enabled, update_interval or update_interval_unsuc from the store
        // replaces them. Example: a cache_data_time of 0 always counts as due, and with 1800 s a
        // sync 20 minutes after the last one is not due.
        long updateInterval = preSuccess ? TimeUnit.HOURS.toSeconds(8L) : TimeUnit.MINUTES.toSeconds(30L);

        // 检查配置管理器是否启用
        if (enabled) {
            updateInterval = cacheStore.getLong(AppContext.get(), preSuccess ? "update_interval" : "update_interval_unsuc", updateInterval);
        }

        // 判断是否需要更新
        return (System.currentTimeMillis() - cacheDataTime) > updateInterval * 1000L;
    }

    public static CloudManager getInstance() {
        if (instance == null) {
            synchronized (CloudManager.class) {
                if (instance == null) {
                    instance = new CloudManager();
                }
            }
        }
        return instance;
    }

    /**
     * Same as requestSync but passes force, so syncData skips the interval check.
     */
    public final void forceSync(String event) {
        TaskExecutor.getInstance().submit(new SyncTask(this, "Cloud.sync", event, true));
    }

    /**
     * Must be called before syncs, config version or tag lookups do anything other than return
     * false or empty.
     */
    public final void init(CloudCache cloudCache) {
        this.cacheStore = cloudCache;
        this.configFetcher = new CloudConfigFetcher();
        this.enabled = true;
    }
}
