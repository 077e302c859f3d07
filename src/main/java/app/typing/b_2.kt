package app.typing

/** How flexible a Java type's nullability is. */
enum class b_2 {
    INFLEXIBLE,
    FLEXIBLE_UPPER_BOUND,
    FLEXIBLE_LOWER_BOUND
}
