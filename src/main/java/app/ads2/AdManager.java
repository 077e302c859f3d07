/*
 * Routes ad requests to the InterstitialAdManager singleton and adapts its callbacks; this class
 * itself makes no network calls. It loads single native ads tagged with a layout id, refills up to
 * three interstitial slots from an InterstitialPriorityConfig, shows the splash ad, and binds a
 * loaded native ad into an inflated NativeAdView. It also runs a four-unit native waterfall whose
 * per-run state lives in instance fields, so loadPrioritizedAds moves any call made on the shared
 * singleton onto a new AdManager before touching them. AdjustLifecycleCallbacks is a separate hook
 * that forwards activity resume and pause to the Adjust SDK.
 */
package app.ads2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adjust.sdk.Adjust;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.torreza.flashapp.ledflash.ledlight.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ads.InterstitialAdManager;

import app.admodel.InterstitialPriorityConfig;
import app.admodel.NativeAd2;

import config.GamAdConfig;

import app.ads.listener.AdEventListener;

import java.util.Objects;

/**
 * Process-wide ad manager. The waterfall fields hold the state of one loadPrioritizedAds call;
 * each call runs on its own AdManager, so overlapping calls never share them.
 */
public final class AdManager {
    /**
     * Volatile, so a thread that reads the field outside the synchronized getInstance still sees a
     * fully built object.
     */
    public static volatile AdManager instance;

    /**
     * Each slot stays null until its unit loads and is set back to null when that unit fails.
     * Every handler that hands a slot on first checks the flag of the same unit.
     */
    public NativeAd2 primaryAd;
    public NativeAd2 secondaryAd;
    public NativeAd2 tertiaryAd;
    /**
     * Flags map to units in order: primaryLoaded to adHigh, secondaryLoaded to adMedium,
     * tertiaryLoaded to adLow and fallbackLoaded to adFallback. primaryLoaded is set only by the
     * adHigh failure handler, so for the lower units a true primaryLoaded means adHigh has failed.
     */
    public boolean fallbackLoaded;
    public boolean tertiaryLoaded;
    public boolean secondaryLoaded;
    public boolean primaryLoaded;


    public GamAdConfig config;

    /**
     * Synchronized, so concurrent first calls still build only one instance.
     */
    public static synchronized AdManager getInstance() {
        if (instance == null) {
            AdManager adManager = new AdManager();
            adManager.primaryLoaded = false;
            adManager.secondaryLoaded = false;
            adManager.tertiaryLoaded = false;
            adManager.fallbackLoaded = false;
            instance = adManager;
        }
        return instance;
    }


    // Hàm tải quảng cáo native
    public void loadNativeAd(Activity activity, String adUnitId, int layoutId, AdEventListener listener) {
        // Sends the request through InterstitialAdManager and wraps its callbacks. Clicks and load
        // or show failures are passed on unchanged; any other event falls to AdEventListener's own
        // methods on the anonymous wrapper.
        InterstitialAdManager adManager = InterstitialAdManager.getInstance();

        adManager.loadNativeAd(activity, adUnitId, new AdEventListener() {
            @Override
            public final void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public final void onAdFailedToLoad(@Nullable LoadAdError adError) {
                listener.onAdFailedToLoad(adError);
            }

            @Override
            public final void onAdFailedToShow(@Nullable AdError adError) {
                listener.onAdFailedToShow(adError);
            }

            @Override
            public final void onUnifiedNativeAdLoaded(@NonNull NativeAd ad) {
                // Pairing the raw ad with layoutId here is what later lets populateNativeAdView
                // inflate the layout the caller asked for.
                NativeAd2 nativeAd2 = new NativeAd2(layoutId, ad);
                // Gọi callback để trả về NativeAd2
                listener.onNativeAdLoaded(nativeAd2);
            }
        });
    }


    /**
     * Each of the first three units is requested only when its id is non-empty and its holder is
     * not already ready, so if all three holders are ready, no request is made. The loads run side
     * by side, and each gets its own slot callback that stores a loaded ad in the matching holder
     * and passes failures to callback. callback can therefore hear one failure from each slot that
     * was requested.
     */
    public void loadAds(Context context, InterstitialPriorityConfig adConfig, AdEventListener callback) {
        // Tải quảng cáo với ID thứ nhất
        if (!adConfig.firstAdUnitId.isEmpty() && !adConfig.firstAdHolder.isReady()) {
            InterstitialAdManager.getInstance().loadInterstitial(context, adConfig.firstAdUnitId, new PrimaryAdCallback(adConfig, callback));
        }

        // Tải quảng cáo với ID thứ hai
        if (!adConfig.secondAdUnitId.isEmpty() && !adConfig.secondAdHolder.isReady()) {
            InterstitialAdManager.getInstance().loadInterstitial(context, adConfig.secondAdUnitId, new SecondaryAdCallback(adConfig, callback));
        }

        // Tải quảng cáo với ID thứ ba
        if (!adConfig.thirdAdUnitId.isEmpty() && !adConfig.thirdAdHolder.isReady()) {
            InterstitialAdManager.getInstance().loadInterstitial(context, adConfig.thirdAdUnitId, new TertiaryAdCallback(adConfig, callback));
        }

        // Có ID thứ tư thì luôn ném NullPointerException
        if (!adConfig.fourthAdUnitId.isEmpty()) {
            throw null;
        }
    }


