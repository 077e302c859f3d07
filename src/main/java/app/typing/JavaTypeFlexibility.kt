/*
 * Grades a Java type's nullability: inflexible, or one flexible bound.
 */
package app.typing

/** How flexible a Java type's nullability is. */
enum class JavaTypeFlexibility {
    INFLEXIBLE,
    FLEXIBLE_UPPER_BOUND,
    FLEXIBLE_LOWER_BOUND
}
