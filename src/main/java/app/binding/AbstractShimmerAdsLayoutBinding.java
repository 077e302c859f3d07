/*
 * Wraps a layout whose one referenced view is a ShimmerFrameLayout, set once in the constructor.
 * ShimmerAdsCardBinding extends it with a seven-id table and dirty-flag handling.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class AbstractShimmerAdsLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ShimmerFrameLayout shimmer;

  public AbstractShimmerAdsLayoutBinding(Object _bindingComponent, View _root,
      ShimmerFrameLayout shimmer) {
    super(_root, 0, _bindingComponent);
    this.shimmer = shimmer;
  }
}
