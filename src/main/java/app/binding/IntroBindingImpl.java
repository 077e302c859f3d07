/*
 * Tracks pending work for the intro screen with one dirty flag plus the included ad binding.
 * invalidateAll() marks both and requests a rebind. hasPendingBindings() is true if either is
 * dirty. executeBindings() clears the own flag and then runs the include, so one call refreshes
 * the whole tree.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.torreza.flashapp.ledflash.ledlight.R;

public final class IntroBindingImpl extends IntroBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Sized 11 because indices run from 0 to 10: the include takes 1 and 2, and view ids take 3
    // through 10.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(
        1
        , new String[] {"ads_shimmer_native_large"}
        , new int[] {2}
        , new int[] {R.layout.ads_shimmer_native_large});
    // Reserves slots 3 to 10 for eight view ids, among them view_1 to view_4 and the pager.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_pager2, 3);
    sViewsWithIds.put(R.id.ll_circle, 4);
    sViewsWithIds.put(R.id.view_1, 5);
    sViewsWithIds.put(R.id.view_2, 6);
    sViewsWithIds.put(R.id.view_3, 7);
    sViewsWithIds.put(R.id.view_4, 8);
    sViewsWithIds.put(R.id.lottie_hand, 9);
    sViewsWithIds.put(R.id.tv_get_start, 10);
  }
  /**
   * Read and written in this class only while holding this object's lock.
   */
  public long dirtyFlags;
  public IntroBindingImpl(Object bindingComponent, View root, FrameLayout container,
      RelativeLayout circleLayout, LottieAnimationView lottieHand,
      ShimmerContentBinding adsContainer, TextView tvGetStart, AppCompatImageView dotOne,
      AppCompatImageView dotTwo, AppCompatImageView dotThree, ViewPager2 viewPager) {
    super(bindingComponent, root, container, circleLayout, lottieHand, adsContainer, tvGetStart, dotOne, dotTwo, dotThree, viewPager);
  }
  @Override
  public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the included ad layout on the same lifecycle owner as this binding.
    this.adsContainer.setLifecycleOwner(lifecycleOwner);
  }

  // Marks this binding and the included ad layout dirty.
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The value is 2 rather than 1, but hasPendingBindings() only tests for nonzero.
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
    // Checked only after the own flag reads zero, so the include's pending state alone can make
    // this return true.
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
    // Runs after the clear, so an invalidation made during it stays recorded for the next pass.
    adsContainer.executePendingBindings();
  }

}
