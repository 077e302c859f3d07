/*
 * Binds a layout with a container, four images and an included small ad shimmer binding, passes
 * them to SosBaseBinding, and keeps that child in step with its own state. setLifecycleOwner()
 * forwards the owner, and hasPendingBindings() answers true when the own flag is non-zero or the
 * child has work. executeBindings() clears the flag and then runs the child's pending bindings,
 * and invalidateAll() marks both dirty before scheduling a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torreza.flashapp.ledflash.ledlight.R;

public final class SosShimmerBinding extends SosBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Ten entries cover indices 0 to 9, and the highest index used below is 9.
    includedLayouts = new ViewDataBinding.IncludedLayouts(10);
    // Include slot 1 places the child binding at index 2, inflated from the given layout resource.
    includedLayouts.setIncludes(1, new String[] {"ads_shimmer_native_small"}, new int[] {2}, new int[] {R.layout.ads_shimmer_native_small});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline, 3);
    sViewsWithIds.put(R.id.llTop, 4);
    sViewsWithIds.put(R.id.tv_sos, 5);
    sViewsWithIds.put(R.id.iv_sos, 6);
    sViewsWithIds.put(R.id.llBottom, 7);
    sViewsWithIds.put(R.id.tv_disco, 8);
    sViewsWithIds.put(R.id.iv_disco, 9);
  }

  /**
   * This class writes only 0 and 2, and hasPendingBindings() checks only whether the value is
   * non-zero.
   */
  public long mDirtyFlags;

  public SosShimmerBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull FrameLayout container, @NonNull ImageView ivFirst, @NonNull ImageView ivSecond, @NonNull AbstractShimmerAdsBinding adsShimmerSmallBinding,
      @NonNull ImageView ivThird, @NonNull ImageView ivFourth) {
    super(_bindingComponent, _root, container, ivFirst, ivSecond, adsShimmerSmallBinding, ivThird, ivFourth);
  }

  @Override
  public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the included binding under the same lifecycle owner as this one.
    adsShimmerSmallBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0l) {
        return true;
      }
    }
    // The child is consulted only when the own flag is zero, so work pending in the child alone
    // still keeps this binding pending.
    if (adsShimmerSmallBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Clears own flags, then calls executePendingBindings() on the child rather than
   * executeBindings().
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0l;
    }
    adsShimmerSmallBinding.executePendingBindings();
  }

  /**
   * Flags become 2 before the child and requestRebind() run, so hasPendingBindings() reports true
   * meanwhile.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2l;
    }
    adsShimmerSmallBinding.invalidateAll();
    requestRebind();
  }

}
