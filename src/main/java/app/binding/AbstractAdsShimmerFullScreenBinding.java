/*
 * Holds the views of a full-screen layout: a container, an image, a title, a subtitle and a nested
 * shimmer binding. Each is set once in the constructor and exposed as a final field, and
 * FullScreenGuideBinding extends the class with its flag handling.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractAdsShimmerFullScreenBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ShimmerNativeBinding adsShimmer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  public AbstractAdsShimmerFullScreenBinding(Object _bindingComponent, View _root,
      FrameLayout container, ImageView image, ShimmerNativeBinding adsShimmer, TextView title,
      TextView subtitle) {
    // Passes 1 to the superclass, as the other classes here that hold a nested binding do; those
    // without one pass 0.
    super(_root, 1, _bindingComponent);
    this.container = container;
    this.image = image;
    this.adsShimmer = adsShimmer;
    this.title = title;
    this.subtitle = subtitle;
  }
}
