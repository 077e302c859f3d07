/*
 * Binds a guide-list layout made of a toolbar, a back icon, four numbered guide rows and an
 * included small native-ad shimmer layout. It keeps one dirty flag of its own and passes the
 * lifecycle owner, invalidation, execution and pending checks on to the included binding held in
 * adsShimmer. Each row has a container, an arrow, a line and a text view.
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

public final class GuideListBinding extends AbstractGuideListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // 21 slots, 0 to 20. The include sits in the view at slot 1 with its binding at slot 2. The 18
    // ids below fill slots 3 to 20: the toolbar and back icon take 3 and 4, then each guide row
    // takes a group of four.
    sIncludes = new ViewDataBinding.IncludedLayouts(21);
    sIncludes.setIncludes(1, new String[] {"ads_shimmer_native_small"}, new int[] {2}, new int[] {R.layout.ads_shimmer_native_small});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.iv_back, 4);
    sViewsWithIds.put(R.id.view_guide_1, 5);
    sViewsWithIds.put(R.id.iv_arrow_1, 6);
    sViewsWithIds.put(R.id.view_line_1, 7);
    sViewsWithIds.put(R.id.tv_guide_1, 8);
    sViewsWithIds.put(R.id.view_guide_2, 9);
    sViewsWithIds.put(R.id.iv_arrow_2, 10);
    sViewsWithIds.put(R.id.view_line_2, 11);
    sViewsWithIds.put(R.id.tv_guide_2, 12);
    sViewsWithIds.put(R.id.view_guide_3, 13);
    sViewsWithIds.put(R.id.iv_arrow_3, 14);
    sViewsWithIds.put(R.id.view_line_3, 15);
    sViewsWithIds.put(R.id.tv_guide_3, 16);
    sViewsWithIds.put(R.id.view_guide_4, 17);
    sViewsWithIds.put(R.id.iv_arrow_4, 18);
    sViewsWithIds.put(R.id.view_line_4, 19);
    sViewsWithIds.put(R.id.tv_guide_4, 20);
  }

  public long dirtyFlags;

  /**
   * The parameters are grouped by type rather than by row: arrows 1 to 4, the back icon, the
   * shimmer binding, texts, rows, then lines. They reach the superclass unchanged in that order,
   * so callers must follow it exactly.
   */
  public GuideListBinding(Object _bindingComponent, View _root, FrameLayout frNativeAds, ImageView ivArrow1,
      ImageView ivArrow2, ImageView ivArrow3, ImageView ivArrow4, ImageView ivBack,
      AbstractShimmerAdsBinding adsShimmer, TextView tvGuide1, TextView tvGuide2, TextView tvGuide3,
      TextView tvGuide4, LinearLayout guide1, LinearLayout guide2, LinearLayout guide3,
      LinearLayout guide4, View line1, View line2, View line3, View line4) {
    super(_bindingComponent, _root, frNativeAds, ivArrow1, ivArrow2, ivArrow3, ivArrow4, ivBack, adsShimmer, tvGuide1, tvGuide2, tvGuide3, tvGuide4, guide1, guide2, guide3, guide4, line1, line2, line3, line4);
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Gives the included binding the same owner as this one, so both follow one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    adsShimmer.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Clears only this binding's flags, then calls executePendingBindings() on the included binding
   * rather than its executeBindings().
   */
  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    adsShimmer.executePendingBindings();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // For example, right after invalidateAll() this flag is 2 and the method returns true
      // without asking the included binding. After executeBindings() it is 0, and the result comes
      // from adsShimmer alone.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (adsShimmer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 2 here, while the bindings in this document without an include use 1. Any nonzero value
      // makes hasPendingBindings() return true.
      dirtyFlags = 2;
    }
    adsShimmer.invalidateAll();
    requestRebind();
  }
}
