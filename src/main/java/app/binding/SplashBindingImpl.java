package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.torreza.flashapp.ledflash.ledlight.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class SplashBindingImpl extends SplashBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Entries start at index 2, and index 1 has no id entry here.
    sViewsWithIds.put(R.id.player_view, 2);
    sViewsWithIds.put(R.id.gl_horizontal_50, 3);
    sViewsWithIds.put(R.id.img_splash, 4);
    sViewsWithIds.put(R.id.txtAds, 5);
  }
  public long dirtyFlags;
  public SplashBindingImpl(Object bindingComponent, View root, FrameLayout container,
      AppCompatImageView imgSplash, PlayerView playerView) {
    super(bindingComponent, root, container, imgSplash, playerView);
  }
  // Marks the binding dirty.
  @Override
  public final void invalidateAll() {
    // The flag is set under the lock, and requestRebind() runs only after the lock is released.
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * Returns true only after invalidateAll() sets the flag and before executeBindings() clears it.
   * Reading under the lock means the long value cannot be seen half-written.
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
