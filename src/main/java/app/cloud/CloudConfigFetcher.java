/*
 * Fetches the cloud configuration for CloudManager. fetch builds device and app fields through
 * buildRequestParams and, unless test mode is on, encrypts them into a single "s" field. It posts
 * the result with retries and turns the reply into a JSONObject or null. Each outcome is reported
 * to VideoAnalytics under a result code with the elapsed time. Connect and read timeouts are read
 * once from mads_config when the class loads, while the retry count is read again on every fetch.
 */
package app.cloud;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import bf.VideoAnalytics;

import hf.Crypto;

import if_.AppContext;
import if_.AppInfo;
import if_.NetUtils;
import if_.SettingsStore;
import if_.TimeUtils;
import if_.Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import pa.ConfigFetcher;

import rg.CacheFlags;
import rf.Logger;

import te.ConfigCache;
import te.HttpResponse;

import eh.UrlProvider;

/**
 * 配置获取器实现，负责从云端获取广告配置数据
 */
public final class CloudConfigFetcher implements ConfigFetcher {
    /**
     * Milliseconds, fixed when the class loads: 30000 unless mads_config holds
     * config_connect_timeout, and readTimeout likewise defaults to 60000.
     */
    public static final int connectTimeout;

    public static final int readTimeout;
    /**
     * When not empty, this replaces the body of a 200 response in fetch; the static block starts
     * it empty.
     */
    public static String localConfig;

    static {
        // 连接超时，可由 mads_config 覆盖
        int timeout = 30000;
        // Any failure reading or parsing mads_config leaves the default in place, since timeout is
        // only assigned after a successful parse. Example: {"config_connect_timeout":15000} gives
        // connectTimeout 15000 and leaves readTimeout at 60000.
        try {
            String madsConfig = Utils.getConfigString(AppContext.get(), "mads_config");
            if (!TextUtils.isEmpty(madsConfig)) {
                JSONObject config = new JSONObject(madsConfig);
                if (config.has("config_connect_timeout")) {
                    timeout = config.optInt("config_connect_timeout", 30000);
                }
            }
        } catch (Exception e) {
            Logger.warn("MadsConfig", e);
        }
        connectTimeout = timeout;

        // 读取超时，可由 mads_config 覆盖
        int readTimeoutValue = 60000;
        // Parsed separately, so a missing or bad read-timeout key does not affect the connect
        // timeout.
        try {
            String madsConfig = Utils.getConfigString(AppContext.get(), "mads_config");
            if (!TextUtils.isEmpty(madsConfig)) {
                JSONObject config = new JSONObject(madsConfig);
                if (config.has("config_read_timeout")) {
                    readTimeoutValue = config.optInt("config_read_timeout", 60000);
                }
            }
        } catch (Exception e) {
            Logger.warn("MadsConfig", e);
        }
        readTimeout = readTimeoutValue;
        localConfig = "";
    }

