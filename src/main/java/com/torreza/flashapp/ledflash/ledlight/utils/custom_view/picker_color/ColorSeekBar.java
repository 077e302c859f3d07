/*
 * The seven colours are spread evenly across the track, 60 steps apart on the 0 to 360 scale: red
 * at 0, yellow at 60, green at 120, cyan at 180, blue at 240, magenta at 300 and red again at 360,
 * so both ends mean red.
 */
package com.torreza.flashapp.ledflash.ledlight.utils.custom_view.picker_color;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Hue bar: a seek bar over a rainbow track whose progress is the hue in degrees, 0 to 360.
 */
public final class ColorSeekBar extends AppCompatSeekBar {

    private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE,
            Color.MAGENTA, Color.RED};

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(360);
        setProgressDrawable(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, HUES));
    }
}
