/*
 * Abstract base that keeps the image and card views handed in by a concrete binding such as
 * ActiveCardItemBinding, and passes the root view up to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardImageBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialCardView cardView;

  public CardImageBinding(Object _bindingComponent, View _root, ImageView imageView,
      MaterialCardView cardView) {
    super(_root, 0, _bindingComponent);
    this.imageView = imageView;
    this.cardView = cardView;
  }

}
