/*
 * Runs the onboarding pager. It builds three content pages and inserts a native-ad page at index 2
 * when AdStore.nativeAdSlot5 is ready at setup. On each page change it updates the button text,
 * the three dots and the native ad shown in the shared frAds container. hasAdPage is set while the
 * page list is built and decides which position mapping onPageSelected uses, so the two must stay
 * in step. showNativeAd renders through populateNativeAd, which nativeAdShown guards, and
 * registers an AdLoadCallback in AdStore that onDestroy removes only if it still belongs to this
 * activity.
 */
package com.torreza.flashapp.ledflash.ledlight.ui.component.ob

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ScalePageTransformer
import app.ads2.AdManager
import app.ads3.AdRemoteConfig
import app.ads3.AdStore
import app.ads3.NativeAdSlot6Listener
import app.binding.IntroBinding
import app.volume.ConnectivityChecker
import com.torreza.flashapp.ledflash.ledlight.R
import admodel.NativeAd2
import callback.AdLoadCallback
import listener.NextButtonClickListener
import model.OnBoardingPage
import base.BaseActivity
import utils.ActivityUtils
import utils.ViewClickBinder
import transformer.OnBoardingPageTransformer
import onboarding.OnBoardingAdapter

class OnBoardingActivity : BaseActivity<IntroBinding>() {

    companion object {
        const val DEFAULT_PAGE = 0
    }

    /**
     * Set in initViews; the page-2 ad branch uses it to hand the slot5 ad to the adapter and
     * rebind.
     */
    var adapter: OnBoardingAdapter? = null
    /**
     * Becomes true on page 1. It lets page 0 redisplay the slot3 ad when the user swipes back,
     * because the first display of page 0 relies on the showNativeAd call at the end of initViews.
     */
    var secondPageReached = false
    /**
     * populateNativeAd does nothing while this is true, so each page switch clears it first to
     * force the next ad to render.
     */
    var nativeAdShown = false // set once the native ad has been populated
    var hasAdPage = false // the page list holds the slot5 ad page

    override fun getLayoutId(): Int = R.layout.activity_onboarding

