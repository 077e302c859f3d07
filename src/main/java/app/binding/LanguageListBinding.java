/*
 * Binds a language-list layout holding a RecyclerView and an included large native-ad shimmer
 * layout. It keeps a dirty flag of its own and passes the lifecycle owner, invalidation, execution
 * and pending checks on to the included binding in adsShimmer, so both are rebuilt and reported
 * together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torreza.flashapp.ledflash.ledlight.R;

public final class LanguageListBinding extends AbstractLanguageListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots, 0 to 7. The include goes inside the view at slot 1 with its binding at slot 2,
    // and the five ids below fill slots 3 to 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, new String[] {"ads_shimmer_native_large"}, new int[] {2}, new int[] {R.layout.ads_shimmer_native_large});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linear_language, 3);
    sViewsWithIds.put(R.id.toolbar_language, 4);
    sViewsWithIds.put(R.id.iv_done, 5);
    sViewsWithIds.put(R.id.rcl_language, 6);
    sViewsWithIds.put(R.id.relay_ads, 7);
  }

  public long dirtyFlags;

  public LanguageListBinding(Object _bindingComponent, View _root, FrameLayout container,
      ImageView image, RecyclerView list, ShimmerContentBinding adsShimmer) {
    super(_bindingComponent, _root, container, image, list, adsShimmer);
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same lifecycle owner, so both observe one lifecycle.
    adsShimmer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // This binding's own flag is cleared under the lock before the child runs, so a
      // hasPendingBindings() call in between sees only the child's state.
      dirtyFlags = 0;
    }
    adsShimmer.executePendingBindings();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Example: after invalidateAll() the own flag is 2 and the test above already returns true.
    // Once it is cleared, this line alone decides.
    if (adsShimmer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Own flags are set before the included binding is marked and before requestRebind() runs.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2;
    }
    adsShimmer.invalidateAll();
    requestRebind();
  }
}
