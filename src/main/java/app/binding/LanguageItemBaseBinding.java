/*
 * Abstract base for a language list item that keeps four views as final fields: a card, a radio
 * button, a circular avatar image and a title text. LanguageSelectItemBinding fills them in and
 * adds the dirty-flag handling, while this class only passes the root view up to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LanguageItemBaseBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TextView titleView;

  public LanguageItemBaseBinding(Object _bindingComponent, View _root,
      MaterialCardView cardView, RadioButton radioButton, CircleImageView avatarView, TextView titleView) {
    super(_root, 0, _bindingComponent);
    this.cardView = cardView;
    this.radioButton = radioButton;
    this.avatarView = avatarView;
    this.titleView = titleView;
  }

}
