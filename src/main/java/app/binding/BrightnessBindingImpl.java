/*
 * Tracks pending work for the brightness screen with one dirty flag and drives the included ad
 * binding alongside it. invalidateAll() sets the flag, invalidates the include and requests a
 * rebind. hasPendingBindings() is true while either side is dirty. executeBindings() clears the
 * flag, then runs the include.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torreza.flashapp.ledflash.ledlight.R;
import com.torreza.flashapp.ledflash.ledlight.utils.custom_view.view_dot.ViewDotsIndicator;

public final class BrightnessBindingImpl extends BrightnessBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Sized 11 because slot indices run from 0 to 10: the include uses 1 and 2, and the id table
    // uses 3 through 10.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(
        1
        , new String[] {"ads_shimmer_native_small"}
        , new int[] {2}
        , new int[] {R.layout.ads_shimmer_native_small});
    // Gives each listed view id a fixed slot, so that tv_start, for example, always lands at index
    // 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_brightness, 3);
    sViewsWithIds.put(R.id.tv_brightness, 4);
    sViewsWithIds.put(R.id.sb_brightness, 5);
    sViewsWithIds.put(R.id.view_color, 6);
    sViewsWithIds.put(R.id.iv_edit_color, 7);
    sViewsWithIds.put(R.id.rv_color, 8);
    sViewsWithIds.put(R.id.view_dot, 9);
    sViewsWithIds.put(R.id.tv_start, 10);
  }
  /**
   * Every read and write of this flag in the class happens while holding this object's lock.
   */
  public long dirtyFlags;
  public BrightnessBindingImpl(Object bindingComponent, View root, FrameLayout frAds,
      ImageView ivEditColor, RelativeLayout rlColor, RecyclerView rvColor,
      AppCompatSeekBar sbBrightness, AbstractShimmerAdsBinding adsContainer, TextView tvBrightness,
      LinearLayout tvStart, LinearLayout viewBrightness, LinearLayout viewColor,
      ViewDotsIndicator dotsIndicator) {
    super(bindingComponent, root, frAds, ivEditColor, rlColor, rvColor, sbBrightness, adsContainer, tvBrightness, tvStart, viewBrightness, viewColor, dotsIndicator);
  }
  @Override
  public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding puts the included ad layout on the same lifecycle owner as the outer binding.
    this.adsContainer.setLifecycleOwner(lifecycleOwner);
  }

  // Marks this binding and the included ad layout dirty.
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // hasPendingBindings() only checks for nonzero, so the value 2 carries no more meaning than
        // 1 would.
        dirtyFlags = 2L;
    }
    adsContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
          return true;
      }
    }
    // Reached only when the own flag is zero, so a dirty include on its own still counts as
    // pending.
    if (adsContainer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  // Clears the dirty flags and runs the included ad layout's binding.
  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
    // Runs after the flag is cleared, so an invalidateAll() that arrives while the include
    // executes leaves the flag set for the next pass.
    adsContainer.executePendingBindings();
  }

}
