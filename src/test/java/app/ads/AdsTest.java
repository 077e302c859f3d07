package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

import app.admodel.NativeAd2;
import app.ads.listener.AdEventListener;
import app.ads2.AdManager;
import app.ads2.NativeAdRequest;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsTest {
    /** Records every event it hears, in order. */
    static class Rec extends AdEventListener {
        final List<String> events = new ArrayList<>();
        final List<Object> items = new ArrayList<>();

        void add(String e, Object o) { events.add(e); items.add(o); }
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
    InterstitialAdManager iam;

    @Before
    public void setUp() {
        InterstitialAdManager.instance = null;
        AdManager.instance = null;
        iam = InterstitialAdManager.getInstance();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        iam.context = activity;
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        ShadowLog.clear();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static long revenueLogs(String unit) {
        return ShadowLog.getLogsForTag("AdTracking").stream()
                .filter(l -> l.msg.contains("unit=" + unit) && l.msg.contains("value=")).count();
    }

    @Test
    public void interstitialLoadIsCappedPerUnitAndLogsRevenue() {
        activity.getSharedPreferences("setting_admob.pref", Context.MODE_PRIVATE).edit().putInt("capped", 100).apply();
        Rec capped = new Rec();
        iam.loadInterstitial(activity, "capped", capped);
        assertEquals(List.of("loaded"), capped.events);
        assertNull(capped.items.get(0));

        iam.adUnitId = "app-unit";
        Rec rec = new Rec();
        iam.loadInterstitial(activity, "unit-a", rec);
        idle();
        InterstitialAd ad = (InterstitialAd) rec.items.get(0);
        ad.show(activity);
        assertEquals(2, revenueLogs("unit-a"));
    }

    @Test
    public void nativeAdRendersIntoItsLayoutAndReportsClicks() {
        iam.appOpenEnabled = true;
        FrameLayout frame = new FrameLayout(activity);
        ShimmerFrameLayout shimmer = new ShimmerFrameLayout(activity);
        Rec inner = new Rec();
        iam.loadNativeAd(activity, "native-unit",
                new NativeAdRequest(AdManager.getInstance(), inner, R.layout.layout_native_app, activity, frame, shimmer));
        idle();
        assertEquals(View.GONE, shimmer.getVisibility());
        NativeAdView view = (NativeAdView) frame.getChildAt(0);
        assertEquals("Stand-in ad", ((TextView) view.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Install", ((TextView) view.findViewById(R.id.ad_call_to_action)).getText().toString());
        view.getHeadlineView().performClick();
        assertEquals(List.of("clicked"), inner.events);
        assertTrue(AppOpenManager.getInstance().isAdClicked);
        assertEquals(1, ShadowLog.getLogsForTag("AdTracking").stream().filter(l -> l.msg.contains("ad_click unit=native-unit")).count());

        Rec failed = new Rec();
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
        manager.loadPrioritizedAds(activity, "", "medium", "low", "", R.layout.layout_native_app, first);
        manager.loadPrioritizedAds(activity, "", "medium", "low", "", R.layout.layout_native_app, second);
        manager.loadPrioritizedAds(activity, "", "", "", "", R.layout.layout_native_app, none);
        idle();
        assertEquals(List.of("native2"), first.events);
        assertEquals(List.of("native2"), second.events);
        assertEquals(R.layout.layout_native_app, ((NativeAd2) first.items.get(0)).layoutId);
        assertEquals(List.of("loadFailed"), none.events);
    }
}
