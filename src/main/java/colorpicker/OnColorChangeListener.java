package colorpicker;

/**
 * Told the colour (ARGB) that a picker view now shows.
 */
public interface OnColorChangeListener {
    void onColorChanged(int color);
}
