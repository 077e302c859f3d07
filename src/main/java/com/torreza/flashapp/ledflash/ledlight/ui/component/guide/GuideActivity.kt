/*
 * Shows a guide screen with four expandable sections and an optional native ad. setupNativeAd
 * shows the ad only when the "native_guide" remote config flag is true and the device is online;
 * otherwise, or if the load fails, it empties the ad container. setupGuideToggles connects the
 * back icon and the four section headers. Back presses open an exit dialog, and the activity
 * finishes with a slide transition only inside the dialog's callback.
 */
package com.torreza.flashapp.ledflash.ledlight.ui.component.guide

import com.google.android.gms.ads.LoadAdError
import com.torreza.flashapp.ledflash.ledlight.R

import app.ads2.AdManager
import app.ads3.AdRemoteConfig
import admodel.NativeAd2
import adcallback.AdEventListener
import app.binding.AbstractGuideListBinding
import base.BaseActivity
import utils.ActivityUtils
import utils.bindClick
import utils.hide
import utils.show
import dialog.ExitDialog

class GuideActivity : BaseActivity<AbstractGuideListBinding>() {
    override fun getLayoutId() = R.layout.activity_guide

    override fun onBackPressed() {
        // The back press only opens the dialog; finish and the transition run only if the dialog
        // invokes this callback.
        ExitDialog(this@GuideActivity) {
            finish()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }.show()
    }

    override fun setupNativeAd() {
        // If the config is not ready, or reading it throws, the flag counts as false and no ad is
        // requested.
        val enable = try {
            if (AdRemoteConfig.remoteConfigReady) AdRemoteConfig.remoteConfig.getBoolean("native_guide")
            else false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

        if (enable && ActivityUtils.isOnline(this)) {
            AdManager.getInstance().loadNativeAd(
                this,
                "ca-app-pub-0000000000000000/0000000000",
                R.layout.layout_native_small_app,
                object : AdEventListener() {
                    // A failed load clears the container, so no empty ad frame stays on screen.
                    override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                        binding.frNativeAds.removeAllViews()
                    }

                    override fun onNativeAdLoaded(nativeAd: NativeAd2) {
                        // The loaded ad is placed into frNativeAds, and the shimmer view is passed
                        // along with it.
                        AdManager.getInstance().populateNativeAdView(
                            this@GuideActivity, nativeAd, binding.frNativeAds, binding.adsShimmer.shimmer)
                    }
                })
        } else binding.frNativeAds.removeAllViews()
    }

    override fun setupGuideToggles() {
        binding.ivBack.bindClick { onBackPressed() }

        // Each section uses its text view's isShown as its open or closed state, which also reads
        // false when a parent view is hidden; collapsing hides the text and divider and shows a
        // down arrow, and expanding does the opposite.
        binding.viewGuide1.bindClick {
            if (binding.tvGuide1.isShown) {
                binding.tvGuide1.hide()
                binding.viewLine1.hide()
                binding.ivArrow1.setImageResource(R.drawable.ic_arrow_down)
            } else {
                binding.tvGuide1.show()
                binding.viewLine1.show()
                binding.ivArrow1.setImageResource(R.drawable.ic_arrow_up)
            }
        }

        // Same toggle as section 1, applied to the second set of views.
        binding.viewGuide2.bindClick {
            if (binding.tvGuide2.isShown) {
                binding.tvGuide2.hide()
                binding.viewLine2.hide()
                binding.ivArrow2.setImageResource(R.drawable.ic_arrow_down)
            } else {
                binding.tvGuide2.show()
                binding.viewLine2.show()
                binding.ivArrow2.setImageResource(R.drawable.ic_arrow_up)
            }
        }

        // Same toggle, third section.
        binding.viewGuide3.bindClick {
            if (binding.tvGuide3.isShown) {
                binding.tvGuide3.hide()
                binding.viewLine3.hide()
                binding.ivArrow3.setImageResource(R.drawable.ic_arrow_down)
            } else {
                binding.tvGuide3.show()
                binding.viewLine3.show()
                binding.ivArrow3.setImageResource(R.drawable.ic_arrow_up)
            }
        }

        // Same toggle, fourth section.
        binding.viewGuide4.bindClick {
            if (binding.tvGuide4.isShown) {
                binding.tvGuide4.hide()
                binding.viewLine4.hide()
                binding.ivArrow4.setImageResource(R.drawable.ic_arrow_down)
            } else {
                binding.tvGuide4.show()
                binding.viewLine4.show()
                binding.ivArrow4.setImageResource(R.drawable.ic_arrow_up)
            }
        }
    }
}
