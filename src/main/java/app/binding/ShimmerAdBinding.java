/*
 * Holds the single shimmer container of an ad placeholder layout and passes 0 to the superclass,
 * since it has no include.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerAdBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  public ShimmerAdBinding(Object _bindingComponent, View _root, ShimmerFrameLayout shimmerLayout) {
    super(_root, 0, _bindingComponent);
    this.shimmerLayout = shimmerLayout;
  }
}
