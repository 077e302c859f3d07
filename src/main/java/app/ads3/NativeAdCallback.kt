/*
 * The slot listeners call this after each native ad load result.
 */
package app.ads3

interface NativeAdCallback {
    fun onAdLoaded()
    fun onAdFailed()
}
