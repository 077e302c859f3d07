/*
 * A shared concurrent map is the only store; callers put settings into it directly and
 * queryAppSettings reads them back.
 */
package com.facebook.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** App settings by app id. No settings server is reached: settings are put here in code. */
public final class FetchedAppSettingsManager {
    public static final Map<String, FetchedAppSettings> settingsByAppId = new ConcurrentHashMap<>();

    /** The settings stored for the app id, or null; forceRequery changes nothing here. */
    public static FetchedAppSettings queryAppSettings(String appId, boolean forceRequery) {
        // The null check is needed because ConcurrentHashMap.get throws on a null key.
        return appId == null ? null : settingsByAppId.get(appId);
    }
}
