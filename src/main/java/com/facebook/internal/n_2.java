package com.facebook.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** App settings by app id. No settings server is reached: settings are put here in code. */
public final class n_2 {
    public static final Map<String, m_2> settingsByAppId = new ConcurrentHashMap<>();

    /** The settings stored for the app id, or null; forceRequery changes nothing here. */
    public static m_2 h(String appId, boolean forceRequery) {
        return appId == null ? null : settingsByAppId.get(appId);
    }
}
