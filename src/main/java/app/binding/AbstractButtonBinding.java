/*
 * Wraps a layout whose one referenced view is a button, stored in a final field that the
 * constructor sets.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractButtonBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton button;

  public AbstractButtonBinding(Object _bindingComponent, View _root, AppCompatButton button) {
    super(_root, 0, _bindingComponent);
    this.button = button;
  }
}
