/*
 * Binds a native-ad shimmer placeholder with seven ad views in slots 1 to 7; here the media view
 * comes second, just after ad_unit_content. A single dirty flag drives pending work:
 * invalidateAll() raises it to 1 and requests a rebind, executeBindings() lowers it to 0, and
 * hasPendingBindings() returns whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torreza.flashapp.ledflash.ledlight.R;

public final class ShimmerAdsMediaBinding extends AbstractShimmerAdsNativeBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ad_unit_content, 1);
    sViewsWithIds.put(R.id.ad_media, 2);
    sViewsWithIds.put(R.id.ad_app_icon, 3);
    sViewsWithIds.put(R.id.ad_headline, 4);
    sViewsWithIds.put(R.id.ad_advertiser, 5);
    sViewsWithIds.put(R.id.ad_body, 6);
    sViewsWithIds.put(R.id.ad_call_to_action, 7);
  }

  public long dirtyFlags;

  public ShimmerAdsMediaBinding(Object _bindingComponent, View _root, ShimmerFrameLayout shimmer) {
    super(_bindingComponent, _root, shimmer);
  }

  @Override
  public void executeBindings() {
    // The only work on a rebind is resetting the flag, as no view values are bound.
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  /**
   * The flag is set under the lock before requestRebind(), so hasPendingBindings() is already true
   * while requestRebind() runs.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Example: after this the flag is 1 and a pending check returns true; the next
      // executeBindings() returns it to 0.
      dirtyFlags = 1;
    }
    requestRebind();
  }
}
