/*
 * Holds a dialog layout's container and its OK text view, each set once in the constructor.
 * OkDialogBinding extends it and adds dirty-flag handling; it holds no nested binding and passes 0
 * to the superclass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractOkDialogBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView okText;

  public AbstractOkDialogBinding(Object _bindingComponent, View _root, LinearLayout container,
      TextView okText) {
    super(_root, 0, _bindingComponent);
    this.container = container;
    this.okText = okText;
  }
}
