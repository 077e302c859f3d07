/*
 * Holds the views of a list screen: a container, an image, a RecyclerView and a nested shimmer
 * binding, each assigned once in the constructor. LanguageListBinding extends it and forwards the
 * lifecycle owner, invalidation, execution and pending checks to the nested binding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractLanguageListBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ShimmerContentBinding adsShimmer;

  public AbstractLanguageListBinding(Object _bindingComponent, View _root,
      FrameLayout container, ImageView image, RecyclerView list, ShimmerContentBinding adsShimmer) {
    super(_root, 1, _bindingComponent);
    this.container = container;
    this.image = image;
    this.list = list;
    this.adsShimmer = adsShimmer;
  }
}