    @Override
    public final JSONObject fetch(Context context, String event) throws Exception {
        // Start point for every duration reported below, taken on the monotonic clock so
        // wall-clock changes do not skew it.
        long startTime = SystemClock.elapsedRealtime();
        String configUrl = UrlProvider.getConfigUrl();
        String appId = AppInfo.getMetaData(context, "CLOUD_APPID", context.getPackageName());

        Map<String, String> params = new HashMap<>();
        JSONObject jsonObject = new JSONObject();

        try {
            // An empty appId makes buildRequestParams take CLOUD_APPID from the manifest metadata,
            // defaulting to the package name.
            jsonObject = buildRequestParams(context, "");

            int debugEnabled = NetUtils.isTestMode(AppContext.get()) ? 1 : 0;

            jsonObject.put("debug", debugEnabled);

            // Outside test mode the whole parameter object is replaced by one encrypted field. If
            // encryption yields nothing, params is cleared so the request is dropped with code
            // 1000 below. In test mode the plain JSON is sent with debug set to 1.
            if (debugEnabled == 0) {
                String encryptedContent = Crypto.encrypt(jsonObject.toString());

                if (!TextUtils.isEmpty(encryptedContent)) {
                    jsonObject = new JSONObject();
                    jsonObject.put("s", encryptedContent);
                } else {
                    params = null;
                }
            }
        } catch (Exception ignore) {
        }

        if (params != null) {
            params.put("params", jsonObject.toString());
        }

        if (params == null) {
            VideoAnalytics.report(context, "1000", event, SystemClock.elapsedRealtime() - startTime);
            return null;
        }

        // 重试次数，可由 mads_config 覆盖
        int retryCount = 2;
        // Read on every fetch, unlike the timeouts; a value of 0 or less skips the request
        // entirely, so response stays null and 1001 is reported.
        try {
            String madsConfig = Utils.getConfigString(AppContext.get(), "mads_config");
            if (!TextUtils.isEmpty(madsConfig)) {
                JSONObject config = new JSONObject(madsConfig);
                if (config.has("config_retry_count")) {
                    retryCount = config.optInt("config_retry_count", 2);
                }
            }
        } catch (Exception e) {
            Logger.warn("MadsConfig", e);
            retryCount = 2;
        }

        // 拼接参数值，以 & 分隔
        StringBuilder requestBuilder = new StringBuilder();
        // Only values are joined, so with the single params entry the payload is just the JSON
        // text of jsonObject, with no key or separator.
        if (!params.isEmpty()) {
            boolean isFirstParam = true;
            for (Map.Entry<String, String> pair : params.entrySet()) {
                if (!isFirstParam) {
                    requestBuilder.append("&");
                } else {
                    isFirstParam = false;
                }
                requestBuilder.append(pair.getValue());
            }
        }
        String payload = requestBuilder.toString();

        // 发送请求，失败时重试
        HttpResponse response = null;

        // Each IOException is logged and followed by a random pause of 0 to 9999 ms; the first
        // call that returns ends the loop. If every attempt fails, response stays null.
        for (int i = 0; i < retryCount; i++) {
            try {
                response = Utils.sendRequest("config", configUrl, null, payload.getBytes(), connectTimeout, readTimeout);

                break;
            } catch (IOException t) {
                Logger.info("Cloud.ConfigRequest", "doRetryPost(): URL: " + configUrl + ", Retry count:" + (i + 1) + " and exception:" + t.toString());

                try {
                    //sleep 一会再重试
                    Thread.sleep(new Random(System.currentTimeMillis()).nextInt(1000 * 10));
                } catch (Exception ce) {
                }
            }
        }

        Logger.debug("Cloud.ConfigRequest", appId + "#getConfigsFromCloud response = " + response);

        long duration;
        // A null response means no attempt got through; it is reported as 1001 and null is
        // returned without throwing.
        if (response == null) {
            VideoAnalytics.report(context, "1001", event, SystemClock.elapsedRealtime() - startTime);
            return null;
        } else {
            duration = SystemClock.elapsedRealtime() - startTime;
        }
        if (response.getStatusCode() == 200) {
            String jsonString;
            if (TextUtils.isEmpty(localConfig)) {
                jsonString = response.getBody();
            } else {
                jsonString = localConfig;
            }
            if (!TextUtils.isEmpty(localConfig)) {
                Logger.debug("Cloud.ConfigRequest", appId + "#getConfigsFromCloud from local.");
            }
            if (!TextUtils.isEmpty(jsonString)) {
                try {
                    JSONObject json = new JSONObject(jsonString);
                    // ret_code picks the outcome: only 10000 returns the parsed object, with the
                    // elapsed duration added for CloudManager to report. Every other code is
                    // reported and falls through to return null.
                    if (json.has("ret_code")) {
                        int retCode = json.optInt("ret_code");
                        duration = SystemClock.elapsedRealtime() - startTime;

                        switch (retCode) {
                            case 10000: // 成功，可以解析数据
                                json.put("duration", duration);
                                return json;

                            case 10008: // 缓存配置，更新数据同步时间
                                VideoAnalytics.report(context, "10008", event, duration);

                                // Writes cache_data_time to the shared prefs that
                                // CloudManager.isSyncDue reads, so the next sync waits a full
                                // update interval.
                                Utils.getPrefs().putString(context, "cache_data_time", System.currentTimeMillis() + "");
                                break;

                            case 10010:
                                VideoAnalytics.report(context, "10010", event, duration);
                                break;

                            default:
                                VideoAnalytics.report(context, "10007", event, duration);
                                break;
                        }
                    } else {
                        // 配置数据无ret_code
                        ConfigCache.remove(configUrl);
                        VideoAnalytics.report(context, "1005", event, duration);
                        // The enclosing handler catches this exception, so a body without ret_code
                        // is reported as both 1005 and 1004 before being rethrown.
                        // CloudManager.syncData treats the 1005 message as a reason to retry at
                        // once.
                        throw new Exception("1005");
                    }
                } catch (Exception e) {
                    // Parse failures and the 1005 case above are both reported as 1004 and passed
                    // to the caller.
                    VideoAnalytics.report(context, "1004", event, duration);
                    throw e;
                }
            } else {
                // 配置数据为空
                ConfigCache.remove(configUrl);
                VideoAnalytics.report(context, "1003", event, duration);
                // Thrown outside the inner try, so an empty body is reported only as 1003, yet it
                // carries the 1005 message that makes syncData queue an immediate retry.
                throw new Exception("1005");
            }
        } else {
            // Any status other than 200 is reported with the status appended, e.g. 1002_500, and
            // null is returned.
            VideoAnalytics.report(context, "1002" + "_" + response.getStatusCode(), event, duration);
        }

        return null;
    }