    /**
     * Static pass-through: callback receives the splash flow's events directly from
     * InterstitialAdManager.
     */
    public static void showSplash(androidx.appcompat.app.AppCompatActivity activity, final AdEventListener callback) {
        InterstitialAdManager.getInstance().showSplash(activity, callback);
    }

    /**
     * Only resume and pause do anything: they call Adjust.onResume and Adjust.onPause, so the
     * Adjust SDK knows when an activity of the app is in the foreground.
     */
    public static class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {

            Adjust.onResume();
        }

        @Override
        public void onActivityPaused(Activity activity) {

            Adjust.onPause();
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }



    /**
     * Replaces the shimmer placeholder with the native ad. When nativeAd2 holds no ad, only the
     * shimmer is hidden, and adLayout keeps its current children and visibility. Otherwise the
     * layout at nativeAd2.layoutId is inflated; its root must be a NativeAdView for the cast to
     * succeed, and its asset views must use the ad_* ids below.
     */
    public void populateNativeAdView(Activity activity, NativeAd2 nativeAd2, FrameLayout adLayout, ShimmerFrameLayout adShimmer) {

        if (nativeAd2.nativeAd == null) {
            adShimmer.setVisibility(View.GONE);
        } else {
            NativeAdView adView = (NativeAdView) LayoutInflater.from(activity).inflate(nativeAd2.layoutId, null);
            adShimmer.stopShimmer();
            adShimmer.setVisibility(View.GONE);
            adLayout.setVisibility(View.VISIBLE);
            InterstitialAdManager.getInstance();
            NativeAd nativeAd = nativeAd2.nativeAd;

            // Set the media view.
            adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

            // Set other ad assets.
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

            // Each asset is filled in its own try block. A missing view, a wrong view type or a
            // null value in one asset is only printed, and the remaining assets still bind.
            try {
                ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            } catch (Exception e) {
                e.printStackTrace();
            }


            try {
                // A missing text asset is made INVISIBLE, which keeps its space in the layout. A
                // missing icon below uses GONE, which removes it from the layout.
                if (nativeAd.getBody() == null) {
                    Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
                } else {
                    Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
                    ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (nativeAd.getCallToAction() == null) {
                    Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
                } else {
                    Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
                    ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (nativeAd.getIcon() == null) {
                    Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                    adView.getIconView().setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (nativeAd.getPrice() == null) {
                    Objects.requireNonNull(adView.getPriceView()).setVisibility(View.INVISIBLE);
                } else {
                    Objects.requireNonNull(adView.getPriceView()).setVisibility(View.VISIBLE);
                    ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (nativeAd.getStarRating() == null) {
                    Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
                } else {

                    ((RatingBar) Objects.requireNonNull(adView.getStarRatingView())).setRating(nativeAd.getStarRating().floatValue());
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (nativeAd.getAdvertiser() == null) {
                    Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                    adView.getAdvertiserView().setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The ad is bound only after every asset view is set and filled. The old content of
            // adLayout is removed only once the new view is complete.
            adView.setNativeAd(nativeAd);
            adLayout.removeAllViews();
            adLayout.addView(adView);
        }

    }


    // Hàm tải quảng cáo với độ ưu tiên
    public void loadPrioritizedAds(Activity activity, String adHigh, String adMedium, String adLow, String adFallback, int layoutId, AdEventListener listener) {
        // Waterfall over four units, all requested at once. At most one ad is handed on, chosen by
        // priority. primaryAd, secondaryAd and tertiaryAd hold the results of adMedium, adLow and
        // adFallback, and each *Loaded flag marks that the matching unit has finished. When all
        // four fail, the failure of the last one is reported.
        if (this == instance) {
            // A new instance starts with all four flags false and all three slots null.
            new AdManager().loadPrioritizedAds(activity, adHigh, adMedium, adLow, adFallback, layoutId, listener);
            return;
        }
        // Clears what an earlier run on this same instance left behind, before any request is
        // made, because the four callbacks below read and write these fields.
        primaryLoaded = false;
        secondaryLoaded = false;
        tertiaryLoaded = false;
        primaryAd = null;
        secondaryAd = null;
        tertiaryAd = null;


        // adHigh has top priority: if it loads, its ad is handed on at once, whatever the other
        // units have done.
        loadNativeAd(activity, adHigh, layoutId, new AdEventListener() {
            @Override
            public final void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public final void onAdFailedToLoad(@Nullable LoadAdError adError) {
                // On adHigh failure, the first finished result in the check order is handed on.
                // Example: adMedium already loaded (secondaryLoaded true, primaryAd set), so
                // primaryAd goes out. If adMedium is still pending but adLow has loaded
                // (tertiaryLoaded true, secondaryAd set), adLow's ad goes out and primaryLoaded
                // stays false. Only when no branch matches is primaryLoaded set, and the lower
                // handlers then take over.
                if (secondaryLoaded && primaryAd != null) {
                    listener.onNativeAdLoaded(primaryAd);
                } else if (tertiaryLoaded && secondaryAd != null) {
                    listener.onNativeAdLoaded(secondaryAd);
                } else if (fallbackLoaded && tertiaryAd != null) {
                    listener.onNativeAdLoaded(tertiaryAd);
                } else if (secondaryLoaded && tertiaryLoaded && fallbackLoaded) {
                    listener.onAdFailedToLoad(adError);
                } else {
                    primaryLoaded = true;
                }
            }

            @Override
            public final void onNativeAdLoaded(@NonNull NativeAd2 nativeAd2) {
                listener.onNativeAdLoaded(nativeAd2);
            }
        });

        loadNativeAd(activity, adMedium, layoutId, new AdEventListener() {
            @Override
            public final void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public final void onAdFailedToLoad(@Nullable LoadAdError adError) {
                // Once adHigh has failed, an adMedium failure falls back to adLow's stored ad,
                // then to adFallback's. It reports failure when both of those have ended with no
                // ad, and otherwise only marks adMedium finished.
                if (primaryLoaded) {

                    if (tertiaryLoaded && secondaryAd != null) {
                        listener.onNativeAdLoaded(secondaryAd);
                    } else if (fallbackLoaded && tertiaryAd != null) {
                        listener.onNativeAdLoaded(tertiaryAd);
                    } else if (tertiaryLoaded && fallbackLoaded) {
                        listener.onAdFailedToLoad(adError);
                    } else {
                        secondaryLoaded = true;
                    }
                } else {
                    // adHigh is still pending, so this only records that adMedium ended with no
                    // ad. With primaryAd null, adHigh's failure handler skips straight to the
                    // lower slots.
                    secondaryLoaded = true;
                    primaryAd = null;
                }
            }

            @Override
            public final void onNativeAdLoaded(@NonNull NativeAd2 nativeAd2) {
                // If adHigh has already failed, adMedium is now the best result and is delivered
                // at once. Otherwise it is parked in primaryAd for adHigh's failure handler.
                if (primaryLoaded) {
                    // adHigh đã tải thất bại, trả về quảng cáo này
                    listener.onNativeAdLoaded(nativeAd2);
                } else {
                    secondaryLoaded = true;
                    primaryAd = nativeAd2;
                }
            }
        });

        loadNativeAd(activity, adLow, layoutId, new AdEventListener() {
            @Override
            public final void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public final void onAdFailedToLoad(@Nullable LoadAdError adError) {
                // Both flags true means adHigh and adMedium have both failed. Only then does adLow
                // fall back to a stored adFallback ad, or report the final failure when adFallback
                // also came back empty.
                if (primaryLoaded && secondaryLoaded) {

                    if (fallbackLoaded && tertiaryAd != null) {
                        listener.onNativeAdLoaded(tertiaryAd);
                    } else if (fallbackLoaded) {
                        listener.onAdFailedToLoad(adError);
                    } else {
                        tertiaryLoaded = true;
                    }
                } else {
                    // Otherwise it only records completion, and higher handlers that cascade find
                    // secondaryAd null.
                    tertiaryLoaded = true;
                    secondaryAd = null;
                }
            }

            @Override
            public final void onNativeAdLoaded(@NonNull NativeAd2 nativeAd2) {
                // With both higher units failed, adLow is the best result and is delivered;
                // otherwise it waits in secondaryAd.
                if (primaryLoaded && secondaryLoaded) {
                    // adHigh và adMedium đã xong, trả về quảng cáo này
                    listener.onNativeAdLoaded(nativeAd2);
                } else {
                    tertiaryLoaded = true;
                    secondaryAd = nativeAd2;
                }
            }

        });

        loadNativeAd(activity, adFallback, layoutId, new AdEventListener() {
            @Override
            public final void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public final void onAdFailedToLoad(@Nullable LoadAdError adError) {

                // All three higher flags true means adHigh, adMedium and adLow have each failed
                // without handing anything on. Only then does adFallback deliver or report
                // directly; otherwise its result waits in tertiaryAd.
                if (primaryLoaded && secondaryLoaded && tertiaryLoaded) {
                    listener.onAdFailedToLoad(adError);
                } else {
                    fallbackLoaded = true;
                    tertiaryAd = null;
                }
            }

            @Override
            public final void onNativeAdLoaded(@NonNull NativeAd2 nativeAd2) {
                if (primaryLoaded && secondaryLoaded && tertiaryLoaded) {
                    listener.onNativeAdLoaded(nativeAd2);
                } else {
                    fallbackLoaded = true;
                    tertiaryAd = nativeAd2;
                }
            }
        });

    }


}
