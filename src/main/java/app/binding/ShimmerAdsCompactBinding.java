/*
 * Binds a compact native-ad shimmer placeholder with six ad views in slots 1 to 6 and no media
 * view; the call to action takes slot 2, right after ad_unit_content. One dirty flag tracks
 * pending work: invalidateAll() sets it to 1 and requests a rebind, executeBindings() resets it to
 * 0, and hasPendingBindings() checks it for nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torreza.flashapp.ledflash.ledlight.R;

public final class ShimmerAdsCompactBinding extends AbstractShimmerAdsCardBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ad_unit_content, 1);
    sViewsWithIds.put(R.id.ad_call_to_action, 2);
    sViewsWithIds.put(R.id.ad_app_icon, 3);
    sViewsWithIds.put(R.id.ad_headline, 4);
    sViewsWithIds.put(R.id.ad_advertiser, 5);
    sViewsWithIds.put(R.id.ad_body, 6);
  }

  public long dirtyFlags;

  public ShimmerAdsCompactBinding(Object _bindingComponent, View _root, ShimmerFrameLayout shimmer) {
    super(_bindingComponent, _root, shimmer);
  }

  @Override
  public void executeBindings() {
    // Clearing the flag is the whole rebind, since this binding sets no view values.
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
   * The flag is set under the lock before requestRebind() runs, so hasPendingBindings() already
   * reports true by then.
   */
  @Override
  public void invalidateAll() {
    // Example: this makes the flag 1, so hasPendingBindings() returns true until executeBindings()
    // sets it back to 0.
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }
}
