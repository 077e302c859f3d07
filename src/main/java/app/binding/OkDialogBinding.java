/*
 * Binds a dialog layout with one id-mapped view, the OK text at slot 1, and tracks pending work
 * through a single dirty flag. invalidateAll() sets the flag to 1 and asks for a rebind,
 * executeBindings() clears it, and hasPendingBindings() reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torreza.flashapp.ledflash.ledlight.R;

public final class OkDialogBinding extends AbstractOkDialogBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_ok, 1);
  }

  public long dirtyFlags;

  public OkDialogBinding(Object _bindingComponent, View _root, LinearLayout container,
      TextView okText) {
    super(_bindingComponent, _root, container, okText);
  }

  @Override
  public void executeBindings() {
    // Nothing else is bound here, so executing only clears the flag.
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
   * Any nonzero flag makes hasPendingBindings() return true. It is set under the lock before
   * requestRebind() runs.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }
}
