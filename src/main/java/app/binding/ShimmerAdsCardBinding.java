/*
 * Binds a native-ad shimmer placeholder whose seven ad views, from ad_unit_content to the call to
 * action, are mapped to slots 1 to 7. One dirty flag tracks pending work: invalidateAll() sets it
 * to 1 and requests a rebind, executeBindings() clears it, and hasPendingBindings() tests it for
 * nonzero. No values are bound, so a rebind only resets the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torreza.flashapp.ledflash.ledlight.R;

public final class ShimmerAdsCardBinding extends AbstractShimmerAdsLayoutBinding {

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

  public ShimmerAdsCardBinding(Object _bindingComponent, View _root, ShimmerFrameLayout shimmer) {
    super(_bindingComponent, _root, shimmer);
  }

  @Override
  public void executeBindings() {
    // Example: after invalidateAll() the flag is 1; this sets it to 0, and hasPendingBindings()
    // then returns false.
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
   * Any nonzero value makes hasPendingBindings() return true. The flag is set under the lock before
   * requestRebind() is called.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }
}
