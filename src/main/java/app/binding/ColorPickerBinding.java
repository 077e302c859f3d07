/*
 * Gives the colour picker dialog typed access to its picker views. The generated subclass hands
 * each view to the constructor, which keeps it in a final field for the binding's lifetime.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torreza.flashapp.ledflash.ledlight.utils.custom_view.picker_color.ColorSeekBar;
import com.torreza.flashapp.ledflash.ledlight.utils.custom_view.picker_color.HSVColorPickerView;

/**
 * Base binding of the colour picker dialog: the saturation/value square, the hue bar, the four
 * value texts and the done button.
 */
public abstract class ColorPickerBinding extends ViewDataBinding {

  @NonNull
  public final HSVColorPickerView hsvView;

  @NonNull
  public final ColorSeekBar sbColor;

  /**
   * The done button, plus one readout each for the R, G and B channels and one for the hex form of
   * the colour.
   */
  @NonNull
  public final TextView tvDone, tvValueBColor, tvValueGColor, tvValueHexColor, tvValueRColor;

  /**
   * Arguments are stored as given and never reassigned afterwards.
   */
  public ColorPickerBinding(Object _bindingComponent, View _root, HSVColorPickerView hsvView,
      ColorSeekBar sbColor, TextView tvDone, TextView tvValueBColor, TextView tvValueGColor,
      TextView tvValueHexColor, TextView tvValueRColor) {
    super(_root, 0, _bindingComponent);
    this.hsvView = hsvView;
    this.sbColor = sbColor;
    this.tvDone = tvDone;
    this.tvValueBColor = tvValueBColor;
    this.tvValueGColor = tvValueGColor;
    this.tvValueHexColor = tvValueHexColor;
    this.tvValueRColor = tvValueRColor;
  }
}
