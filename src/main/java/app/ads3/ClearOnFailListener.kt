package app.ads3

import android.widget.FrameLayout
import com.google.android.gms.ads.LoadAdError
import adcallback.AdEventListener

/** Empties the ad container when the ad fails to load. */
class ClearOnFailListener(val container: FrameLayout) : AdEventListener() {
    /**
     * The error is ignored, so any failure, even with a null error, clears the container.
     */
    override fun onAdFailedToLoad(error: LoadAdError?) {
        container.removeAllViews()
    }
}
