/*
 * Loads interstitial and native ads through the Google Mobile Ads SDK and runs a splash
 * interstitial sequence over four ad slots held in a shared singleton. loadInterstitial and
 * loadNativeAd report results to an AdEventListener, and loadInterstitial skips the request once a
 * per-unit count in preferences reaches maxDailyShows. showSplash picks the first filled slot in
 * the order interSplashHigh1, interSplashHigh2, interSplashHigh3, interSplashAd, and its nested
 * wrapper listeners fall through to each later slot when a show fails. Each show method cancels
 * its slot's pending timeout, installs full-screen callbacks that update AppOpenManager flags and
 * clear the slot, shows a LoadingDialog and posts a delayed task 800 ms later.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import tasks.FourthTimeoutTask;
import app.ads.listener.AdEventListener;
import com.ads.mia.admob.AppOpenManager;
import com.applovin.impl.ThirdSplashShowTask;
import com.applovin.impl.FirstSplashShowTask;
import com.applovin.impl.FourthSplashShowTask;
import com.applovin.impl.SecondTimeoutTask;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import dialog.LoadingDialog;

public final class InterstitialAdManager {
    /**
     * Shared instance built by getInstance. It is public and non-final, so it can be replaced or
     * reset to null, and the next getInstance call then builds a fresh manager with every flag
     * back at its default.
     */
    public static InterstitialAdManager instance;

    /**
     * Compared with the int stored under an ad unit id in the "setting_admob.pref" preferences. At
     * 100 or more, loadInterstitial hands null to its listener and makes no request.
     */
    public final int maxDailyShows = 100;

    /**
     * Last splash slot, shown by showInterSplashHigh4 after the three High slots. Unlike them it
     * is not cleared when the ad appears, only on dismissal or failure to show, so its click
     * callback can still read it.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd interSplashAd;
    /**
     * First slot in showSplash order. showInterSplashHigh1 clears it when the ad appears, on
     * dismissal and on failure, so after any show attempt that reaches the callbacks it is null
     * again.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd interSplashHigh1;
    /**
     * Second slot, tried after interSplashHigh1; it is cleared at the same points as the first
     * slot.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd interSplashHigh2;
    /**
     * Third slot, the last High slot before interSplashAd; it is cleared at the same points as the
     * first slot.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd interSplashHigh3;
    /**
     * Timeout for the first slot. showInterSplashHigh1 removes it from highHandler when a show
     * starts, so it cannot fire during the show. The removal happens only when both the handler
     * and the task are set.
     */
    public HighTimeoutTask highTimeoutTask;
    /**
     * These play the same role for slots two, three and the last slot. Each one pairs with the
     * handler of the same ordinal: secondHandler, thirdHandler and fourthHandler.
     */
    public SecondTimeoutTask secondTimeoutTask;
    public ThirdTimeoutTask thirdTimeoutTask;
    public FourthTimeoutTask fourthTimeoutTask;
    /**
     * removeCallbacks cancels highTimeoutTask only if the task was posted to this same Handler
     * instance.
     */
    public Handler highHandler;

    public Handler secondHandler;
    public Handler thirdHandler;
    public Handler fourthHandler;

    /**
     * Click logging in all four splash callbacks uses this context, not the activity passed to the
     * show methods. It is read when the click happens, so it must be assigned by then.
     */
    public Context context;
    /**
     * The one loading dialog in front of a splash ad. Each show method dismisses any dialog still
     * showing and stores a new one bound to the passed activity. The dismissal and failure
     * callbacks dismiss it, but only when the listener is non-null.
     */
    public LoadingDialog loadingDialog;
    /**
     * When true, clicks on native and splash ads set AppOpenManager.isAdClicked.
     */
    public boolean appOpenEnabled = false;
    /**
     * Set true on entry to each splash show method. It is cleared on dismissal, on failure to
     * show, on the background path and by showSplash's wrappers when a slot fails.
     */
    public boolean isShowing = false;
    /**
     * When true, a splash ad's dismissal or failure to show skips onNextAction, so the caller must
     * move on by itself. onAdClosed and onAdFailedToShow are still delivered.
     */
    public boolean isPersistent  = false;

    public boolean isInterLoading = false;
    public boolean isLoadingNative = false;
    public boolean splashDismissed = false;
    public boolean clickTracked = false;
    public boolean priorityFailed = false;
    public boolean isLoadingSplashHigh = false;
    public int retryCount = 0;
    /**
     * Final and set in the constructor, so every instance gets 3.
     */
    public final int maxLoadRetries;

    public boolean isLoadingSplashSecond = false;
    public boolean isLoadingSplashThird = false;
    public boolean isLoadingSplashFourth = false;
    public boolean isNativeLoaded = false;
    public boolean isInterstitialLoaded = false;
    public boolean isPriorityChecked = false;

    public String adUnitId;

    /** Tab-switch interstitials: one is shown once showCounter reaches showInterval. */
    public int showInterval;
    public int showCounter;

    /**
     * Splash slot 3 (High) and the last slot (Normal): a destroyed slot drops late load results,
     * and showOnLoad signals onAdSplashReady as soon as its ad loads.
     */
    public boolean isHighDestroyed = false;
    public boolean showOnLoadHigh = false;
    public boolean isNormalDestroyed = false;
    public boolean showOnLoadNormal = false;
    /**
     * SplashActivity's interstitial race: a slot has finished once its ad loaded, failed or timed
     * out; slots 1 and 2 drop late results once timed out (slots 3 and 4: is*Destroyed above).
     * SplashActivity resets secondInterShown; nothing reads it.
     */
    public boolean firstInterFinished, secondInterFinished, thirdInterFinished, fourthInterFinished;
    public boolean firstInterTimedOut, secondInterTimedOut, secondInterShown;


    /**
     * Public, so code can build managers apart from the shared one. getInstance creates one only
     * while instance is null.
     */
    public InterstitialAdManager() {
        maxLoadRetries = 3;
    }

    /**
     * Creates the shared manager on the first call and returns the same object afterwards.
     */
    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
            instance.isShowing = false;
        }
        return instance;
    }

    /**
     * The result arrives through the listener. At or above maxDailyShows the listener gets
     * onInterstitialLoad(null) synchronously and no request is made, so it must accept a null
     * ad. That path calls the listener without a null check. A unit with no stored count reads as
     * 0 and always loads.
     */
    public void loadInterstitial(Context context, String adUnitId, AdEventListener listener) {
        // Skip loading once this ad unit has reached its show limit
        if (context.getSharedPreferences("setting_admob.pref", Context.MODE_PRIVATE).getInt(adUnitId, 0) >= maxDailyShows) {
            // Example: with 100 stored under adUnitId, 100 >= 100, so the listener receives null
            // and InterstitialAd.load is never called.
            listener.onInterstitialLoad(null);
            return;
        }

        // A plain request with no extras or targeting, built anew on each call.
        com.google.android.gms.ads.AdRequest request = new com.google.android.gms.ads.AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(context, adUnitId, request, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull com.google.android.gms.ads.LoadAdError loadAdError) {
                // Failures are logged with the SDK message and forwarded. Nothing here retries the
                // load.
                Log.i("MiaStudio", loadAdError.getMessage());
                if (listener != null) listener.onAdFailedToLoad(loadAdError);
            }

            // Hands the ad to the listener first, then attaches the paid-event listener.
            @Override
            public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                if (listener != null) listener.onInterstitialLoad(interstitialAd);

                // ✅ Tracking paid revenue
                interstitialAd.setOnPaidEventListener(new InterstitialPaidEventListener(InterstitialAdManager.this, context, interstitialAd));
            }
        });
    }

    /**
     * Requests one native ad for adUnitId with video starting muted. The loaded ad goes to a
     * NativeAdLoadedListener built from this manager, the listener, the context and the unit id.
     * Failures, clicks and impressions reach the listener through the AdListener below. Unlike
     * loadInterstitial, it checks no show limit.
     */
    public void loadNativeAd(Context context, String adUnitId, AdEventListener listener) {
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        AdLoader adLoader = new AdLoader.Builder(context, adUnitId)
                .forNativeAd(new NativeAdLoadedListener(this, listener, context, adUnitId))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        listener.onAdFailedToLoad(loadAdError);
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        // The app-open flag is set before the listener hears of the click, so the
                        // listener's handler already sees isAdClicked true.
                        if (appOpenEnabled){
                            AppOpenManager.getInstance().isAdClicked = true;
                        }
                        if (listener != null) listener.onAdClicked();
                        // The click is logged against the unit id passed in, not one read back
                        // from the ad.
                        com.bumptech.glide.manager.AdTracking.logClick(context, adUnitId);
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();

                        if (listener != null) listener.onAdImpression();
                    }
                })
                .withNativeAdOptions(adOptions)
                .build();

        // The loader is a local and is not stored, so results arrive only through the callbacks
        // attached above.
        adLoader.loadAd(new AdRequest.Builder().build());
    }



    /**
     * Shows the first splash slot. An empty slot goes straight to onNextAction with no failure
     * callback. Otherwise it cancels the slot's timeout and attaches callbacks. When the app is
     * resumed, it shows a LoadingDialog and posts FirstSplashShowTask after 800 ms. In the
     * background it reports onAdFailedToShow and neither shows a dialog nor posts the task.
     */
    public void showInterSplashHigh1(AppCompatActivity context, AdEventListener listener) {
        // Set before the null check, so the early return below leaves it true.
        isShowing = true;
        if (this.interSplashHigh1 == null) {
            // Slots two and three also report onAdFailedToShow when empty, but this one signals
            // only onNextAction. showSplash never takes this path, because it calls this method
            // only when the slot is filled.
            listener.onNextAction();
            return;
        }
        // Stops the slot's timeout before showing, so it cannot fire while the ad is on screen.
        if (highHandler != null  && highTimeoutTask != null) {
            highHandler.removeCallbacks(highTimeoutTask);
        }

        // The field is cleared once the ad shows, so clicks use this reference
        final InterstitialAd shownAd = this.interSplashHigh1;
        this.interSplashHigh1.setFullScreenContentCallback(new FullScreenContentCallback() {
            // Order matters here. onNextAction runs first (unless isPersistent), then onAdClosed,
            // then the dialog is dismissed. With a null listener, none of the three happen and the
            // dialog stays up.
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                AppOpenManager.getInstance().isInterstitialShowing = false;
                AppOpenManager.getInstance().isInterstitialClosed = true;
                interSplashHigh1 = null;
                if (listener != null) {
                    if (!isPersistent) {
                        listener.onNextAction();
                    }
                    listener.onAdClosed();

                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
                isShowing = false;
            }

            // isShowing is cleared before the listener runs. A listener that starts another show,
            // as showSplash's wrappers do, therefore begins from false and sets it again itself.
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                interSplashHigh1 = null;
                isShowing = false;
                if (listener != null) {
                    listener.onAdFailedToShow(adError);
                    if (!isPersistent) {
                        listener.onNextAction();

                    }
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                AppOpenManager.getInstance().isInterstitialShowing = true;
                AppOpenManager.getInstance().isInterstitialClosed = false;
                isShowing = true;
                interSplashHigh1 = null;
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if (listener != null) listener.onAdClicked();
                if (appOpenEnabled){
                    AppOpenManager.getInstance().isAdClicked = true;
                }
                com.bumptech.glide.manager.AdTracking.logClick(InterstitialAdManager.this.context, shownAd.getAdUnitId());
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                if (listener != null) listener.onAdImpression();
            }
        });
        // Only show while the app is in the foreground
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
            try {
                // This inner try handles a failed dismissal of the old dialog: it drops that
                // reference and goes on to create a new one.
                try {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    loadingDialog = null;
                    e.printStackTrace();
                }
                // A new dialog per show, bound to the activity passed in, replaces whatever was
                // stored.
                this.loadingDialog = new LoadingDialog(context);
                try {
                    this.loadingDialog.show();
                } catch (Exception e) {
                    // If the dialog cannot be shown, the slot is abandoned. onNextAction is called
                    // directly, the delayed task is not posted, and no onAdFailedToShow is sent,
                    // so showSplash does not fall back to a later slot.
                    listener.onNextAction();
                    return;
                }
            } catch (Exception e) {
                loadingDialog = null;
                e.printStackTrace();
            }

            // new Handler() with no arguments binds to the calling thread's Looper. This method
            // must therefore run on a thread that has one, normally the main thread.
            android.os.Handler handler = new android.os.Handler();
            // Posted on a fresh Handler that is not stored, so nothing in this class can cancel
            // the task once it is posted.
            handler.postDelayed(new FirstSplashShowTask(this, context, listener, 3), 800L);
        } else {
            // Reported with error code 0. Through showSplash this counts as a slot failure and
            // moves on to the next slot, which runs in the same background state.
            listener.onAdFailedToShow(new com.google.android.gms.ads.AdError(0, " show fail in background after show loading ad", "MiaAd"));
            Log.e("MiaStudio", "onShowSplash: fail on background");
            isShowing = false;
        }
    }

    /**
     * Same steps as showInterSplashHigh1 for the second slot, with two differences. An empty slot
     * reports onAdFailedToShow before onNextAction, which lets showSplash fall through. Once the
     * ad appears, isShowing is set false rather than true. The delayed task is
     * SecondSplashShowTask with argument 1.
     */
    public void showInterSplashHigh2(AppCompatActivity context, AdEventListener listener) {
        isShowing = true;
        if (this.interSplashHigh2 == null) {
            // Cleared before the callbacks, so a wrapper that starts the next slot from inside
            // onAdFailedToShow begins from false.
            isShowing = false;
            listener.onAdFailedToShow(new AdError(0, "mInterSplashHigh2 null", "MiaAd"));
            listener.onNextAction();
            return;
        }
        // Cancels this slot's timeout only when both secondHandler and secondTimeoutTask are set.
        if (secondHandler != null && secondTimeoutTask != null) {
            secondHandler.removeCallbacks(secondTimeoutTask);
        }

        // The field is cleared once the ad shows, so clicks use this reference
        final InterstitialAd shownAd = this.interSplashHigh2;
        this.interSplashHigh2.setFullScreenContentCallback(new FullScreenContentCallback() {
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                Log.d("MiaStudio", " Splash:onAdDismissedFullScreenContent ");
                AppOpenManager.getInstance().isInterstitialShowing = false;
                AppOpenManager.getInstance().isInterstitialClosed = true;

                interSplashHigh2 = null;
                if (listener != null) {
                    if (!isPersistent) {
                        listener.onNextAction();
                    }
                    listener.onAdClosed();

                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
                isShowing = false;
            }

            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                Log.e("MiaStudio", "Splash onAdFailedToShowFullScreenContent: " + adError.getMessage());
                interSplashHigh2 = null;
                isShowing = false;
                if (listener != null) {
                    listener.onAdFailedToShow(adError);
                    if (!isPersistent) {
                        listener.onNextAction();

                    }
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                AppOpenManager.getInstance().isInterstitialShowing = true;
                AppOpenManager.getInstance().isInterstitialClosed = false;

                // Unlike the first slot, isShowing drops back to false once the ad is on screen.
                isShowing = false;
                interSplashHigh2 = null;
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if (listener != null) listener.onAdClicked();
                if (appOpenEnabled){
                    AppOpenManager.getInstance().isAdClicked = true;
                }
                com.bumptech.glide.manager.AdTracking.logClick(InterstitialAdManager.this.context, shownAd.getAdUnitId());
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                if (listener != null) listener.onAdImpression();
            }
        });
        // Only show while the app is in the foreground
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
            try {
                try {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    loadingDialog = null;
                    e.printStackTrace();
                }
                this.loadingDialog = new LoadingDialog(context);
                try {
                    this.loadingDialog.show();
                } catch (Exception e) {
                    // As in the first slot, a dialog that cannot be shown skips the task and the
                    // fallback chain.
                    listener.onNextAction();
                    return;
                }
            } catch (Exception e) {
                loadingDialog = null;
                e.printStackTrace();
            }
            android.os.Handler handler = new android.os.Handler();
            handler.postDelayed(new com.facebook.internal.SecondSplashShowTask(this, context, listener, 1), 800L);
        } else {
            listener.onAdFailedToShow(new AdError(0, " show fail in background after show loading ad", "AperoAd"));
            Log.e("MiaStudio", "onShowSplash: fail on background");
            isShowing = false;
        }
    }

    /**
     * Same flow as showInterSplashHigh2 for the third slot. It cancels thirdTimeoutTask and posts
     * ThirdSplashShowTask with argument 3. In showSplash it is the last High slot before
     * interSplashAd.
     */
    public void showInterSplashHigh3(AppCompatActivity context, AdEventListener listener) {
        isShowing = true;
        if (this.interSplashHigh3 == null) {
            isShowing = false;
            listener.onAdFailedToShow(new AdError(0, "mInterSplashHigh3 null", "MiaAd"));
            // Coming after onAdFailedToShow, this call is dropped by a showSplash wrapper whose
            // flag that failure has just set.
            listener.onNextAction();
            return;
        }
        if (thirdHandler != null && thirdTimeoutTask != null) {
            thirdHandler.removeCallbacks(thirdTimeoutTask);
        }

        // The field is cleared once the ad shows, so clicks use this reference
        final InterstitialAd shownAd = this.interSplashHigh3;
        this.interSplashHigh3.setFullScreenContentCallback(new FullScreenContentCallback() {
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                Log.d("MiaStudio", " Splash:onAdDismissedFullScreenContent ");
                AppOpenManager.getInstance().isInterstitialShowing = false;
                AppOpenManager.getInstance().isInterstitialClosed = true;

                interSplashHigh3 = null;
                if (listener != null) {
                    if (!isPersistent) {
                        listener.onNextAction();
                    }
                    listener.onAdClosed();

                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
                isShowing = false;
            }

            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                Log.e("MiaStudio", "Splash onAdFailedToShowFullScreenContent: " + adError.getMessage());
                interSplashHigh3 = null;
                isShowing = false;
                if (listener != null) {
                    listener.onAdFailedToShow(adError);
                    if (!isPersistent) {
                        listener.onNextAction();

                    }
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                AppOpenManager.getInstance().isInterstitialShowing = true;
                AppOpenManager.getInstance().isInterstitialClosed = false;

                isShowing = false;
                interSplashHigh3 = null;

            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if (listener != null) listener.onAdClicked();
                if (appOpenEnabled){
                    AppOpenManager.getInstance().isAdClicked = true;
                }
                com.bumptech.glide.manager.AdTracking.logClick(InterstitialAdManager.this.context, shownAd.getAdUnitId());
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                if (listener != null) listener.onAdImpression();
            }
        });
        // Only show while the app is in the foreground
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
            try {
                try {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    loadingDialog = null;
                    e.printStackTrace();
                }
                this.loadingDialog = new LoadingDialog(context);
                try {
                    this.loadingDialog.show();
                } catch (Exception e) {
                    listener.onNextAction();
                    return;
                }
            } catch (Exception e) {
                loadingDialog = null;
                e.printStackTrace();
            }
            android.os.Handler handler = new android.os.Handler();
            // Runs 800 ms after the dialog appears, like the other slots' tasks.
            handler.postDelayed(new ThirdSplashShowTask(this, context, listener, 3), 800L);
        } else {
            listener.onAdFailedToShow(new AdError(0, " show fail in background after show loading ad", "AperoAd"));
            Log.e("MiaStudio", "onShowSplash: fail on background");
            isShowing = false;
        }
    }

    /**
     * Shows the last slot, interSplashAd, which differs from the High slots in five ways. An empty
     * slot calls only onNextAction. A paid-event listener is attached here rather than at load.
     * Clicks are logged but not forwarded to the listener. AppOpenManager.isInterstitialClosed is
     * never set. The slot survives the ad appearing and is cleared only on dismissal or failure.
     */
    public void showInterSplashHigh4(AppCompatActivity context, AdEventListener listener) {
        isShowing = true;
        // An empty slot reports no failure. Through showSplash, the caller then receives
        // onNextAction after the earlier slots' onAdPriorityFailedToShow calls.
        if (this.interSplashAd == null) {
            listener.onNextAction();
            return;
        }
        // Attached on every call, replacing any earlier paid-event listener on this ad.
        interSplashAd.setOnPaidEventListener(new com.applovin.impl.adview.SplashPaidEventListener(InterstitialAdManager.this));
        if (fourthHandler != null && fourthTimeoutTask != null) {
            fourthHandler.removeCallbacks(fourthTimeoutTask);
        }

        this.interSplashAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            public void onAdDismissedFullScreenContent() {
                AppOpenManager.getInstance().isInterstitialShowing = false;
                interSplashAd = null;
                if (listener != null) {
                    if (!isPersistent) {
                        listener.onNextAction();
                    }
                    listener.onAdClosed();

                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
                isShowing = false;
            }

            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                interSplashAd = null;
                isShowing = false;
                if (listener != null) {
                    listener.onAdFailedToShow(adError);
                    if (!isPersistent) {
                        listener.onNextAction();

                    }
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
            }

            @Override
            public void onAdShowedFullScreenContent() {
                AppOpenManager.getInstance().isInterstitialShowing = true;
                // The field is not cleared here, so onAdClicked below can still read the unit id
                // while the ad is up.
                isShowing = false;
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if (appOpenEnabled){
                    AppOpenManager.getInstance().isAdClicked = true;
                }
                com.bumptech.glide.manager.AdTracking.logClick(InterstitialAdManager.this.context, interSplashAd.getAdUnitId());
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                if (listener != null) listener.onAdImpression();
            }
        });

        // Only show while the app is in the foreground
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
            // There is no inner try around the old dialog's dismissal. A failure there skips
            // creating the new dialog and falls to the outer catch, after which the task is still
            // posted.
            try {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                this.loadingDialog = new LoadingDialog(context);
                try {
                    this.loadingDialog.show();
                    // AppOpenManager is marked as showing once the dialog is up, before the ad
                    // itself appears.
                    AppOpenManager.getInstance().isInterstitialShowing=true;
                } catch (Exception e) {
                    listener.onNextAction();
                    return;
                }
            } catch (Exception e) {
                loadingDialog = null;
                e.printStackTrace();
            }

            android.os.Handler handler = new android.os.Handler();
            handler.postDelayed(new FourthSplashShowTask(this, context, listener, 3), 800L);
        } else {
            // In the background the failure is reported, as by the other slots, so the caller
            // goes on.
            listener.onAdFailedToShow(new AdError(0, " show fail in background after show loading ad", "MiaAd"));
            // No log line is written on this path, unlike the High slots.
            isShowing = false;
        }
    }


    /**
     * Shows one splash interstitial, starting at the first filled slot and falling through the
     * later slots in fixed order when a show fails. Each failed High slot sends
     * onAdPriorityFailedToShow to the caller. Only a failure of interSplashAd reaches it as
     * onAdFailedToShow. Every wrapper forwards clicks, impressions and closes. With all four slots
     * empty, the caller gets onNextAction at once.
     */
    public void showSplash(AppCompatActivity activity, AdEventListener listener) {
        // Each wrapper has its own priorityFailed. A wrapper's onNextAction is dropped once its
        // flag is true. A failing show method calls onAdFailedToShow and then onNextAction, so
        // the failed slot's onNextAction does not reach the caller while the next slot is tried.
        this.priorityFailed = false;

        // Example: High1 is filled, High2 and High3 are null, interSplashAd is filled, and High1
        // fails to show. The first wrapper sends onAdPriorityFailedToShow and calls
        // showInterSplashHigh2. That empty slot fails into listener2, which sends another priority
        // failure and calls showInterSplashHigh3, which does likewise and calls
        // showInterSplashHigh4. Each dropped onNextAction follows, and the caller ends with
        // interSplashAd's outcome.
        if (interSplashHigh1 != null) {
            showInterSplashHigh1(activity, new AdEventListener() {
                boolean priorityFailed;
                public void onAdFailedToShow(AdError adError) {
                    isShowing = false;
                    Log.i("MiaStudio", "onAdFailedToShowPriority: ");
                    // Reported before the next slot is tried, so the caller hears of each failed
                    // slot in order.
                    listener.onAdPriorityFailedToShow(adError);
                    priorityFailed = true;
                    AdEventListener listener2 = new AdEventListener() {
                        boolean priorityFailed;
                        @Override
                        public void onAdFailedToShow(@Nullable AdError adError) {
                            isShowing = false;
                            listener.onAdPriorityFailedToShow(adError);
                            priorityFailed = true;
                            AdEventListener listener3 = new AdEventListener() {
                                boolean priorityFailed;
                                @Override
                                public void onAdFailedToShow(@Nullable AdError adError) {
                                    isShowing = false;
                                    listener.onAdPriorityFailedToShow(adError);
                                    priorityFailed = true;
                                    AdEventListener listener4 = new AdEventListener() {
                                        // The innermost wrapper has no flag. The last slot's
                                        // failure goes to the caller as onAdFailedToShow, and its
                                        // onNextAction passes straight through.
                                        @Override
                                        public void onAdFailedToShow(@Nullable AdError adError) {
                                            isShowing = false;
                                            listener.onAdFailedToShow(adError);
                                        }

                                        @Override
                                        public void onNextAction() {
                                            listener.onNextAction();
                                        }

                                        @Override
                                        public void onAdClicked() {
                                            listener.onAdClicked();
                                        }

                                        @Override
                                        public void onAdImpression() {
                                            listener.onAdImpression();
                                        }

                                        @Override
                                        public void onAdClosed() {
                                            listener.onAdClosed();
                                        }
                                    };
                                    showInterSplashHigh4(activity, listener4);
                                }

                                @Override
                                public void onNextAction() {
                                    if (!priorityFailed) listener.onNextAction();
                                }

                                @Override
                                public void onAdClicked() {
                                    listener.onAdClicked();
                                }

                                @Override
                                public void onAdImpression() {
                                    listener.onAdImpression();
                                }

                                @Override
                                public void onAdClosed() {
                                    listener.onAdClosed();
                                }
                            };
                            showInterSplashHigh3(activity, listener3);
                        }

                        @Override
                        public void onNextAction() {
                            if (!priorityFailed) listener.onNextAction();
                        }

                        @Override
                        public void onAdClicked() {
                            listener.onAdClicked();
                        }

                        @Override
                        public void onAdImpression() {
                            listener.onAdImpression();
                        }

                        @Override
                        public void onAdClosed() {
                            listener.onAdClosed();
                        }
                    };
                    showInterSplashHigh2(activity, listener2);
                }

                // Only this first wrapper overrides onAdSplashReady, as a no-op, so a ready signal
                // from the first slot does not reach the caller.
                @Override
                public void onAdSplashReady() {
                }

                public void onNextAction() {
                    if (!priorityFailed) listener.onNextAction();
                }

                public void onAdClicked() {
                    listener.onAdClicked();
                }

                public void onAdImpression() {
                    listener.onAdImpression();
                }

                public void onAdClosed() {
                    listener.onAdClosed();
                }
            });
        } else if (interSplashHigh2 != null) {
            showInterSplashHigh2(activity, new AdEventListener() {
                boolean priorityFailed;
                public void onAdFailedToShow(AdError adError) {
                    isShowing = false;
                    listener.onAdPriorityFailedToShow(adError);
                    priorityFailed = true;
                    AdEventListener listener2 = new AdEventListener() {
                        boolean priorityFailed;
                        @Override
                        public void onAdFailedToShow(@Nullable AdError adError) {
                            isShowing = false;
                            listener.onAdPriorityFailedToShow(adError);
                            priorityFailed = true;
                            AdEventListener listener3 = new AdEventListener() {
                                @Override
                                public void onAdFailedToShow(@Nullable AdError adError) {
                                    isShowing = false;
                                    listener.onAdFailedToShow(adError);
                                }

                                @Override
                                public void onNextAction() {
                                    listener.onNextAction();
                                }

                                @Override
                                public void onAdClicked() {
                                    listener.onAdClicked();
                                }

                                @Override
                                public void onAdImpression() {
                                    listener.onAdImpression();
                                }

                                @Override
                                public void onAdClosed() {
                                    listener.onAdClosed();
                                }
                            };
                            showInterSplashHigh4(activity, listener3);
                        }

                        @Override
                        public void onNextAction() {
                            if (!priorityFailed) listener.onNextAction();
                        }

                        @Override
                        public void onAdClicked() {
                            listener.onAdClicked();
                        }

                        @Override
                        public void onAdImpression() {
                            listener.onAdImpression();
                        }

                        @Override
                        public void onAdClosed() {
                            listener.onAdClosed();
                        }
                    };
                    showInterSplashHigh3(activity, listener2);
                }

                public void onNextAction() {
                    if (!priorityFailed) listener.onNextAction();
                }

                public void onAdClicked() {
                    listener.onAdClicked();
                }

                public void onAdImpression() {
                    listener.onAdImpression();
                }

                public void onAdClosed() {
                    listener.onAdClosed();
                }
            });
        } else if (interSplashHigh3 != null) {
            showInterSplashHigh3(activity, new AdEventListener() {
                boolean priorityFailed;
                public void onAdFailedToShow(AdError adError) {
                    isShowing = false;
                    listener.onAdPriorityFailedToShow(adError);
                    priorityFailed = true;
                    AdEventListener listener2 = new AdEventListener() {
                        @Override
                        public void onAdFailedToShow(@Nullable AdError adError) {
                            isShowing = false;
                            listener.onAdFailedToShow(adError);
                        }

                        @Override
                        public void onNextAction() {
                            listener.onNextAction();
                        }

                        @Override
                        public void onAdClicked() {
                            listener.onAdClicked();
                        }

                        @Override
                        public void onAdImpression() {
                            listener.onAdImpression();
                        }

                        @Override
                        public void onAdClosed() {
                            listener.onAdClosed();
                        }
                    };
                    showInterSplashHigh4(activity, listener2);
                }

                public void onNextAction() {
                    if (!priorityFailed) listener.onNextAction();
                }

                public void onAdClicked() {
                    listener.onAdClicked();
                }

                public void onAdImpression() {
                    listener.onAdImpression();
                }

                public void onAdClosed() {
                    listener.onAdClosed();
                }
            });
        } else if (interSplashAd != null) {
            showInterSplashHigh4(activity, new AdEventListener() {
                public void onAdClicked() {
                    listener.onAdClicked();
                }

                public void onAdImpression() {
                    listener.onAdImpression();
                }

                public void onAdClosed() {
                    listener.onAdClosed();
                }

                public void onAdFailedToShow(@Nullable AdError adError) {
                    isShowing = false;
                    listener.onAdFailedToShow(adError);
                }

                public void onNextAction() {
                    listener.onNextAction();
                }
            });
        } else {
            // No slot holds an ad, so nothing is shown, isShowing is left as it was, and the
            // caller moves on immediately.
            listener.onNextAction();
        }
    }
}
