package rh;

/** A Java classifier type; t() tells whether it is used raw (List rather than List<T>). */
public class j_2 {
    private final boolean raw;

    public j_2(boolean raw) {
        this.raw = raw;
    }

    public boolean t() {
        return raw;
    }
}
