/*
 * Binds a full-screen guide layout that includes a native-ad shimmer layout. It keeps a dirty flag
 * of its own and passes the lifecycle owner, invalidation, execution and pending checks on to the
 * included binding in adsShimmer. A full invalidation marks both sides, and execution clears them
 * parent first.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torreza.flashapp.ledflash.ledlight.R;

public final class FullScreenGuideBinding extends AbstractAdsShimmerFullScreenBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Six slots, 0 to 5. setIncludes puts the included layout inside the view at slot 1 and gives
    // its binding slot 2, and the three ids below take slots 3 to 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, new String[] {"ads_shimmer_native_full_screen"}, new int[] {2}, new int[] {R.layout.ads_shimmer_native_full_screen});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_guide, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_sub_text, 5);
  }

  public long dirtyFlags;

  /**
   * Takes subtitle before title, and the super call swaps them into the superclass order, so a
   * caller must pass the subtitle view just after adsShimmer.
   */
  public FullScreenGuideBinding(Object _bindingComponent, View _root, FrameLayout container,
      ImageView image, ShimmerNativeBinding adsShimmer, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, container, image, adsShimmer, title, subtitle);
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    adsShimmer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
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
    // Reached only when this binding's own flag is 0. For example, after invalidateAll() the flag
    // is 2 and the method returns at the first test; after executeBindings() the answer rests on
    // the included binding alone.
    if (adsShimmer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Own flags are set first, then the included binding is marked, and requestRebind() runs last.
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
