/*
 * Single-method callback receiving each picked colour as an int.
 */
package colorpicker;

/** Told each colour the HSV picker reports. */
public interface OnColorChangeListener {
    void onColorChanged(int color);
}
