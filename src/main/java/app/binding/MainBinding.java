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
  public static final ViewDataBinding.c_2 sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // 6 is one more than the highest slot below (5).
    sIncludes = new ViewDataBinding.c_2(6);
    // Here the first argument is 0 and the include takes slot 1, so the plain views start at 2.
    sIncludes.a(0, new String[] {"bottom_bar_view"}, new int[] {1}, new int[] {R.layout.bottom_bar_view});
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
  public void B(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.B(lifecycleOwner);
    bottomBarBinding.B(lifecycleOwner);
  }

  @Override
  public void t() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    bottomBarBinding.u();
  }

  /**
   * The bottom bar binding is asked outside this object's lock. This returns true if either
   * binding has flags set.
   */
  @Override
  public boolean w() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (bottomBarBinding.w()) {
      return true;
    }
    return false;
  }

  /**
   * Own flags are set before the bottom bar is marked and before A() runs.
   */
  @Override
  public void x() {
    synchronized (this) {
      dirtyFlags = 2;
    }
    bottomBarBinding.x();
    A();
  }
}
