/*
 * Stands in front of an AdFallbackCallback for one interstitial holder, passing on clicks, shows,
 * next-action and show failures. After a close or a show failure, the holder is either reloaded
 * with the same ad unit or emptied. The constructor fixes retryOnFail to false, so as built, both
 * events end by setting the holder to null. On the reload path, the new ad is stored in the holder
 * before callback.onInterstitialLoad runs.
 */
package app.ads2;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.InterstitialAdManager;

import app.admodel.InterstitialAdHolder;

import app.ads.listener.AdEventListener;

public class AdRetryCallback extends AdEventListener {
    public final InterstitialAdHolder adHolder;
    public final AdEventListener callback;
    public final boolean retryOnFail;
    public final Context context;

    /**
     * Only an AdFallbackCallback can be passed in, though it is kept under the wider
     * AdEventListener type.
     */
    public AdRetryCallback(AdFallbackCallback callback, Context context, InterstitialAdHolder adHolder) {
        this.callback = callback;
        this.retryOnFail = false;
        this.context = context;
        this.adHolder = adHolder;
    }

    @Override
    public void onAdClicked() {
        callback.onAdClicked();
    }

    @Override
    public void onAdClosed() {
        // callback is told first, so its own close handling runs before this holder is reloaded or
        // cleared.
        callback.onAdClosed();
        // Chỉ tải lại quảng cáo nếu bật retryOnFail
        if (retryOnFail) {
            // The unit id is read from the ad currently in the holder, so this branch needs the
            // holder to still hold an ad at this point.
            InterstitialAdManager.getInstance().loadInterstitial(context, adHolder.interstitialAd.getAdUnitId(), new AdEventListener() {
                @Override
                public void onInterstitialLoad(@Nullable InterstitialAd interstitialAd) {
                    // Tải thành công quảng cáo mới
                    adHolder.setInterstitialAd(interstitialAd);
                    callback.onInterstitialLoad(adHolder.interstitialAd);
                }

                @Override
                public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                    // Tải thất bại -> Đặt lại quảng cáo là null
                    adHolder.setInterstitialAd(null);
                    // A failed reload after close leaves the holder empty before callback hears of
                    // it.
                    callback.onAdFailedToLoad(adError);
                }

                @Override
                public void onAdFailedToShow(@Nullable AdError adError) {
                    callback.onAdFailedToShow(adError);
                }
            });
        } else {
            // Nếu không retry, đặt lại quảng cáo thành null
            adHolder.setInterstitialAd(null);
        }
    }

    @Override
    public void onAdLeftApplication() {
        callback.onAdLeftApplication();
    }

    @Override
    public void onInterstitialShow() {
        callback.onInterstitialShow();
    }

    @Override
    public void onNextAction() {
        callback.onNextAction();
    }

    @Override
    public void onAdFailedToShow(@Nullable AdError adError) {
        // Unlike the close path, a failed reload here leaves the holder's ad in place; only the
        // no-retry branch clears it.
        callback.onAdFailedToShow(adError);
        if (retryOnFail) {
            InterstitialAdManager.getInstance().loadInterstitial(context, adHolder.interstitialAd.getAdUnitId(), new AdEventListener() {
                @Override
                public void onInterstitialLoad(@Nullable InterstitialAd interstitialAd) {
                    adHolder.setInterstitialAd(interstitialAd);
                    callback.onInterstitialLoad(adHolder.interstitialAd);
                }

                @Override
                public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                    callback.onAdFailedToLoad(adError);
                }

                @Override
                public void onAdFailedToShow(@Nullable AdError adError) {
                    callback.onAdFailedToShow(adError);
                }
            });
        } else {
            // Nếu không retry, đặt lại quảng cáo thành null
            adHolder.setInterstitialAd(null);
        }
    }
}