    override fun initViews() {
        // The activity is set as the adapter's listener before the adapter is attached to the
        // pager.
        adapter = OnBoardingAdapter().apply {
            this.listener = this@OnBoardingActivity
        }.also {
            binding.viewPager.adapter = it
            binding.viewPager.clipToPadding = false
            binding.viewPager.clipChildren = false
            // There are at most four pages, so a limit of 4 keeps every page bound while swiping.
            binding.viewPager.offscreenPageLimit = 4
            // Child 0 of a ViewPager2 is its internal RecyclerView; setting overScrollMode there
            // shows the edge effect at the first and last pages.
            binding.viewPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_ALWAYS
        }

        // The composite applies the transformers in the order they are added, so scaling runs
        // before OnBoardingPageTransformer on each page.
        val transformerCompose = CompositePageTransformer()
        transformerCompose.addTransformer(ScalePageTransformer())
        transformerCompose.addTransformer(OnBoardingPageTransformer())
        binding.viewPager.setPageTransformer(transformerCompose)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            @SuppressLint("InvalidAnalyticsName", "UseCompatLoadingForDrawables", "SetTextI18n")
            override fun onPageSelected(position: Int) {
                // This branch must agree with the page list built below. Without the ad page there are
                // three pages (0..2). With it there are four, and index 2 is the ad page.
                if (!hasAdPage || !ActivityUtils.isActivityValid(this@OnBoardingActivity)) {
                    when (position) {
                        0 -> {
                            binding.tvGetStart.text = "Next"
                            binding.dotOne.setImageResource(R.drawable.ic_view_select)
                            binding.dotTwo.setImageResource(R.drawable.ic_view_un_select)
                            binding.dotThree.setImageResource(R.drawable.ic_view_un_select)
                            ViewClickBinder.show(binding.frAds)
                            ViewClickBinder.show(binding.llCircle)
                            ViewClickBinder.hide(binding.lottieHand)
                            // On the first arrival at page 0, initViews has already shown the ad,
                            // so slot3 is redrawn here only after a return from page 1. A null
                            // slot3 just hides the shimmer.
                            if (secondPageReached) {
                                nativeAdShown = false
                                showNativeAd(AdStore.nativeAdSlot3)
                            }
                        }

                        1 -> {
                            secondPageReached = true
                            binding.tvGetStart.text = "Next"
                            binding.dotOne.setImageResource(R.drawable.ic_view_un_select)
                            binding.dotTwo.setImageResource(R.drawable.ic_view_select)
                            binding.dotThree.setImageResource(R.drawable.ic_view_un_select)
                            ViewClickBinder.show(binding.frAds)
                            ViewClickBinder.show(binding.llCircle)
                            ViewClickBinder.hide(binding.lottieHand)
                            // If slot3 is missing or the activity is invalid, the ad container is
                            // hidden instead of being filled.
                            AdStore.nativeAdSlot3.let {
                                if (it == null || !ActivityUtils.isActivityValid(this@OnBoardingActivity)) {
                                    ViewClickBinder.hide(binding.frAds)
                                } else {
                                    nativeAdShown = false
                                    showNativeAd(it)
                                }
                            }
                        }

                        2 -> {
                            binding.tvGetStart.text = "Start"
                            binding.dotOne.setImageResource(R.drawable.ic_view_un_select)
                            binding.dotTwo.setImageResource(R.drawable.ic_view_un_select)
                            binding.dotThree.setImageResource(R.drawable.ic_view_select)
                            ViewClickBinder.show(binding.frAds)
                            ViewClickBinder.show(binding.llCircle)
                            ViewClickBinder.hide(binding.lottieHand)
                            // The last page uses slot4 instead of slot3. With pages ob_1, ob_2 and
                            // ob_3, this is ob_3.
                            AdStore.nativeAdSlot4.let {
                                if (it == null || !ActivityUtils.isActivityValid(this@OnBoardingActivity)) {
                                    ViewClickBinder.hide(binding.frAds)
                                } else {
                                    nativeAdShown = false
                                    showNativeAd(it)
                                }
                            }
                        }
                    }
                } else {
                    // Positions here are 0 = ob_1, 1 = ob_2, 2 = native-ad page and 3 = ob_3.
                    // There are still only three dots, so the ad page hides them.
                    when (position) {
                        0 -> {
                            binding.tvGetStart.text = "Next"
                            binding.dotOne.setImageResource(R.drawable.ic_view_select)
                            binding.dotTwo.setImageResource(R.drawable.ic_view_un_select)
                            binding.dotThree.setImageResource(R.drawable.ic_view_un_select)
                            ViewClickBinder.show(binding.frAds)
                            ViewClickBinder.show(binding.llCircle)
                            ViewClickBinder.hide(binding.lottieHand)

                            if (secondPageReached) {
                                // Unlike the three-page branch, a missing slot3 ad leaves the
                                // container as it is instead of calling showNativeAd with null.
                                AdStore.nativeAdSlot3?.let {
                                    nativeAdShown = false
                                    showNativeAd(it)
                                }
                            }
                        }

                        1 -> {
                            binding.tvGetStart.text = "Next"
                            binding.dotOne.setImageResource(R.drawable.ic_view_un_select)
                            binding.dotTwo.setImageResource(R.drawable.ic_view_select)
                            binding.dotThree.setImageResource(R.drawable.ic_view_un_select)
                            secondPageReached = true
                            ViewClickBinder.show(binding.llCircle)
                            ViewClickBinder.show(binding.frAds)
                            // In the four-page mapping, the hand animation is shown only on this
                            // page; positions 0, 2 and 3 hide it.
                            ViewClickBinder.show(binding.lottieHand)
                            AdStore.nativeAdSlot3.let {
                                if (it != null) {
                                    nativeAdShown = false
                                    showNativeAd(it)
                                } else {
                                    ViewClickBinder.hide(binding.frAds)
                                }
                            }
                        }

                        2 -> {
                            //on board ad5
                            ViewClickBinder.hide(binding.frAds)
                            ViewClickBinder.hide(binding.llCircle)
                            ViewClickBinder.hide(binding.lottieHand)

                            // Handing the ad to the adapter and calling notifyDataSetChanged
                            // rebinds every page. If slot5 has been cleared since setup, the ad
                            // page stays empty.
                            AdStore.nativeAdSlot5?.let {
                                adapter?.apply {
                                    this.nativeAd = it
                                    notifyDataSetChanged()
                                }
                            }
                        }

                        3 -> {
                            binding.tvGetStart.text = "Start"
                            binding.dotOne.setImageResource(R.drawable.ic_view_un_select)
                            binding.dotTwo.setImageResource(R.drawable.ic_view_un_select)
                            binding.dotThree.setImageResource(R.drawable.ic_view_select)
                            ViewClickBinder.show(binding.frAds)
                            ViewClickBinder.show(binding.llCircle)
                            ViewClickBinder.hide(binding.lottieHand)

                            AdStore.nativeAdSlot4.let {
                                if (it == null || !ActivityUtils.isActivityValid(this@OnBoardingActivity)) {
                                    ViewClickBinder.hide(binding.frAds)
                                } else {
                                    nativeAdShown = false
                                    showNativeAd(it)
                                }
                            }
                        }
                    }

                }

            }
        })

        // Build pages và update adapter
        val pagesList = mutableListOf<OnBoardingPage>()
        pagesList.add(
            OnBoardingPage(
                R.drawable.ob_1,
                R.string.title_1,
                R.string.des_1,
            )
        )

        pagesList.add(
            OnBoardingPage(
                R.drawable.ob_2,
                R.string.title_2,
                R.string.des_2
            )
        )

        // This is decided once. If slot5 loads after setup, no ad page is added and the three-page
        // mapping applies for the whole session.
        if (AdStore.nativeAdSlot5 != null && ActivityUtils.isActivityValid(this@OnBoardingActivity)) {
            val pageNativeAd = OnBoardingPage(0)
            pagesList.add(pageNativeAd)
            hasAdPage = true
        }


        pagesList.add(
            OnBoardingPage(
                R.drawable.ob_3,
                R.string.title_3,
                R.string.des_3
            )
        )

        // Pages are replaced in one step after hasAdPage is set, so the page callback sees a list
        // that matches its mapping.
        adapter?.apply {
            pages.clear()
            pages.addAll(pagesList)
            notifyDataSetChanged()
        }

        // Shows slot3 for the initial page 0.
        showNativeAd(AdStore.nativeAdSlot3)
        // Starts loading the slot6 ad for the permission screen when either permission is missing,
        // no slot6 ad is cached and remote config enables it. NativeAdSlot6Listener receives the
        // result.
        if ((ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED) && AdStore.nativeAdSlot6 == null && AdRemoteConfig.isNativePermissionEnabled() && ActivityUtils.isActivityValid(
                this
            )
        ) {
            AdManager.getInstance()
                .loadNativeAd(
                    this,
                    "ca-app-pub-0000000000000000/0000000000",
                    R.layout.layout_native_permission,
                    NativeAdSlot6Listener()
                )
        }

    }

    override fun setupListeners() {
        binding.tvGetStart.setOnClickListener(
            NextButtonClickListener(
                this@OnBoardingActivity,
                1
            )
        )
    }

    /**
     * Each call replaces AdStore.adCallback with one bound to this activity and the given ad, even
     * when nativeAd is null.
     */
    fun showNativeAd(nativeAd: NativeAd2?) {
        populateNativeAd(nativeAd)
        AdStore.adCallback = AdLoadCallback(this, nativeAd)
    }

    override fun onDestroy() {
        // The shared callback is cleared only when it still points here, so a callback that
        // another activity has registered since is left in place.
        if ((AdStore.adCallback as? AdLoadCallback)?.activity === this) AdStore.adCallback = null
        super.onDestroy()
    }

    fun populateNativeAd(nativeAd: NativeAd2?) {
        // When offline, this hides the shimmer and returns without setting nativeAdShown, so a
        // later call can try again.
        if (!ConnectivityChecker.isOnline(this)) {
            ViewClickBinder.hide(binding.adsContainer.shimmerNativeLarge)
            return

        }
        // If an ad is already populated, this skips re-rendering on repeated page selections;
        // callers clear the flag to switch ads.
        if (nativeAdShown) return

        val shimmer = binding.adsContainer.shimmerNativeLarge
        // The shimmer is shown first and passed to populateNativeAdView along with frAds. A null
        // ad only hides the shimmer and leaves nativeAdShown false.
        if (nativeAd != null) {
            ViewClickBinder.show(shimmer)
            AdManager.getInstance()
                .populateNativeAdView(this, nativeAd, binding.frAds, shimmer)
            nativeAdShown = true
        } else ViewClickBinder.hide(shimmer)
    }
}
