/*
 * Binds a native-ad shimmer placeholder with seven ad views in slots 1 to 7: ad_unit_content
 * first, media sixth and the call to action last. One dirty flag carries pending work:
 * invalidateAll() sets it to 1 and asks for a rebind, executeBindings() clears it, and
 * hasPendingBindings() reports it as nonzero or not. GuideListBinding types its include as this
 * binding's superclass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torreza.flashapp.ledflash.ledlight.R;

public final class ShimmerAdsNativeBinding extends AbstractShimmerAdsBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ad_unit_content, 1);
    sViewsWithIds.put(R.id.ad_app_icon, 2);
    sViewsWithIds.put(R.id.ad_headline, 3);
    sViewsWithIds.put(R.id.ad_advertiser, 4);
    sViewsWithIds.put(R.id.ad_body, 5);
    sViewsWithIds.put(R.id.ad_media, 6);
    sViewsWithIds.put(R.id.ad_call_to_action, 7);
  }

  public long dirtyFlags;

  public ShimmerAdsNativeBinding(Object _bindingComponent, View _root, ShimmerFrameLayout shimmer) {
    super(_bindingComponent, _root, shimmer);
  }

  @Override
  public void executeBindings() {
    // No view values are bound, so the rebind amounts to resetting this flag.
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Example: 1 after invalidateAll() gives true; 0 after executeBindings() gives false.
      return dirtyFlags != 0;
    }
  }

  /**
   * Any nonzero flag makes hasPendingBindings() return true. It is set under the lock before
   * requestRebind() runs, so hasPendingBindings() is already true during requestRebind().
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }
}
