/*
 * Binds a media-style ad shimmer placeholder and stores its ShimmerFrameLayout through
 * ShimmerContentBinding, which names that field shimmerNativeLarge. A static table pairs seven ad
 * view ids with indices 1 to 7. invalidateAll() sets the flag to 1 and requests a rebind,
 * executeBindings() zeroes it, and hasPendingBindings() reads it under the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torreza.flashapp.ledflash.ledlight.R;

/**
 * Media ad shimmer. It has no includes, so the flags alone decide hasPendingBindings().
 */
public final class AdsShimmerMediaBinding extends ShimmerContentBinding {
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
  
  /**
   * Any non-zero value counts as pending; this class writes only 0 and 1.
   */
  public long mDirtyFlags;
  
  public AdsShimmerMediaBinding(@Nullable Object _bindingComponent, @NonNull View _root,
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
  
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // The flag is set before requestRebind() is called, so the scheduled rebind finds pending
      // work.
      mDirtyFlags = 1l;
    }
    requestRebind();
  }
}
