/*
 * Binds a shimmer placeholder layout for an ad and hands its ShimmerFrameLayout to
 * ShimmerAdsContentBinding. A static table registers seven ad view ids. One long flag field drives
 * the pending-binding cycle: invalidateAll() sets it and requests a rebind, hasPendingBindings()
 * tests it for non-zero, and executeBindings() resets it to zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torreza.flashapp.ledflash.ledlight.R;

public final class AdsShimmerCtaBinding extends ShimmerAdsContentBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ad_unit_content, 1);
    // Indices run 1 to 7 in this order, so the call-to-action sits at 2 here, unlike the other ad
    // shimmer bindings.
    sViewsWithIds.put(R.id.ad_call_to_action, 2);
    sViewsWithIds.put(R.id.ad_app_icon, 3);
    sViewsWithIds.put(R.id.ad_headline, 4);
    sViewsWithIds.put(R.id.ad_advertiser, 5);
    sViewsWithIds.put(R.id.ad_body, 6);
    sViewsWithIds.put(R.id.ad_media, 7);
  }
  
  /**
   * Zero means nothing is pending; the only other value this class writes is 1.
   */
  public long mDirtyFlags;
  
  public AdsShimmerCtaBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, shimmerLayout);
  }
  
  /**
   * Reads the flags under the lock that executeBindings() and invalidateAll() write with.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0l) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0l;
    }
  }
  
  /**
   * Sets 1, then calls requestRebind() once the lock is released.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1l;
    }
    requestRebind();
  }
}
