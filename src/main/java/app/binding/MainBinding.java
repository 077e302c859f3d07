/*
 * Binds the main screen, whose root includes the bottom bar layout. It keeps a dirty flag of its
 * own and passes the lifecycle owner, invalidation, execution and pending checks on to the nested
 * bottom bar binding. A rebind is therefore pending while either this binding or the bottom bar
 * has a nonzero flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torreza.flashapp.ledflash.ledlight.R;

public final class MainBinding extends AbstractMainBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Six slots, 0 to 5. Here the include goes in slot 0 rather than 1, so it sits directly in the
    // root view; its binding takes slot 1, and the four ids below take slots 2 to 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"bottom_bar_view"}, new int[] {1}, new int[] {R.layout.bottom_bar_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.iv_guide, 3);
    sViewsWithIds.put(R.id.iv_setting, 4);
    sViewsWithIds.put(R.id.view_pager2, 5);
  }

  public long dirtyFlags;

  public MainBinding(Object _bindingComponent, View _root, AbstractBottomBarBinding bottomBarBinding,
      ImageView guide, ImageView settings, LinearLayout toolbarLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, bottomBarBinding, guide, settings, toolbarLayout, viewPager);
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The bottom bar binding gets the same owner, so both follow one lifecycle.
    bottomBarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    // Runs after the own flag is cleared, so a pending check made meanwhile depends only on the
    // bottom bar.
    bottomBarBinding.executePendingBindings();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Example: after invalidateAll() this flag is 2 and the test above returns true. After
    // executeBindings() it is 0, and the answer comes from the bottom bar binding.
    if (bottomBarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Own flags are set before the bottom bar is marked and before requestRebind() runs.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 2 in the bindings here that hold an include; any nonzero value counts as pending.
      dirtyFlags = 2;
    }
    bottomBarBinding.invalidateAll();
    requestRebind();
  }
}
