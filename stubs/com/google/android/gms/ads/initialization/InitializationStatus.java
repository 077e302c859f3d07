// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (Google Mobile Ads SDK), which no registry here serves.
package com.google.android.gms.ads.initialization;

/** What MobileAds.initialize hands to its listener once the stand-in SDK is ready. */
public interface InitializationStatus {
}
