/*
 * Drives the ad layer under Robolectric: interstitial and native loads, the priority waterfall,
 * the splash slot race and its timeout, showing on tab switch, remote-config gating, the native
 * slot store, session tracking and the mediation adapters. The tests set the singletons' fields
 * directly, so setUp clears InterstitialAdManager and AdManager and builds a fresh resumed
 * activity before each test. Most load results arrive only after the main looper runs, so tests
 * idle it before asserting. The Rec listener keeps what arrived, in order, so sequences and
 * payloads can be compared as lists.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.ads.mia.admob.AppOpenManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.torreza.flashapp.ledflash.ledlight.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import android.os.Bundle;

import app.admodel.InterstitialAdHolder;
import app.admodel.InterstitialPriorityConfig;
import app.admodel.NativeAd2;
import app.ads2.AdFallbackCallback;
import app.ads2.AdRetryCallback;
import app.ads3.AdRemoteConfig;
import app.ads3.AdStore;
import app.ads3.NativeAdCallback;
import app.ads3.NativeAdSlot6Listener;
import app.ads4.AppOpenAdAdapter;
import app.flashlight.ui.TabSwitchAction;
import app.mediation.facebook.FacebookBannerAd;
import app.mediation.facebook.FacebookNativeAd;
import app.mediation.facebook.NativeVideoListener;
import app.support.AdFactory;
import androidx.datastore.preferences.protobuf.RemoteConfigCompleteListener;
import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.applovin.impl.mediation.TabSwitchShowTask;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAd;
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.util.HashMap;
import app.ads.listener.AdEventListener;
import app.ads2.AdManager;
import app.ads2.NativeAdRequest;
import com.torreza.flashapp.ledflash.ledlight.ui.component.splash.SplashActivity;
import splashflow.SplashCallback;
import admob.FirstSplashAdListener;
import admob.FirstSplashCallback;
import admob.SecondSplashAdListener;
import admob.SecondSplashCallback;
import com.torreza.flashapp.ledflash.ledlight.ui.component.language.LanguageActivity;

/**
 * Runs under the plain framework Application rather than the manifest's, so no app-level startup
 * code executes before a test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsTest {
    /** Records every event it hears, in order. */
    static class Rec extends AdEventListener {
        /**
         * events and items are parallel lists: items.get(i) holds the payload of events.get(i), or
         * null for callbacks that carry none, so a test can read a loaded ad back by its index.
         */
        final List<String> events = new ArrayList<>();
        final List<Object> items = new ArrayList<>();

        void add(String e, Object o) { events.add(e); items.add(o); }
        /**
         * A capped load still calls this, with a null ad, so the list length alone does not prove
         * that an ad arrived.
         */
        @Override public void onInterstitialLoad(InterstitialAd ad) { add("loaded", ad); }
        @Override public void onUnifiedNativeAdLoaded(NativeAd ad) { add("native", ad); }
        @Override public void onNativeAdLoaded(NativeAd2 ad) { add("native2", ad); }
        @Override public void onAdFailedToLoad(LoadAdError e) { add("loadFailed", e); }
        @Override public void onAdFailedToShow(AdError e) { add("showFailed", e); }
        @Override public void onAdPriorityFailedToShow(AdError e) { add("priorityFailed", e); }
        @Override public void onAdClicked() { add("clicked", null); }
        @Override public void onAdClosed() { add("closed", null); }
        @Override public void onNextAction() { add("next", null); }
    }

    AppCompatActivity activity;
    /**
     * Fresh for each test: setUp nulls the static instance first, so getInstance builds a new
     * manager.
     */
    InterstitialAdManager iam;

    @Before
    public void setUp() {
        // Both singletons are cleared before the first getInstance, otherwise fields such as
        // adUnitId or the splash slots set by one test would carry into the next.
        InterstitialAdManager.instance = null;
        AdManager.instance = null;
        iam = InterstitialAdManager.getInstance();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The manager's context is assigned directly to the new activity, like the other manager
        // fields the tests set.
        iam.context = activity;
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        // Cleared so that revenueLogs and the click count only see AdTracking lines written by the
        // current test.
        ShadowLog.clear();
    }

    /**
     * Runs only the work that is already due on the main looper; delayed work such as the splash
     * timeout needs idleFor instead.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts AdTracking lines that name the unit and carry a value= field, which are the revenue
     * lines for that unit.
     */
    static long revenueLogs(String unit) {
        return ShadowLog.getLogsForTag("AdTracking").stream()
                .filter(l -> l.msg.contains("unit=" + unit) && l.msg.contains("value=")).count();
    }

    @Test
    public void interstitialLoadIsCappedPerUnitAndLogsRevenue() {
        // A stored count of 100 under the unit's key in setting_admob.pref puts "capped" over its
        // cap, so the load answers at once, without idling, with onInterstitialLoad(null).
        activity.getSharedPreferences("setting_admob.pref", Context.MODE_PRIVATE).edit().putInt("capped", 100).apply();
        Rec capped = new Rec();
        iam.loadInterstitial(activity, "capped", capped);
        assertEquals(List.of("loaded"), capped.events);
        assertNull(capped.items.get(0));

        // adUnitId differs from the unit passed below, and the revenue lines are counted for
        // unit-a, not for this field's value.
        iam.adUnitId = "app-unit";
        Rec rec = new Rec();
        iam.loadInterstitial(activity, "unit-a", rec);
        idle();
        // After idle() the first recorded event is the load, and its item is the ad to show.
        InterstitialAd ad = (InterstitialAd) rec.items.get(0);
        ad.show(activity);
        // One load and one show give two revenue lines for unit-a.
        assertEquals(2, revenueLogs("unit-a"));
    }

    @Test
    public void nativeAdRendersIntoItsLayoutAndReportsClicks() {
        // With app open enabled, a native click also sets AppOpenManager.isAdClicked, which is
        // checked below.
        iam.appOpenEnabled = true;
        FrameLayout frame = new FrameLayout(activity);
        ShimmerFrameLayout shimmer = new ShimmerFrameLayout(activity);
        Rec inner = new Rec();
        // The request carries the inner listener, the layout, the frame and the shimmer; on
        // success the shimmer is hidden and the inflated NativeAdView becomes the frame's first
        // child.
        iam.loadNativeAd(activity, "native-unit",
                new NativeAdRequest(AdManager.getInstance(), inner, R.layout.layout_native_app, activity, frame, shimmer));
        idle();
        assertEquals(View.GONE, shimmer.getVisibility());
        NativeAdView view = (NativeAdView) frame.getChildAt(0);
        assertEquals("Stand-in ad", ((TextView) view.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Install", ((TextView) view.findViewById(R.id.ad_call_to_action)).getText().toString());
        // A click on the headline reaches the inner listener once, sets isAdClicked and writes one
        // ad_click line for the unit.
        view.getHeadlineView().performClick();
        assertEquals(List.of("clicked"), inner.events);
        assertTrue(AppOpenManager.getInstance().isAdClicked);
        assertEquals(1, ShadowLog.getLogsForTag("AdTracking").stream().filter(l -> l.msg.contains("ad_click unit=native-unit")).count());

        Rec failed = new Rec();
        // An empty unit id fails the load. The same frame and shimmer are reused, and only
        // loadFailed reaches the new listener.
        iam.loadNativeAd(activity, "", new NativeAdRequest(AdManager.getInstance(), failed, R.layout.layout_native_app, activity, frame, shimmer));
        idle();
        assertEquals(List.of("loadFailed"), failed.events);
    }

    @Test
    public void waterfallHandsOnOneAdPerCallAndReportsFailureOnceAllFail() {
        Rec first = new Rec();
        Rec second = new Rec();
        Rec none = new Rec();
        AdManager manager = AdManager.getInstance();
        // An empty unit yields no ad, so these calls are served from a later unit. Two calls with
        // the same list each get exactly one native2, which shows one ad per call.
        manager.loadPrioritizedAds(activity, "", "medium", "low", "", R.layout.layout_native_app, first);
        manager.loadPrioritizedAds(activity, "", "medium", "low", "", R.layout.layout_native_app, second);
        // With all four units empty the waterfall runs out and reports a single loadFailed.
        manager.loadPrioritizedAds(activity, "", "", "", "", R.layout.layout_native_app, none);
        idle();
        assertEquals(List.of("native2"), first.events);
        assertEquals(List.of("native2"), second.events);
        // The layout id passed in travels on the NativeAd2 that is handed over.
        assertEquals(R.layout.layout_native_app, ((NativeAd2) first.items.get(0)).layoutId);
        assertEquals(List.of("loadFailed"), none.events);
    }

    /** A loaded ad whose show fails. */
    static class FailingAd extends InterstitialAd {
        /**
         * Holds the callback so that show can report through it. show needs
         * setFullScreenContentCallback to have been called first, or callback is null.
         */
        FullScreenContentCallback callback;

        FailingAd() { super("failing"); }
        @Override public void setFullScreenContentCallback(FullScreenContentCallback c) { callback = c; }
        /**
         * Fails synchronously inside show, so the failure reaches the manager before show returns.
         */
        @Override public void show(Activity a) { callback.onAdFailedToShowFullScreenContent(new AdError(1, "fail", "test")); }
    }

    @Test
    public void splashChainFallsBackByPriorityAndMovesOnOnce() {
        Rec rec = new Rec();
        // Slot 1 holds an ad whose show fails and slot 3 an ordinary ad; the other splash slots
        // keep their defaults.
        iam.interSplashHigh1 = new FailingAd();
        iam.interSplashHigh3 = new InterstitialAd("slot3");
        iam.thirdHandler = new Handler(Looper.getMainLooper());
        iam.thirdTimeoutTask = new ThirdTimeoutTask(iam, rec, 0);
        // Posted 30 s out, so the timeout is still pending when showSplash runs, and idleFor(31 s)
        // below lets it fire.
        iam.thirdHandler.postDelayed(iam.thirdTimeoutTask, 30_000);
        iam.showSplash(activity, rec);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        // The expected order is two priority failures, then one next and the close. next appears
        // only once, even though the timeout also fires inside the 31 s window.
        assertEquals(List.of("priorityFailed", "priorityFailed", "next", "closed"), rec.events);
        assertFalse(iam.isHighDestroyed);

        // In the background the last slot reports its failure too, so the caller goes on.
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.CREATED);
        Rec background = new Rec();
        // Slot4 is the last slot. Its failure arrives synchronously, so no idle is needed before
        // the assertion.
        iam.interSplashAd = new InterstitialAd("slot4");
        iam.showSplash(activity, background);
        assertEquals(List.of("showFailed"), background.events);
    }

    @Test
    public void splashLoadListenerFillsItsSlotTellsTheRaceAndDropsLateResults() {
        // SplashActivity is only built, not set up, so it backs SplashCallback without running its
        // lifecycle.
        HighSplashCallback race = new HighSplashCallback(iam, new SplashCallback(Robolectric.buildActivity(SplashActivity.class).get()));
        iam.showOnLoadHigh = true;
        iam.loadInterstitial(activity, "slot3", new HighSplashAdListener(iam, activity, race));
        idle();
        // A successful load fills slot 3 and marks the third slot finished.
        assertNotNull(iam.interSplashHigh3);
        assertTrue(iam.thirdInterFinished);

        // The slot and the flag are reset. Then the timeout runs directly, and it alone sets
        // thirdInterFinished. The later load on "late" finds the slot finished and leaves
        // interSplashHigh3 empty.
        iam.interSplashHigh3 = null;
        iam.thirdInterFinished = false;
        new ThirdTimeoutTask(iam, race, 0).run();
        assertTrue(iam.thirdInterFinished);
        iam.loadInterstitial(activity, "late", new HighSplashAdListener(iam, activity, race));
        idle();
        assertNull(iam.interSplashHigh3);
    }

    @Test
    public void splashRaceWithNoAdGoesOnOnceTheSilentSlotTimesOut() {
        // Both activities share the application's preference file, so the cap written through
        // activity also applies to loads started from splash.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
        SplashCallback splashCallback = new SplashCallback(splash);
        HighSplashCallback third = new HighSplashCallback(iam, splashCallback);
        activity.getSharedPreferences("setting_admob.pref", Context.MODE_PRIVATE).edit().putInt("capped", 100).apply();
        // Slots one, two and four load empty units and fail. Slot three loads the capped unit and
        // is the silent one.
        iam.loadInterstitial(splash, "", new FirstSplashAdListener(iam, splash, new FirstSplashCallback(iam, splashCallback)));
        iam.loadInterstitial(splash, "", new SecondSplashAdListener(iam, splash, new SecondSplashCallback(iam, splashCallback)));
        iam.loadInterstitial(splash, "capped", new HighSplashAdListener(iam, splash, third));
        iam.loadInterstitial(splash, "", new NormalSplashAdListener(iam, splash, new NormalSplashCallback(iam, splashCallback)));
        idle();
        // Nothing is started while slot three has not answered, even though the other three have
        // settled.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Running the timeout by hand settles slot three, and the race then goes on to
        // LanguageActivity.
        new ThirdTimeoutTask(iam, third, 0).run();
        assertEquals(LanguageActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabSwitchShowsAPreloadedUnitThenCountsItAndSwitches() {
        // Three units, each with its own holder. loadAds fills all three holders, and the
        // assertion checks this before the show.
        InterstitialPriorityConfig config = new InterstitialPriorityConfig();
        config.firstAdUnitId = "inter-1";
        config.secondAdUnitId = "inter-2";
        config.thirdAdUnitId = "inter-3";
        config.firstAdHolder = new InterstitialAdHolder(0);
        config.secondAdHolder = new InterstitialAdHolder(0);
        config.thirdAdHolder = new InterstitialAdHolder(0);
        AdManager manager = AdManager.getInstance();
        manager.loadAds(activity, config, new AdEventListener());
        idle();
        assertTrue(config.firstAdHolder.isReady() && config.secondAdHolder.isReady() && config.thirdAdHolder.isReady());

        List<String> tabs = new ArrayList<>();
        TabSwitchAction tab = new TabSwitchAction() {
            @Override public void selectTab() { tabs.add("selected"); }
        };
        // Listener chain for the show: AdRetryCallback wraps AdFallbackCallback, which holds the
        // tab action and the config. The full-screen callback set next reports into this chain.
        AdRetryCallback retry = new AdRetryCallback(new AdFallbackCallback(manager, tab, config.firstAdHolder, activity, config), activity, config.firstAdHolder);
        InterstitialAd ad = config.firstAdHolder.interstitialAd;
        ad.setFullScreenContentCallback(new InterstitialFullScreenCallback(iam, activity, retry, ad));
        // Set as if a tab-switch interstitial were on screen; the close path must clear it again.
        AppOpenManager.getInstance().tabSwitchInterstitialShowing = true;
        // The task runs directly, and the looper is then idled so the show and the close complete.
        new TabSwitchShowTask(iam, activity, retry, ad, 2).run();
        idle();
        // After the show, the tab action runs once, the showing flag is cleared, the unit's count
        // in setting_admob.pref becomes 1, and the last impression time is written.
        assertEquals(List.of("selected"), tabs);
        assertFalse(AppOpenManager.getInstance().tabSwitchInterstitialShowing);
        assertEquals(1, activity.getSharedPreferences("setting_admob.pref", Context.MODE_PRIVATE).getInt("inter-1", 0));
        assertTrue(activity.getSharedPreferences("mia_ad_pref", Context.MODE_PRIVATE).getLong("KEY_LAST_IMPRESSION_INTERSTITIAL_TIME", 0) > 0);
        // The holder is refilled with a new ad once the shown one is used.
        assertTrue(config.firstAdHolder.isReady());
        assertNotSame(ad, config.firstAdHolder.interstitialAd);
    }

    @Test
    public void remoteConfigFlagsAreOffUntilTheFetchCompletes() {
        // AdRemoteConfig is a shared object, so readiness is reset to false at the start.
        AdRemoteConfig config = AdRemoteConfig.INSTANCE;
        config.setRemoteConfigReady(false);
        int[] completed = {0};
        // The callback counts completions, and one fetch must fire it exactly once.
        config.setCallback(() -> completed[0]++);
        FirebaseRemoteConfig remote = FirebaseRemoteConfig.getInstance();
        config.setRemoteConfig(remote);
        // Copied so that overriding native_permission does not touch the map that getDefaults
        // returned.
        HashMap<String, Object> defaults = new HashMap<>(config.getDefaults());
        defaults.put("native_permission", false);
        remote.setDefaultsAsync(defaults);
        // While the config is not ready the flag reads false, whatever the defaults say.
        assertFalse(config.isInterSplashImageEnabled());
        // The completion listener marks the config ready and fires the callback once the task
        // completes on the main looper.
        remote.fetchAndActivate().addOnCompleteListener(new RemoteConfigCompleteListener(12));
        idle();
        assertEquals(1, completed[0]);
        assertTrue(config.isInterSplashImageEnabled());
        // After the fetch, native_permission follows the overridden default of false.
        assertFalse(config.isNativePermissionEnabled());
    }

    @Test
    public void nativeSlotListenersFillTheStoreAndNotify() {
        List<String> seen = new ArrayList<>();
        // The shared store is emptied so that the slot assertion sees only this test's ad.
        AdStore.INSTANCE.setNativeAdSlot6(null);
        AdStore.INSTANCE.setAdCallback(new NativeAdCallback() {
            @Override public void onAdLoaded() { seen.add("loaded"); }
            @Override public void onAdFailed() { seen.add("failed"); }
        });
        // The "slot6" load succeeds and the empty unit fails; the order in seen shows that each
        // result is notified once, success first.
        AdManager.getInstance().loadNativeAd(activity, "slot6", R.layout.layout_native_app, new NativeAdSlot6Listener());
        AdManager.getInstance().loadNativeAd(activity, "", R.layout.layout_native_app, new NativeAdSlot6Listener());
        idle();
        assertEquals(List.of("loaded", "failed"), seen);
        // The stored slot keeps the layout id passed to loadNativeAd.
        assertEquals(R.layout.layout_native_app, AdStore.INSTANCE.getNativeAdSlot6().layoutId);
    }

    @Test
    public void adjustTracksASessionOnEachResume() {
        // Sandbox environment with a listener that counts sessions; Adjust.onCreate must run
        // before the lifecycle callbacks.
        AdjustConfig config = new AdjustConfig(activity, "token", "sandbox");
        int[] sessions = {0};
        config.setOnSessionTrackingSucceededListener(s -> sessions[0]++);
        Adjust.onCreate(config);
        AdManager.AdjustLifecycleCallbacks callbacks = new AdManager.AdjustLifecycleCallbacks();
        // A resume followed by a pause is one foreground period, tracked as one session once the
        // looper runs.
        callbacks.onActivityResumed(activity);
        callbacks.onActivityPaused(activity);
        idle();
        assertEquals(1, sessions[0]);
    }

    @Test
    public void mediationAdaptersReportThroughTheirCallbacks() {
        List<Object> results = new ArrayList<>();
        // The app-open callback is empty, because the adapter only needs something to hand back
        // from onSuccess.
        MediationAppOpenAdCallback openCallback = new MediationAppOpenAdCallback() { };
        AppOpenAdAdapter appOpen = new AppOpenAdAdapter(new MediationAppOpenAdConfiguration(), new MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>() {
            @Override public MediationAppOpenAdCallback onSuccess(MediationAppOpenAd ad) { results.add(ad); return openCallback; }
            @Override public void onFailure(AdError e) { results.add(e); }
        }, new m7.VungleFactory());
        // With an empty configuration, render succeeds at once, with the adapter itself as the ad
        // and no markup.
        appOpen.render();
        assertEquals(List.of(appOpen), results);
        assertNull(appOpen.ad.adMarkup);

        List<String> banner = new ArrayList<>();
        MediationBannerAdCallback bannerCallback = new MediationBannerAdCallback() {
            @Override public void reportAdClicked() { banner.add("clicked"); }
            @Override public void reportAdImpression() { banner.add("impression"); }
            @Override public void onAdOpened() { banner.add("opened"); }
            @Override public void onAdLeftApplication() { banner.add("left"); }
        };
        MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> bannerLoad = new MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>() {
            @Override public MediationBannerAdCallback onSuccess(MediationBannerAd ad) { banner.add("loaded"); return bannerCallback; }
            @Override public void onFailure(AdError e) { banner.add("failed " + e.getMessage()); }
        };
        Bundle params = new Bundle();
        params.putString("pubid", "placement");
        // The pubid parameter supplies the placement. Without it, the second banner fails with the
        // message No fill.
        FacebookBannerAd bannerAd = new FacebookBannerAd(new MediationBannerAdConfiguration(activity, params), bannerLoad, new AdFactory());
        bannerAd.render();
        new FacebookBannerAd(new MediationBannerAdConfiguration(activity, new Bundle()), bannerLoad, new AdFactory()).render();
        idle();
        // Impression and click are driven by calling the ad's listener methods with its own view.
        // A click reports clicked, opened and left application, in that order.
        bannerAd.onLoggingImpression(bannerAd.adView);
        bannerAd.onAdClicked(bannerAd.adView);
        // getView wraps the banner view as the first child of a FrameLayout.
        assertSame(bannerAd.adView, ((FrameLayout) bannerAd.getView()).getChildAt(0));
        assertEquals(List.of("loaded", "failed No fill", "impression", "clicked", "opened", "left"), banner);

        FacebookNativeAd nativeAd = new FacebookNativeAd();
        nativeAd.callback = () -> banner.add("video");
        // The native ad's callback fires when the video listener's onComplete runs, even with a
        // null argument.
        new NativeVideoListener(nativeAd, 0).onComplete(null);
        assertEquals("video", banner.get(banner.size() - 1));
    }
}
