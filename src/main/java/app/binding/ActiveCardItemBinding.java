/*
 * Binds a layout holding a card and an image, and passes both views to CardImageBinding. Pending
 * work is tracked in one flag field: invalidateAll() marks the binding dirty and schedules a
 * rebind, hasPendingBindings() reports the flag, and executeBindings() only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torreza.flashapp.ledflash.ledlight.R;
import com.google.android.material.card.MaterialCardView;

public final class ActiveCardItemBinding extends CardImageBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps this view id to index 1; this class stores the value but never reads it.
    sViewsWithIds.put(R.id.iv_active, 1);
  }

  public long mDirtyFlags;

  public ActiveCardItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull ImageView imageView, @NonNull MaterialCardView cardView) {
    super(_bindingComponent, _root, imageView, cardView);
  }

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
   * Sets 1 under the lock, then calls requestRebind() after the lock is released.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1l;
    }
    requestRebind();
  }
}
