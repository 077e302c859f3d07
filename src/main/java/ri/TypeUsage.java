/*
 * A fixed set of two usage kinds, compared by identity.
 */
package ri;

/** Where a Java type is used. */
public enum TypeUsage {
    SUPERTYPE,
    COMMON
}
