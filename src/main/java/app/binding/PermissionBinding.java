/*
 * Holds typed references for a permission screen: an ad frame with its included ad binding, two
 * images, a yes text, and camera and phone state rows. The constructor stores each argument in its
 * field as given, so the tvPermission parameter ends up in tvYes.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PermissionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ShimmerContentBinding adsContainer;

  @NonNull
  public final ImageView ivPermission;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final LinearLayout cameraRow;

  @NonNull
  public final LinearLayout phoneStateRow;

  public PermissionBinding(Object _bindingComponent, View _root, FrameLayout container,
      ShimmerContentBinding adsContainer, ImageView ivPermission, ImageView ivIcon,
      TextView tvPermission, LinearLayout cameraRow, LinearLayout phoneStateRow) {
    // The 1 goes with the included ad binding, and bindings without an include in this package
    // pass 0.
    super(_root, 1, _bindingComponent);
    this.container = container;
    this.adsContainer = adsContainer;
    this.ivPermission = ivPermission;
    this.ivIcon = ivIcon;
    this.tvYes = tvPermission;
    this.cameraRow = cameraRow;
    this.phoneStateRow = phoneStateRow;
  }
}
