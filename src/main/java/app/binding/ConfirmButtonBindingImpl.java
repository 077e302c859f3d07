/*
 * Binds a layout holding one button, whose id is mapped to slot 1, and passes that button to the
 * parent constructor. Pending work is one dirty flag, set by invalidateAll() and cleared by
 * executeBindings(). There are no includes or expressions, so executing changes nothing but the
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.torreza.flashapp.ledflash.ledlight.R;

public final class ConfirmButtonBindingImpl extends AbstractButtonBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.btn_yes, 1);
  }

  public long dirtyFlags;
  public ConfirmButtonBindingImpl(Object bindingComponent, View root, AppCompatButton btnYes) {
    super(bindingComponent, root, btnYes);
  }
  // Marks the binding dirty.
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Reads under the same lock that invalidateAll() and executeBindings() use when they write.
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
