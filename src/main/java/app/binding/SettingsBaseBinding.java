/*
 * Gives the flash settings page typed access to its views: a native ad slot, the nested binding of
 * its shimmer layout and one image per setting that acts as that setting's switch. The generated
 * subclass passes every view to the constructor, which stores it in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the flash settings page: the ad container with its included shimmer and the
 * nine switch icons.
 */
public abstract class SettingsBaseBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout layoutNativeAd;

  @NonNull
  public final AbstractShimmerAdsLayoutBinding adsShimmerLayout;

  /**
   * Each of these is an ImageView, not a switch widget, so it has no checked state of its own; on
   * or off must be shown through the image.
   */
  @NonNull
  public final ImageView swBattery, swCall, swKeepFlash, swNormal, swNotify, swSilent, swSms,
      swStatus, swVibrate;

  public SettingsBaseBinding(Object _bindingComponent, View _root, FrameLayout layoutNativeAd,
      AbstractShimmerAdsLayoutBinding adsShimmerLayout, ImageView swBattery, ImageView swCall,
      ImageView swKeepFlash, ImageView swNormal, ImageView swNotify, ImageView swSilent,
      ImageView swSms, ImageView swStatus, ImageView swVibrate) {
    super(_root, 1, _bindingComponent);
    this.layoutNativeAd = layoutNativeAd;
    this.adsShimmerLayout = adsShimmerLayout;
    this.swBattery = swBattery;
    this.swCall = swCall;
    this.swKeepFlash = swKeepFlash;
    this.swNormal = swNormal;
    this.swNotify = swNotify;
    this.swSilent = swSilent;
    this.swSms = swSms;
    this.swStatus = swStatus;
    this.swVibrate = swVibrate;
  }
}
