package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.torreza.flashapp.ledflash.ledlight.R;

public final class SettingsBindingImpl extends SettingsBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The toolbar takes index 1 and the back button index 2, and the four option rows follow at 3
    // to 6.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.view_language, 3);
    sViewsWithIds.put(R.id.view_share, 4);
    sViewsWithIds.put(R.id.view_rate_us, 5);
    sViewsWithIds.put(R.id.view_privacy_policy, 6);
  }
  public long dirtyFlags;
  public SettingsBindingImpl(Object bindingComponent, View root, ImageView ivBack,
      LinearLayout languageRow, LinearLayout privacyPolicyRow, LinearLayout rateUsRow,
      LinearLayout shareRow) {
    super(bindingComponent, root, ivBack, languageRow, shareRow, rateUsRow, privacyPolicyRow);
  }
  // Marks the binding dirty.
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    // requestRebind() is called after the lock is released, so the lock is not held during that
    // call.
    requestRebind();
  }

  /**
   * Returns true only after invalidateAll() has set the flag and before executeBindings() clears
   * it.
   */
  @Override
  public final boolean hasPendingBindings() {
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
