/*
 * Clears the settings fragment's native ad container when the ad fails to load.
 */
package app.flash

import com.google.android.gms.ads.LoadAdError
import app.callback.AdCallback

class AdFailListener(val fragment: SettingFlashFragment) : AdCallback() {
    override fun onAdFailedToLoad(error: LoadAdError?) {
        fragment.getBinding().layoutNativeAd.removeAllViews()
    }
}
