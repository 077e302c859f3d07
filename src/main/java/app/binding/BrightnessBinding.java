/*
 * Holds typed references to the views of a screen with a brightness seek bar, a color list with a
 * dots indicator, a start row and an ad frame. It also holds the binding of an included ad layout.
 * The constructor only stores what it is handed, so the caller must pass every reference already
 * resolved from the inflated layout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torreza.flashapp.ledflash.ledlight.utils.custom_view.view_dot.ViewDotsIndicator;

public abstract class BrightnessBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView ivEditColor;

  @NonNull
  public final RelativeLayout rlColor;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final AppCompatSeekBar sbBrightness;

  /**
   * Unlike the view fields, this holds a nested binding, and the implementation forwards
   * lifecycle, invalidation and execution calls to it.
   */
  @NonNull
  public final AbstractShimmerAdsBinding adsContainer;

  @NonNull
  public final TextView tvBrightness;

  @NonNull
  public final LinearLayout tvStart;

  @NonNull
  public final LinearLayout viewBrightness;

  @NonNull
  public final LinearLayout viewColor;

  @NonNull
  public final ViewDotsIndicator dotsIndicator;

  public BrightnessBinding(Object _bindingComponent, View _root, FrameLayout frAds,
      ImageView ivEditColor, RelativeLayout rlColor, RecyclerView rvColor,
      AppCompatSeekBar sbBrightness, AbstractShimmerAdsBinding adsContainer, TextView tvBrightness,
      LinearLayout tvStart, LinearLayout viewBrightness, LinearLayout viewColor,
      ViewDotsIndicator dotsIndicator) {
    // The 1 goes with the one included binding, while bindings in this package without an include
    // pass 0.
    super(_root, 1, _bindingComponent);
    this.frAds = frAds;
    this.ivEditColor = ivEditColor;
    this.rlColor = rlColor;
    this.rvColor = rvColor;
    this.sbBrightness = sbBrightness;
    this.adsContainer = adsContainer;
    this.tvBrightness = tvBrightness;
    this.tvStart = tvStart;
    this.viewBrightness = viewBrightness;
    this.viewColor = viewColor;
    this.dotsIndicator = dotsIndicator;
  }
}
