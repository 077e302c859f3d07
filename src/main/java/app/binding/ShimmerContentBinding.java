/*
 * Abstract base for AdsShimmerMediaBinding that stores the constructor's shimmerLayout argument in
 * the field named shimmerNativeLarge and passes the root view to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerContentBinding extends ViewDataBinding {

  @NonNull
  public final ShimmerFrameLayout shimmerNativeLarge;

  public ShimmerContentBinding(Object _bindingComponent, View _root,
      ShimmerFrameLayout shimmerLayout) {
    super(_root, 0, _bindingComponent);
    this.shimmerNativeLarge = shimmerLayout;
  }

}
