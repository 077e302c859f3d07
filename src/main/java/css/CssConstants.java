/*
 * One mutable static int, 0 until some code assigns it.
 */
package css;

public final class CssConstants {
    public static int defaultValue;
}
