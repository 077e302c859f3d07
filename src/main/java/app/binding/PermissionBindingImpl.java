/*
 * Tracks pending work for the permission screen with one dirty flag and forwards every state call
 * to the included ad binding. Invalidating marks both and requests a rebind, the pending check is
 * true if either is dirty, and executing clears the flag before running the include.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torreza.flashapp.ledflash.ledlight.R;

public final class PermissionBindingImpl extends PermissionBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Sized 14 because indices run from 0 to 13: the include takes 1 and 2, and view ids take 3
    // through 13.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(
        1
        , new String[] {"ads_shimmer_native_large"}
        , new int[] {2}
        , new int[] {R.layout.ads_shimmer_native_large});
    // Reserves eleven fixed slots, 3 to 13, including views such as the switches and toolbar that
    // have no field here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_toolbar, 3);
    sViewsWithIds.put(R.id.tv_permission, 4);
    sViewsWithIds.put(R.id.tv_no, 5);
    sViewsWithIds.put(R.id.tv_yes, 6);
    sViewsWithIds.put(R.id.iv_permission, 7);
    sViewsWithIds.put(R.id.tv_title, 8);
    sViewsWithIds.put(R.id.view_1, 9);
    sViewsWithIds.put(R.id.sw_camera, 10);
    sViewsWithIds.put(R.id.view_2, 11);
    sViewsWithIds.put(R.id.sw_read_phone_state, 12);
    sViewsWithIds.put(R.id.relay_ads, 13);
  }
  /**
   * Every access to this flag in the class is made while holding this object's lock.
   */
  public long dirtyFlags;
  public PermissionBindingImpl(Object bindingComponent, View root, FrameLayout container,
      ShimmerContentBinding adsContainer, ImageView ivPermission, ImageView ivIcon,
      TextView tvPermission, LinearLayout cameraRow, LinearLayout phoneStateRow) {
    super(bindingComponent, root, container, adsContainer, ivPermission, ivIcon, tvPermission, cameraRow, phoneStateRow);
  }
  @Override
  public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included ad layout the same lifecycle owner as the outer binding.
    this.adsContainer.setLifecycleOwner(lifecycleOwner);
  }

  // Marks this binding and the included ad layout dirty.
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The value 2 marks this binding, but hasPendingBindings() reads any nonzero value as
        // pending.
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
    // Reached only when the own flag is zero, so a dirty include alone still counts as pending.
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
    // Comes after the clear, so an invalidation arriving during the include's run survives to the
    // next pass.
    adsContainer.executePendingBindings();
  }

}
