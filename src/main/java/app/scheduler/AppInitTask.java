/*
 * Holds two untyped values and reads them differently for each of four interfaces: two strings
 * plus an AdSource for apply, fetched app settings and an app id for startInit, two listeners for
 * dispatch, and a ServiceHub plus an Iterable for execute. Each method casts first and second on
 * entry, so calling a method whose casts do not fit the stored values throws ClassCastException.
 * startInit can submit analytics work to the Sdk executor and sets the static flag
 * AnalyticsInitializer.started.
 */
package app.scheduler;

import com.applovin.impl.AdSource;
import com.applovin.impl.sdk.ad.AppLovinAdImpl;

import app.analytics.AnalyticsInitializer;
import app.analytics.AppEvents;
import app.events.Event;
import app.events.EventHub;
import app.func.Mapper;
import app.safety.CrashGuard;
import app.sdk.Sdk;
import app.sdk.UserSettings;
import app.sync.SyncGuard;
import kotlin.jvm.internal.Intrinsics;

public final class AppInitTask implements SyncGuard.Section, Mapper, EventHub.Listener, AppEvents.Callback {
    public final Object first;
    public final Object second;

    public AppInitTask(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override // app.func.Mapper
    public Object apply(Object obj) {
        // The argument and both stored strings go to AppLovinAdImpl.b, and its result is returned
        // unchanged.
        AdSource value = (AdSource) obj;
        return AppLovinAdImpl.b((String) first, (String) second, value);
    }

    /**
     * Starts analytics at most once, and only when both the fetched settings and the user's
     * autoLogEvents setting allow automatic logging; each failure is reported to CrashGuard
     * instead of being thrown.
     */
    @Override // app.analytics.AppEvents.Callback
    public void startInit() {
        String appId = (String) second;
        if (CrashGuard.isDisabled(AnalyticsInitializer.class)) {
            return;
        }
        try {
            // A null app id throws here and is reported against AnalyticsInitializer before any
            // settings are read.
            Intrinsics.checkNotNullParameter(appId, "$appId");
        } catch (Throwable th) {
            CrashGuard.handle(AnalyticsInitializer.class, th);
            return;
        }
        com.facebook.internal.FetchedAppSettings settings = (com.facebook.internal.FetchedAppSettings) first;
        try {
            // Null settings count as disabled, so the start below is skipped.
            boolean enabledInSettings = settings != null ? settings.automaticLoggingEnabled : false;
            Sdk sdk = Sdk.INSTANCE;
            UserSettings userSettings = UserSettings.INSTANCE;
            // Stays false if CrashGuard has disabled UserSettings or if initialize throws, which
            // also skips the start.
            boolean autoLogEnabled = false;
            if (!CrashGuard.isDisabled(UserSettings.class)) {
                try {
                    userSettings.initialize();
                    autoLogEnabled = UserSettings.autoLogEvents.isEnabled();
                } catch (Throwable th) {
                    CrashGuard.handle(UserSettings.class, th);
                }
            }
            if (enabledInSettings && autoLogEnabled) {
                AnalyticsInitializer initializer = AnalyticsInitializer.INSTANCE;
                initializer.getClass();
                if (CrashGuard.isDisabled(initializer)) {
                    return;
                }
                try {
                    // Start only once per process.
                    if (AnalyticsInitializer.started) {
                        return;
                    }
                    // The flag is set before the runnable is submitted, so even if execute throws,
                    // later calls return early.
                    AnalyticsInitializer.started = true;
                    // startInit returns without waiting for the submitted runnable.
                    Sdk.getExecutor().execute(new androidx.activity.TaskRunnable(appId, 10));
                } catch (Throwable th) {
                    CrashGuard.handle(initializer, th);
                }
            }
        } catch (Throwable th) {
            CrashGuard.handle(AnalyticsInitializer.class, th);
        }
    }

    /**
     * Listeners are called first, then second; if the first throws, the second is not called.
     */
    @Override // app.events.EventHub.Listener
    public void dispatch(Event event) {
        ((EventHub.Listener) first).dispatch(event);
        ((EventHub.Listener) second).dispatch(event);
    }

    /**
     * Marks the Iterable's records done in the hub's store and returns null as the section's
     * result.
     */
    @Override // app.sync.SyncGuard.Section
    public Object execute() {
        ((ServiceHub) first).store.markDone((Iterable) second);
        return null;
    }
}
