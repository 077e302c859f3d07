/*
 * Bridges the full-screen events of one interstitial to the shared AppOpenManager flags, the
 * preference counters, tracking and the app's listener. Showing marks an interstitial as on
 * screen. Dismissal or a failure to show clears those flags, closes the manager's loading dialog
 * and lets the flow continue.
 */
package app.ads;

import android.content.Context;

import com.ads.mia.admob.AppOpenManager;
import com.bumptech.glide.manager.AdTracking;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.listener.AdEventListener;

/**
 * Show callback of the tab-switch interstitial. A shown ad raises its unit's count in
 * "setting_admob.pref" and stamps the impression time that the cap and the interval check read.
 * Once it is gone, app-open ads may show again (the tab switch set AppOpenManager.tabSwitchInterstitialShowing).
 */
public final class InterstitialFullScreenCallback extends FullScreenContentCallback {
    public final InterstitialAdManager manager;
    public final Context context;
    public final AdEventListener listener;
    public final InterstitialAd interstitialAd;

    public InterstitialFullScreenCallback(InterstitialAdManager manager, Context context, AdEventListener listener, InterstitialAd interstitialAd) {
        this.manager = manager;
        this.context = context;
        this.listener = listener;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // These two flags are set as a pair here, and dismissal flips both back.
        AppOpenManager.getInstance().isInterstitialShowing = true;
        AppOpenManager.getInstance().isInterstitialClosed = false;
        String adUnitId = interstitialAd.getAdUnitId();
        android.content.SharedPreferences counts = context.getSharedPreferences("setting_admob.pref", Context.MODE_PRIVATE);
        // Per-unit impression count keyed by ad unit id: the first showing stores the default 0
        // plus 1, and a second showing stores 2.
        counts.edit().putInt(adUnitId, counts.getInt(adUnitId, 0) + 1).apply();
        // Written with apply, so the stamp is visible to later reads in this process at once,
        // while the disk write happens asynchronously.
        context.getSharedPreferences("mia_ad_pref", Context.MODE_PRIVATE).edit()
                .putLong("KEY_LAST_IMPRESSION_INTERSTITIAL_TIME", System.currentTimeMillis()).apply();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenManager.getInstance().isInterstitialShowing = false;
        AppOpenManager.getInstance().isInterstitialClosed = true;
        // Cleared on both exits, dismissal and failure to show, so the tab-switch block on
        // app-open ads ends either way.
        AppOpenManager.getInstance().tabSwitchInterstitialShowing = false;
        dismissDialog();
        // On dismissal, onNextAction fires before onAdClosed. On a failure to show,
        // onAdFailedToShow comes first and onNextAction second.
        listener.onNextAction();
        listener.onAdClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AppOpenManager.getInstance().isInterstitialShowing = false;
        AppOpenManager.getInstance().tabSwitchInterstitialShowing = false;
        dismissDialog();
        listener.onAdFailedToShow(adError);
        listener.onNextAction();
    }

    @Override
    public void onAdClicked() {
        // The click flag is raised only when the manager has app-open ads enabled; the listener
        // and tracking hear of every click.
        if (manager.appOpenEnabled) {
            AppOpenManager.getInstance().isAdClicked = true;
        }
        listener.onAdClicked();
        AdTracking.logClick(context, interstitialAd.getAdUnitId());
    }

    @Override
    public void onAdImpression() {
        listener.onAdImpression();
    }

    private void dismissDialog() {
        // Checks for null and isShowing, so a dialog that was never shown or is already closed is
        // left alone.
        if (manager.loadingDialog != null && manager.loadingDialog.isShowing()) {
            manager.loadingDialog.dismiss();
        }
    }
}
