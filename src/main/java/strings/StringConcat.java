package strings;

public final class StringConcat {
    /** A builder of the given capacity holding the four strings in order. */
    public static StringBuilder build(int capacity, String a, String b, String c, String d) {
        return new StringBuilder(capacity).append(a).append(b).append(c).append(d);
    }
}
