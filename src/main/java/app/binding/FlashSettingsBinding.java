/*
 * Holds typed references for a flash timing screen: two seek bars with their time texts, a status
 * image, a top row, an ad frame and the binding of an included ad layout. The constructor stores
 * each argument in the field at the same position, with no checks or conversion.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

public abstract class FlashSettingsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView ivStatusFlash;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final AppCompatSeekBar seekBarOn;

  @NonNull
  public final AppCompatSeekBar seekBarOff;

  @NonNull
  public final AbstractShimmerAdsLayoutBinding adsContainer;

  @NonNull
  public final TextView tvOnTime;

  @NonNull
  public final TextView tvOffTime;

  public FlashSettingsBinding(Object _bindingComponent, View _root, FrameLayout container,
      ImageView ivFlashOn, LinearLayout llTop, AppCompatSeekBar seekBarOn,
      AppCompatSeekBar seekBarOff, AbstractShimmerAdsLayoutBinding adsContainer, TextView tvOnTime,
      TextView tvOffTime) {
    // The 1 goes with the single included ad binding, as in the other bindings here that have an
    // include.
    super(_root, 1, _bindingComponent);
    this.frAds = container;
    this.ivStatusFlash = ivFlashOn;
    this.llTop = llTop;
    this.seekBarOn = seekBarOn;
    this.seekBarOff = seekBarOff;
    this.adsContainer = adsContainer;
    this.tvOnTime = tvOnTime;
    this.tvOffTime = tvOffTime;
  }
}
