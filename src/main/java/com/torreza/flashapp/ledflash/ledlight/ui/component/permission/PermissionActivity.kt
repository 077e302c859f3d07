/*
 * Asks for camera and phone-state access through two rows and shows the tvYes button once both are
 * granted. That button then opens MainActivity and finishes the task's activities. The screen
 * shows the slot6 native ad: when a permission result leaves both permissions granted, it
 * registers itself as AdStore.adCallback. Its NativeAdCallback methods then render the ad through
 * loadNativeAdIfAllowed or hide it. onDestroy clears that shared callback only if it still points
 * here.
 */
package com.torreza.flashapp.ledflash.ledlight.ui.component.permission

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.ads2.AdManager
import app.ads3.AdRemoteConfig
import app.ads3.AdStore
import app.ads3.NativeAdCallback
import app.binding.PermissionBinding
import app.volume.ConnectivityChecker
import com.torreza.flashapp.ledflash.ledlight.R
import com.torreza.flashapp.ledflash.ledlight.ui.component.main.MainActivity
import base.BaseActivity
import utils.ViewClickBinder
import permission.PermissionUtils

class PermissionActivity : BaseActivity<PermissionBinding>(), NativeAdCallback {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * The shimmer stays visible while a slot6 ad is still cached and is hidden otherwise.
     */
    override fun onAdFailed() {
        if (AdStore.nativeAdSlot6 != null) ViewClickBinder.show(binding.adsContainer.shimmerNativeLarge)
        else ViewClickBinder.hide(binding.adsContainer.shimmerNativeLarge)
    }

    /**
     * Runs the same checks as after a grant, so a newly loaded slot6 ad is rendered when the
     * device is online and remote config allows it.
     */
    override fun onAdLoaded() {
        loadNativeAdIfAllowed()

    }

    override fun getLayoutId(): Int = R.layout.activity_permission

    // ===== Permission handling =====
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Checks the current permission state rather than grantResults. A result that completes
        // the pair starts the ad, even if one permission was granted earlier; any other outcome
        // goes to PermissionUtils.handleResult.
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this, Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            ViewClickBinder.show(binding.adsContainer.shimmerNativeLarge)
            // Registered before loading so that ad load events reach this screen.
            AdStore.adCallback = this
            loadNativeAdIfAllowed()

        } else {
            PermissionUtils.handleResult(
                requestCode,
                permissions,
                grantResults,
                this,
            )
        }


    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume, so grants made outside this screen, such as in system
        // settings, update the row icons and the button.
        binding.ivIcon.isActivated = ContextCompat.checkSelfPermission(
            this, Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED
        binding.ivPermission.isActivated = ContextCompat.checkSelfPermission(
            this, Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this, Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            ViewClickBinder.show(binding.tvYes)
        } else {
            ViewClickBinder.hide(binding.tvYes)
        }

    }

    override fun onDestroy() {
        if (AdStore.adCallback === this) AdStore.adCallback = null
        super.onDestroy()
    }

    override fun initViews() {
        // The shimmer starts hidden; later steps show it when a slot6 ad is available.
        ViewClickBinder.hide(binding.adsContainer.shimmerNativeLarge)
    }

    /**
     * When offline or when remote config disables this ad, the shimmer is hidden and nothing
     * renders. Otherwise the cached slot6 ad is drawn into binding.container, or the shimmer is
     * hidden if none is cached.
     */
    fun loadNativeAdIfAllowed() {
        if (!ConnectivityChecker.isOnline(this)) {
            ViewClickBinder.hide(binding.adsContainer.shimmerNativeLarge)
            return
        }
        if (!AdRemoteConfig.isNativePermissionEnabled()) {
            ViewClickBinder.hide(binding.adsContainer.shimmerNativeLarge)
            return
        }

        val ad = AdStore.nativeAdSlot6
        val shimmer = binding.adsContainer.shimmerNativeLarge
        if (ad != null) {
            ViewClickBinder.show(shimmer)
            AdManager.getInstance()
                .populateNativeAdView(this, ad, binding.container, shimmer)
        } else {
            ViewClickBinder.hide(shimmer)

        }
    }

    override fun setupListeners() {
        // START/GET → next
        ViewClickBinder.bindClick(binding.tvYes) {
            // Both permissions are rechecked at click time because tvYes visibility is refreshed
            // only in onResume.
            val permissions = arrayOf(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA
            )
            if (PermissionUtils.hasPermissions(this, *permissions)) {
                val intent = Intent(this, MainActivity::class.java).apply {
                    putExtra(
                        "key_tracking_screen_from", PermissionActivity::class.java.simpleName
                    )
                }
                startActivity(intent)
                overridePendingTransition(
                    R.anim.slide_in_right, R.anim.slide_out_left
                )
                finishAffinity() // Xóa toàn bộ back stack
            } else {
                PermissionUtils.requestPermissions(
                    this@PermissionActivity,
                    getString(R.string.txt_title_permission),
                    *permissions,
                )
            }
        }


        // Each row asks only for its own missing permission. Tapping a row whose permission is
        // already granted does nothing.
        ViewClickBinder.bindClick(binding.cameraRow) {
            val permissions = arrayOf(Manifest.permission.CAMERA)
            if (!PermissionUtils.hasPermissions(this, *permissions)) {
                PermissionUtils.requestPermissions(
                    this@PermissionActivity,
                    getString(R.string.txt_title_permission),
                    *permissions,
                )
            }
        }

        // Phone state (READ_PHONE_STATE)
        ViewClickBinder.bindClick(binding.phoneStateRow) {
            val permissions = arrayOf(Manifest.permission.READ_PHONE_STATE)
            if (!PermissionUtils.hasPermissions(this, *permissions)) {
                PermissionUtils.requestPermissions(
                    this@PermissionActivity,
                    getString(R.string.txt_title_permission),
                    *permissions,
                )
            }
        }

    }


}
