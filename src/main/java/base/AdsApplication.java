/*
 * Application subclass exposing a public, mutable ad configuration field for app-wide access.
 */
package base;

import android.app.Application;

import config.GamAdConfig;

/** Application base that holds the ad configuration the app sets up at start. */
public class AdsApplication extends Application {
    public GamAdConfig adConfig;
}
