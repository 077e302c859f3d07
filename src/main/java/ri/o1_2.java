package ri;

/** Where a Java type is used. */
public enum o1_2 {
    SUPERTYPE,
    COMMON
}
