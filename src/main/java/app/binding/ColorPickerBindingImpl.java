/*
 * Binds a color picker layout with an HSV picker view, a color seek bar, hex and R, G, B value
 * texts and a done button. Its whole state is one dirty flag. invalidateAll() sets it and requests
 * a rebind, and executeBindings() only clears it, because there are no expressions to evaluate.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torreza.flashapp.ledflash.ledlight.R;
import com.torreza.flashapp.ledflash.ledlight.utils.custom_view.picker_color.ColorSeekBar;
import com.torreza.flashapp.ledflash.ledlight.utils.custom_view.picker_color.HSVColorPickerView;

public final class ColorPickerBindingImpl extends ColorPickerBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps each of the seven listed view ids to a fixed slot from 1 to 7, and with no include no
    // further slots are reserved.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.hsv_view, 1);
    sViewsWithIds.put(R.id.sb_color, 2);
    sViewsWithIds.put(R.id.tv_value_hex_color, 3);
    sViewsWithIds.put(R.id.tv_value_R_color, 4);
    sViewsWithIds.put(R.id.tv_value_G_color, 5);
    sViewsWithIds.put(R.id.tv_value_B_color, 6);
    sViewsWithIds.put(R.id.tv_done, 7);
  }
  /**
   * Holds 1 while a rebind is pending and 0 once bound, and is written in this class only inside
   * synchronized blocks.
   */
  public long dirtyFlags;
  public ColorPickerBindingImpl(Object bindingComponent, View root, HSVColorPickerView hsvView,
      ColorSeekBar sbColor, TextView tvDone, TextView tvValueBColor,
      TextView tvValueGColor, TextView tvValueHexColor, TextView tvValueRColor) {
    super(bindingComponent, root, hsvView, sbColor, tvDone, tvValueBColor, tvValueGColor, tvValueHexColor, tvValueRColor);
  }
  // Marks the binding dirty.
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    // Called after the lock is released, so scheduling the rebind never happens while holding this
    // binding's lock.
    requestRebind();
  }

  /**
   * Returns true only after invalidateAll() has set the flag and before executeBindings() clears
   * it.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
          return true;
      }
    }
    return false;
  }

  // Clears the dirty flags.
  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

}
