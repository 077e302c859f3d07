/*
 * Holder of one flag, fixed when the object is constructed and never changed afterwards.
 */
package rh;

/** A Java classifier type; isRaw() tells whether it is used raw (List rather than List<T>). */
public class JavaClassifierType {
    private final boolean raw;

    public JavaClassifierType(boolean raw) {
        this.raw = raw;
    }

    public boolean isRaw() {
        return raw;
    }
}
