package app.anim;

import android.animation.ValueAnimator;

/**
 * Animates progress from 0 to 1.
 */
public final class ProgressAnimator extends ValueAnimator {

    public ProgressAnimator() {
        setFloatValues(0f, 1f);
    }

    public float currentValue() {
        return getAnimatedFraction();
    }
}
