/*
 * Tracks pending work for the rating dialog with one dirty flag. invalidateAll() sets it to 1 and
 * requests a rebind, hasPendingBindings() reports whether it is nonzero, and executeBindings()
 * resets it to 0 without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.torreza.flashapp.ledflash.ledlight.R;

/**
 * Binding for the rating dialog. It has no include table, so invalidateAll() and executeBindings()
 * touch only this binding's own flag.
 */
public final class RateDialogBindingImpl extends RateDialogBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Gives ten view ids fixed slots from 1 to 10, but only the five star images and the later
    // text become fields. Ids such as iv_rate and tv_rate have slots only.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_rate, 1);
    sViewsWithIds.put(R.id.tv_rate, 2);
    sViewsWithIds.put(R.id.tv_rate_details, 3);
    sViewsWithIds.put(R.id.linear_star, 4);
    sViewsWithIds.put(R.id.img_start_1, 5);
    sViewsWithIds.put(R.id.img_start_2, 6);
    sViewsWithIds.put(R.id.img_start_3, 7);
    sViewsWithIds.put(R.id.img_start_4, 8);
    sViewsWithIds.put(R.id.img_start_5, 9);
    sViewsWithIds.put(R.id.tv_later, 10);
  }
  /**
   * Holds 1 while a rebind is pending and 0 after executeBindings(), and is accessed only under
   * this object's lock.
   */
  public long dirtyFlags;
  public RateDialogBindingImpl(Object bindingComponent, View root, AppCompatImageView imgStart1,
      AppCompatImageView imgStart2, AppCompatImageView imgStart3,
      AppCompatImageView imgStart4, AppCompatImageView imgStart5, TextView tvLater) {
    super(bindingComponent, root, imgStart1, imgStart2, imgStart3, imgStart4, imgStart5, tvLater);
  }
  // Marks the binding dirty.
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    // Requested after the lock is released, so the lock is not held while the rebind is scheduled.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Uses the same lock as the writers, so the long is read whole and current.
    synchronized(this) {
      if (dirtyFlags != 0) {
          return true;
      }
    }
    return false;
  }

  // Clears the dirty flags.
  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

}
