/*
 * Holds the main screen's views: a nested bottom bar binding, two ImageViews, a toolbar layout and
 * a ViewPager2, each set once in the constructor. MainBinding extends it and makes the nested
 * bottom bar binding follow its own lifecycle owner, invalidation, execution and pending checks.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class AbstractMainBinding extends ViewDataBinding {

  @NonNull
  public final AbstractBottomBarBinding bottomBarBinding;

  @NonNull
  public final ImageView guide;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public AbstractMainBinding(Object _bindingComponent, View _root,
      AbstractBottomBarBinding bottomBarBinding, ImageView guide, ImageView settings,
      LinearLayout toolbarLayout, ViewPager2 viewPager) {
    super(_root, 1, _bindingComponent);
    this.bottomBarBinding = bottomBarBinding;
    this.guide = guide;
    this.settings = settings;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }
}
