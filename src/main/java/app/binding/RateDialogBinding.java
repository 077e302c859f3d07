package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the rating dialog: five star images and the later text. It
 * passes 0 as the second super argument, as bindings without an included layout do.
 */
public abstract class RateDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgStart1;

  @NonNull
  public final AppCompatImageView imgStart2;

  @NonNull
  public final AppCompatImageView imgStart3;

  @NonNull
  public final AppCompatImageView imgStart4;

  @NonNull
  public final AppCompatImageView imgStart5;

  @NonNull
  public final TextView tvLater;

  public RateDialogBinding(Object _bindingComponent, View _root, AppCompatImageView imgStart1,
      AppCompatImageView imgStart2, AppCompatImageView imgStart3,
      AppCompatImageView imgStart4, AppCompatImageView imgStart5, TextView tvLater) {
    super(_root, 0, _bindingComponent);
    this.imgStart1 = imgStart1;
    this.imgStart2 = imgStart2;
    this.imgStart3 = imgStart3;
    this.imgStart4 = imgStart4;
    this.imgStart5 = imgStart5;
    this.tvLater = tvLater;
  }
}
