/*
 * A plain holder of public fields with no checks. Everything except interstitialIntervalSeconds
 * starts at the Java default of false, null or 0, so readers must handle unset values.
 */
package config;

import android.app.Application;

import java.util.List;

/** Ad set-up of the app, filled by the application and read by the ad managers. */
public class GamAdConfig {
    public boolean isSandbox;
    public List<String> testDeviceIds;
    public boolean isAppOpenEnabled;
    public String facebookClientToken;
    public int facebookInterstitialTimeoutSeconds;
    public Application application;
    public AdjustConfigItem adjustConfig;
    public String appOpenAdUnitId;
    public String interstitialAdUnitId;
    /** Least time between two interstitials shown on tab switch. */
    public int interstitialIntervalSeconds = 30;
}
