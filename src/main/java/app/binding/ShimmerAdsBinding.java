/*
 * Abstract base that keeps the ShimmerFrameLayout for subclasses such as AdsShimmerNativeBinding
 * and passes the root view up to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerAdsBinding extends ViewDataBinding {

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  public ShimmerAdsBinding(Object _bindingComponent, View _root,
      ShimmerFrameLayout shimmerLayout) {
    super(_root, 0, _bindingComponent);
    this.shimmerLayout = shimmerLayout;
  }
}
