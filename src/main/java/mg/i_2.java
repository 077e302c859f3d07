package mg;

/**
 * Range helpers for floats.
 */
public final class i_2 {

    private i_2() {
    }

    /** value kept inside min..max; an empty range (min > max) is an error. */
    public static float b(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }
}
