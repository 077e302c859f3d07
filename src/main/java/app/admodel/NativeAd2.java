/*
 * Immutable value pairing a native ad with a layout resource id; NativeAdRequest builds one for
 * each loaded ad it hands to AdManager.
 */
package app.admodel;

import com.google.android.gms.ads.nativead.NativeAd;

/** A loaded native ad paired with the layout it is rendered into. */
public class NativeAd2 {
    public final int layoutId;
    public final NativeAd nativeAd;

    public NativeAd2(int layoutId, NativeAd nativeAd) {
        this.layoutId = layoutId;
        this.nativeAd = nativeAd;
    }
}
