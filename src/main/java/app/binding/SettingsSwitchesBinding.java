/*
 * Binds a settings screen with nine switch images, an ad container and an included ad shimmer
 * layout, and keeps that included binding in step with its own. Each override forwards to the
 * child: setLifecycleOwner() passes the owner down, and hasPendingBindings() is true if either
 * this object's flag or the child reports work. executeBindings() clears the flag and then runs
 * the child's pending bindings, and invalidateAll() marks both dirty before requesting a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torreza.flashapp.ledflash.ledlight.R;

public final class SettingsSwitchesBinding extends SettingsBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // 12 entries cover indices 0 to 11, and the highest index used below is 11.
    includedLayouts = new ViewDataBinding.IncludedLayouts(12);
    // Slot 1 holds one include, whose binding is placed at index 2 and inflated from the named
    // layout resource.
    includedLayouts.setIncludes(1, new String[] {"ads_shimmer_native_small_have_media"}, new int[] {2}, new int[] {R.layout.ads_shimmer_native_small_have_media});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sw_status, 3);
    sViewsWithIds.put(R.id.sw_call, 4);
    sViewsWithIds.put(R.id.sw_sms, 5);
    sViewsWithIds.put(R.id.sw_notify, 6);
    sViewsWithIds.put(R.id.sw_keep_flash, 7);
    sViewsWithIds.put(R.id.sw_battery, 8);
    sViewsWithIds.put(R.id.sw_normal, 9);
    sViewsWithIds.put(R.id.sw_vibrate, 10);
    sViewsWithIds.put(R.id.sw_silent, 11);
  }

  public long mDirtyFlags;

  public SettingsSwitchesBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull FrameLayout adContainerLayout, @NonNull AbstractShimmerAdsLayoutBinding adsShimmerLayout,
      @NonNull ImageView swBattery, @NonNull ImageView swCall, @NonNull ImageView swKeepFlash,
      @NonNull ImageView swNormal, @NonNull ImageView swNotify, @NonNull ImageView swSilent,
      @NonNull ImageView swSms, @NonNull ImageView swStatus, @NonNull ImageView swVibrate) {
    super(_bindingComponent, _root, adContainerLayout, adsShimmerLayout, swBattery, swCall, swKeepFlash, swNormal, swNotify, swSilent, swSms, swStatus, swVibrate);
  }

  @Override
  public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Without this call, the included shimmer binding would not follow the same lifecycle owner as
    // this binding.
    adsShimmerLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0l) {
        return true;
      }
    }
    // The child is checked only after the own flag is found to be zero, and outside the lock, so a
    // pending child alone is enough to return true.
    if (adsShimmerLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Clears only this binding's flags under the lock, then calls executePendingBindings() on the
   * included binding, not executeBindings().
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0l;
    }
    adsShimmerLayout.executePendingBindings();
  }

  /**
   * Flags become 2 before the child and requestRebind() run, so hasPendingBindings() already
   * reports true by then.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2l;
    }
    adsShimmerLayout.invalidateAll();
    requestRebind();
  }

}
