package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.torreza.flashapp.ledflash.ledlight.R;
import com.torreza.flashapp.ledflash.ledlight.utils.custom_view.bottom_bar.SmoothBottomBar;

public final class BottomBarBinding extends AbstractBottomBarBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 4 must stay unique. No other layout is included, so executeBindings() and
    // hasPendingBindings() touch only this binding's flags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_bottom_bar, 1);
    sViewsWithIds.put(R.id.bottom_bar, 2);
    sViewsWithIds.put(R.id.view_flash, 3);
    sViewsWithIds.put(R.id.iv_close, 4);
  }

  public long dirtyFlags;

  public BottomBarBinding(Object _bindingComponent, View _root, SmoothBottomBar bottomBar,
      ImageView closeIcon, RelativeLayout bottomBarLayout, CardView cardBottom,
      CardView cardFlash) {
    super(_bindingComponent, _root, bottomBar, closeIcon, bottomBarLayout, cardBottom, cardFlash);
  }

  @Override
  public void executeBindings() {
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
   * returns true during requestRebind().
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }
}
