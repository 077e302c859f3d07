package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the rating dialog: the top image, four star images and the later text. It
 * passes 0 as the second super argument, as bindings without an included layout do.
 */
public abstract class RateDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivRate;

  @NonNull
  public final AppCompatImageView imgStartOne;

  @NonNull
  public final AppCompatImageView imgStartTwo;

  @NonNull
  public final AppCompatImageView imgStartThree;

  @NonNull
  public final AppCompatImageView imgStartFour;

  @NonNull
  public final TextView tvLater;

  public RateDialogBinding(Object _bindingComponent, View _root, AppCompatImageView ivRate,
      AppCompatImageView imgStartOne, AppCompatImageView imgStartTwo,
      AppCompatImageView imgStartThree, AppCompatImageView imgStartFour, TextView tvLater) {
    super(_root, 0, _bindingComponent);
    this.ivRate = ivRate;
    this.imgStartOne = imgStartOne;
    this.imgStartTwo = imgStartTwo;
    this.imgStartThree = imgStartThree;
    this.imgStartFour = imgStartFour;
    this.tvLater = tvLater;
  }
}
