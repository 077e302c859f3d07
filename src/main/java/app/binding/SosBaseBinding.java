/*
 * Abstract base for SosShimmerBinding that holds a frame container, four image views and the
 * included small ad shimmer binding as final fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SosBaseBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final ImageView ivFourth;

  /**
   * SosShimmerBinding forwards the lifecycle owner, pending checks, execution and invalidation to
   * this included binding.
   */
  @NonNull
  public final AbstractShimmerAdsBinding adsShimmerSmallBinding;

  public SosBaseBinding(Object _bindingComponent, View _root, FrameLayout container,
      ImageView ivFirst, ImageView ivSecond, AbstractShimmerAdsBinding adsShimmerSmallBinding,
      ImageView ivThird, ImageView ivFourth) {
    // The middle argument here is 1, where CardImageBinding, LanguageItemBaseBinding and the
    // shimmer bases pass 0.
    super(_root, 1, _bindingComponent);
    this.container = container;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.ivFourth = ivFourth;
    this.adsShimmerSmallBinding = adsShimmerSmallBinding;
  }

}
