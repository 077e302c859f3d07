/*
 * Tracks pending work for the flash timing screen with one dirty flag and keeps the included ad
 * binding in step with it. Each call (lifecycle owner, invalidate, pending check, execute) acts on
 * this binding first and then on the include, so the two are refreshed together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import com.torreza.flashapp.ledflash.ledlight.R;

public final class FlashSettingsBindingImpl extends FlashSettingsBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Sized 12 because indices run from 0 to 11: the include takes 1 and 2, and the id table takes
    // 3 through 11.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(
        1
        , new String[] {"ads_shimmer_native_small_have_media"}
        , new int[] {2}
        , new int[] {R.layout.ads_shimmer_native_small_have_media});
    // Reserves fixed slots for nine view ids, including ones such as nest_top and iv_flash_off
    // that get no field in this binding.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nest_top, 3);
    sViewsWithIds.put(R.id.llTop, 4);
    sViewsWithIds.put(R.id.iv_flash_on, 5);
    sViewsWithIds.put(R.id.tv_on_time, 6);
    sViewsWithIds.put(R.id.seek_bar_on, 7);
    sViewsWithIds.put(R.id.iv_flash_off, 8);
    sViewsWithIds.put(R.id.tv_off_time, 9);
    sViewsWithIds.put(R.id.seek_bar_off, 10);
    sViewsWithIds.put(R.id.iv_status_flash, 11);
  }
  /**
   * Guarded by this object's lock in every method of the class.
   */
  public long dirtyFlags;
  public FlashSettingsBindingImpl(Object bindingComponent, View root, FrameLayout container,
      ImageView ivFlashOn, LinearLayout llTop, AppCompatSeekBar seekBarOn,
      AppCompatSeekBar seekBarOff, AbstractShimmerAdsLayoutBinding adsContainer, TextView tvOnTime,
      TextView tvOffTime) {
    super(bindingComponent, root, container, ivFlashOn, llTop, seekBarOn, seekBarOff, adsContainer, tvOnTime, tvOffTime);
  }
  @Override
  public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Without this forwarding the included ad layout would not share the outer binding's lifecycle
    // owner.
    this.adsContainer.setLifecycleOwner(lifecycleOwner);
  }

  // Marks this binding and the included ad layout dirty.
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only a nonzero value matters to hasPendingBindings(), and 2 is the value every binding
        // with an include uses.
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
    // Reached only when the own flag is zero, so a dirty include alone still makes the binding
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
    // Clearing first means an invalidation that arrives during the include's execution is kept for
    // the next pass.
    adsContainer.executePendingBindings();
  }

}
