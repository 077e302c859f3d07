package mg;

/** Float range helper. */
public final class i_2 {
    private i_2() {
    }

    /** The value held inside [min, max]; throws when the range is empty. */
    public static float b(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : Math.min(value, max);
    }
}