    /**
     * 构建请求参数
     *
     * @param context 应用上下文
     * @param appId   应用 ID
     * @return 请求参数 JSON
     */
    public static JSONObject buildRequestParams(Context context, String appId) {
        JSONObject json = new JSONObject();
        Resources resources = context.getResources();

        // A JSONException stops filling at the failing field; the partly filled object is still
        // returned, and fetch sends it.
        try {
            // 基础应用信息
            json.put("app_pkg", AppInfo.getPackageName(AppContext.get()));
            json.put("app_id", TextUtils.isEmpty(appId) ? AppInfo.getMetaData(context, "CLOUD_APPID", context.getPackageName()) : appId);
            json.put("app_ver", AppInfo.getVersionName(context));

            // SDK 信息
            json.put("sdk_ver", "3.12.8.4");
            json.put("sdk_ver_c", 3120804);
            json.put("mads_sdk_ver", 5000020);

            // 设备信息
            json.put("channel", AppInfo.getChannel(AppContext.get()));
            // Comes from CloudManager's cache store, which gives an empty string until
            // CloudManager.init has run.
            json.put("config_version", CloudManager.getConfigVersion());
            json.put("os_type", "android");
            json.put("os_ver", Build.VERSION.SDK_INT);

            // 屏幕信息
            json.put("screen_width", resources.getDisplayMetrics().widthPixels);
            json.put("screen_height", resources.getDisplayMetrics().heightPixels);

            // 设备详细信息
            json.put("brand", Build.BRAND);
            json.put("manufacturer", Build.MANUFACTURER);
            json.put("device_model", Build.MODEL);
            json.put("dpi", resources.getDisplayMetrics().densityDpi);
            json.put("country", resources.getConfiguration().locale.getCountry());

            // 时间和语言
            json.put("timezone", TimeUtils.getTimezone());
            json.put("lang", resources.getConfiguration().locale.getLanguage());
            json.put("ts", System.currentTimeMillis());

            // 其他信息
            json.put("is_ex", AppInfo.getExperimental(context));

            // 新缓存同步使能
            if (CacheFlags.isNewCacheEnabled(context)) {
                json.put("new_cache_request", 1);
            }

            // Only in test mode are the locally saved ip, empty by default, and the ip details
            // from Utils added.
            if (NetUtils.isTestMode(context)) {
                // 测试模式下附带本地保存的 ip
                json.put("ip", new SettingsStore(AppContext.get(), "ad_settings").getString("ip", ""));

                // 附加 ip 相关信息
                Utils.addIpInfo(json);
            }

            Utils.addExtraInfo(context, json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }
}
