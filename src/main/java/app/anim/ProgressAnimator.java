/*
 * ValueAnimator preset to run from 0 to 1 at a linear pace.
 */
package app.anim;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

/**
 * Animates progress from 0 to 1 at an even pace.
 */
public final class ProgressAnimator extends ValueAnimator {

    public ProgressAnimator() {
        setFloatValues(0f, 1f);
        setInterpolator(new LinearInterpolator());
    }

    public float currentValue() {
        // With a linear interpolator over 0 to 1, the fraction equals the animated value: a
        // quarter of the way through gives 0.25.
        return getAnimatedFraction();
    }
}
