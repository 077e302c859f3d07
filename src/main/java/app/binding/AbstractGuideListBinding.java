/*
 * Holds fixed references to the guide screen's views so screen code uses fields instead of view
 * lookups. The generated subclass passes each view into the constructor, which stores it in a
 * final field. The four guide rows are parallel sets: the same number in viewGuide, ivArrow,
 * viewLine and tvGuide names parts of the same row.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the guide screen: the ad container with its included shimmer, the back icon and
 * four guide rows (row, arrow, line, text).
 */
public abstract class AbstractGuideListBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frNativeAds;

  /**
   * One arrow icon per guide row; the suffix matches the row's viewGuideN, tvGuideN and viewLineN.
   */
  @NonNull
  public final ImageView ivArrow1, ivArrow2, ivArrow3, ivArrow4;

  @NonNull
  public final ImageView ivBack;

  /**
   * Binding of the included shimmer layout, so that layout's own views are reached through this
   * object rather than as direct fields here.
   */
  @NonNull
  public final AbstractShimmerAdsBinding adsShimmer;

  @NonNull
  public final TextView tvGuide1, tvGuide2, tvGuide3, tvGuide4;

  @NonNull
  public final LinearLayout viewGuide1, viewGuide2, viewGuide3, viewGuide4;

  @NonNull
  public final View viewLine1, viewLine2, viewLine3, viewLine4;

  /**
   * Every argument is stored unchanged, and the fields are final, so these references stay the
   * same for the life of the binding.
   */
  public AbstractGuideListBinding(Object _bindingComponent, View _root, FrameLayout frNativeAds,
      ImageView ivArrow1, ImageView ivArrow2, ImageView ivArrow3, ImageView ivArrow4,
      ImageView ivBack, AbstractShimmerAdsBinding adsShimmer, TextView tvGuide1,
      TextView tvGuide2, TextView tvGuide3, TextView tvGuide4, LinearLayout viewGuide1,
      LinearLayout viewGuide2, LinearLayout viewGuide3, LinearLayout viewGuide4, View viewLine1,
      View viewLine2, View viewLine3, View viewLine4) {
    super(_root, 1, _bindingComponent);
    this.frNativeAds = frNativeAds;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.ivBack = ivBack;
    this.adsShimmer = adsShimmer;
    this.tvGuide1 = tvGuide1;
    this.tvGuide2 = tvGuide2;
    this.tvGuide3 = tvGuide3;
    this.tvGuide4 = tvGuide4;
    this.viewGuide1 = viewGuide1;
    this.viewGuide2 = viewGuide2;
    this.viewGuide3 = viewGuide3;
    this.viewGuide4 = viewGuide4;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }
}
